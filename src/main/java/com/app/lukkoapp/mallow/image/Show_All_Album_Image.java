/*
 * Shows the photos of one MediaStore folder as a selectable grid and hands the chosen files to a
 * copy step. onCreate reads the folder ID and name from the launching intent, loads that folder's
 * images newest first into the shared Utility.cursorData list, and builds an ImageAdapter over it.
 * Taps and the select-all button change the adapter's selection and keep the select-all icon and
 * the "(selected/total)" counter in step. The add button writes the selected paths to
 * DataBaseUnlockapp and starts Copy_in_vid_Service, whose progress dialog is opened through the
 * static instance reference.
 */
package com.app.lukkoapp.mallow.image;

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
import com.app.lukkoapp.mallow.allarrylist.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.Copydilog;
import com.app.lukkoapp.mallow.showhideimage.Show_Hide_image_Gridview;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Receives item clicks from ImageAdapter through its ClickListener interface; adapter positions
 * are indexes into Utility.cursorData.
 */
public class Show_All_Album_Image extends AppCompatActivity implements ImageAdapter.ViewHolder.ClickListener {

    ImageView allImageSlected;
    ImageView allimageselected_bg;
    RelativeLayout relativeLayout_top;
    Button add_imagebutton;
    /**
     * True while every image is selected; flipped by the select-all button and recomputed after
     * each tap.
     */
    public static boolean allimagesel=false;
    TextView textcountimage;
    /**
     * Set in onCreate so the static progress_dilog_Call can reach the running screen; it stays
     * null until the first onCreate.
     */
    public static Show_All_Album_Image show_All_Album_Image;
    long folder_ID;
    RecyclerView  mRecyclerView;
    private  ImageAdapter mAdapter;
    String FoldeName;
    /**
     * Number of images chosen at the last add press, used by progress_dilog_Call as the total for
     * the copy dialog.
     */
    public static int selectedfilesize;
    DataBaseUnlockapp dataBaseUnlockapp;
    String Add_Images="";

    Cipher cipher =null;
    KeyGenerator keyGenerator=null;
    public Cursor mPhotoCursor = null;
    SecretKey secretKey=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The instance and theme are set before super.onCreate, because a theme applied after the
        // window is created does not affect it.
        show_All_Album_Image=this;
        AppThemeUtility.settheme(show_All_Album_Image);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_album_image);
        KillAllActivity.kill_activity(show_All_Album_Image);
        allimagesel=false;

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);

        dataBaseUnlockapp=new DataBaseUnlockapp(getApplicationContext());
        // Empties any leftover pending paths so only this screen's choice is copied.
        dataBaseUnlockapp.clear_allunlockapp();
        add_imagebutton=(Button)findViewById(R.id.addbuton);
        Bundle bundle=getIntent().getExtras();
        FoldeName=bundle.getString("FOLDERNAME");
        folder_ID=bundle.getLong("FOLDER_ID");
        Add_Images=getResources().getString(R.string.Select_Images_V);
        // image_selected_layout must run before initPhotoImages, which writes the starting counter
        // into textcountimage.
        actiobar();
        image_selected_layout();
        initPhotoImages(folder_ID);
        add_imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{

                    DataBaseUnlockapp dataBaseUnlockapp = new DataBaseUnlockapp(getApplicationContext());
                    selectedfilesize =mAdapter.getSelectedItemCount();
                    // The table is cleared right before inserting, so a second press replaces the
                    // stored paths rather than adding to them.
                    dataBaseUnlockapp.clear_allunlockapp();
                    if (selectedfilesize != 0) {

                        for (int i = 0; i < selectedfilesize; i++) {
                            // Each selected adapter position is mapped back to its media item to
                            // store the file path.
                            dataBaseUnlockapp.insertApp_Data(Utility.cursorData.get(mAdapter.getSelectedItems().get(i)).getPath());

                        }

                        // The album list screen is closed before copying starts, if it is still
                        // open.
                        if (All_Album_Image.All_Album_Image_2!=null){
                            All_Album_Image.All_Album_Image_2.finish();
                        }
                        new Copy_in_vid_Service(show_All_Album_Image,"image", Show_Hide_image_Gridview.name);

                    } else {
                        // Nothing is stored or copied when no image is selected.
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.Please_select_at_least_one_Image),Toast.LENGTH_SHORT).show();

                    }
                }catch (NullPointerException e){

                }

            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater();

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            // The toolbar up arrow goes through onBackPressed, so it is blocked whenever the back
            // key is.
            case android.R.id.home:

                onBackPressed();
                return true;


        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onItemLongClicked(int i) {
        // Long presses are not consumed and start no selection.
        return false;
    }
    private  void actiobar(){

        // Shorten long folder names for the toolbar title
        String title = FoldeName;
        // Names over 12 characters keep their first 9 plus an ellipsis, e.g. "Holiday Pictures"
        // (16) becomes "Holiday P..."; a 12-character name is shown whole.
        if (title.length()>12){
            title=title.substring(0, 9)+"...";
        }
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);

        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Above API 19 the translucent status flag is replaced by a drawn bar in the theme's
        // status colour.
        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(show_All_Album_Image));

        }

    }

    private void initPhotoImages(long folderId) {
        try {
            final String orderBy = MediaStore.Images.Media.DATE_TAKEN;
            // Selects images whose bucket ID equals the folder ID, newest DATE_TAKEN first.
            mPhotoCursor=getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,null,MediaStore.Images.Media.BUCKET_ID + " = \"" + folderId + "\"", null, orderBy + " DESC");
            // A fresh list replaces the shared one so adapter positions match this folder's
            // rows; the grid is built on it even when the folder has no images.
            Utility.cursorData = new ArrayList<>();
            if (mPhotoCursor.getCount()>0){
                Utility.cursorData.addAll(Utils.extractMediaList(mPhotoCursor, MediaType.PHOTO));
            }
            setGridRecyclerView();
            // The counter starts at zero selected, e.g. "( 0/20)" for twenty images.
            textcountimage.setText(Add_Images+"( 0/" + Utility.cursorData.size()+")");
            MainActivity.full_add_1(Show_All_Album_Image.this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Same as setGridRecyclerView except for the adapter flag false and a one-column linear
     * layout.
     */
    public void setLinearRecyclerView() {
        mAdapter = new ImageAdapter(this, Utility.cursorData, false, mRecyclerView,this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    public void setGridRecyclerView() {
        mAdapter = new ImageAdapter(this, Utility.cursorData, true, mRecyclerView, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, TabClass.fiveRowandcolum()));
    }

    @Override
    public void onItemClicked(int position) {
        // Selection is toggled first so setchake_unchake sees the new count.
        toggleSelection(position);
        setchake_unchake(position);

    }

    /**
     * Opens the copy progress dialog on the current screen, showing
     * Copy_in_vid_Service.filecopycount against selectedfilesize; does nothing if no instance was
     * created.
     */
    public  static  void progress_dilog_Call(){

        if (show_All_Album_Image!=null){
            Copydilog copydilog=new Copydilog(show_All_Album_Image,Copy_in_vid_Service.filecopycount,selectedfilesize,"imageactivity");
            // Clearing this flag makes onBackPressed ignore back presses while the dialog is up.
            Copydilog.onbackpresshandal=false;
            // requestFeature has to come before show, since window features cannot be requested
            // once content is set.
            copydilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            copydilog.show();
            copydilog.setCanceledOnTouchOutside(false);
            copydilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }



    }
    @Override
    public void onBackPressed() {
        // Back only leaves the screen when Copydilog.onbackpresshandal is true.
        if (Copydilog.onbackpresshandal) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mPhotoCursor != null && !mPhotoCursor.isClosed()) {
            mPhotoCursor.close();
        }
        super.onDestroy();
    }

    private void image_selected_layout() {
        relativeLayout_top = (RelativeLayout) findViewById(R.id.toplayout);
        allImageSlected=(ImageView) findViewById(R.id.chakebutton);
        textcountimage=(TextView)findViewById(R.id.textcountimage);
        allimageselected_bg=(ImageView)findViewById(R.id.chakebuttonbg);
        allimageselected_bg.setVisibility(View.GONE);
        allImageSlected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press flips allimagesel, swaps the icon and highlight, then applies the new
                // state to the adapter.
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
    private void selecetallimage(boolean allimagesel) {
        if (allimagesel){
            try{
                // Selection is cleared first so every index is toggled from the same unselected
                // state, leaving all items selected.
                mAdapter.clear_all_Selection();
                for (int i=0; i<Utility.cursorData.size();i++){
                    mAdapter.toggleall_iteamSelection(i);
                    // The counter and grid are refreshed on every pass, ending at total/total,
                    // e.g. "(20/20)".
                    textcountimage.setText(Add_Images+"(" + mAdapter.getSelectedItemCount()+"/" + Utility.cursorData.size()+")");
                    mAdapter.notifyDataSetChanged();

                }}catch (NullPointerException e){

            }

        }else if (mAdapter != null){
            // Turning select-all off drops every selection and the counter returns to "(0/total)".
            mAdapter.clear_all_Selection();
            mAdapter.notifyDataSetChanged();
            textcountimage.setText(Add_Images+"(" + mAdapter.getSelectedItemCount()+"/" + Utility.cursorData.size()+")");
        }

    }
    private void toggleSelection(int position) {
        mAdapter.toggleSelection(position);

    }

    private void setchake_unchake(int position){

        // The select-all icon turns on only when the selected count equals the list size, e.g. 20
        // of 20, and off for any smaller count.
        if (mAdapter.getSelectedItemCount() ==Utility.cursorData.size()) {
            allimagesel=true;
            allImageSlected.setImageResource(R.drawable.ck);
            set_visible_invisible_checkbg(true);
        }
        else {
            allimagesel=false;
            allImageSlected.setImageResource(R.drawable.corcleck);
            set_visible_invisible_checkbg(false);
        }
        // The counter is refreshed whether the tapped item ended up selected or not.
        if (!mAdapter.isSelected(position)){
            textcountimage.setText(Add_Images+"(" + mAdapter.getSelectedItemCount()+"/" + Utility.cursorData.size()+")");
        }
        else {
            textcountimage.setText(Add_Images+"(" + mAdapter.getSelectedItemCount()+"/" + Utility.cursorData.size()+")");

        }
        mAdapter.getSelectedItemCount();
    }
    private void set_visible_invisible_checkbg(boolean allimagesel) {
        if (allimagesel){
            allimageselected_bg.setVisibility(View.VISIBLE);
        }else {
            allimageselected_bg.setVisibility(View.GONE);
        }
    }

}
