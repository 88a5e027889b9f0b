/*
 * Shows the user's "other files" folders from FolderNmaeDatabase as a grid. When no folder exists
 * it adds a default "Private files" one. Tapping a folder opens Show_Hide_OthersFiles_Gridview for
 * it. A long press vibrates and opens a FolderOption dialog, and the fab opens a folder-creation
 * dialog. Everything shares folder_list, which is replaced whenever it is reloaded, so
 * setGridRecyclerView must run afterwards to rebind the adapter. Deleting a folder runs a worker
 * thread that copies each hidden entry into the recycle-bin database and then removes it from the
 * hide table; a main-thread Handler then deletes the folder row and the list item.
 */
package com.app.lukkoapp.mallow.otherfiles;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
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
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.ActionView;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.CloseAction;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.MoreAction;
import com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview.PopListener;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.PermationChake;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.dilog.FolderOption;
import com.app.lukkoapp.mallow.dilog.OtherFilesFolderDialog;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.mallow.settings.MustReadActivity;
import com.app.lukkoapp.mallow.showhideimage.GridSpacingItemDecoration;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.CustomScrollView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the adapter's ClickListener, so the adapter passes taps and long presses back here as
 * positions into folder_list.
 */
public class OthersFiles_AlbumActivity extends AppCompatActivity implements Otherfilesalbum_Adpter.ViewHolder.ClickListener {

    /**
     * Set at the start of onCreate and used by the runnables, dialogs and timers in this class; it
     * always points at the most recently created instance.
     */
    public static OthersFiles_AlbumActivity othersFiles_AlbumActivity;
    private static final String TAG = OthersFiles_AlbumActivity.class.getSimpleName();

    RecyclerView mRecyclerView;
    FolderOption unhideDilog;
    ImageView fab;
    ImageView fab2;

    ProgressDialog progress_delete;

    ArrayList<String[]> folder_list;
    FolderNmaeDatabase folderNmaeDatabase;
    private Otherfilesalbum_Adpter hide_album_Adpter;
    private Handler mHandler;
    /**
     * Static counter, so it is shared by all instances: onCreate resets it to 0 and every folder
     * tap adds one.
     */
    public static int adcounr = 0;
    public static int chakelayout = 1;
    RecyleViewDataBase recyleViewDataBase;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    ArrayList<HidendataStore> hideimagepath;

    float alpha = 0.3f;
    long duration = 300;
    /**
     * Duration in milliseconds of the popup menu's scale-in and scale-out animations.
     */
    long durationS = 160;
    /**
     * Holds the current deletion worker so the main-thread handler can check whether it is still
     * alive once the worker signals.
     */
    Thread thread_delete = null;
    private View popView;

    private View pop_background;

    private ScaleAnimation pop_out;
    private ScaleAnimation pop_in;

    public ActionView actionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        othersFiles_AlbumActivity = this;
        super.onCreate(savedInstanceState);
        // The theme is applied after super.onCreate but before setContentView, so the views
        // inflated from the layout pick it up.
        AppThemeUtility.settheme(othersFiles_AlbumActivity);
        setContentView(R.layout.hide_video_album_layout);
        if (!new PermationChake().isAllPermationAllowed(this)) new PermationChake().requestAllPermationPermission(this, 23);
        adcounr = 0;
        KillAllActivity.kill_activity(othersFiles_AlbumActivity);

        folder_list = new ArrayList<>();
        recyleViewDataBase = new RecyleViewDataBase(getApplicationContext());
        folderNmaeDatabase = new FolderNmaeDatabase(getApplicationContext());
        // Each row is a String[]: index 0 is sent as FOLDERORIGNALNAME and index 1 as FOLDERNAME
        // when a folder is opened, and index 1 is also the name used for deletion.
        folder_list = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);

        // An empty table gets the default folder, and the list is then reread so it always holds
        // at least one entry. Deletion refuses to remove the last folder, which keeps this true.
        if (folder_list.size() == 0) {
            folderNmaeDatabase.insertApp_Data("Private files", "Private files", OtherFilesUtility.Other_Album_type);
            folder_list = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);
        }

        Display display = othersFiles_AlbumActivity.getWindowManager().getDefaultDisplay();

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The spacing is 1.5% of the display height, cut to an int; for example, 1920 px gives
        // 28.8, so 28 px. The column count is the same TabClass value the grid layout manager
        // uses.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(TabClass.Rowandcolum(), (int) (display.getHeight() * 1.5 / 100), false));
        mRecyclerView.setHasFixedSize(true);
        actiobar();
        setGridRecyclerView();
        floatingbutton_possition();
        poupmenuslcick();
        // Any scroll event clears the running per-item animations, so item effects stop as soon as
        // the list moves.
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

        // Built up front for position 0; option_dilog_Call replaces it on every long press.
        unhideDilog = new FolderOption(othersFiles_AlbumActivity, "OTHERFILES", folder_list, 0);

    }

    /**
     * Walks every index of folder_list. findViewByPosition returns null for positions that are not
     * laid out, so only the visible children are touched.
     */
    private void remove_animation_onRecyleview() {

        for (int i = 0; i < folder_list.size(); i++) {

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            View child = layoutManager.findViewByPosition(i);
            if (child != null) {
                child.clearAnimation();
            }
        }

    }

    /**
     * Both buttons start invisible. floating_button_animation shows them 200 ms after each
     * onResume, and onPause hides them again. Only fab gets a click action here.
     */
    private void floatingbutton_possition() {

        fab = (ImageView) findViewById(R.id.fab);
        fab2 = (ImageView) findViewById(R.id.fab2);

        fab.setVisibility(View.INVISIBLE);
        fab2.setVisibility(View.INVISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                foldermaker_dilog_Call();
            }
        });
    }

    private void actiobar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.privateFiles));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Above KitKat, the translucent-status flag is cleared and system-bar backgrounds are
        // enabled, so the theme's status colour set next is actually drawn.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(this));
        }
    }

    /**
     * Differs from setGridRecyclerView only in passing false as the adapter's third argument and
     * in using a LinearLayoutManager.
     */
    public void setLinearRecyclerView() {

        hide_album_Adpter = new Otherfilesalbum_Adpter(getApplicationContext(), folder_list, false, mRecyclerView, true, this);
        mRecyclerView.setAdapter(hide_album_Adpter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    /**
     * Builds a new adapter from the current folder_list object each time. This is why every place
     * that reloads folder_list calls it again.
     */
    public void setGridRecyclerView() {
        hide_album_Adpter = new Otherfilesalbum_Adpter(getApplicationContext(), folder_list, true, mRecyclerView, true, this);
        mRecyclerView.setAdapter(hide_album_Adpter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(OthersFiles_AlbumActivity.this, TabClass.Rowandcolum()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow just finishes this activity.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void foldermaker_dilog_Call() {

        OtherFilesFolderDialog Make_folder_Dilog = new OtherFilesFolderDialog(this);
        // The window feature is requested before show(), because a feature can only be requested
        // before the dialog's content is set up. The transparent background afterwards lets the
        // dialog's own layout shape show through.
        Make_folder_Dilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Make_folder_Dilog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Make_folder_Dilog.show();

        Make_folder_Dilog.setCanceledOnTouchOutside(false);
        Make_folder_Dilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onItemClicked(int position) {

        // A stale or out-of-range position, or a null row, is caught and ignored, so such a tap
        // does nothing.
        try {

            adcounr++;

            String[] temp_list = folder_list.get(position);
            Intent intent = new Intent(OthersFiles_AlbumActivity.this, Show_Hide_OthersFiles_Gridview.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("FOLDERNAME", temp_list[1]);
            intent.putExtra("FOLDERORIGNALNAME", temp_list[0]);
            startActivity(intent);
        } catch (IndexOutOfBoundsException e) {

        } catch (NullPointerException e) {

        }
    }

    @Override
    public boolean onItemLongClicked(int position) {

        // Vibrates for 70 ms, stops the item animations and opens the option dialog. It returns
        // false to the adapter.
        Vibrator vibrator = (Vibrator) OthersFiles_AlbumActivity.this.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(70);

        remove_animation_onRecyleview();
        option_dilog_Call(position);

        return false;
    }

    public void option_dilog_Call(int Position) {

        try {
            // The row is fetched only to check that Position is still valid; if it is not,
            // IndexOutOfBoundsException skips the dialog and the adapter is refreshed to resync
            // with the list.
            String[] temp_list = folder_list.get(Position);
            unhideDilog = new FolderOption(othersFiles_AlbumActivity, "OTHERFILES", folder_list, Position);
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

    /**
     * The get call checks that the position is valid before anything else. For example, with three
     * folders, position 2 starts AsyncTask_DeleteVideo(row[1], 2); with one folder, a toast is
     * shown instead.
     */
    public void update_adpter_after_delete_folder(int position) {

        try {
            String[] temp_list = folder_list.get(position);

            if (folder_list.size() == 1) {
                Toast.makeText(getApplicationContext(), "can not delete", Toast.LENGTH_SHORT).show();
            } else {

                if (position != -1) {
                    AsyncTask_DeleteVideo(temp_list[1], position);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Both arguments are ignored: the list is always reread from the database for the album type,
     * and the grid is rebuilt.
     */
    public void update_adpter_after_Add_folder(String folderName, boolean Add) {

        try {
            folder_list = new ArrayList<>();
            folder_list = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);
            setGridRecyclerView();

        } catch (Exception e) {

        }
    }

    /**
     * Refreshes the adapter without reloading folder_list, so it only reflects changes inside the
     * existing rows.
     */
    public void update_after_movefolderimage() {
        hide_album_Adpter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {

        // The grid is rebuilt on every resume, so folders changed in other screens show up. The
        // fab entrance and the hidden-files banner are then run again.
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
        // Hiding the buttons on pause lets the delayed entrance animation play again on the next
        // resume.
        if (fab != null) {
            fab.setVisibility(View.INVISIBLE);
        }
        if (fab2 != null) {
            fab2.setVisibility(View.INVISIBLE);
        }
        super.onPause();
    }

    private void floating_button_animation(boolean b) {

        mHandler = new Handler();
        // After 200 ms, both buttons start the same Animation instance and become visible and
        // clickable.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation myanim = AnimationUtils.loadAnimation(othersFiles_AlbumActivity, R.anim.floationbuttonanimation);
                fab.startAnimation(myanim);
                fab.setClickable(true);
                fab.setVisibility(View.VISIBLE);
                fab2.startAnimation(myanim);
                fab2.setClickable(true);
                fab2.setVisibility(View.VISIBLE);
            }
        }, 200);

    }

    public void AsyncTask_DeleteVideo(final String foldername, final int position) {

        // The progress dialog is created on the UI thread, and only when none exists yet, so one
        // ProgressDialog is reused for this instance.
        othersFiles_AlbumActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress_delete == null) {
                    progress_delete = new ProgressDialog(othersFiles_AlbumActivity);
                    progress_delete
                            .setMessage(getResources().getString(R.string.folder_Deleteing_V));
                    progress_delete.setCancelable(false);
                    progress_delete.setCanceledOnTouchOutside(false);
                }
                progress_delete.show();

            }
        });
        hideimagepath = new ArrayList<>();
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(OthersFiles_AlbumActivity.this);
        // The folder's hidden entries are loaded on the calling thread before the worker starts,
        // and the worker then reads this list.
        hideimagepath = hide_and_Unhide_DB.getAllapps_lock_unlock(OtherFilesUtility.Hiden_path_Type, foldername);

        // The no-argument Handler binds to the looper of the calling thread, so when this is
        // called from the UI, handleMessage runs on the main thread after the worker finishes.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                {

                    folderNmaeDatabase.Delete_folder(foldername);
                    // The list item is removed and animated out at the same position that was
                    // checked before. If only one folder is left, for example after deleting one
                    // of two, the list is reread and the grid rebuilt.
                    folder_list.remove(position);
                    hide_album_Adpter.notifyItemRemoved(position);
                    if (folder_list.size() == 1) {
                        folder_list = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);
                        setGridRecyclerView();
                    }
                    if (progress_delete != null) {
                        progress_delete.dismiss();
                    }

                    if (thread_delete != null && thread_delete.isAlive()) {
                        thread_delete.interrupt();
                    }

                }
            }
        };

        // moves every hidden file of the folder to the recycle bin, then removes the folder once
        thread_delete = new Thread() {

            @Override
            public void run() {
                super.run();

                // Each entry is recorded in the recycle-bin database before it is removed from the
                // hide table. A failure on one entry is swallowed, so the loop goes on with the
                // rest.
                for (int i = 0; i < hideimagepath.size(); i++) {
                    try {
                        recyleViewDataBase.insertApp_Data(hideimagepath.get(i).getHiden_folder_path(), OtherFilesUtility.Hiden_path_Type, hideimagepath.get(i).getImage_orignal_path());
                        hide_and_Unhide_DB.remove(hideimagepath.get(i).getHiden_folder_path());
                    } catch (Exception e) {

                    }
                }
                // Signals the handler after the loop whatever happened per entry, so the folder
                // row is always deleted.
                handler.sendEmptyMessage(0);
            }
        };
        thread_delete.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // When the permission for request code 23 is granted, the list is reloaded with the
            // same default-folder seeding as onCreate and the grid is rebuilt.
            case 23:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    folderNmaeDatabase = new FolderNmaeDatabase(getApplicationContext());
                    folder_list = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);

                    if (folder_list.size() == 0) {
                        folderNmaeDatabase.insertApp_Data("Private files", "Private files", OtherFilesUtility.Other_Album_type);
                        folder_list = folderNmaeDatabase.get_allfoldername(OtherFilesUtility.Other_Album_type);
                    }
                    setGridRecyclerView();
                } else {
                    Toast.makeText(getApplicationContext(), "Oops you just denied the permission", Toast.LENGTH_LONG).show();
                }
        }
    }

    /**
     * Shows the alert banner only while the hide table has any entries of this type. The cut
     * button hides it until the next onResume calls this again, and scrolling of the horizontal
     * view is turned off. If any view is missing, the NullPointerException is caught and the
     * banner setup is skipped.
     */
    private void uninstallergide() {
        try {
            final RelativeLayout uperlayout_alart = (RelativeLayout) findViewById(R.id.uperlayout_alart);
            RelativeLayout cutbutton = (RelativeLayout) findViewById(R.id.cutbuttonlayout);
            TextView uninstall_unstraction = (TextView) findViewById(R.id.uninstall_unstraction);
            uninstall_unstraction.setTextColor(Color.parseColor("#808080"));

            hide_and_Unhide_DB = new Hide_and_Unhide_DB(getApplicationContext());
            int geSize = hide_and_Unhide_DB.get_hide_image_size(OtherFilesUtility.Hiden_path_Type);

            CustomScrollView scrollView = (CustomScrollView) findViewById(R.id.horizontalScrollView);
            scrollView.setEnableScrolling(false);

            if (geSize > 0) {
                Animation myanim1 = AnimationUtils.loadAnimation(this, R.anim.textmoveanimatiom);
                uninstall_unstraction.startAnimation(myanim1);
                uperlayout_alart.setVisibility(View.VISIBLE);
                {
                    cutbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            uperlayout_alart.setVisibility(View.GONE);
                        }
                    });
                }

            } else {
                uperlayout_alart.setVisibility(View.GONE);
            }

            uperlayout_alart
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            {

                                // Timer runs its task on a background thread, so MustReadActivity
                                // is started through runOnUiThread after the 200 ms delay.
                                final Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        timer.cancel();
                                        othersFiles_AlbumActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent start_Activity = new Intent(OthersFiles_AlbumActivity.othersFiles_AlbumActivity, MustReadActivity.class);
                                                start_Activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                start_Activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                startActivity(start_Activity);

                                            }
                                        });
                                    }
                                }, 200);

                            }
                        }
                    });

        } catch (NullPointerException e) {

        }
    }

    private void poupmenuslcick() {

        // The popup views and animations must exist before the more button can toggle them.
        set_uperoptionMenu();

        actionView = (ActionView) findViewById(R.id.btn_more);

        actionView.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                btnClickMore();

            }

        });

    }

    /**
     * pop_out scales from 1 to 0 and pop_in from 0 to 1. Both use a pivot at the right edge (x 1f)
     * and the top (y 0f), so the menu grows from and shrinks into its top-right corner. A tap on
     * the background view closes the popup.
     */
    public void set_uperoptionMenu() {

        View popContainer = findViewById(R.id.poupmenulayout);
        popView = popContainer.findViewById(R.id.layout_pop);

        AccelerateInterpolator interpolator = new AccelerateInterpolator();

        pop_out = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,

                0f);

        pop_in = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);

        pop_out.setDuration(durationS);

        pop_out.setInterpolator(interpolator);

        pop_out.setAnimationListener(new PopListener(popView, 1));

        pop_in.setDuration(durationS);

        pop_in.setInterpolator(interpolator);

        pop_in.setAnimationListener(new PopListener(popView, 0));

        pop_background = popContainer.findViewById(R.id.pop_background);

        pop_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopView();
            }
        });
        pop_background.setVisibility(View.INVISIBLE);

        RelativeLayout sharely = (RelativeLayout) popContainer.findViewById(R.id.sharely);
        RelativeLayout rately = (RelativeLayout) popContainer.findViewById(R.id.rately);
        RelativeLayout likelay = (RelativeLayout) popContainer.findViewById(R.id.likelay);
        RelativeLayout contusly = (RelativeLayout) popContainer.findViewById(R.id.contusly);
        ImageView imageview1 = (ImageView) popContainer.findViewById(R.id.imageView1);
        TextView textView1 = (TextView) popContainer.findViewById(R.id.textView1);
        // The first menu row is relabelled as the recycle bin with a back-arrow icon, and a tap on
        // it opens TabbarActivityMain.
        textView1.setText(getString(R.string.Recycle_Bin));
        imageview1.setImageResource(R.drawable.ic_arrow_back);

        sharely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {

                    {

                        startActivity(new Intent(OthersFiles_AlbumActivity.this, TabbarActivityMain.class));
                        closePopView();

                    }

                }
            }
        });

        likelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rate_Share_Moreapps.fblike(othersFiles_AlbumActivity);
                closePopView();

            }
        });

        rately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rate_Share_Moreapps.reteapp(othersFiles_AlbumActivity);
                closePopView();
            }
        });

        contusly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Rate_Share_Moreapps.feedback(othersFiles_AlbumActivity);
                closePopView();

            }
        });

    }

    /**
     * Acts only while the popup is visible. It switches the button back to MoreAction and cancels
     * any animation still running before pop_out starts. The background is hidden at once, but
     * popView's visibility is not changed here.
     */
    public void closePopView() {

        if (popView.getVisibility() == View.VISIBLE) {

            actionView.setAction(new MoreAction(), 1);

            popView.clearAnimation();

            popView.startAnimation(pop_out);

            pop_background.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Toggles the popup: when it is open, this closes it; otherwise it shows the close icon, plays
     * pop_in and shows the background that catches outside taps.
     */
    public void btnClickMore() {

        if (popView.getVisibility() == View.VISIBLE) {

            closePopView();

        } else {

            actionView.setAction(new CloseAction(), 1);

            popView.clearAnimation();

            popView.startAnimation(pop_in);

            pop_background.setVisibility(View.VISIBLE);

        }

    }
}
