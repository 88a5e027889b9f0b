/*
 * onCreate sets up the toolbar and the click handlers only. The data is loaded in onResume each
 * time the screen comes forward: it clears SELFE, reads the rows from HackAppPakageDB, shows or
 * hides the empty text, and installs a new BaseAdapter. Each row is a String[] whose index 1 is a
 * file name inside path. A grid position is passed to GalleryExample as an index into that same
 * list order.
 */
package com.app.lukkoapp.nev.IntruderSelfe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * The break-in alert screen: a grid of the intruder photos, newest first, as HackAppPakageDB
 * holds them. A photo opens in GalleryExample at its position; the toolbar's settings icon opens
 * IntrudurSettings. Looking at the list clears the SELFE flag of the home screen's red dot.
 */
public class PhotoListActivity extends AppCompatActivity {

    /**
     * Holds the last created instance, assigned in onCreate.
     */
    public static PhotoListActivity photoListActivity;
    GridView gridView;
    TextView emptytext;
    /**
     * Replaced in onResume; the adapter reads this field at call time, so it always uses the
     * latest list.
     */
    ArrayList<String[]> Hackpakage = new ArrayList<>();
    /**
     * The folder where the stored file names live; SaveImageTask writes to the same place.
     */
    String path = Environment.getExternalStorageDirectory().toString() + "/Android/data/nevways_pic";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the theme helper and KillAllActivity, which receive it.
        photoListActivity = PhotoListActivity.this;
        AppThemeUtility.settheme(photoListActivity);
        setContentView(R.layout.photolist);
        KillAllActivity.kill_activity(photoListActivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.induderselfr));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The settings entry is a view in the layout, not a menu item.
        findViewById(R.id.intrudersetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PhotoListActivity.this, IntrudurSettings.class));
            }
        });

        emptytext = (TextView) findViewById(R.id.emptytext);
        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PhotoListActivity.this, GalleryExample.class);
                // The key "POSSITION" is spelled this way and must match the reader; the value is
                // the index in the list order.
                intent.putExtra("POSSITION", position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded each time, so photos deleted in GalleryExample or taken meanwhile show.
        Saveboolean.savebooleandata(photoListActivity, "SELFE", false);
        // Each entry is a String[]; only index 1, the file name, is used here.
        Hackpakage = new HackAppPakageDB(getApplicationContext()).getAllLockedapp();
        // The empty text shows only when there are no rows.
        emptytext.setVisibility(Hackpakage.isEmpty() ? View.VISIBLE : View.GONE);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return Hackpakage.size();
            }

            @Override
            public Object getItem(int position) {
                return Hackpakage.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every cell view is an ImageView created here, so a recycled view is cast back
                // and reused.
                ImageView imageView = convertView == null ? new ImageView(PhotoListActivity.this) : (ImageView) convertView;
                // The height is a third of the screen width; for example, a width of 1080 px gives
                // cells 360 px tall.
                imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels / 3));
                // The file is the folder path joined with the stored name, cropped to fill the
                // cell.
                Glide.with(PhotoListActivity.this).load(new File(path, Hackpakage.get(position)[1])).centerCrop().into(imageView);
                return imageView;
            }
        });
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
