/*
 * The list is built from two string arrays, pairing titles and descriptions by index. Row 2's
 * description is formatted with the stored attempt index plus one, and AdpterIntruder renders the
 * rows. Taps arrive through RecyclerItemClickListener: row 0 starts PhotoListActivity, row 2 opens
 * a single-choice dialog, and other rows are left to the adapter. A choice in the dialog stores
 * the index and rebuilds the whole adapter so that the description shows the new value.
 */
package com.app.lukkoapp.nev.IntruderSelfe;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.settings.RecyclerItemClickListener;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Intruder settings through AdpterIntruder's five rows: row 0 leads back to the photos, rows 1
 * and 3 switch INTRUDERSELFE and CLICKSOUND in the adapter, row 2 chooses after how many wrong
 * attempts the photo is taken (saved as IPASS, the number of attempts let pass), row 4 is help.
 */
public class IntrudurSettings extends AppCompatActivity {

    /**
     * Holds the last created instance; fill_list hands it to the adapter.
     */
    public static IntrudurSettings intrudurSettings;
    RecyclerView recyclerView;
    /**
     * Dialog choices; index i is stored as i and shown as i + 1.
     */
    String[] attempts = {"1", "2", "3", "4", "5"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the theme helper and before fill_list, which both use it.
        intrudurSettings = IntrudurSettings.this;
        AppThemeUtility.settheme(intrudurSettings);
        setContentView(R.layout.intrudursettings);
        KillAllActivity.kill_activity(intrudurSettings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.induderselfr));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fill_list();
        // Clicks come from this touch listener, not from listeners set on the rows.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    Intent intent = new Intent(IntrudurSettings.this, PhotoListActivity.class);
                    // With CLEAR_TOP, if PhotoListActivity is already in the task, the activities
                    // above it, this one included, are finished and it comes forward instead of a
                    // second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if (position == 2) {
                    attemptdilog();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    private void fill_list() {
        // The loop runs over title.length, so the description array needs at least as many
        // entries, and entry 2 must contain a format placeholder.
        String[] title = getResources().getStringArray(R.array.intruder_title);
        String[] discpration = getResources().getStringArray(R.array.intruder_discpration);
        // The stored value is zero based, so a stored 2 shows as 3.
        discpration[2] = String.format(discpration[2], Saveboolean.get_incorrectpass(this) + 1);
        List<Movie> movieList = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            movieList.add(new Movie(title[i], discpration[i]));
        }
        // A new adapter is created on each call, so rebuilding after a choice replaces every row.
        recyclerView.setAdapter(new AdpterIntruder(movieList, intrudurSettings));
    }

    private void attemptdilog() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getStringArray(R.array.intruder_title)[2])
                .setSingleChoiceItems(attempts, Saveboolean.get_incorrectpass(this), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the zero-based index into attempts; for example, picking "3"
                        // stores 2.
                        Saveboolean.save_incorrectpass(IntrudurSettings.this, which);
                        // Rebuilt before dismissing, so row 2 already shows the new number when
                        // the dialog closes.
                        fill_list();
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so each menu event counts as handled.
        return true;
    }
}
