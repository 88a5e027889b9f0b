/*
 * Lets the user choose which hidden item serves as a folder's cover picture, showing the folder's
 * items in a three-column grid. onCreate loads the items from Hide_and_Unhide_DB, builds the
 * adapter and reads the stored cover row. If no row exists, it creates a default row that points
 * at the first item. chke_unchake then either marks the stored choice or switches to default mode,
 * where the switch is checked, item 0 is selected and picking is disabled through isclick_image.
 * Each click writes the chosen path and position to CoverPhoto_DataBase, and turning the switch on
 * writes item 0 back as the cover.
 */
package com.app.lukkoapp.mallow.cv;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.io.File;
import java.util.ArrayList;

public class Cover_pic_Activity extends AppCompatActivity implements Cover_pic_Adpter.ViewHolder.ClickListener {
    RecyclerView mRecyclerView;
    Cover_pic_Adpter mAdapter;
    CoverPhoto_DataBase coverPhoto_DataBase;
    ImageView allImageSlected;
    ArrayList<String[]> coverArrayList;
    ArrayList<HidendataStore> hideimagepath;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    public static Cover_pic_Activity cover_pic_Activity;
    String FOLDERNAME = "";
    String cover_pic_path = "null";
    String folderName = "";
    String folderType = "";
    String folderorignalname = "";

    public boolean isclick_image = true;
    String possition = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static reference is set first because settheme and kill_activity receive it; the
        // theme must be applied before super.onCreate and setContentView.
        cover_pic_Activity = this;
        AppThemeUtility.settheme(cover_pic_Activity);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coverpic_layout);
        KillAllActivity.kill_activity(cover_pic_Activity);

        coverPhoto_DataBase = new CoverPhoto_DataBase(getApplicationContext());
        coverPhoto_DataBase.getWritableDatabase();

        // Without extras the folder fields stay empty strings, and the lookups below run with
        // them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            folderName = extras.getString("FOLDERNAME");
            folderType = extras.getString("FOLDERTYPE");
            folderorignalname = extras.getString("FOLDERENAME");
        }

        hide_and_Unhide_DB = new Hide_and_Unhide_DB(getApplicationContext());
        // Loaded before the adapter is built, since the adapter keeps this list and sizes
        // Utility.image_selction from it.
        hideimagepath = hide_and_Unhide_DB.getAllapps_lock_unlock(folderType, folderName);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setGridRecyclerView();
        mRecyclerView.setHasFixedSize(true);

        actiobar();
        /**
         * get selected cover pic
         */
        coverArrayList = coverPhoto_DataBase.get_coverpic(folderType, folderName);
        // Column 0 holds the position and column 1 the path. A missing file resets only the
        // position to "0", which chke_unchake treats as default mode.
        if (coverArrayList.size() > 0) {
            possition = coverArrayList.get(0)[0];
            cover_pic_path = coverArrayList.get(0)[1];
            if (!new File(cover_pic_path).exists()) {
                possition = "0";
            }
        }

        // "null" here means no row was stored. The default row needs at least one hidden item,
        // because get(0) on an empty list throws IndexOutOfBoundsException.
        if (cover_pic_path.equalsIgnoreCase("null") && !hideimagepath.isEmpty()) {
            coverPhoto_DataBase.insertApp_Data(folderName, hideimagepath.get(0).getHiden_folder_path(), folderType, "0");
        }

        // Runs after the adapter exists because it toggles selection on it.
        chke_unchake();
    }


    public void setLinearRecyclerView() {
        mAdapter = new Cover_pic_Adpter(Cover_pic_Activity.this, hideimagepath, false, mRecyclerView, this, folderType);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    public void setGridRecyclerView() {
        mAdapter = new Cover_pic_Adpter(this, hideimagepath, false, mRecyclerView, this, folderType);
        mRecyclerView.setAdapter(mAdapter);
        int columNUmber = 3;
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, columNUmber));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void actiobar() {
        String title = folderorignalname;
        // Names longer than 12 characters become their first 9 plus "...", so a 15-character name
        // shows as 12 characters.
        if (title.length() > 12) {
            title = title.substring(0, 9) + "...";
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /**
         * set status bar color
         */
        if (android.os.Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(cover_pic_Activity));
        }

    }


    @Override
    public void onItemClicked(int pos) {
        // Keeps a single selection: the old item is queued for redraw while getSelectedItems still
        // returns it, the selection is cleared, and then the new item is toggled.
        if (isclick_image) {
            if (mAdapter.getSelectedItemCount() != 0) {
                mAdapter.notifyItemChanged(mAdapter.getSelectedItems().get(0));
                mAdapter.clearSelection();
            }
            toggleSelection(pos);
            // The picked cover is written with the position stored as a string.
            coverPhoto_DataBase.update_cover_pic(folderName, hideimagepath.get(pos).getHiden_folder_path(), folderType, "" + pos);
        }
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onItemLongClicked(int position) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void chke_unchake() {
        final SwitchCompat compat = (SwitchCompat) findViewById(R.id.checkbox);
        final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.visiblelayout);

        // Screens 900 px tall or less get a smaller switch.
        if (MainActivity.height <= 900) {
            compat.setSwitchMinWidth(45);
            compat.setWidth(45);
            compat.setHeight(25);
        }

        // Only a stored non-zero position is reselected; position 0, whether picked or defaulted,
        // reopens with the switch on.
        if (!cover_pic_path.equalsIgnoreCase("null") && !possition.equalsIgnoreCase("0")) {
            toggleSelection(Integer.parseInt(possition));
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            toggleSelection(0);
            compat.setChecked(true);
            isclick_image = false;
        }
        compat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompoundButton cb = (CompoundButton) v;
                // Turning the switch off only re-enables picking; the cover stays item 0 until the
                // next click.
                if (cb.isChecked()) {
                    if (!hideimagepath.isEmpty())
                        coverPhoto_DataBase.update_cover_pic(folderName, hideimagepath.get(0).getHiden_folder_path(), folderType, "0");
                    isclick_image = false;
                    relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    isclick_image = true;
                    relativeLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

}
