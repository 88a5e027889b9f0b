/*
 * Builds the app's first screen as a Fragment. It shows the image folders stored in
 * FolderNmaeDatabase in a horizontal grid: a tap opens the folder's image grid, a long press opens
 * a FolderOption dialog, and a delete moves the folder's hidden-image records into the recycle-bin
 * table on a worker thread before the folder is dropped on the UI thread. A second horizontal list
 * shows apps from DataBaseUnlockapp; when that table is empty it is first filled by scanning
 * launcher activities in a GetCategoryTask, and a search box filters it by name prefix. The rest
 * wires navigation buttons to other activities and shows update and rate dialogs driven by
 * counters kept in SharedPreferences. A public static self-reference, set in onCreateView, gives
 * other code a way to call back into the live instance.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.JsonParsing;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.echessa.designdemo.Applications;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.AllApplockPermationDialog;
import com.app.lukkoapp.mallow.dilog.FolderDilog;
import com.app.lukkoapp.mallow.dilog.FolderOption;
import com.app.lukkoapp.mallow.dilog.ForseUdateDialog;
import com.app.lukkoapp.mallow.dilog.OtherPhoneAppLockPermation;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.mallow.settings.IconHide;
import com.app.lukkoapp.mallow.settings.MustReadActivity;
import com.app.lukkoapp.mallow.settings.Random_Keybord_Tutrial;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.theam.Theamemain;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.unlockedapp.UnlockAppData;
import com.app.lukkoapp.nev.IntruderSelfe.PhotoListActivity;
import com.app.lukkoapp.nevways.fakecover.FakeCoverMain;
import com.app.lukkoapp.nevways.language.LanguageList;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;
import com.app.lukkoapp.play.lockscre.Buttonclick;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;
import com.app.lukkoapp.rosenpin.androidL.dialog.ColorPoup;
import com.app.lukkoapp.rosenpin.androidL.dialog.CustomScrollView;
import com.app.lukkoapp.rosenpin.androidL.dialog.RatePoup;
import com.app.lukkoapp.rosenpin.androidL.dialog.UpdateDilog;
import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the folder adapter's ClickListener, so folder taps and long presses on mRecyclerView
 * arrive at onItemClicked and onItemLongClicked.
 */
public class Hide_ImageAlbumActivity extends Fragment implements Hide_album_Adpter.ViewHolder.ClickListener {
    View ad_five_layout, ad_four_layout;
    public static int privas_space, chakelayout = 1;
    TextView videitext, imagetext, applocktext, textView1, addtext;
    View rootView;
    boolean ISforceupdate = false;
    Animation animation_out, animation_in;
    /**
     * These static flags are reset to their starting values in every onCreateView; isratedialog
     * turns true only when callratepoup actually shows the rate popup.
     */
    public static boolean isratedialog,IsOpenOverDraw=true,IsOpenOverDrawList=true,IsOpenBatteryoptimizator=true;

    private View popView;
    private ScaleAnimation pop_out;
    private ScaleAnimation pop_in;
    private View pop_background;
    RecyclerView mRecyclerView;
    /**
     * Each entry is a String[] read from FolderNmaeDatabase for the "imagefolder" type; index 1 is
     * passed on as FOLDERNAME and index 0 as FOLDERORIGNALNAME when a folder is opened.
     */
    ArrayList<String[]> folder_list;
    FolderNmaeDatabase folderNmaeDatabase;
    RecyleViewDataBase recyleViewDataBase;
    Button aplockbutton;
    public static boolean IsAdmobAds, IsFacebook;
    private LinearLayout adView;
    float alpha = 0.3f;
    long duration = 300, durationS = 160;
    ImageView fab, fabbg, settingbutton, addbutton, applockbutton, videobutton, imagebutton, LodingImage;
    private Hide_album_Adpter hide_album_Adpter;
    /**
     * Assigned in onCreateView, so it points at the most recently created instance of this
     * fragment.
     */
    public static Hide_ImageAlbumActivity hide_ImageAlbumActivity;
    ImageView reddotimageview;
    EditText serchText;
    View ad_one_layout, ad_two_layout, ad_three_layout;
    public FolderOption unhideDilog;
    /**
     * Spacing in pixels for both grids, set in onCreateView to 1.5% of the display height.
     */
    int perce;
    /**
     * Static so that the static updat_applock_list can reach it; it is assigned only in
     * applockDetails, which must therefore have run first.
     */
    static DataBaseAdapter dataBaseAdapter;
    ProgressBarCircularIndeterminate pbar;
    private Handler mHandler;
    FrameLayout admobadlayout;
    public RecyclerView recyclerView_Applock;
    public static RelativeLayout nativeaddrelativelayout_long;
    /**
     * arrlist_Top feeds the app-lock list and the search filter; arrlist collects the other
     * launcher apps found by GetInstalledAppList.
     */
    ArrayList<Applications> arrlist_Top;
    ArrayList<Applications> arrlist;
    DataBaseUnlockapp dtaBaseUnlockapp;
    ApplockAdpter_Horizontal applockAdpter_Horizontal;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    /**
     * Filled with the records of the folder being deleted before the delete thread starts, and
     * read by that thread.
     */
    ArrayList<HidendataStore> hideimagepath;
    /**
     * Set to null after dismissal, so its nullness tells AsyncTask_Deleteimage whether a delete
     * dialog is already showing.
     */
    ProgressDialog progress_delete;
    ScrollView scrollView;
    static boolean IscallOneTime = true;
    String onoff = "OFF";
    AllApplockPermationDialog assibilityServicsDilog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment manager adds rootView to container. Every later
        // findViewById in this class reads from this view.
        rootView = inflater.inflate(R.layout.firstscreen, container, false);
        // Published before any helper runs, so code reached through the helpers below can already
        // use the static reference.
        hide_ImageAlbumActivity = this;
        isratedialog = false;
        IsOpenOverDraw=true;
        IsOpenOverDrawList=true;
        IsOpenBatteryoptimizator=true;


        folder_list = new ArrayList<>();
        arrlist = new ArrayList<Applications>();
        arrlist_Top = new ArrayList<Applications>();
        folderNmaeDatabase = new FolderNmaeDatabase(getActivity());
        recyleViewDataBase = new RecyleViewDataBase(getActivity());

        nativeaddrelativelayout_long = (RelativeLayout) rootView.findViewById(R.id.nativeadd_long);
        nativeaddrelativelayout_long.setVisibility(View.GONE);
        admobadlayout = (FrameLayout) rootView.findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);
        LodingImage = (ImageView) rootView.findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.GONE);

        // When the table holds no image folders, one folder named "My Image" is inserted as both
        // names and the list is re-read, so there is always at least one folder to show.
        folder_list = folderNmaeDatabase.get_allfoldername("imagefolder");
        if (folder_list.size() == 0) {
            folderNmaeDatabase.insertApp_Data("My Image", "My Image", "imagefolder");
            folder_list = folderNmaeDatabase.get_allfoldername("imagefolder");
        }
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        // Example: on a display 1920 px tall, 1920 * 1.5 / 100 = 28.8, which the int cast
        // truncates to 28 px of spacing.
        perce = (int) ((getActivity().getWindowManager().getDefaultDisplay().getHeight() * 1.5) / 100);
        reddotimageview = (ImageView) rootView.findViewById(R.id.reddot);
        // Only one decoration is added here; setGridRecyclerView replaces the adapter and layout
        // manager but leaves decorations in place.
        mRecyclerView.addItemDecoration(new GridSpacing(1, perce, false));
        // Needs mRecyclerView and folder_list to be set first, because it builds the adapter from
        // folder_list and sizes the view by its count.
        setGridRecyclerView(true);

        // Used by the app-lock button's touch handler: animation_out on press, animation_in on
        // release.
        animation_out = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_recyleview_out);
        animation_in = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_recyleview_in);

        // The order matters: floatingbutton_possition finds fab and fabbg, which onResume
        // animates; button_Button_Click reads reddotimageview, found above; applockDetails assigns
        // recyclerView_Applock and arrlist_Top, which are used below.
        floatingbutton_possition();
        button_Button_Click();
        feture_layoutclick();
        uperlayouy_button();
        croess_promotion_one();
        // applockDetails may start a background scan, so arrlist_Top can still be the empty list
        // created above when noapparefound reads its size.
        applockDetails();

        try {
            Updatdiloglist();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UpdateDilogCall();



        // noapparefound hides its views whatever count it is given.
        noapparefound(arrlist_Top.size());

        // Built with position 0 so that unhideDilog is non-null before the first long press
        // replaces it.
        unhideDilog = new FolderOption(getActivity(), "IMAGE", folder_list, 0);

        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        // View.setOnScrollChangeListener exists only from API 23, so older devices skip it; the
        // catch also ignores a NoClassDefFoundError raised while linking the listener.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Scrolling the outer ScrollView stops any item animation that is still
                        // running in both horizontal lists.
                        remove_animation_onRecyleview();
                        remove_animation_onApplockRecyleview();
                    }
                });
        } catch (NoClassDefFoundError e) {
        }

        try {
            // Any scroll state change or scroll movement of the folder grid clears the item
            // animations of its visible children.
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
        } catch (NoClassDefFoundError e) {
        }
        try {
            // recyclerView_Applock is assigned in applockDetails, which ran above, so the listener
            // can be attached here.
            recyclerView_Applock.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    remove_animation_onApplockRecyleview();

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    remove_animation_onApplockRecyleview();

                }
            });
        } catch (NoClassDefFoundError e) {
        }
        // The rate counter advances only while the "DILOG" flag is false.
        if (!Saveboolean.getbooleandata(getActivity(), "DILOG")) {
            callratepoup();
        }
        // This runs after the check above, so clearing "DILOG" when "RATE_DILOG" is set affects
        // only the following onCreateView calls.
        if (Saveboolean.getbooleandata(getActivity(), "RATE_DILOG")) {
            Saveboolean.savebooleandata(getActivity(), "DILOG", false);
        }


        // Runs last and reads a view from rootView, so rootView must already be inflated.
        miuiPhone();
        return rootView;
    }

    /**
     * Opens the FolderDilog from the floating button. The window feature is requested and the
     * animation style set before show(), because Android expects window features to be requested
     * before the dialog's content is installed. The transparent background is set after show().
     */
    private void imagedetails_dilog_Call() {
        final FolderDilog imagedetails = new FolderDilog(getActivity());
        imagedetails.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        imagedetails.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        imagedetails.show();
        imagedetails.setCanceledOnTouchOutside(false);
        imagedetails.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


    }

    /**
     * Refreshes the folder items every time the fragment returns to the foreground, and shows the
     * floating button again after its 200 ms delay.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hide_album_Adpter != null) {
            hide_album_Adpter.notifyDataSetChanged();
        }
        floating_button_animation(true);
        // If the permission dialog is still open, for example because the user went to a system
        // settings screen and came back, its three permission rows are refreshed.
        if (assibilityServicsDilog != null && assibilityServicsDilog.isShowing()) {
            assibilityServicsDilog.permatio_one_layout();
            assibilityServicsDilog.permatio_Two_layout();
            assibilityServicsDilog.permatio_Three_layout();
        }


    }



    /**
     * Hides the floating button and its background; floating_button_animation in onResume makes
     * them visible again.
     */
    @Override
    public void onPause() {
        if (fab != null)
            fab.setVisibility(View.INVISIBLE);
        if (fabbg != null)
            fabbg.setVisibility(View.INVISIBLE);

        super.onPause();
    }


    /**
     * The launch is delayed by 200 ms, and folder_list.get(position) is read when the delay ends,
     * so it uses whatever list the field holds at that moment. An out-of-range position then
     * throws inside the posted Runnable.
     */
    @Override
    public void onItemClicked(final int position) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] foldername = folder_list.get(position);
                Intent intent1 = new Intent(getActivity(), Show_Hide_image_Gridview.class);
                // FLAG_ACTIVITY_NEW_TASK is set on an intent that is started from the fragment.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("FOLDERNAME", foldername[1]);
                intent1.putExtra("FOLDERORIGNALNAME", foldername[0]);
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

            }
        }, 200);
    }

    /**
     * Vibrates for 70 ms, stops the running item animations so the grid is still, then opens the
     * options dialog for this folder.
     */
    @Override
    public boolean onItemLongClicked(int position) {

        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(70);
        remove_animation_onRecyleview();
        option_dilog_Call(position);


        // Returns false whether or not the dialog opened.
        return false;
    }

    /**
     * Builds a new FolderOption for the given position and keeps it in unhideDilog, replacing the
     * previous one.
     */
    public void option_dilog_Call(int position) {
        try {

            unhideDilog = new FolderOption(getActivity(), "IMAGE", folder_list, position);
            unhideDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            unhideDilog.show();
            unhideDilog.setCanceledOnTouchOutside(false);
            unhideDilog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException thrown while the dialog is built or shown stops the
            // adapter's static animation flag and redraws the grid instead of opening the dialog.
            // A NullPointerException is ignored.
            if (hide_album_Adpter != null) {
                Hide_album_Adpter.isanimationstart = false;
                hide_album_Adpter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {
        }

    }


    /**
     * Deletes the folder at position unless it is the only folder left, in which case a "can not
     * delete" toast is shown and nothing changes. Any exception, including one from an
     * out-of-range position in folder_list.get, is swallowed.
     */
    public void update_adpter_after_delete_folder(int position) {

        try {

            // Read before the size check, so a position outside the list throws here and goes
            // straight to the catch below.
            String[] foldername = folder_list.get(position);

            if (folder_list.size() == 1) {
                Toast.makeText(getActivity(), "can not delete", Toast.LENGTH_SHORT).show();
            } else {
                if (position != -1) {
                    // foldername[1] is the name stored with the hidden-image records;
                    // AsyncTask_Deleteimage uses it to find them.
                    AsyncTask_Deleteimage(foldername[1], position);

                }

            }

        } catch (Exception e) {
        }

    }


    /**
     * Re-reads the whole folder list from the database and rebuilds the adapter and layout. Any
     * exception is swallowed and leaves the old list on screen.
     */
    public void update_adpter_after_Add_folder(String foldername, boolean isAdd) {

        try {

            folder_list = folderNmaeDatabase.get_allfoldername("imagefolder");
            setGridRecyclerView(true);
        } catch (Exception e) {
        }
    }

    /**
     * Redraws the current folder items without reloading folder_list.
     */
    public void update_after_movefolderimage() {

        hide_album_Adpter.notifyDataSetChanged();

    }

    /**
     * Creates a new adapter on every call and picks the grid shape from the folder count. When the
     * count is at least TabClass.first_screen_row(true), the grid has two horizontal rows and is
     * sized for two; otherwise it has one. Example: if that method returned 4, five folders give
     * two rows and three folders give one.
     */
    public void setGridRecyclerView(boolean b) {
        // b is handed to the adapter unchanged: onCreateView and update_adpter_after_Add_folder
        // pass true, and the delete handler passes false.
        hide_album_Adpter = new Hide_album_Adpter(getActivity(), folder_list, true, mRecyclerView, this, b);

        mRecyclerView.setAdapter(hide_album_Adpter);
        if (folder_list.size() >= TabClass.first_screen_row(true)) {
            viritical_sp(2);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));

        } else {
            viritical_sp(1);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));

        }


    }

    /**
     * Runs 500 ms after a delete. If the folder count has dropped below
     * TabClass.first_screen_row(true), it stops the adapter's animation flag and switches to a
     * single-row grid with single-row height, keeping the existing adapter.
     */
    private void refreshadpeter() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (folder_list.size() < TabClass.first_screen_row(true)) {
                    Hide_album_Adpter.isanimationstart = false;
                    viritical_sp(1);
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
                }

            }
        }, 500);
    }

    /**
     * Finds the floating button and its background image; a tap on the button opens the folder
     * dialog.
     */
    private void floatingbutton_possition() {
        fab = (ImageView) rootView.findViewById(R.id.fab);
        fabbg = (ImageView) rootView.findViewById(R.id.fab2);


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagedetails_dilog_Call();


            }
        });

    }

    /**
     * Wires the bottom bar. Each icon and its text label open the same activity: imagebutton and
     * imagetext open Hide_video_AlbumActivity, videobutton and videitext open
     * OthersFiles_AlbumActivity, applockbutton and applocktext open PhotoListActivity,
     * settingbutton and textView1 open Installapplication, and addbutton and addtext open the
     * Settings activity.
     */
    private void button_Button_Click() {
        View view = rootView.findViewById(R.id.five_layout_botton);
        imagebutton = (ImageView) view.findViewById(R.id.imagebutton);
        videobutton = (ImageView) view.findViewById(R.id.videobutton);
        applockbutton = (ImageView) view.findViewById(R.id.applockbutton);

        settingbutton = (ImageView) view.findViewById(R.id.settingbutton);
        addbutton = (ImageView) view.findViewById(R.id.addbutton);

        imagetext = (TextView) view.findViewById(R.id.imagetext);
        videitext = (TextView) view.findViewById(R.id.videitext);
        applocktext = (TextView) view.findViewById(R.id.applocktext);
        textView1 = (TextView) view.findViewById(R.id.textView1);
        addtext = (TextView) view.findViewById(R.id.addtext);

        // Called after reddotimageview was found in onCreateView, so the red dot reflects the
        // stored flag as soon as the bar is set up.
        visible_invisible_red_dot();

        imagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Hide_video_AlbumActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        videobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OthersFiles_AlbumActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        applockbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PhotoListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        settingbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Installapplication.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        addbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), com.app.lukkoapp.mallow.settings.Settings.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });

        imagetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Hide_video_AlbumActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        videitext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OthersFiles_AlbumActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        applocktext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PhotoListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Installapplication.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), com.app.lukkoapp.mallow.settings.Settings.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });

    }

    /**
     * Public, so the red dot can be re-evaluated after the "SELFE" flag changes. The flag being
     * true shows the dot with a blinking animation; the flag being false hides it and stops the
     * animation. It returns early if the view has not been found yet.
     */
    public void visible_invisible_red_dot() {
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.blink);
        if (reddotimageview == null) {
            return;
        }
        if (Saveboolean.getbooleandata(getActivity(), "SELFE")) {
            reddotimageview.setVisibility(View.VISIBLE);
            reddotimageview.startAnimation(anim);

        } else {
            reddotimageview.setVisibility(View.INVISIBLE);
            reddotimageview.clearAnimation();

        }

    }

    /**
     * Replaces mHandler with a new Handler on every call and posts a Runnable that fades in fab
     * and fabbg after 200 ms. Both views share one Animation instance. The Runnable uses
     * getActivity(), fab and fabbg when it runs, so floatingbutton_possition must have run before.
     */
    private void floating_button_animation(boolean isshow) {

        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.floationbuttonanimation);
                fab.startAnimation(anim);
                fab.setVisibility(View.VISIBLE);
                fab.setClickable(true);
                fab.setVisibility(View.VISIBLE);
                fabbg.startAnimation(anim);
                fabbg.setVisibility(View.VISIBLE);
                fabbg.setClickable(true);
                fabbg.setVisibility(View.VISIBLE);
            }
        }, 200);


    }


    /**
     * The worker started by the latest AsyncTask_Deleteimage call; the delete handler interrupts
     * it if it is still alive.
     */
    Thread thread_delete = null;

    /**
     * Uses a plain Thread and a Handler rather than AsyncTask. The Handler is created on the
     * calling thread's Looper, so this method must be called from the main thread for the folder
     * removal and adapter update to run there. The record list is loaded synchronously before the
     * worker starts.
     */
    public void AsyncTask_Deleteimage(final String foldername, final int position) {


        // A progress dialog is shown on the UI thread while the records are moved; it cannot be
        // cancelled by the user.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A dialog is created when none is set; a call while one is still set reuses it.
                if (progress_delete == null) {
                    progress_delete = new ProgressDialog(getActivity());
                    progress_delete.setMessage(getResources().getString(R.string.folder_Deleteing_V));
                    progress_delete.show();
                    progress_delete.setCancelable(false);
                    progress_delete.setCanceledOnTouchOutside(false);
                }


            }
        });
        hideimagepath = new ArrayList<HidendataStore>();
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(getActivity());
        // Loads every "image" record whose folder is foldername. The worker loop below reads this
        // field, so it has to be filled before the thread starts.
        this.hideimagepath = hide_and_Unhide_DB.getAllapps_lock_unlock("image", foldername);
        // Receives the single empty message sent when the worker finishes, then removes the folder
        // from the database, the list and the grid.
        @SuppressLint("HandlerLeak") final Handler handler = new Handler() {

            @SuppressLint("NewApi")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The database row is deleted first, then the in-memory entry, then the adapter is
                // told the position is gone. The position is the one captured when the delete was
                // requested.
                folderNmaeDatabase.Delete_folder(foldername);
                folder_list.remove(position);
                hide_album_Adpter.notifyItemRemoved(position);
                refreshadpeter();
                // With exactly one folder left, the list is re-read and the adapter rebuilt with
                // false, which also gives a single-row grid.
                if (folder_list.size() == 1) {
                    folder_list = folderNmaeDatabase.get_allfoldername("imagefolder");
                    setGridRecyclerView(false);
                }

                // Dismisses the dialog and drops the reference, so a later delete call creates a
                // new dialog.
                if (progress_delete != null) {
                    progress_delete.dismiss();
                    progress_delete = null;
                }
                // Interrupts the worker if it is still alive when the message is handled.
                if (thread_delete != null && thread_delete.isAlive()) {
                    thread_delete.interrupt();
                }
            }
        };


        // moves every hidden image of the folder to the recycle bin, then deletes the folder on the UI thread
        thread_delete = new Thread() {
            @Override
            public void run() {
                super.run();
                // The index advances after each record, whether or not its insert and remove succeed.
                for (int i = 0; i < hideimagepath.size(); i++) {
                    try {
                        // Each record is copied to the recycle-bin table with its hidden path, the
                        // type "image" and its original path, and only then removed from the
                        // hidden table. If the insert throws, that record stays hidden and the
                        // loop goes on.
                        recyleViewDataBase.insertApp_Data(hideimagepath.get(i).getHiden_folder_path(), "image", hideimagepath.get(i).getImage_orignal_path());
                        hide_and_Unhide_DB.remove(hideimagepath.get(i).getHiden_folder_path());

                    } catch (Exception e) {
                    }
                }
                // Sent after the last record, so the handler's folder removal always follows the
                // record moves.
                handler.sendEmptyMessage(0);

            }
        };

        thread_delete.start();

    }


    /**
     * Sets the folder grid's height to row times one cell, where a cell is MainActivity.width
     * divided by TabClass.first_screen_row(false). Example: with width 1080 and a divisor of 3, a
     * cell is 360 px, so two rows give 720 px. A NullPointerException, such as missing layout
     * params, is ignored.
     */
    private void viritical_sp(int row) {
        try {


            ViewGroup.LayoutParams vp = mRecyclerView.getLayoutParams();
            float size = MainActivity.width / TabClass.first_screen_row(false);
            vp.height = 0;
            vp.height = (int) size * row;
            mRecyclerView.setLayoutParams(vp);

        } catch (NullPointerException e) {
        }

    }

    /**
     * Shows an alert strip only when at least one hidden image exists, with a moving-text
     * animation and a close control that hides the strip. Any NullPointerException from missing
     * views is ignored.
     */
    private void uninstallergide() {
        try {

            final RelativeLayout uperlayout_alart = (RelativeLayout) rootView.findViewById(R.id.uperlayout_alart);
            RelativeLayout cutbuttonlayout = (RelativeLayout) rootView.findViewById(R.id.cutbuttonlayout);
            final TextView uninstall_unstraction = (TextView) rootView.findViewById(R.id.uninstall_unstraction);
            uninstall_unstraction.setTextColor(Color.parseColor("#808080"));
            hide_and_Unhide_DB = new Hide_and_Unhide_DB(getActivity());
            int size = hide_and_Unhide_DB.get_hide_image_size("image");


            CustomScrollView scroll = (CustomScrollView) rootView.findViewById(R.id.horizontalScrollView);

            // Stops the user from scrolling the strip's CustomScrollView by hand; the text moves
            // only through the animation.
            scroll.setEnableScrolling(false);
            if (size > 0) {
                uninstall_unstraction.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.textmoveanimatiom));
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

            uperlayout_alart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens MustReadActivity after 200 ms. The TimerTask runs on the Timer's
                    // own thread, so the activity is started through runOnUiThread, and
                    // timer.cancel() ends that thread after its one run.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(getActivity(), MustReadActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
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
     * Converts dp to pixels using the system display density, truncating the result. Example: 115
     * dp at density 2.0 gives 230 px.
     */
    public int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    /**
     * Adds up the heights of the children currently attached to the folder grid. Items that have
     * been recycled or never laid out are not counted.
     */
    protected int calculateSwipeRefreshFullHeight() {
        int calculatedRecyclerViewHeight = 0;
        for (int positionPreviewIterator = 0; positionPreviewIterator < mRecyclerView.getChildCount(); positionPreviewIterator++) {
            calculatedRecyclerViewHeight += mRecyclerView.getChildAt(positionPreviewIterator).getHeight();
        }
        return calculatedRecyclerViewHeight;
    }

    /**
     * Fills three feature cards from the same included layout. Each card and its button open the
     * same screen: card one opens Theamemain, card three opens PhotoListActivity, and card four
     * opens TabbarActivityMain.
     */
    private void croess_promotion_one() {
        ad_one_layout = (View) rootView.findViewById(R.id.feturelayout1);
        RelativeLayout view = (RelativeLayout) ad_one_layout.findViewById(R.id.slider);
        TextView detail = (TextView) view.findViewById(R.id.detaildis);
        TextView fname = (TextView) view.findViewById(R.id.fname);
        Button trybutton = (Button) view.findViewById(R.id.trybutton);
        ImageView appicon = (ImageView) view.findViewById(R.id.appicon);
        trybutton.setText(getResources().getString(R.string.change));
        detail.setText(getResources().getString(R.string.Choose_color_themes));
        fname.setText(getResources().getString(R.string.privantuninstaller));
        appicon.setImageResource(R.drawable.colortheam_ad);

        ad_one_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Theamemain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

            }
        });
        trybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Theamemain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

            }
        });


        ad_three_layout = (View) rootView.findViewById(R.id.feturelayout3);
        RelativeLayout view3 = (RelativeLayout) ad_three_layout.findViewById(R.id.slider);
        TextView detail3 = (TextView) view3.findViewById(R.id.detaildis);
        TextView fname3 = (TextView) view3.findViewById(R.id.fname);
        Button trybutton3 = (Button) view3.findViewById(R.id.trybutton);
        ImageView appicon3 = (ImageView) view3.findViewById(R.id.appicon);
        trybutton3.setText(getResources().getString(R.string.nextbuttontext));
        detail3.setText(getResources().getString(R.string.unlocking_wrong));
        fname3.setText(getResources().getString(R.string.induderselfr));
        appicon3.setImageResource(R.drawable.break_ad);

        ad_three_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PhotoListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

            }
        });
        trybutton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PhotoListActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

            }
        });


        ad_four_layout = (View) rootView.findViewById(R.id.feturelayout4);
        RelativeLayout view4 = (RelativeLayout) ad_four_layout.findViewById(R.id.slider);
        TextView detail4 = (TextView) view4.findViewById(R.id.detaildis);
        TextView fname4 = (TextView) view4.findViewById(R.id.fname);
        Button trybutton4 = (Button) view4.findViewById(R.id.trybutton);
        ImageView appicon4 = (ImageView) view4.findViewById(R.id.appicon);
        trybutton4.setText(getResources().getString(R.string.unlockbutton));
        detail4.setText(getResources().getString(R.string.screentwoLower));
        fname4.setText(getResources().getString(R.string.Applock));
        appicon4.setImageResource(R.drawable.applockadd);

        ad_four_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TabbarActivityMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        trybutton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TabbarActivityMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        // Card four is set up fully but then hidden.
        ad_four_layout.setVisibility(View.GONE);

        // The try buttons' backgrounds are cast to GradientDrawable and tinted with the theme's
        // bar colour, so the layout must give them a shape drawable, or the cast throws.
        GradientDrawable shape = (GradientDrawable) (trybutton.getBackground());
        shape.setColor(AppThemeUtility.getupbarlayoutcolor(getActivity()));
        GradientDrawable shape3 = (GradientDrawable) (trybutton3.getBackground());
        shape3.setColor(AppThemeUtility.getupbarlayoutcolor(getActivity()));
        GradientDrawable shape4 = (GradientDrawable) (trybutton4.getBackground());
        shape4.setColor(AppThemeUtility.getupbarlayoutcolor(getActivity()));


    }

    /**
     * Wires the top bar. The drawer opens only when MainActivity's static instance and drawer
     * layout both exist, the recycle-bin icon opens TabbarActivityMain with ACTIVITYNAME set to
     * "image", and the app-lock button is handled by a touch listener.
     */
    private void uperlayouy_button() {
        View view = rootView.findViewById(R.id.uperlayoutapploc);
        ImageView drawableopen = (ImageView) view.findViewById(R.id.drawableopen);
        aplockbutton = (Button) view.findViewById(R.id.applockbutton);
        ImageView planbutton = (ImageView) view.findViewById(R.id.recyleview);

        drawableopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainActivity.mainActivity != null && MainActivity.mDrawerLayout != null) {
                    MainActivity.mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        planbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), TabbarActivityMain.class);
                intent.putExtra("ACTIVITYNAME", "image");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });

        // Returning true consumes every touch, so the button gets no click events. Press plays the
        // shrink animation; release plays the grow animation and, 180 ms later, opens
        // Installapplication.
        aplockbutton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        view.startAnimation(animation_out);


                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        view.startAnimation(animation_in);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(getActivity(), Installapplication.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


                            }
                        }, 180);


                        break;
                    }
                }

                return true;
            }
        });

    }

    /**
     * Sets up the app-lock list. A table that already holds apps is topped up with the
     * package-installer and recent-task rows if they are missing and then shown directly; an empty
     * table is filled first by GetCategoryTask. The search box is wired in both cases.
     */
    private void applockDetails() {
        dataBaseAdapter = new DataBaseAdapter(getContext());
        dtaBaseUnlockapp = new DataBaseUnlockapp(getActivity());
        recyclerView_Applock = (RecyclerView) rootView.findViewById(R.id.recyclerViewapplock);
        pbar = (ProgressBarCircularIndeterminate) rootView.findViewById(R.id.progressBarCircularIndetermininate);
        pbar.setVisibility(View.INVISIBLE);
        serchText = (EditText) rootView.findViewById(R.id.serchbar);
        // Gives the list the height of two 115 dp rows before any data arrives.
        AppLock_viritical_sp(2);

        // Drops the com.android.sampleapp row from the locked-app table if it is present.
        if (dataBaseAdapter.islockapp("com.android.sampleapp")) {
            dataBaseAdapter.remove("com.android.sampleapp");
        }
        if (dtaBaseUnlockapp.isappName_Avlable("Incoming Call")) {
            dtaBaseUnlockapp.remove("com.android.sampleapp");
        }


        // Shown right away only when getAllapps_lock_unlock(false, ...) returns rows. The list
        // shown is getAllapps, which is a separate query.
        if (dtaBaseUnlockapp.getAllapps_lock_unlock(false, getActivity()).size() > 0) {
            if (!dtaBaseUnlockapp.isappName_Avlable("Package installer"))
                pakage_installer_add(getActivity());

            if (!dtaBaseUnlockapp.isappName_Avlable("Recent Task"))
                getrecent_task_pakagename(true);

            // arrlist_Top is replaced by the database list, so getFilterList and noapparefound
            // work on what the database returns.
            arrlist_Top = dtaBaseUnlockapp.getAllapps(getActivity());
            applockAdpter_Horizontal = new ApplockAdpter_Horizontal(this.arrlist_Top, getActivity(), recyclerView_Applock, true);
            recyclerView_Applock.addItemDecoration(new GridSpacing(1, perce, false));
            recyclerView_Applock.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            recyclerView_Applock.setAdapter(applockAdpter_Horizontal);

        } else {
            // On an empty table the list stays empty until the background scan has written the
            // apps and onPostExecute reloads them.
            new GetCategoryTask().execute();
        }

        // The search field becomes focusable in touch mode on the first touch. Returning false
        // lets the EditText still handle that touch, so the keyboard can open.
        serchText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                serchText.setFocusableInTouchMode(true);
                return false;
            }
        });
        // Every text change rebuilds the filtered list and its adapter.
        serchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                serchlist(serchText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * Shows the spinner, scans the launcher apps off the main thread, then loads the stored list
     * into the app-lock grid on the main thread.
     */
    class GetCategoryTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pbar.setVisibility(View.VISIBLE);

        }

        /**
         * A RuntimeException from the scan is swallowed, and onPostExecute still runs and shows
         * whatever the table holds.
         */
        protected String doInBackground(String... args) {
            try {
                GetInstalledAppList();
            } catch (RuntimeException e) {
            }
            return null;

        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Reloads from the database, not from the lists the scan built, so the grid shows the
            // stored rows.
            arrlist_Top = dtaBaseUnlockapp.getAllapps(getActivity());
            applockAdpter_Horizontal = new ApplockAdpter_Horizontal(arrlist_Top, getActivity(), recyclerView_Applock, true);
            recyclerView_Applock.addItemDecoration(new GridSpacing(1, perce, false));
            recyclerView_Applock.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            recyclerView_Applock.setAdapter(applockAdpter_Horizontal);
            pbar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Runs in doInBackground. It splits launcher apps into arrlist_Top, which holds Settings, Play
     * Store and a few special entries, and arrlist, which holds everything else, adds the package
     * installer and recent-task entries, sorts both lists by name, and writes them to the unlock
     * table through checkImportance.
     */
    private void GetInstalledAppList() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Returns one ResolveInfo for each launcher activity, so a package with two launcher
        // activities is added twice.
        List pkgAppsList = getActivity().getPackageManager().queryIntentActivities(mainIntent, 0);
        arrlist = new ArrayList<Applications>();

        for (int i = 0; i < pkgAppsList.size(); i++) {
            ResolveInfo k = (ResolveInfo) pkgAppsList.get(i);

            String paString = k.activityInfo.packageName;
            String setting = k.activityInfo.loadLabel(getActivity().getPackageManager()).toString();
            System.out.println("setting=" + setting + "paString=" + paString);


            // The Settings and Play Store packages get fixed English names instead of their loaded
            // labels.
            if (paString.equalsIgnoreCase("com.android.vending") || paString.equalsIgnoreCase("com.android.settings")) {
                Applications applications = new Applications();
                applications.setA_pakagename(paString);
                if (paString.equalsIgnoreCase("com.android.settings")) {
                    applications.setName("Settings");

                } else {
                    applications.setName("Play Store");
                }
                applications.setStatus(1);
                arrlist_Top.add(applications);

            } else {
                Applications applications = new Applications();
                applications.setA_pakagename(paString);
                applications.setName(setting);
                applications.setStatus(1);
                arrlist.add(applications);
            }
            // On the first iteration a placeholder with package "SPACE" and name "ds" is inserted
            // at the front of arrlist_Top. The sort below moves it to where "ds" falls
            // alphabetically.
            if (i == 0) {
                Applications applications = new Applications();
                applications.setA_pakagename("SPACE");
                applications.setName("ds");
                applications.setStatus(1);
                arrlist_Top.add(i, applications);

            }




        }
        // API 22 and below use com.android.packageinstaller; newer versions try
        // com.google.android.packageinstaller first and fall back to com.android.packageinstaller.
        ApplicationInfo installer_app = null;
        String installerpakage = "com.google.android.packageinstaller";


            try {
                if (Build.VERSION.SDK_INT <= 22) {
                    installer_app = getActivity().getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);
                } else
                    installer_app = getActivity().getPackageManager().getApplicationInfo(installerpakage, 0);

            } catch (Exception e) {

                 // If neither installer package is found, pakageinstallererror sorts and stores
                 // the lists built so far and installer_app stays null.
                 try {
                    installer_app = getActivity().getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);
                } catch (Exception ignored) {
                     pakageinstallererror();

                }


            }



           // A null installer_app throws here, and the catch below stores the lists through
           // pakageinstallererror.
           try {
                final String paString = installer_app.packageName;
                String setting = installer_app.loadLabel(getActivity().getPackageManager()).toString();
               if (paString.equalsIgnoreCase("com.android.packageinstaller") || paString.equalsIgnoreCase("com.google.android.packageinstaller")) {
                   Applications applications = new Applications();
                   applications.setA_pakagename(paString);
                   applications.setName("Package installer");
                   applications.setStatus(1);
                   arrlist_Top.add(applications);
                   // Both branches do the same thing: they add the recent-task entry if one
                   // applies and then append a placeholder with package "com.zzzz.space" and name
                   // "zzz".
                   if (Build.VERSION.SDK_INT >= 26) {
                       getrecent_task_pakagename(false);
                       Applications applications2 = new Applications();
                       applications2.setA_pakagename("com.zzzz.space");
                       applications2.setName("zzz");
                       applications2.setStatus(1);
                       arrlist_Top.add(arrlist_Top.size(), applications2);
                       System.out.print("");
                   } else {
                       getrecent_task_pakagename(false);
                       Applications applications2 = new Applications();
                       applications2.setA_pakagename("com.zzzz.space");
                       applications2.setName("zzz");
                       applications2.setStatus(1);
                       arrlist_Top.add(arrlist_Top.size(), applications2);
                   }
               } else {
                   Applications applications = new Applications();
                   applications.setA_pakagename(paString);
                   applications.setName(setting);
                   applications.setStatus(1);
                   arrlist.add(applications);
               }


            // Case-insensitive sort by display name; for example "zzz" ends up after "Settings"
            // and "Play Store".
            Collections.sort(arrlist, new Comparator<Applications>() {
                @Override
                public int compare(Applications o1, Applications o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });
            Collections.sort(arrlist_Top, new Comparator<Applications>() {
                @Override
                public int compare(Applications o1, Applications o2) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
            });


            // Writes both sorted lists, placeholders included, to the unlock table.
            checkImportance();
        } catch (Exception e) {
               e.printStackTrace();
               pakageinstallererror();

           }




    }

    /**
     * Used when the package installer cannot be resolved: it sorts both lists by name and stores
     * them without adding an installer entry.
     */
    private void pakageinstallererror() {
        Collections.sort(arrlist, new Comparator<Applications>() {
            @Override
            public int compare(Applications o1, Applications o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        Collections.sort(arrlist_Top, new Comparator<Applications>() {
            @Override
            public int compare(Applications o1, Applications o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });


        checkImportance();


    }

    /**
     * Copies every entry of arrlist_Top and then of arrlist into DataBaseUnlockapp with status 1.
     * It returns false in every case.
     */
    private boolean checkImportance() {
        Applications applications;
        UnlockAppData data;
        for (int i = 0; i < arrlist_Top.size(); i++) {
            applications = arrlist_Top.get(i);
            data = new UnlockAppData();
            data.setA_pakagename(applications.getA_pakagename());
            data.setName(applications.getName());
            data.setStatus(1);
            dtaBaseUnlockapp.Unlockapp_insertApp(data);

        }
        for (int i = 0; i < arrlist.size(); i++) {
            applications = arrlist.get(i);
            data = new UnlockAppData();
            data.setA_pakagename(applications.getA_pakagename());
            data.setName(applications.getName());
            data.setStatus(1);
            dtaBaseUnlockapp.Unlockapp_insertApp(data);

        }


        return false;
    }


    /**
     * Sets the app-lock list height to i rows of 115 dp each; example: i = 2 gives 230 dp, which
     * is 690 px at density 3.0.
     */
    private void AppLock_viritical_sp(int i) {

        ViewGroup.LayoutParams vp = recyclerView_Applock.getLayoutParams();
        vp.height = 0;
        vp.height = dpToPx(i * 115);
        recyclerView_Applock.setLayoutParams(vp);

    }

    /**
     * Filters arrlist_Top by name prefix and rebuilds the adapter. getFilterList runs twice, once
     * for the count and once for the adapter's list. The spacing decoration is added only when
     * none exists yet.
     */
    public void serchlist(String text) {
        int size = getFilterList(text).size();
        applockAdpter_Horizontal = new ApplockAdpter_Horizontal(getFilterList(text), getActivity(), recyclerView_Applock, true);
        if (recyclerView_Applock.getItemDecorationCount() == 0)
            recyclerView_Applock.addItemDecoration(new GridSpacing(1, perce, false));

        // More than six matches give two horizontal rows; one to six matches, or none, give a
        // single row. Example: 7 matches give 2 rows, 6 matches give 1 row.
        if (size > 6) {
            recyclerView_Applock.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
            AppLock_viritical_sp(2);
        } else if (size > 0) {
            recyclerView_Applock.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            AppLock_viritical_sp(1);
        } else {
            recyclerView_Applock.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false));
            AppLock_viritical_sp(1);
        }
        recyclerView_Applock.setAdapter(applockAdpter_Horizontal);
    }

    /**
     * Returns the entries of arrlist_Top whose names start with serchtext, ignoring case; an empty
     * search string matches every entry. The local arrlist here is a new list, separate from the
     * field of the same name.
     */
    public ArrayList<Applications> getFilterList(String serchtext) {
        int size = arrlist_Top.size();
        Applications applications;
        ArrayList<Applications> arrlist = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            applications = arrlist_Top.get(i);
            // Placeholder entries are matched too; for example, "z" matches the entry named "zzz".
            if (applications.getName().toUpperCase().startsWith(serchtext.toUpperCase())) {
                arrlist.add(applications);
            }

        }
        // Called with the number of matches on every filter pass.
        noapparefound(arrlist.size());
        return arrlist;
    }


    /**
     * Opens the permission dialog when usage-stats access, overlay permission or
     * battery-optimization exemption is missing. The dialog is kept in assibilityServicsDilog so
     * that onResume can refresh it.
     */
    public void assibility_poup() {


        if (!AssibilityServicsDilog.hasUsageStatsPermission(getActivity()) ||
                !Finger_Utility.chake_overlay(getActivity()) || !AndroidEightUtility.checkIfBatteryOptimizationIgnored(getActivity())) {
            assibilityServicsDilog = new AllApplockPermationDialog(getActivity());

            assibilityServicsDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            assibilityServicsDilog.setCanceledOnTouchOutside(false);
            assibilityServicsDilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            assibilityServicsDilog.show();

        }


    }




    /**
     * Reads Settings.Secure.ACCESSIBILITY_ENABLED and returns true only when it is 1. A missing
     * setting leaves the value at 0, which gives false.
     */
    public boolean isAccissibilityEnabled() {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
        }


        if (accessibilityEnabled == 1) {
            return true;

        } else {

            return false;
        }
    }

    /**
     * Goes through every folder position. findViewByPosition returns null for items that are not
     * laid out, and those are skipped. A NullPointerException, such as from a missing layout
     * manager, ends the loop.
     */
    private void remove_animation_onRecyleview() {
        for (int i = 0; i < folder_list.size(); i++) {
            try {
                View view = mRecyclerView.getLayoutManager().findViewByPosition(i);
                if (view != null) {
                    view.clearAnimation();

                }


            } catch (NullPointerException e) {
                break;
            }
        }
    }

    /**
     * Does the same for the app-lock list, using arrlist_Top's size as the position range.
     */
    private void remove_animation_onApplockRecyleview() {
        View view = null;
        for (int i = 0; i < arrlist_Top.size(); i++) {
            try {
                if (recyclerView_Applock != null)
                    view = recyclerView_Applock.getLayoutManager().findViewByPosition(i);
                if (view != null) {
                    view.clearAnimation();
                }
            } catch (NullPointerException e) {
                break;
            }
        }
    }

    /**
     * Looks up the lock icon and info text and leaves both hidden, for any count passed in.
     */
    public void noapparefound(int appnuber) {
        TextView textview = (TextView) rootView.findViewById(R.id.infotextlock);
        ImageView iconlockunlok=(ImageView) rootView.findViewById(R.id.iconlockunlok);
        iconlockunlok.setVisibility(View.INVISIBLE);
        textview.setVisibility(View.INVISIBLE);

        if (appnuber == 0) {
            iconlockunlok.setVisibility(View.INVISIBLE);
            textview.setVisibility(View.INVISIBLE);
        } else {
            iconlockunlok.setVisibility(View.INVISIBLE);
            textview.setVisibility(View.INVISIBLE);
        }


    }


    String version = "";


    /**
     * Compares the installed versionName with the one stored in SharedPreferences, both parsed as
     * floats. When the installed one is higher, the new version is saved and UpdateDilog is shown.
     * Example: stored "1.5" and installed "1.6" save "1.6" and show the dialog. A versionName that
     * is not a number skips the dialog and is saved as is.
     */
    private void Updatdiloglist() throws PackageManager.NameNotFoundException {

        try {
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            if (Float.parseFloat(version) > Float.parseFloat(getversionname())) {
                saveversionname(version);
                final UpdateDilog updateDilog = new UpdateDilog(getActivity());
                updateDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                updateDilog.show();
                updateDilog.setCanceledOnTouchOutside(false);
                updateDilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        } catch (NumberFormatException e) {
            saveversionname(version);
        }

    }

    public String getversionname() {

        try {
            SharedPreferences prefs = getActivity().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
            // Defaults to "0" on first run, so any positive numeric versionName shows the dialog
            // once.
            String oldversion = prefs.getString("VERSION", "0");
            return oldversion;


        } catch (ClassCastException e) {
            // Taken when the stored VERSION value is not a String.
            return "";
        }

    }

    public void saveversionname(String version) {


        SharedPreferences prefs = getActivity().getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("VERSION", version);
        // commit() writes the value synchronously before returning.
        edit.commit();


    }


    private void updade_freebutto() {


    }

    /**
     * Wires seven rows in the "more features" block, each row and its label going to the same
     * place: op1 opens FakeCoverMain, op2 opens TabbarActivityMain, op3 opens the colour popup,
     * op4 opens LanguageList, op5 opens Random_Keybord_Tutrial, op6 opens IconHide, and op7 opens
     * MustReadActivity.
     */
    private void feture_layoutclick() {
        View view = rootView.findViewById(R.id.morefeture);

        RelativeLayout op1 = (RelativeLayout) view.findViewById(R.id.op1);
        RelativeLayout op2 = (RelativeLayout) view.findViewById(R.id.op2);
        RelativeLayout op3 = (RelativeLayout) view.findViewById(R.id.op3);
        RelativeLayout op4 = (RelativeLayout) view.findViewById(R.id.op4);
        RelativeLayout op5 = (RelativeLayout) view.findViewById(R.id.op5);
        RelativeLayout op6 = (RelativeLayout) view.findViewById(R.id.op6);
        RelativeLayout op7 = (RelativeLayout) view.findViewById(R.id.op7);

        TextView fakecovettext = (TextView) view.findViewById(R.id.fakecovettext);
        TextView recylebintext = (TextView) view.findViewById(R.id.recylebintext);
        TextView apptheamtext = (TextView) view.findViewById(R.id.apptheamtext);
        TextView languagetext = (TextView) view.findViewById(R.id.languagetext);
        TextView randomkeytext = (TextView) view.findViewById(R.id.randomkeytext);
        TextView iconhidetext = (TextView) view.findViewById(R.id.iconhidetext);
        TextView antilostguidetext = (TextView) view.findViewById(R.id.antilostguidetext);

        op1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FakeCoverMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        fakecovettext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FakeCoverMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        op2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TabbarActivityMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        recylebintext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TabbarActivityMain.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        op3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showcoloedialog();


            }
        });
        apptheamtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showcoloedialog();
            }
        });
        op4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LanguageList.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        languagetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LanguageList.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        op5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Random_Keybord_Tutrial.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        randomkeytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Random_Keybord_Tutrial.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        op6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), IconHide.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        iconhidetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), IconHide.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });
        op7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MustReadActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


            }
        });
        antilostguidetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MustReadActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            }
        });


    }


    /**
     * Shows the colour popup; the no-title feature is requested before show() and the transparent
     * background is set after it.
     */
    private void showcoloedialog() {
        ColorPoup poup = new ColorPoup(getActivity());
        poup.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        poup.show();
        poup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    }


    /**
     * Refreshes the adapter's static locked-package list from the database, but only when that
     * list already exists. It relies on dataBaseAdapter having been set by applockDetails.
     */
    public static void updat_applock_list() {
        if (ApplockAdpter_Horizontal.lockedapp != null) {
            ApplockAdpter_Horizontal.lockedapp.clear();
            // clear() empties the old list object before the field is pointed at the new list from
            // the database.
            ApplockAdpter_Horizontal.lockedapp = dataBaseAdapter.getAllLockappPakge();
        }
    }

    /**
     * A static form of the installer lookup in GetInstalledAppList. It writes a "Package
     * installer" row straight into DataBaseUnlockapp. If no installer package is found, the null
     * package info throws and the catch below leaves the table unchanged.
     */
    public static void pakage_installer_add(Activity activity) {
        ApplicationInfo installer_app = null;
        String installerpakage = "com.google.android.packageinstaller";


        try {
            if (Build.VERSION.SDK_INT <= 22) {
                installer_app = activity.getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);
            } else
                installer_app = activity.getPackageManager().getApplicationInfo(installerpakage, 0);

        } catch (Exception e) {

            try {
                installer_app = activity.getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);
            } catch (Exception ignored) {


            }

        }


        try {
            DataBaseUnlockapp dtaBaseUnlockapp = new DataBaseUnlockapp(activity);
            final String paString = installer_app.packageName;
            if (paString.equalsIgnoreCase("com.android.packageinstaller") || paString.equalsIgnoreCase("com.google.android.packageinstaller")) {
                UnlockAppData applications = new UnlockAppData();
                applications.setA_pakagename(paString);
                applications.setName("Package installer");
                applications.setStatus(1);
                dtaBaseUnlockapp.Unlockapp_insertApp(applications);

            }


        } catch (Exception ignored) {


        }


    }

    /**
     * Adds a "Recent Task" entry for com.android.systemui when Buttonclick.isRecentApps allows it.
     * With isdatabase true the entry goes into DataBaseUnlockapp, which needs dtaBaseUnlockapp set
     * by applockDetails; otherwise it is appended to arrlist_Top. If systemui cannot be resolved,
     * the method returns without adding anything.
     */
    private void getrecent_task_pakagename(boolean isdatabase) {
        ApplicationInfo installer_app = null;
        String installerpakage = "com.android.systemui";
        try {
            installer_app = getActivity().getPackageManager().getApplicationInfo(installerpakage, 0);
        } catch (Exception ignored) {
            return;
        }

        final String paString = installer_app.packageName;
        if (paString.equalsIgnoreCase("com.android.systemui")) {

            if (isdatabase) {
                if (Buttonclick.isRecentApps(getActivity())) {
                    UnlockAppData applications1 = new UnlockAppData();
                    applications1.setA_pakagename(paString);
                    applications1.setName("Recent Task");
                    applications1.setStatus(1);
                    dtaBaseUnlockapp.Unlockapp_insertApp(applications1);

                }
            } else {
                if (Buttonclick.isRecentApps(getActivity())) {
                    Applications applications1 = new Applications();
                    applications1.setA_pakagename(paString);
                    applications1.setName("Recent Task");
                    applications1.setStatus(1);
                    arrlist_Top.add(applications1);

                }
            }
        }


    }


    /**
     * The update info from JsonParsing must look like "code/flag": a whole number before the slash
     * and a second part after it. Otherwise parseInt or split[1] throws here, and nothing catches
     * it.
     */
    private void UpdateDilogCall() {
        JsonParsing parsing = new JsonParsing();
        parsing.jsonparser(getActivity());
        String updtaeversion = parsing.getUpdateApp();

        String[] split = updtaeversion.split("/");
        int goagleplaycode = Integer.parseInt(split[0]);
        int versionCode = 0;
        try {
            versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only the flag "F", in any case, makes this a forced update.
        if (split[1].equalsIgnoreCase("F"))
            ISforceupdate = true;

        // A newer store code with the "F" flag always shows the forced dialog. Without "F", the
        // dialog appears when the stored counter is exactly 2, and the counter is then reset to 0.
        // Example: "25/F" with versionCode 20 shows it at once.
        if (goagleplaycode > versionCode && ISforceupdate) {

            ForseUdateDialog dialog_forseupdateDialog = new ForseUdateDialog(getActivity(), ISforceupdate);
            dialog_forseupdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog_forseupdateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog_forseupdateDialog.show();
            dialog_forseupdateDialog.setCanceledOnTouchOutside(false);
            dialog_forseupdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else if (goagleplaycode > versionCode && Saveboolean.get_update_count(getActivity()) == 2) {
            // After this reset, showing the non-forced dialog again takes several more
            // onCreateView calls that reach the counting branch below.
            Saveboolean.saveUpdateCount(getActivity(), 0);
            ForseUdateDialog dialog_forseupdateDialog = new ForseUdateDialog(getActivity(), ISforceupdate);
            dialog_forseupdateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog_forseupdateDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog_forseupdateDialog.show();
            dialog_forseupdateDialog.setCanceledOnTouchOutside(false);
            dialog_forseupdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // With no dialog shown, the counter increments on each call and resets once it is
            // above 2. Example: 0 → 1 → 2 → 3 → 0 when the installed build is current.
            if (Saveboolean.get_update_count(getActivity()) > 2) {
                Saveboolean.saveUpdateCount(getActivity(), 0);
            } else {
                Saveboolean.saveUpdateCount(getActivity(), Saveboolean.get_update_count(getActivity()) + 1);

            }
        }


    }

    /**
     * A counter stored in Saveboolean. It advances by one on each call and shows RatePoup when it
     * reaches 3, resetting it to 0. Example: starting from 0, the first three calls store 1, 2 and
     * 3, and the fourth shows the popup.
     */
    private void callratepoup() {
        int ratcount = Saveboolean.get_rate_count(getActivity());
        if (ratcount == 3) {
            isratedialog = true;
            RatePoup dialog_alart = new RatePoup(getActivity());
            dialog_alart.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog_alart.show();
            dialog_alart.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.parseColor("#00000000")));
            Saveboolean.Save_rate_Count(getActivity(), 0);

        } else {
            // The count is read again and stored after a reset to 0, so the net effect is an
            // increment by one.
            int ratcount2 = Saveboolean.get_rate_count(getActivity()) + 1;
            Saveboolean.Save_rate_Count(getActivity(), 0);
            Saveboolean.Save_rate_Count(getActivity(), ratcount2);
        }

    }

    /**
     * IscallOneTime is set back to true only when the network is available and the stored ads flag
     * is false; the ad-type branches below do nothing else.
     */
    private void callNativeAds() {

        if (!Rate_Share_Moreapps.isNetworkAvaliable(getActivity())) {

        } else if (Saveboolean.get_IsAds(getActivity()) == true) {

        } else {
            IscallOneTime = true;
            if (MainActivity.Nativeadtype.equalsIgnoreCase(Utility.NativeAdsFacebook)) {

            } else if (MainActivity.Nativeadtype.equalsIgnoreCase(Utility.NativeAdMobAds)) {

            }
        }
    }
    /**
     * Shows the extra-permissions icon only on devices that AndroidEightUtility.ISOtherPhone
     * reports. A tap on the icon opens the matching permission dialog.
     */
    private void miuiPhone(){

        ImageView miui = (ImageView) rootView.findViewById(R.id.miui);
        if (AndroidEightUtility.ISOtherPhone(getActivity()))
            miui.setVisibility(View.VISIBLE);
        else miui.setVisibility(View.GONE);

        miui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherPhoneAppLockPermation.OtherPhoneAppLockPermation_Dilog(getActivity());
            }
        });






    }

    /**
     * Builds a non-cancelable confirmation. Activate passes onoff on to
     * Settings.call_assibility_activity and closes the dialog; Cancel only closes it.
     */
    private void assibility_alert(final String onoff) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.save_mode_activate_message)
                .setCancelable(false)

                .setPositiveButton(R.string.activate, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        com.app.lukkoapp.mallow.settings.Settings.call_assibility_activity(getActivity(), onoff);
                        dialog.dismiss();

                    }
                })
                .setNegativeButton(R.string.Cancel_V, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();

    }


}
