/*
 * Shows the user's hidden-video folders as a grid built from FolderNmaeDatabase rows of kind
 * "videofolder". A tap opens that folder's video screen, and a long press opens a FolderOption
 * dialog. onCreate seeds a default "My Video" folder when none exist, and onResume rebuilds the
 * adapter every time the screen returns. Deleting a folder moves each of its hidden videos into
 * RecyleViewDataBase on a worker thread, then a main-thread Handler drops the folder row, shrinks
 * the list and dismisses the progress dialog. A public static field holds the live instance so
 * code outside the activity can reach its public update methods.
 */
package com.app.lukkoapp.mallow.Show_h_video;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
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
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.PermationChake;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.dilog.FolderOption;
import com.app.lukkoapp.mallow.dilog.VideoFolderMakerDilog;
import com.app.lukkoapp.mallow.settings.MustReadActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.showhideimage.GridSpacingItemDecoration;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.CustomScrollView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the adapter's ClickListener, so a tap or long press on a folder cell arrives at
 * onItemClicked or onItemLongClicked with the adapter position.
 */
public class Hide_video_AlbumActivity extends AppCompatActivity implements Hide_videoalbum_Adpter.ViewHolder.ClickListener {

    RecyclerView mRecyclerView;
    /**
     * Each entry is a String[] from get_allfoldername. Index 0 is sent as FOLDERORIGNALNAME, and
     * index 1 is sent as FOLDERNAME and is the key for Delete_folder. Whenever the field is
     * reassigned, a new adapter must be built through setGridRecyclerView, because the current
     * adapter was constructed with the previous list.
     */
    ArrayList<String[]> folder_list;
    private Hide_videoalbum_Adpter hide_album_Adpter;
    FolderNmaeDatabase folderNmaeDatabase;
    /**
     * Points at the most recently created instance and is used throughout in place of this,
     * including from background and timer callbacks.
     */
    public static Hide_video_AlbumActivity hide_video_AlbumActivity;
    private static final String TAG = Hide_video_AlbumActivity.class.getSimpleName();
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    RecyleViewDataBase recyleViewDataBase;
    /**
     * Filled just before a delete starts and read by the worker thread or AsyncTask_Deleteimage,
     * so it must stay the same list until that work ends.
     */
    ArrayList<HidendataStore> hideimagepath;
    /**
     * Created lazily on the UI thread each time a folder delete starts, and dismissed and cleared
     * by the delete completion handler.
     */
    ProgressDialog progress_delete;
    Thread thread_delete = null;
    public FolderOption unhideDilog;
    private Handler mHandler;
    public static int chakelayout = 1;
    FloatingActionButton fab;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before anything else because the theme call on the next line receives this
        // static field rather than this.
        Hide_video_AlbumActivity.hide_video_AlbumActivity = this;
        AppThemeUtility.settheme(Hide_video_AlbumActivity.hide_video_AlbumActivity);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagealbumgride);
        if (!new PermationChake().isAllPermationAllowed(this)) new PermationChake().requestAllPermationPermission(this, 23);
        admobIntertitial();
        fbIntertitial();
        // The ad was only just requested, so it is normally not loaded yet and this usually takes
        // the load branch, which admobLoadIntertitial skips while a load is already in flight.
        admobShowIntertitial();
        hide_video_AlbumActivity = this;
        KillAllActivity.kill_activity(hide_video_AlbumActivity);
        folder_list = new ArrayList<>();
        folderNmaeDatabase = new FolderNmaeDatabase(hide_video_AlbumActivity);
        // An empty result means no video folder exists yet, so one "My Video" row is inserted and
        // the list is reread. This keeps at least one folder in the grid, which the delete path
        // relies on when it refuses to remove the last folder.
        folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
        if (folder_list.size() == 0) {
            folderNmaeDatabase.insertApp_Data("My Video", "My Video", "videofolder");
            folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
        }
        Display display = hide_video_AlbumActivity.getWindowManager().getDefaultDisplay();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The gap is 1.5% of the display height in pixels, truncated; for example a 1920 px tall
        // display gives (int) 28.8 = 28. The column count must match the one setGridRecyclerView
        // gives GridLayoutManager.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(TabClass.Rowandcolum(), (int) (display.getHeight() * 1.5 / 100), false));
        mRecyclerView.setHasFixedSize(true);
        Context context = getApplicationContext();
        recyleViewDataBase = new RecyleViewDataBase(context);

        // Every scroll step and state change clears running animations on the cells that are
        // currently laid out.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                remove_animation_onRecyleview();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                remove_animation_onRecyleview();
            }
        });
        ImageView recyleview = (ImageView) findViewById(R.id.recyleview);
        recyleview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recycle bin (TabbarActivityMain) with ACTIVITYNAME "video" so that
                // screen opens on its Videos tab.
                Intent intent = new Intent(Hide_video_AlbumActivity.this, TabbarActivityMain.class);
                intent.putExtra("ACTIVITYNAME", "video");
                startActivity(intent);
                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });

        // Built with position 0 so unhideDilog is non-null before any long press;
        // option_dilog_Call replaces it with one for the pressed folder.
        unhideDilog = new FolderOption(hide_video_AlbumActivity, "VIDEO", folder_list, 0);
        //----------set gride recyleview
        setGridRecyclerView();
//----------------------------------------floating buttonpossiton
        floatingbutton_possition();
        actiobar();
    }

    /**
     * Creates the gms interstitial and starts its first load. If that load fails, the facebook.ads
     * interstitial is shown instead. When the gms ad is closed, a fresh load begins so the next
     * show call can find a loaded ad.
     */
    private void admobIntertitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.google_ads_intertitial_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                fbShowIntertitial();
            }

            @Override
            public void onAdClosed() {
                admobLoadIntertitial();
            }
        });
        admobLoadIntertitial();
    }


    /**
     * Creates the facebook.ads interstitial and starts its first load. A dismissal triggers a
     * reload, and the other callbacks only log.
     */
    private void fbIntertitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_ads_intertitial_id));
        // Set a listener to get notified on changes or when the user interact with the ad.
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                fbLoadIntertitial();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Load the ad
        fbLoadIntertitial();

    }

    private void admobLoadIntertitial() {
        // Skips the request while one is still loading or a loaded ad is waiting, so repeated
        // calls never stack requests.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adREquest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();
            interstitialAd.loadAd(adREquest);
        }
    }

    /**
     * Never waits: it shows a loaded ad or else requests one. A show that finds no ad is not
     * retried later.
     */
    private void admobShowIntertitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            admobLoadIntertitial();
        }
    }

    private void fbLoadIntertitial() {
        // Same guard as the gms path: a loaded ad is kept rather than replaced.
        if (!fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.loadAd();
        }
    }

    /**
     * Called from the gms failure callback. It shows the facebook.ads ad only if that ad is
     * already loaded, and otherwise just asks for one.
     */
    private void fbShowIntertitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else
            fbLoadIntertitial();

    }

    /**
     * Runs from onCreate and again from each onResume. It keeps the button hidden until
     * floating_button_animation shows it, and rebinds the click that opens the new-folder dialog.
     */
    private void floatingbutton_possition() {
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.hide();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                foldermaker_dilog_Call();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow requests an ad, then goes back through onBackPressed, which requests an
        // ad again. Returning true marks every menu item as handled.
        if (item.getItemId() == android.R.id.home) {
            admobShowIntertitial();
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onBackPressed() {

        admobShowIntertitial();
        super.onBackPressed();
    }

    /**
     * Differs from setGridRecyclerView only in the third constructor argument and the linear
     * layout manager.
     */
    public void setLinearRecyclerView() {
        hide_album_Adpter = new Hide_videoalbum_Adpter(hide_video_AlbumActivity, folder_list, false, mRecyclerView, true, this);
        mRecyclerView.setAdapter(hide_album_Adpter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hide_video_AlbumActivity));
    }

    public void setGridRecyclerView() {
        // Each call makes a new adapter over the current folder_list and a new grid manager, which
        // discards the old adapter and its view state.
        hide_album_Adpter = new Hide_videoalbum_Adpter(hide_video_AlbumActivity, folder_list, true, mRecyclerView, true, this);
        mRecyclerView.setAdapter(hide_album_Adpter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(hide_video_AlbumActivity, TabClass.Rowandcolum()));
    }

    private void foldermaker_dilog_Call() {
        VideoFolderMakerDilog dilog = new VideoFolderMakerDilog(hide_video_AlbumActivity);
        // requestFeature must run before show, because the window features are fixed once the
        // dialog content is created. The transparent background is applied after show.
        dilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dilog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dilog.show();
        dilog.setCanceledOnTouchOutside(false);
        dilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onItemClicked(final int position) {
        Handler handler = new Handler();
        // The folder is looked up when the 200 ms delay ends, not when the tap happens, so it uses
        // whatever folder_list holds at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String folderdetail[] = folder_list.get(position);
                Intent intent = new Intent(hide_video_AlbumActivity, Show_Hide_Video_Gridview.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes both name columns: index 1 as FOLDERNAME and index 0 as
                // FOLDERORIGNALNAME.
                intent.putExtra("FOLDERNAME", folderdetail[1]);
                intent.putExtra("FOLDERORIGNALNAME", folderdetail[0]);
                startActivity(intent);
                hide_video_AlbumActivity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        }, 200);

    }

    private void remove_animation_onRecyleview() {
        // findViewByPosition returns null for positions that are not laid out, so only on-screen
        // cells are touched. The loop bound is the list size, not the number of visible cells.
        for (int i = 0; i < folder_list.size(); i++) {
            View selectedView = mRecyclerView.getLayoutManager().findViewByPosition(i);
            if (null != selectedView) {
                selectedView.clearAnimation();
            }
        }
    }

    @Override
    public boolean onItemLongClicked(int position) {
        // Gives a 70 ms buzz, stops cell animations and opens the options dialog. Returning false
        // tells the adapter the press was not consumed.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(70);
        remove_animation_onRecyleview();
        option_dilog_Call(position);
        return false;
    }

    public void option_dilog_Call(int position) {
        try {
            // Rebuilds the dialog for the pressed position so its actions apply to that folder.
            unhideDilog = new FolderOption(hide_video_AlbumActivity, "VIDEO", folder_list, position);
            unhideDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            unhideDilog.show();
            unhideDilog.setCanceledOnTouchOutside(false);
            unhideDilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (IndexOutOfBoundsException e) {
            if (hide_album_Adpter != null) {
                hide_album_Adpter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {

        }
    }

    public void update_adpter_after_delete_folder(int pooo) {
        try {
            // The entry is read first, so any out-of-range index, including -1, throws here and
            // the catch swallows it with no effect.
            String folderdetail[] = folder_list.get(pooo);
            // Deleting is refused when only one folder remains. For example, with folders [My
            // Video, Trips], deleting Trips is allowed, but deleting the remaining one afterwards
            // shows the toast.
            if (folder_list.size() == 1) {
                Toast.makeText(getApplicationContext(), "can not delete", Toast.LENGTH_SHORT).show();
            } else if (pooo != -1) {
                AsyncTask_DeleteVideo(folderdetail[1], pooo);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the progress dialog on the UI thread, loads this folder's hidden-video records, and
     * moves them on a worker Thread. The handler then finishes the UI update on the main thread.
     * It must be called from the main thread, because the Handler below binds to the calling
     * thread's Looper.
     */
    public void AsyncTask_DeleteVideo(final String foldername, final int position) {
        hide_video_AlbumActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress_delete == null) {
                    progress_delete = new ProgressDialog(hide_video_AlbumActivity);
                    progress_delete.setMessage(getResources().getString(R.string.folder_Deleteing_V));
                    progress_delete.show();
                    progress_delete.setCancelable(false);
                    progress_delete.setCanceledOnTouchOutside(false);
                }
            }
        });
        // Records are fetched on the calling thread before the worker starts, and the worker only
        // reads this list.
        hideimagepath = new ArrayList<>();
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(this);
        hideimagepath = hide_and_Unhide_DB.getAllapps_lock_unlock("video", foldername);
        // Runs on the thread that called AsyncTask_DeleteVideo once the worker signals completion,
        // so list and adapter changes stay on the UI thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // runs on the main thread once the videos have been moved to the recycle bin
                folderNmaeDatabase.Delete_folder(foldername);
                // Removing by position and then notifying keeps the adapter's item count equal to
                // the list size. If they got out of step, RecyclerView would throw on the next
                // layout.
                folder_list.remove(position);
                hide_album_Adpter.notifyItemRemoved(position);

                // When one folder is left, the list is reread from the database and the grid
                // rebuilt, so the adapter works on a fresh list.
                if (folder_list.size() == 1) {
                    folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
                    setGridRecyclerView();
                }
                if (progress_delete != null) {
                    progress_delete.dismiss();
                    progress_delete = null;
                }
                if (thread_delete != null && thread_delete.isAlive()) {
                    thread_delete.interrupt();
                }

            }
        };
        // Copies each record into the recycle database as hidden path, "video", original path, and
        // then removes it from the hidden table. Because the insert comes first, a record is
        // always in the recycle database before it leaves the hidden table.
        thread_delete = new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    for (int i = 0; i < hideimagepath.size(); i++) {
                        recyleViewDataBase.insertApp_Data(hideimagepath.get(i).getHiden_folder_path(), "video", hideimagepath.get(i).getImage_orignal_path());
                        hide_and_Unhide_DB.remove(hideimagepath.get(i).getHiden_folder_path());
                    }
                } catch (Exception e) {

                } finally {
                    // Sent from finally, so the UI always finishes and the progress dialog closes
                    // even if a record throws partway through.
                    handler.sendEmptyMessage(0);
                }
            }
        };
        thread_delete.start();

    }

    /**
     * Deletes each hidden file from disk and removes its record. It reads hideimagepath, which
     * deletefolderImage fills before execute, and returns "ok" every time, so onPostExecute always
     * dismisses the dialog.
     */
    class AsyncTask_Deleteimage extends AsyncTask<String, String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String... strings) {
            for (int i = 0; i < hideimagepath.size(); i++) {
                File image_file = new File(hideimagepath.get(i).getHiden_folder_path());
                image_file.delete();
                hide_and_Unhide_DB.remove(hideimagepath.get(i).getHiden_folder_path());
            }
            return "ok";
        }

        @Override
        protected void onPostExecute(String s) {
            if (s.equalsIgnoreCase("ok")) {
                progress.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog exists by the time
            // onPostExecute dismisses it.
            progress = new ProgressDialog(hide_video_AlbumActivity);
            progress.setMessage("Deleting Folder....");
            progress.show();
            progress.setCancelable(false);
            progress.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Rereads every video folder from the database and rebuilds the grid. Exceptions are
     * swallowed, which leaves the old grid in place.
     */
    public void update_adpter_after_Add_folder(String itemname, boolean chake) {
        try {
            folder_list = new ArrayList<>();
            folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
            setGridRecyclerView();

        } catch (Exception e) {

        }
    }

    public void update_after_movefolderimage() {
        // Only redraws cells from the current list; no database reread happens here.
        hide_album_Adpter.notifyDataSetChanged();
    }

    /**
     * After 400 ms, rereads folders and rebuilds the grid with the fifth adapter argument false,
     * where setGridRecyclerView passes true.
     */
    private void refreshadpeter() {
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                folder_list = new ArrayList<>();
                folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
                hide_album_Adpter = new Hide_videoalbum_Adpter(hide_video_AlbumActivity, folder_list, true, mRecyclerView, false, hide_video_AlbumActivity);
                mRecyclerView.setAdapter(hide_album_Adpter);
                mRecyclerView.setLayoutManager(new GridLayoutManager(hide_video_AlbumActivity, TabClass.Rowandcolum()));

            }
        }, 400);
    }

    @Override
    public void onResume() {
        // The old adapter is refreshed and then replaced at once. setGridRecyclerView builds over
        // the in-memory folder_list and does not reread the database.
        if (hide_album_Adpter != null) {
            hide_album_Adpter.notifyDataSetChanged();
        }
        setGridRecyclerView();
        floatingbutton_possition();
        floating_button_animation(true);
        uninstallergide();

        super.onResume();
    }

    @Override
    public void onPause() {
        // Hidden on pause so the delayed animation in onResume can show it again.
        if (fab != null) {
            fab.hide();
        }
        super.onPause();
    }

    private void floating_button_animation(boolean light) {
        // Waits 200 ms, then plays the button animation and makes it visible and clickable. The
        // boolean argument does not change the behaviour.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fab.startAnimation(AnimationUtils.loadAnimation(hide_video_AlbumActivity, R.anim.floationbuttonanimation));
                fab.show();
                fab.setClickable(true);
                fab.setVisibility(View.VISIBLE);

            }
        }, 200);

    }

    /**
     * Loads the folder's video records into hideimagepath before starting AsyncTask_Deleteimage,
     * which reads that field in the background.
     */
    private void deletefolderImage(String fname) {
        hideimagepath = new ArrayList<>();
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(hide_video_AlbumActivity);
        hideimagepath = hide_and_Unhide_DB.getAllapps_lock_unlock("video", fname);
        AsyncTask_Deleteimage delete_ok = new AsyncTask_Deleteimage();
        delete_ok.execute("");
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 23: when granted, it repeats the onCreate folder setup, including
            // seeding "My Video" if the table is empty. When denied, only a toast is shown.
            case 23:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    folderNmaeDatabase = new FolderNmaeDatabase(hide_video_AlbumActivity);
                    folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
                    if (folder_list.size() == 0) {
                        folderNmaeDatabase.insertApp_Data("My Video", "My Video", "videofolder");
                        folder_list = folderNmaeDatabase.get_allfoldername("videofolder");
                    }
                    setGridRecyclerView();

                } else {
                    Toast.makeText(hide_video_AlbumActivity, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    /**
     * The banner is shown only when the VIDEOALERT preference is true and at least one hidden
     * "video" record exists; otherwise it is set to GONE. Any NullPointerException is swallowed,
     * so a layout without these views leaves the screen unchanged.
     */
    private void uninstallergide() {
        try {
            final RelativeLayout uperlayout_alart = (RelativeLayout) findViewById(R.id.uperlayout_alart);
            RelativeLayout cutbuttonlayout = (RelativeLayout) findViewById(R.id.cutbuttonlayout);
            if (Saveboolean.getbooleandata(hide_video_AlbumActivity, "VIDEOALERT")) {
                TextView uninstall_unstraction = (TextView) findViewById(R.id.uninstall_unstraction);
                hide_and_Unhide_DB = new Hide_and_Unhide_DB(hide_video_AlbumActivity);
                final int hideimages = hide_and_Unhide_DB.get_hide_image_size("video");
                CustomScrollView scrollView = (CustomScrollView) findViewById(R.id.horizontalScrollView);
                // Scrolling of the custom scroll view is turned off while this screen is set up.
                scrollView.setEnableScrolling(false);
                if (Saveboolean.getbooleandata(hide_video_AlbumActivity, "VIDEOALERT") && hideimages > 0) {
                    uninstall_unstraction.startAnimation(AnimationUtils.loadAnimation(hide_video_AlbumActivity, R.anim.textmoveanimatiom));
                    uperlayout_alart.setVisibility(View.VISIBLE);
                    cutbuttonlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            uperlayout_alart.setVisibility(View.GONE);
                        }
                    });
                } else {
                    uperlayout_alart.setVisibility(View.GONE);
                }
            } else {
                uperlayout_alart.setVisibility(View.GONE);
            }
            uperlayout_alart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The TimerTask runs on the Timer's own thread, so starting MustReadActivity
                    // is posted back to the UI thread after the 200 ms delay.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            hide_video_AlbumActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(hide_video_AlbumActivity, MustReadActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    hide_video_AlbumActivity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                                }
                            });
                        }
                    }, 200);
                }
            });
        } catch (NullPointerException e) {

        }
    }

    /**
     * Sets the toolbar title and up arrow. On API levels above KITKAT it also drops the
     * translucent status bar flag and lets the window draw the status bar in the theme colour from
     * AppThemeUtility.
     */
    private void actiobar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.video_V));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(this));

        }
    }
}
