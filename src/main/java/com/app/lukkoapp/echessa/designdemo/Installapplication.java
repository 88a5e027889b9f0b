/*
 * Builds and shows a list of lockable launcher apps, filling a local store on first run and
 * reading it back on later runs. onCreate asks DataBaseUnlockapp for its rows. If there are none,
 * GetCategoryTask queries the package manager off the UI thread and splits the results. Settings,
 * Play Store, the package installer and fixed named rows go into the shared
 * MainActivity.arrlist_Top, and all other apps go into arrlist. Both lists are sorted, every row
 * is written to the store, and the list is then reloaded from the store and bound to the
 * RecyclerView. onResume refreshes the toolbar's locked/total counter and updates or closes the
 * permissions dialog once all three permissions are granted.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.dilog.AllApplockPermationDialog;
import com.app.lukkoapp.mallow.dilog.AppLicationDetails;
import com.app.lukkoapp.mallow.settings.RecyclerItemClickListener;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.unlockedapp.UnlockAppData;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.play.lockscre.Buttonclick;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AndroidLDialog;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.recruit_lifestyle.android.widget.WaveSwipeRefreshLayout;

/**
 * The activity is also the pull-to-refresh listener, and onRefresh only schedules a delayed redraw
 * of the adapter.
 */
public class Installapplication extends AppCompatActivity implements WaveSwipeRefreshLayout.OnRefreshListener {

    AndroidLDialog androidLDialog = null;
    String version = "";
    /**
     * Holds the ordinary launcher apps, which GetInstalledAppList rebuilds. Settings, Play Store
     * and the fixed rows go to MainActivity.arrlist_Top instead.
     */
    ArrayList<Applications> arrlist = new ArrayList<>();
    All_app_Recycler_Adapter adapter;
    /**
     * Filled in onCreate, and each name is passed in order to getfive_uperapp. The long-press
     * handler checks five of these names separately.
     */
    public static String[] up_appname;
    int totalappinpohone = 0;
    int totalapploked = 0;
    int j = -1;
    EditText sertext;
    ImageView backserch;
    ImageView cleartext;
    LinearLayout layout;
    public  RecyclerView recyclerView;

    /**
     * Assigned in the constructor, so it is already set when onCreate uses it as the Context
     * before super.onCreate runs.
     */
    public static Installapplication installapplication;
    DataBaseAdapter dataBaseAdapter;
    public static Toolbar toolbar;
    public static TextView totalappText;
    /**
     * When this is true and Utility_lock.ispoupshow is also true, onResume calls getsettingpakage
     * for the "Settings" row.
     */
    public static boolean settinglock_unlock = false;
    public static int toplistsize = 0;

    /**
     * Replaced with a new instance in onCreate once the views exist.
     */
    SerchListView serchListView = new SerchListView(this);

    DataBaseUnlockapp dtaBaseUnlockapp;
    AllApplockPermationDialog assibilityServicsDilog = null;

    /**
     * Publishes the instance as soon as the activity is constructed, so the static reference never
     * waits for any lifecycle callback.
     */
    public Installapplication() {
        installapplication = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        KillAllActivity.kill_activity(installapplication);
        // The theme is applied before super.onCreate and setContentView, because views inflated
        // afterwards take their styling from the theme already set.
        AppThemeUtility.settheme(installapplication);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockapp);

        up_appname = new String[]{"ds", "Package installer", "Play Store", "Settings", "Incoming Call", "Recent Task" ,"zzz"};
        // Has to run after setContentView, because it looks up the toolbar view in the inflated
        // layout.
        actiobar();
        // Starts a new empty list, so the first-run scan appends to fresh state and does not add
        // to rows left from an earlier visit.
        MainActivity.arrlist_Top = new ArrayList<>();
        dataBaseAdapter = new DataBaseAdapter(installapplication);
        dtaBaseUnlockapp = new DataBaseUnlockapp(installapplication);
        KillAllActivity.kill_activity(installapplication);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        layout = (LinearLayout) findViewById(R.id.linearLayout_search);

        serchListView = new SerchListView(this);
        backserch = (ImageView) findViewById(R.id.image_search_back);
        sertext = (EditText) findViewById(R.id.editText1);

        cleartext = (ImageView) findViewById(R.id.clearSearch);

        // When the saved "RATE_DILOG" flag is true, the "DILOG" flag is stored as false.
        if (Saveboolean.getbooleandata(installapplication, "RATE_DILOG")) {
            Saveboolean.savebooleandata(installapplication, "DILOG", false);
        }

        // Wires up the refresh layout before any list is bound.
        initView();
        // An empty result from the store is treated as a first run and triggers the full package
        // scan. Otherwise the stored rows are used directly.
        List<Applications> lockapp = dtaBaseUnlockapp.getAllapps_lock_unlock(false, installapplication);
        if (lockapp.size() <= 0) {
            new GetCategoryTask().execute();
        } else {
            // Adds the package-installer row to the store if an earlier run stored no row under
            // that name.
            if (!dtaBaseUnlockapp.isappName_Avlable("Package installer")) {
                Hide_ImageAlbumActivity.pakage_installer_add(installapplication);
            }
            // Also adds the "Recent Task" row if it is missing. That row is stored only when the
            // device supports it, so the check repeats on every launch until it succeeds.
            if (!dtaBaseUnlockapp.isappName_Avlable("Recent Task")){
                getrecent_task_pakagename();
            }

            for (String s : up_appname) {
                dtaBaseUnlockapp.getfive_uperapp(s);
                // Overwritten on every pass, so after the loop it holds the list size left after
                // the last call.
                toplistsize = MainActivity.arrlist_Top.size();
            }
            // The adapter binds to the rows the store returns for the true flag, not to any list
            // built in memory.
            MainActivity.arrlist_Top = dtaBaseUnlockapp.getAllapps_lock_unlock(true, installapplication);

            adapter = new All_app_Recycler_Adapter(MainActivity.arrlist_Top, installapplication, recyclerView, true, true);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(installapplication));

            // Both statics now point to the same list object, so a change made through one is seen
            // through the other.
            MainActivity.arrlist_permanebt = MainActivity.arrlist_Top;
        }


        // A plain tap does nothing. A long press opens the details dialog only for the five
        // built-in rows. The position is looked up in MainActivity.arrlist_Top, so that list must
        // be the same one the adapter shows.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(installapplication, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {
                Applications app = MainActivity.arrlist_Top.get(position);
                if (app.getName().equalsIgnoreCase("Incoming Call") || app.getName().equalsIgnoreCase("Package installer") || app.getName().equalsIgnoreCase("Play Store") || app.getName().equalsIgnoreCase("Settings")|| app.getName().equalsIgnoreCase("Recent Task")) {
                    appinfoDilog(app);
                }


            }
        }));

        // Reads the list size at this moment. On the first-run path the list is filled by the
        // background task, and onPostExecute updates the "no apps" message once it has bound.
        int appsize = MainActivity.arrlist_Top.size();
        noapparefound(appsize);
        // The layout is kept in a static field and hidden when the screen is created.
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);

    }




    /**
     * Lists every activity that appears in the launcher, using ACTION_MAIN with CATEGORY_LAUNCHER.
     * Two packages are singled out and given the fixed labels "Settings" and "Play Store" in the
     * top list. Every other package keeps its launcher label and goes into arrlist.
     */
    private void GetInstalledAppList() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List pkgAppsList = getPackageManager().queryIntentActivities(mainIntent, 0);

        // Rebuilt on every call, so a repeated scan does not duplicate entries.
        arrlist = new ArrayList<>();
        for (int i = 0; i < pkgAppsList.size(); i++) {
            ResolveInfo info = (ResolveInfo) pkgAppsList.get(i);
            String pakageName = info.activityInfo.packageName;
            String applauchername = info.activityInfo.loadLabel(getPackageManager()).toString();
            System.out.println("setting=" + applauchername + "paString=" + pakageName);

            if (!pakageName.equalsIgnoreCase("com.android.vending") && !pakageName.equalsIgnoreCase("com.android.settings")) {
                Applications appss = new Applications();
                appss.setA_pakagename(pakageName);
                appss.setName(applauchername);
                int value = 1;
                appss.setStatus(value);
                arrlist.add(appss);
            } else {
                Applications appss = new Applications();
                appss.setA_pakagename(pakageName);
                if (pakageName.equalsIgnoreCase("com.android.settings")) {
                    appss.setName("Settings");
                } else {
                    appss.setName("Play Store");
                }

                int value = 1;
                appss.setStatus(value);
                MainActivity.arrlist_Top.add(appss);
            }
            // Runs only on the first pass, and only when at least one launcher activity exists. It
            // inserts the "ds"/"SPACE" row at index 0. For example, if the first activity is
            // Settings, the top list becomes [ds, Settings].
            if (i == 0) {
                Applications appss = new Applications();
                appss.setA_pakagename("SPACE");
                appss.setName("ds");
                int value = 1;
                appss.setStatus(value);
                MainActivity.arrlist_Top.add(i, appss);
            }


        }

        ApplicationInfo app = null;
        try {
            // API level 22 and below use the older package-installer package name, and newer
            // levels use the other one, or the older one where only that exists. If the lookup
            // throws, the outer catch handles it.
            if (Build.VERSION.SDK_INT <= 22) {
                app = getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);
            } else {
                try {
                    app = getPackageManager().getApplicationInfo("com.google.android.packageinstaller", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    app = getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);
                }
            }

            try {

                String pakage = app.packageName;
                String applauchername = app.loadLabel(getPackageManager()).toString();
                // A matching installer adds the "Package installer" row. The "Incoming Call" row
                // is added only below Android O, and the "zzz" row is appended on both branches.
                if (pakage.equalsIgnoreCase("com.android.packageinstaller") || pakage.equalsIgnoreCase("com.google.android.packageinstaller")) {
                    Applications appss = new Applications();
                    appss.setA_pakagename(pakage);
                    appss.setName("Package installer");
                    int value = 1;
                    appss.setStatus(value);
                    MainActivity.arrlist_Top.add(appss);

                    Applications incomingcall = new Applications();
                    incomingcall.setA_pakagename("com.android.afsar");
                    incomingcall.setName("Incoming Call");
                    value = 1;
                    incomingcall.setStatus(value);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        Applications appzzz = new Applications();
                        appzzz.setA_pakagename("com.zzzz.space");
                        appzzz.setName("zzz");
                        value = 1;
                        appzzz.setStatus(value);
                        // Adding at index size() appends the row to the end.
                        int s = MainActivity.arrlist_Top.size();
                        MainActivity.arrlist_Top.add(s, appzzz);

                    } else {
                        MainActivity.arrlist_Top.add(incomingcall);

                        Applications appzzz = new Applications();
                        appzzz.setA_pakagename("com.zzzz.space");
                        appzzz.setName("zzz");
                        value = 1;
                        appzzz.setStatus(value);
                        int s = MainActivity.arrlist_Top.size();
                        MainActivity.arrlist_Top.add(s, appzzz);
                    }

                } else {
                    Applications appss = new Applications();
                    appss.setA_pakagename(pakage);
                    appss.setName(applauchername);
                    int value = 1;
                    appss.setStatus(value);
                    arrlist.add(appss);
                }
                // Both lists are sorted by name, ignoring case. The built-in rows end up in the
                // order ds, Incoming Call, Package installer, Play Store, Settings, zzz, so "ds"
                // sorts before these rows and "zzz" after them.
                Collections.sort(arrlist, new Comparator<Applications>() {
                    @Override
                    public int compare(Applications item1, Applications item2) {
                        return item1.getName().compareToIgnoreCase(item2.getName());
                    }
                });
                Collections.sort(MainActivity.arrlist_Top, new Comparator<Applications>() {
                    @Override
                    public int compare(Applications item1, Applications item2) {
                        return item1.getName().compareToIgnoreCase(item2.getName());
                    }
                });


                // Stores the sorted rows. This is the only point where the first-run scan reaches
                // the store.
                checkImportance();
            } catch (Exception e) {
                e.printStackTrace();
                // If building the installer rows fails partway, the lists as built so far are
                // still sorted and stored.
                pakageinstallererror();
            }

        } catch (Exception e) {

            // Retries with the older installer package name. If that also fails, the lists are
            // sorted and stored without an installer row.
            try {
                app = getPackageManager().getApplicationInfo("com.android.packageinstaller", 0);

            } catch (Exception e1) {

                pakageinstallererror();

            }
        }

    }


    private void initView() {
        mWaveSwipeRefreshLayout = (WaveSwipeRefreshLayout) findViewById(R.id.main_swipe);
        mWaveSwipeRefreshLayout.setColorSchemeColors(Color.WHITE, Color.WHITE);
        mWaveSwipeRefreshLayout.setOnRefreshListener(this);
        // The wave takes the theme's toolbar colour. The spinner is drawn white on it.
        mWaveSwipeRefreshLayout.setWaveColor(AppThemeUtility.getupbarlayoutcolor(installapplication));
    }


    @Override
    public void onRefresh() {
        refresh();
        System.out.println("dddcc");
    }


    /**
     * Waits 3000 ms on the calling thread's looper, then redraws the adapter if one exists and
     * stops the refresh animation. The adapter may still be null while the first-run task is
     * working.
     */
    private void refresh() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                mWaveSwipeRefreshLayout.setRefreshing(false);
            }
        }, 3000);
    }

    @Override
    public void onResume() {


        if (Utility_lock.ispoupshow && settinglock_unlock) {
            dtaBaseUnlockapp.getsettingpakage("Settings", installapplication);
        }
        // Refreshes the locked/total title each time the screen returns to the foreground, for
        // example after locking apps elsewhere.
        totaapploked();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refresh();
        try {
            // The dialog exists only after assibility_poup has shown it. Each permission row is
            // re-checked, and the dialog closes only when usage access, overlay and the
            // battery-optimisation exemption are all granted. A NullPointerException while doing
            // this is ignored.
            if (assibilityServicsDilog != null) {
                assibilityServicsDilog.permatio_one_layout();
                assibilityServicsDilog.permatio_Two_layout();
                assibilityServicsDilog.permatio_Three_layout();
                if (AssibilityServicsDilog.hasUsageStatsPermission(this) && Finger_Utility.chake_overlay(this) && AndroidEightUtility.checkIfBatteryOptimizationIgnored(this)) {
                    if (assibilityServicsDilog != null) {
                        assibilityServicsDilog.dismiss();
                    }
                }

            }
        } catch (NullPointerException e) {

        }

        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (installapplication == this) {
            installapplication = null;
            toolbar = null;
            totalappText = null;
            nativeaddlayout = null;
        }
        super.onDestroy();
    }

    /**
     * Writes every row to the store with status 1, taking the top list first and then arrlist. It
     * also records the size of the top list. Its return value is always false.
     */
    private boolean checkImportance() {
        // Runs on the scan thread: each insert closes its helper's database, so this thread keeps
        // its own helper apart from the one the UI thread queries.
        DataBaseUnlockapp dtaBaseUnlockapp = new DataBaseUnlockapp(this);
        toplistsize = MainActivity.arrlist_Top.size();
        boolean hideimage = false;


        for (int i = 0; i < MainActivity.arrlist_Top.size(); i++) {
            Applications apps = MainActivity.arrlist_Top.get(i);
            UnlockAppData unlockAppData = new UnlockAppData();
            unlockAppData.setA_pakagename(apps.getA_pakagename());
            unlockAppData.setName(apps.getName());
            int value = 1;
            unlockAppData.setStatus(value);
            dtaBaseUnlockapp.Unlockapp_insertApp(unlockAppData);
        }

        for (int i = 0; i < arrlist.size(); i++) {
            Applications apps = arrlist.get(i);
            UnlockAppData unlockAppData = new UnlockAppData();
            unlockAppData.setA_pakagename(apps.getA_pakagename());
            unlockAppData.setName(apps.getName());
            int value = 1;
            unlockAppData.setStatus(value);
            dtaBaseUnlockapp.Unlockapp_insertApp(unlockAppData);
        }


        return hideimage;
    }

    /**
     * Used when the installer package cannot be resolved. It applies the same name sort as the
     * normal path and then stores the rows without adding any installer row.
     */
    private void pakageinstallererror() {
        Collections.sort(arrlist, new Comparator<Applications>() {
            @Override
            public int compare(Applications item1, Applications item2) {
                return item1.getName().compareToIgnoreCase(item2.getName());
            }
        });
        Collections.sort(MainActivity.arrlist_Top, new Comparator<Applications>() {
            @Override
            public int compare(Applications item1, Applications item2) {
                return item1.getName().compareToIgnoreCase(item2.getName());
            }
        });


        checkImportance();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The home arrow acts as back. The search item starts the search-bar animation at once, then
     * forces the keyboard open and focuses the field 400 ms later. Every item, handled or not,
     * returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.serchview:
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        sertext.requestFocus();
                    }
                }, 400);
                serchListView.serchanimation(layout, backserch, sertext, cleartext, "ALLAPP");
                break;


        }


        return true;
    }

    /**
     * Runs the package scan off the UI thread, then binds the stored list on the UI thread in
     * onPostExecute.
     */
    class GetCategoryTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A RuntimeException is caught here so that onPostExecute still runs and binds
                // whatever was stored.
                GetInstalledAppList();
            } catch (RuntimeException e) {

            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The size is checked on every iteration, so getfive_uperapp is called only while the
            // top list holds fewer than six rows. If it already holds six, no call is made.
            for (String it : up_appname) {
                if (MainActivity.arrlist_Top.size() < 6) {
                    dtaBaseUnlockapp.getfive_uperapp(it);
                }
            }


            // Replaces the list built in memory with the rows read back from the store. This is
            // the same binding steps as the stored-data branch in onCreate.
            MainActivity.arrlist_Top = dtaBaseUnlockapp.getAllapps_lock_unlock(true, Installapplication.this);


            adapter = new All_app_Recycler_Adapter(MainActivity.arrlist_Top, Installapplication.this, recyclerView, true, true);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(Installapplication.this));

            MainActivity.arrlist_permanebt = MainActivity.arrlist_Top;
            noapparefound(MainActivity.arrlist_Top.size());
        }
    }


    /**
     * Sets the title to the Applock string plus " (locked /total)". Two rows are left out of the
     * total whenever the store is not empty. For example, 5 locked apps and 40 stored rows give "
     * (5 /38)", while an empty store shows 0 instead of -2.
     */
    private void totaapploked() {
        int totalsystamapp = 0;
        if (dtaBaseUnlockapp.gettotalapp() != 0) {
            totalsystamapp = 2;
        }
        // Updates the adapter's locked-app list before the locked count is read for the title.
        All_app_Recycler_Adapter.updatelokedapplist(installapplication);
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.Applock) + " (" + dataBaseAdapter.isTotalappLoked() + " /" + (dtaBaseUnlockapp.gettotalapp() - totalsystamapp) + ")");
        }
    }


    /**
     * Returns true when the package's first signing certificate matches that of the "android"
     * platform package. It returns false when the package is not found.
     */
    public boolean isSystemApp(String packageName) {
        PackageInfo sys, target;
        try {
            PackageManager pm = installapplication.getPackageManager();
            target = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            sys = pm.getPackageInfo("android", PackageManager.GET_SIGNATURES);
            return (target != null
                    && target.signatures != null
                    && sys.signatures[0].equals(target.signatures[0]));
        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }
    }

    private void appinfoDilog(Applications apps) {
        AppLicationDetails dialog = new AppLicationDetails(installapplication, apps);
        // The no-title feature is requested before show, because window features cannot be
        // requested once content is set. The transparent background is applied after the dialog is
        // shown.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public static final int ACTIVITY_RESULT_DEVICE_ADMIN = 808;

    /**
     * Makes the toolbar the action bar, with a white title and an up arrow. Above KitKat, the
     * translucent flag is cleared and the system-bar flag is added so that setStatusBarColor takes
     * effect with the theme colour.
     */
    private void actiobar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(installapplication));
        }
    }


    /**
     * Assigned in initView. refresh uses it to stop the spinner.
     */
    private WaveSwipeRefreshLayout mWaveSwipeRefreshLayout;


    public static RelativeLayout nativeaddlayout;



    /**
     * Hides the icon and the message first, and shows them with the "no apps" text only when the
     * count is exactly 0.
     */
    public void noapparefound(int value) {
        TextView textView = (TextView) findViewById(R.id.infotextlock);
        ImageView iconfoundapp = (ImageView) findViewById(R.id.iconlockunlok);
        iconfoundapp.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);

        if (value == 0) {
            iconfoundapp.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            iconfoundapp.setImageResource(R.drawable.noapparefound);
            textView.setText(getResources().getString(R.string.No_apps_found));
        } else {
            iconfoundapp.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {

        try {

            // The lock list is updated before the screen closes. Any exception is ignored so that
            // back navigation always goes ahead.
            Hide_ImageAlbumActivity.updat_applock_list();

        } catch (Exception e) {

        }

        super.onBackPressed();
    }

    /**
     * Stores the "Recent Task" row under the system UI package, but only when that package exists
     * and Buttonclick.isRecentApps is true. Any failure leaves no row, so onCreate tries again on
     * its next run.
     */
    private void getrecent_task_pakagename() {

        String packageName = "";
        try {
            ApplicationInfo app = installapplication.getPackageManager().getApplicationInfo("com.android.systemui", 0);
            packageName = app.packageName;
            if (packageName.equalsIgnoreCase("com.android.systemui") && Buttonclick.isRecentApps(installapplication)){
                UnlockAppData unlockAppData = new UnlockAppData();
                unlockAppData.setA_pakagename(packageName);
                unlockAppData.setName("Recent Task");
                int value = 1;
                unlockAppData.setStatus(value);
                dtaBaseUnlockapp.Unlockapp_insertApp(unlockAppData);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the permissions dialog only when at least one of the three permissions is missing.
     * Touching outside does not close it. The dialog is kept in a field so that onResume can
     * update and dismiss it.
     */
    public void assibility_poup() {

        if (!AssibilityServicsDilog.hasUsageStatsPermission(this) || !Finger_Utility.chake_overlay(this) || !AndroidEightUtility.checkIfBatteryOptimizationIgnored(this)) {
            assibilityServicsDilog = new AllApplockPermationDialog(this);
            assibilityServicsDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            assibilityServicsDilog.setCanceledOnTouchOutside(false);
            assibilityServicsDilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            assibilityServicsDilog.show();
        }

    }
}
