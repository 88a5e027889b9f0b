/*
 * Shows the videos of one MediaStore bucket as a selectable grid and hands the chosen file paths
 * to a copy step. onCreate reads the bucket id and name from the launching intent, wires the
 * header views, queries the videos into the static Utility.cursorData list and builds a
 * VideoAdapter whose selection positions index that same list. The add button writes each selected
 * path into DataBaseUnlockapp and constructs Copy_in_vid_Service with this activity. A static
 * reference to the running instance lets progress_dilog_Call open a Copydilog from outside, and
 * that dialog's static flag decides whether back navigation is allowed.
 */
package com.app.lukkoapp.mallow.video;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.image_video.utils.MediaType;
import com.app.lukkoapp.image_video.utils.Utils;
import com.app.lukkoapp.mallow.Show_h_video.Show_Hide_Video_Gridview;
import com.app.lukkoapp.mallow.allarrylist.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.Copydilog;
import com.app.lukkoapp.mallow.image.Copy_in_vid_Service;
import com.app.lukkoapp.mallow.model.MediaObject;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

/**
 * Receives grid taps from VideoAdapter's holders and keeps the header counter and the select-all
 * check mark in step with the adapter's selection.
 */
public class Show_All_Album_Video extends AppCompatActivity implements VideoAdapter.ViewHolder.ClickListener {
    RecyclerView mRecyclerView;
    long folderid;
    String foldername;
    String Add_Video = "";
    boolean allimagesel = false;
    Button add_imagebutton;
    public Cursor mPhotoCursor = null;
    private Cursor mVideoCursor = null;
    private VideoAdapter mAdapter;
    /**
     * Static so that progress_dilog_Call can pass the size of the last submitted batch to
     * Copydilog as its total.
     */
    public static int selectedfilesize;
    RelativeLayout relativeLayout_top;
    ImageView allImageSlected, allimageselected_bg;
    TextView textcountimage;
    DataBaseUnlockapp dataBaseUnlockapp;
    /**
     * Set at the start of onCreate and cleared in onDestroy while it still points at that
     * instance; progress_dilog_Call only checks it for null.
     */
    public static Show_All_Album_Video show_All_Album_Video;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Assigned before the theme call and super.onCreate because settheme and kill_activity are
        // given this static field rather than this.
        show_All_Album_Video = this;
        AppThemeUtility.settheme(show_All_Album_Video);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_album_image);
        KillAllActivity.kill_activity(show_All_Album_Video);
        dataBaseUnlockapp = new DataBaseUnlockapp(getApplicationContext());
        // Empties the stored path table on entry so paths left from an earlier pick are not
        // submitted with this one.
        dataBaseUnlockapp.clear_allunlockapp();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        add_imagebutton = (Button) findViewById(R.id.addbuton);
        Bundle b = getIntent().getExtras();
        // The launching intent must carry FOLDERNAME and FOLDERID; with no extras at all, b is
        // null and this line throws.
        foldername = b.getString("FOLDERNAME");
        folderid = b.getLong("FOLDERID");
        Add_Video = getResources().getString(R.string.Select_Videos_V);
        // Has to run before initVideoImages, which writes the counter into textcountimage.
        image_selected_layout();
        initVideoImages(folderid);
        add_imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    DataBaseUnlockapp dataBaseUnlockapp1 = new DataBaseUnlockapp(getApplicationContext());
                    // Selected items are adapter positions, valid as indexes into
                    // Utility.cursorData because the adapter was built on that same list.
                    selectedfilesize = mAdapter.getSelectedItems().size();
                    // Cleared again right before the inserts so the table holds exactly this
                    // batch.
                    dataBaseUnlockapp1.clear_allunlockapp();
                    if (selectedfilesize != 0) {
                        for (int i = 0; i < mAdapter.getSelectedItems().size(); i++) {
                            String room_temp = Utility.cursorData.get(mAdapter.getSelectedItems().get(i)).getPath();
                            dataBaseUnlockapp1.insertApp_Data(room_temp);
                        }
                        // Finishes the album list screen if it is still alive, leaving this screen
                        // and the copy dialog in front.
                        if (Videoes_Album_Activity.videoes_Album_Activity != null) {
                            Videoes_Album_Activity.videoes_Album_Activity.finish();
                        }
                        new Copy_in_vid_Service(show_All_Album_Video, "video", Show_Hide_Video_Gridview.name);
                    } else {
                        Toast.makeText(Show_All_Album_Video.this.getApplicationContext(), getResources().getString(R.string.Please_select_at_least_one_Video_V), Toast.LENGTH_SHORT).show();
                    }
                } catch (NullPointerException e) {
                }

            }
        });
        actiobar();
    }

    private void initVideoImages(long folderid) {
        try {
            // Filters on BUCKET_ID equal to the folder id written as a quoted literal (id 42 gives
            // BUCKET_ID = "42") and orders newest DATE_TAKEN first.
            mVideoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, (MediaStore.Video.Media.BUCKET_ID + " = \"" + folderid + "\""), null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
            // With zero rows the shared list is left empty and the adapter is still built on it;
            // any exception in this block is only printed.
            Utility.cursorData = new ArrayList<MediaObject>();
            if (mVideoCursor.getCount() > 0) {
                Utility.cursorData.addAll(Utils.extractMediaList(mVideoCursor, MediaType.VIDEO));
            }
            setGridRecyclerView();
            // Starts the counter at zero selected, e.g. "( 0/7)" for seven videos.
            textcountimage.setText(Add_Video + "( 0/" + Utility.cursorData.size() + ")");
            MainActivity.full_add_1(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-column alternative to setGridRecyclerView, built on the same shared list and click
     * listener.
     */
    public void setLinearRecyclerView() {
        mAdapter = new VideoAdapter(Show_All_Album_Video.this, Utility.cursorData, false, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    public void setGridRecyclerView() {
        mAdapter = new VideoAdapter(Show_All_Album_Video.this, Utility.cursorData, false, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        // The span count comes from the same TabClass.fiveRowandcolum() that VideoAdapter divides
        // the screen width by, so each cell matches its thumbnail size.
        GridLayoutManager layoutManager = new GridLayoutManager(this, TabClass.fiveRowandcolum());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow goes through onBackPressed so the Copydilog guard applies to it as
        // well.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    private void actiobar() {
        String name = foldername;
        // Names longer than 12 characters become their first 9 plus "...": a 15-character name
        // shows as 12; names of 10 to 12 characters are left whole.
        if (name.length() > 12) name = name.substring(0, 9) + "...";
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(name);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Status bar colouring is applied only above KitKat, where setStatusBarColor is available.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(show_All_Album_Video));
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Toggling first means setchake_unchake reads the count that already includes this tap.
        toggleSelection(position);
        setchake_unchake(position);
    }

    @Override
    public boolean onItemLongClicked(int position) {
        // Long presses are never consumed, so the holder's onLongClick also returns false.
        return false;
    }

    /**
     * Clearing before toggling every index leaves each item selected exactly once; toggling
     * without the clear would deselect items picked by hand.
     */
    private void selecetallimage(boolean allimagesel) {
        if (allimagesel) {
            try {
                mAdapter.clear_all_Selection();
                for (int i = 0; i < Utility.cursorData.size(); i++) {
                    mAdapter.toggleall_iteamSelection(i);
                    textcountimage.setText(Add_Video + "(" + mAdapter.getSelectedItemCount() + "/" + Utility.cursorData.size() + ")");
                    mAdapter.notifyDataSetChanged();
                }
            } catch (NullPointerException e) {
                this.allimagesel = false;
                allImageSlected.setImageResource(R.drawable.corcleck);
                set_visible_invisible_checkbg(false);
            }
        } else {
            mAdapter.clear_all_Selection();
            mAdapter.notifyDataSetChanged();
            textcountimage.setText(Add_Video + "(" + mAdapter.getSelectedItemCount() + "/" + Utility.cursorData.size() + ")");
        }
    }

    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);
    }

    private void setchake_unchake(int position) {
        // The header mark shows selected only when every item is; deselecting any single item
        // while all were selected turns it back off.
        if (mAdapter.getSelectedItemCount() == Utility.cursorData.size()) {
            allimagesel = true;
            allImageSlected.setImageResource(R.drawable.ck);
            set_visible_invisible_checkbg(true);
        } else {
            allimagesel = false;
            allImageSlected.setImageResource(R.drawable.corcleck);
            set_visible_invisible_checkbg(false);
        }
        // Both branches write the same text, "(selected/total)".
        if (mAdapter.isSelected(position)) {
            textcountimage.setText(Add_Video + "(" + mAdapter.getSelectedItemCount() + "/" + Utility.cursorData.size() + ")");
        } else {
            textcountimage.setText(Add_Video + "(" + mAdapter.getSelectedItemCount() + "/" + Utility.cursorData.size() + ")");
        }
        mAdapter.getSelectedItemCount();
    }

    /**
     * Static so the copy step can call it without an instance; it does nothing if no instance is
     * currently alive.
     */
    public static void progress_dilog_Call() {
        if (show_All_Album_Video != null) {
            Copydilog cdd = new Copydilog(show_All_Album_Video, Copy_in_vid_Service.filecopycount, selectedfilesize, "videoactivity");
            cdd.onbackpresshandal = false;
            // The no-title feature has to be requested before show(), since a Window refuses
            // feature requests once its content exists.
            cdd.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            cdd.show();
            cdd.setCanceledOnTouchOutside(false);
            cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onBackPressed() {
        // progress_dilog_Call sets this static flag to false, so once the copy dialog has opened,
        // back (and the up arrow) is ignored until it becomes true again.
        if (Copydilog.onbackpresshandal) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Copy_in_vid_Service when this screen is destroyed, with the same "video" extra the
        // copy step was given.
        Intent i = new Intent(Show_All_Album_Video.this, Copy_in_vid_Service.class);
        i.putExtra("ACTIVITY", "video");
        stopService(i);
        if (mVideoCursor != null) {
            mVideoCursor.close();
        }
        if (show_All_Album_Video == this) {
            show_All_Album_Video = null;
        }
    }

    private void image_selected_layout() {
        relativeLayout_top = (RelativeLayout) findViewById(R.id.toplayout);
        allImageSlected = (ImageView) findViewById(R.id.chakebutton);
        textcountimage = (TextView) findViewById(R.id.textcountimage);
        allimageselected_bg = (ImageView) findViewById(R.id.chakebuttonbg);
        allimageselected_bg.setVisibility(View.GONE);
        // The header check mark toggles between select-all and clear-all; the flag flips first and
        // selecetallimage then applies it to the adapter.
        allImageSlected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allimagesel) {
                    allimagesel = false;
                    allImageSlected.setImageResource(R.drawable.corcleck);
                    set_visible_invisible_checkbg(false);
                } else {
                    allimagesel = true;
                    allImageSlected.setImageResource(R.drawable.ck);
                    set_visible_invisible_checkbg(true);
                }
                selecetallimage(allimagesel);
            }
        });
    }

    /**
     * The highlight behind the check mark is shown only while everything is selected, matching the
     * mark's image.
     */
    private void set_visible_invisible_checkbg(boolean show) {
        if (show) {
            allimageselected_bg.setVisibility(View.VISIBLE);
        } else {
            allimageselected_bg.setVisibility(View.GONE);
        }
    }
}
