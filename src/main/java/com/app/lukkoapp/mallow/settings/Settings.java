/*
 * Runs the app-lock settings screen. onCreate applies the theme and toolbar, starts AdMob and
 * Audience Network banner and interstitial loading with fallbacks between them, then builds a list
 * of settings rows from string resources and stored preferences and binds it to the RecyclerView
 * through WeatherAdapter. Taps are routed by fixed row position in Recyleviewclick to dialogs and
 * other activities. The lock-type dialog writes the LOCKTYPE and time-lock flags through
 * Saveboolean and then rebuilds the whole list, so the row arrays must stay in step with those
 * position numbers. Static fields expose the running instance and adapter to other classes, and
 * device-admin or accessibility results come back through onActivityResult.
 */
package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.MyConstants;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.AdminReceiver;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.loginscreen.Setpassword;
import com.app.lukkoapp.nevways.language.LanguageList;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.ColorPoup;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleSetPatternActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class Settings extends AppCompatActivity {
    /**
     * Holds the most recently created instance until it is destroyed. onCreate assigns it first,
     * and almost every method here uses it as the Context, so those calls assume onCreate has
     * already run.
     */
    public static Settings setting;
    public static boolean splshAdd = true;
    public static boolean showprom = true;
    private static final String TAG = Settings.class.getSimpleName();
    public static         boolean                    ispasscodecurrenttext = false;
    public static         boolean                    isofflockscreen       = false;
    /**
     * Three labels in fixed order: index 0 pattern, 1 password, 2 time password.
     * setalladpter_firsttime picks one by index, so this order must match that code.
     */
    CharSequence[] maptype;

    /**
     * Request code that onActivityResult matches to recognise the return from the system
     * device-admin prompt.
     */
    private static final int     ACTIVITY_RESULT_DEVICE_ADMIN = 808;
    /**
     * Public so that call_assibility_activity, which is static and may be called from any
     * Activity, can tag its accessibility-settings request with it.
     */
    public static final  int     ACTIVITY_RESULT_ASSIBILITY   = 1001;

    DevicePolicyManager devicePolicyManager;
    ComponentName       adminReceiver;

    public static boolean ischangepass     = false;
    public static boolean ischnagepattner  = false;

    public static boolean adshow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before anything else because KillAllActivity, the theme call and the later
        // helpers all receive setting as their context.
        setting = this;
        KillAllActivity.kill_activity(setting);

        // The theme has to be applied before super.onCreate and setContentView, so that the
        // inflated layout picks it up.
        AppThemeUtility.settheme(setting);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        actiobar();

        layout_ad1 = (RelativeLayout) findViewById(R.id.layout_ad);

        // Only the container's visibility depends on connectivity. The ad SDKs below are
        // initialised and asked to load either way.
        if (MyConstants.isNetworkAvailable(this)){
            layout_ad1.setVisibility(View.VISIBLE);
        }else {
            layout_ad1.setVisibility(View.GONE);
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(this);
        // The order matters. admobIntertitial creates interstitialAd before admobShowIntertitial
        // reads it. On a first launch the ad is normally not loaded yet, so the show call usually
        // falls through to admobLoadIntertitial, whose isLoading check stops a second request.
        admobBanner();
        admobIntertitial();
        fbIntertitial();
        admobShowIntertitial();

        // adminReceiver and devicePolicyManager are used later by toggleDeviceAdmin to test, add
        // or remove this app's device-admin status.
        adminReceiver = new ComponentName(setting, AdminReceiver.class);
        devicePolicyManager = (DevicePolicyManager) setting.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Must exist before setalladpter_firsttime, which calls get_relocktimer on it.
        saveboolean = new Saveboolean();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Filled before setalladpter_firsttime reads maptype to choose the lock-type label.
        maptype = new CharSequence[]{getResources().getString(R.string.Pattern), getResources().getString(R.string.Password), getResources().getString(R.string.Time_Password)};
        // Builds the list and adapter first, and only then attaches the tap listener to the same
        // RecyclerView.
        setalladpter_firsttime();
        Recyleviewclick();

        // All native-ad views start hidden. onResume can hide two of them again under its own
        // condition.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.setVisibility(View.GONE);
        nativeaddlayout = findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);
        LodingImage = (ImageView) findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.GONE);
    }

    private LinearLayout adView;
    private  AdView adView1;
    private com.facebook.ads.AdView fbAdView1;
    private LinearLayout fbContainer1;
    private     RelativeLayout layout_ad1;

    /**
     * Requests an AdMob banner into adView. The view is made visible only when an ad loads. A
     * failed load hands off to facebookBanner, so at most one fallback is attempted per failure.
     */
    private void admobBanner(){
        adView1 = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder()
                .addTestDevice("AF060634436AFD454180929848AC62EB")
                .build();
        adView1.loadAd(adRequest1);

        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the Facebook banner when AdMob has nothing to show
                facebookBanner();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Creates a new Audience Network banner view and adds it to banner_container on every call,
     * after removing and destroying the one added before.
     * The container is made visible only after a successful load, and errors are ignored, which
     * leaves the container as the layout set it.
     */
    private void facebookBanner(){
        fbContainer1 = (LinearLayout)findViewById(R.id.banner_container);
        if (fbAdView1 != null) {
            fbContainer1.removeView(fbAdView1);
            fbAdView1.destroy();
        }
        fbAdView1 = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_ads_banner_id), AdSize.BANNER_HEIGHT_50);
        fbContainer1.addView(fbAdView1);
        fbAdView1.loadAd();

        fbAdView1.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbContainer1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Sets up the AdMob interstitial. A load failure calls fbShowIntertitial, which shows the
     * Facebook interstitial if it is already loaded and otherwise requests one. Closing a shown ad
     * triggers a reload, so the next show call can find one ready.
     */
    private void admobIntertitial(){
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.google_ads_intertitial_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                fbShowIntertitial();
            }
            @Override
            public void onAdClosed() {
                admobLoadIntertitial();
            }
        });

        admobLoadIntertitial();
    }

    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Sets up the Audience Network interstitial and requests the first ad at once. A dismissal
     * reloads for the next show. Errors are only logged and start no retry.
     */
    private void fbIntertitial(){
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_ads_intertitial_id));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbLoadIntertitial();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        //  Request an ad
        fbLoadIntertitial();
    }

    /**
     * Requests only when no load is in flight and no ad is waiting, so repeated calls from show
     * attempts and close callbacks do not stack requests.
     */
    private void admobLoadIntertitial(){
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("AF060634436AFD454180929848AC62EB")
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows the ad only if it is ready. Otherwise it just asks for one, so nothing appears on this
     * call and a later call may show it.
     */
    private void admobShowIntertitial(){
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            admobLoadIntertitial();
        }
    }

    private void fbLoadIntertitial(){
        // A new load is skipped while a loaded ad is still waiting to be shown.
        if(!fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.loadAd();
        }
    }

    private void fbShowIntertitial(){
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }else {
            fbLoadIntertitial();
        }
    }

    RecyclerView recyclerView;
    /**
     * Replaced with a fresh list on every setalladpter_firsttime call. The item at index i comes
     * from title[i] and discpration[i].
     */
    public ArrayList<Weather> os_versions;
    /**
     * Static, and replaced on each rebuild. onActivityResult notifies whichever adapter is current
     * at that moment.
     */
    public static WeatherAdapter adapter;
    /**
     * Set by setalladpter_firsttime just before String_arry_fill, which reads versionName from it
     * for the about row.
     */
    public static PackageInfo versionInfo;


    private RelativeLayout nativeBannerAdContainer;
    Saveboolean saveboolean;
    /**
     * Label text shown for row 5. Like relock_time below it, it must be computed before
     * String_arry_fill copies it into discpration.
     */
    String locktype = "";
    RelativeLayout nativeaddlayout;
    ImageView LodingImage;
    /**
     * Label for the relock-delay row 14. It keeps its previous value when the stored delay matches
     * none of the known values.
     */
    String relock_time = "";

    /**
     * The toolbar Up arrow tries the interstitial and then runs onBackPressed, which tries it once
     * more before leaving. The method returns true for every item, so no menu item is passed on to
     * the framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                admobShowIntertitial();
                onBackPressed();
        }

        return true;
    }


    /**
     * Looks up this app's own PackageInfo. If the package is not found it logs the stack trace and
     * returns null.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            pi = setting.getPackageManager().getPackageInfo(setting.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }


    @Override
    public void onBackPressed() {
        // The interstitial is attempted before the activity is popped. If none is loaded, this
        // call only starts a load.
        admobShowIntertitial();
        super.onBackPressed();

        finish();

    }

    /**
     * Shows a three-choice dialog: pattern, password and time PIN. Pattern and password switch the
     * lock only if that secret is already stored, and otherwise send the user to create it. Every
     * path that changes a setting calls setalladpter_firsttime, so row 5 shows the new label.
     */
    private void locktypedilog() {
        boolean locktype = Saveboolean.getbooleandata(Settings.setting, "LOCKTYPE");
        final Dialog dialog = new Dialog(Settings.this);
        dialog.setContentView(R.layout.dialog_lock_type);

        // Stretches the dialog to full screen width. Its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(R.id.txtCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.txtPattern).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No pattern saved yet: let the user draw one first
                if (getPassword(Settings.setting).equalsIgnoreCase("")) {
                    // Set before the pattern screen starts so that code reading this static flag
                    // sees it during pattern setup.
                    Settings.ischnagepattner = true;
                    dialog.cancel();
                    Intent in = new Intent(Settings.this, SampleSetPatternActivity.class);
                    in.putExtra("PAKAGENAME", getPackageName());
                    in.putExtra("ISSETPASSWORD", "NO");
                    Settings.this.startActivity(in);
                    dialog.cancel();
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                } else {
                    // A pattern already exists: store LOCKTYPE true (pattern), clear the time lock
                    // so the pattern label wins in setalladpter_firsttime, then rebuild the list.
                    MainActivity.full_add_1(getApplicationContext());
                    Saveboolean.savebooleandata(Settings.setting, "LOCKTYPE", true);
                    Saveboolean.saveTimeLock(getApplicationContext(), false);
                    setalladpter_firsttime();
                    dialog.cancel();
                }
            }
        });

        dialog.findViewById(R.id.txtPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password check reads SavePasswordand_emailid.getPassword, while the pattern
                // check above uses this class's getPassword. An empty string in either means
                // nothing is stored yet.
                if (SavePasswordand_emailid.getPassword(Settings.setting).equalsIgnoreCase("")) {
                    Intent in = new Intent(Settings.setting, Setpassword.class);
                    in.putExtra("ISSETPASSWORD", "NO");
                    Settings.this.startActivity(in);
                    dialog.cancel();
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                } else {
                    MainActivity.full_add_1(getApplicationContext());
                    // LOCKTYPE false selects password. The time lock is also cleared, because
                    // setalladpter_firsttime tests it before LOCKTYPE.
                    Saveboolean.savebooleandata(Settings.setting, "LOCKTYPE", false);
                    Saveboolean.saveTimeLock(getApplicationContext(), false);
                    setalladpter_firsttime();
                    dialog.cancel();
                }
            }
        });
        dialog.findViewById(R.id.txtTimePin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the time-lock flag is set and LOCKTYPE is left as it was, so the earlier
                // pattern or password choice is still stored and shows again once the time lock is
                // turned off.
                Saveboolean.saveTimeLock(getApplicationContext(), true);
                setalladpter_firsttime();
                dialog.cancel();
            }
        });

        // A touch outside the dialog does not close it. Only Cancel, a choice, or the back key
        // can.
        dialog.setCanceledOnTouchOutside(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
    }

    /**
     * Reads the stored pattern from the SplashScreen_sportGuru preferences under PATTERNLOCK, and
     * returns an empty string when none is saved. The pattern branch of locktypedilog depends on
     * that.
     */
    public String getPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SplashScreen_sportGuru", MODE_PRIVATE);
        return prefs.getString("PATTERNLOCK", "");
    }


    /**
     * Recomputes the lock-type and relock labels from stored preferences, then rebuilds the whole
     * row list and sets a new adapter. Example: time lock false and LOCKTYPE true gives
     * maptype[0], the pattern label.
     */
    public void setalladpter_firsttime() {
        boolean isTimeLock = Saveboolean.getTimeLock(Settings.setting);
        if (isTimeLock) {
            locktype = maptype[2].toString();
        } else {
            boolean locktype = Saveboolean.getbooleandata(Settings.setting, "LOCKTYPE");
            if (locktype) {
                this.locktype = maptype[0].toString();
            } else {
                this.locktype = maptype[1].toString();
            }
        }
        // Relock delay is stored in milliseconds
        if (saveboolean.get_relocktimer(Settings.setting) == 0) {
            // Only the exact values below get a label. For example, 180000 becomes "3 " plus the
            // Minute string. Any other stored value leaves relock_time unchanged, which is "" on
            // the first call.
            relock_time = "0 " + getResources().getString(R.string.Second);
        } else if (saveboolean.get_relocktimer(Settings.setting) == 15000) {
            relock_time = "15 " + getResources().getString(R.string.Second);
        } else if (saveboolean.get_relocktimer(Settings.setting) == 30000) {
            relock_time = "30 " + getResources().getString(R.string.Second);
        } else if (saveboolean.get_relocktimer(Settings.setting) == 60000) {
            relock_time = "1 " + getResources().getString(R.string.Minute);
        } else if (saveboolean.get_relocktimer(Settings.setting) == 180000) {
            relock_time = "3 " + getResources().getString(R.string.Minute);
        } else if (saveboolean.get_relocktimer(Settings.setting) == 300000) {
            relock_time = "5 " + getResources().getString(R.string.Minute);
        } else if (saveboolean.get_relocktimer(Settings.setting) == 518400000) {
            relock_time = "" + getResources().getString(R.string.Until_the_screen_is_locked);
        }

        versionInfo = getPackageInfo();
        String_arry_fill();
        os_versions = new ArrayList<>();
        // Iterates over title.length and indexes discpration with the same i, so both arrays must
        // have the same length or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < title.length; i++) {
            Weather item = new Weather();
            item.setTitle(title[i]);
            item.setDiscpration(discpration[i]);
            os_versions.add(item);
        }

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        // A new adapter is created over the fresh list each time. The static adapter then points
        // at this one.
        adapter = new WeatherAdapter(os_versions, setting);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Toggles this app's device-admin status. When active, it removes the matching entry from the
     * active admins. When inactive, it unchecks the switch and opens the system prompt with an
     * explanation. The result returns to onActivityResult under ACTIVITY_RESULT_DEVICE_ADMIN.
     */
    public void toggleDeviceAdmin(SwitchCompat sourceFlag) {

        if (devicePolicyManager.isAdminActive(adminReceiver)) {
            List<ComponentName> deviceAdmins = devicePolicyManager.getActiveAdmins();
            // getActiveAdmins is checked for null before iterating. Only the entry equal to
            // adminReceiver is removed, so other apps' admins are untouched.
            if (null != deviceAdmins) {
                for (ComponentName admin : deviceAdmins) {
                    if (admin.equals(adminReceiver)) {
                        devicePolicyManager.removeActiveAdmin(admin);
                        Saveboolean.savebooleandata(setting, "PREVENTINSTALLER", false);
                    }
                }
            }
        } else {
            String explanation =
                    getString(R.string.app_message) + "\n\n" + getString(R.string.privantinstallerguide);

            // The switch is reset to off first. If the user grants admin, onActivityResult
            // rebuilds the list from RESULT_OK.
            sourceFlag.setChecked(false);
            Intent deviceAdminIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            deviceAdminIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminReceiver);
            deviceAdminIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, explanation);
            startActivityForResult(deviceAdminIntent, ACTIVITY_RESULT_DEVICE_ADMIN);
        }
    }

    // Opens the accessibility settings and shows the help screen on top shortly after
    public static void call_assibility_activity(final Activity activity, final String onoff) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. The help screen is posted 500 ms later, after the
        // settings activity below has been started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intentsd = new Intent(activity, AssibilityHelp.class);
                // Sent as a string extra. Concatenating with "" turns a null onoff into the text
                // "null".
                intentsd.putExtra("ON_OFF", "" + onoff);
                activity.startActivity(intentsd);
            }
        }, 500);
        Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // The result goes to the given activity's onActivityResult. When that activity is this
        // class, it hits the ACTIVITY_RESULT_ASSIBILITY case.
        activity.startActivityForResult(intent, ACTIVITY_RESULT_ASSIBILITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unknown request codes return early without touching the adapter. Both known codes fall
        // through to the notify call below.
        switch (requestCode) {
            case ACTIVITY_RESULT_DEVICE_ADMIN:
                if (resultCode == RESULT_OK) {
                    // Only a granted admin request saves the flag and rebuilds the list. A cancel
                    // just refreshes row 3 below.
                    Saveboolean.savebooleandata(setting, "PREVENTINSTALLER", true);
                    setalladpter_firsttime();
                }

                break;
            case ACTIVITY_RESULT_ASSIBILITY:
                break;
            default:
                return;
        }
        // Refreshes the prevent-uninstall row (index 3) of the current adapter. After a rebuild on
        // RESULT_OK, that is the newly created adapter.
        adapter.notifyItemChanged(3);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides the native-ad loading image and layout when the network is available and
        // Saveboolean.get_IsAds returns false. Otherwise their visibility is left as it is.
        if (Rate_Share_Moreapps.isNetworkAvaliable(setting) && !Saveboolean.get_IsAds(getApplicationContext())) {
            LodingImage.setVisibility(View.GONE);
            nativeaddlayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (fbAdView1 != null) {
            fbAdView1.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (setting == this) {
            setting = null;
            adapter = null;
        }
        super.onDestroy();
    }

    private void showcoloedialog() {
        // requestFeature must come before show. The transparent background is applied after show,
        // once the window is set up.
        ColorPoup dialog = new ColorPoup(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sets up the toolbar with the settings title, white text and an Up arrow. Above API 19 it
     * also clears the translucent status flag and colours the status bar from AppThemeUtility.
     */
    private void actiobar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.action_settings));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(setting));
        }
    }


    String[] title;
    String[] discpration;

    private void String_arry_fill() {
        // Twenty-five row titles. The index here is the click position tested in Recyleviewclick:
        // for example 5 is lock type, 14 time delay, 16 language and 21 about. The entries "Space"
        // and "space" at 0, 4 and 17 are placeholder rows.
        title = new String[]{"Space", getResources().getString(R.string.Lock_new_app_Utext), getResources().getString(R.string.Notification_Utext), getResources().getString(R.string.Prevent_Uninstaller_Utext), "space", getResources().getString(R.string.Lock_Type), getResources().getString(R.string.Fingerprint_Lock_Utext), getResources().getString(R.string.Change_Password_Utext), getResources().getString(R.string.Change_Pattern_UText), getResources().getString(R.string.Show_Pattern_Line_Utext), getResources().getString(R.string.Touch_Vibrate_Utext), getResources().getString(R.string.Random_Keyboard_Utext), getResources().getString(R.string.Update_Security_E_mail_Utext), getResources().getString(R.string.Update_Security_Question_Utext), getResources().getString(R.string.Time_Delay_Utext), getResources().getString(R.string.Application_Theme_Utext),getResources().getString(R.string.selectapplanguage), "space", getResources().getString(R.string.Submit_Review_Utext), getResources().getString(R.string.Share_Utext), getResources().getString(R.string.Email_Utext), getResources().getString(R.string.about), getResources().getString(R.string.Check_for_update_Utext),getResources().getString(R.string.privacyPolice_Utext),getResources().getString(R.string.eula_Utext)};
        // Subtitles in the same order as title. Index 5 takes locktype, 14 takes relock_time, 16
        // the stored language name, and 21 versionInfo.versionName, so those values must be set
        // before this runs.
        discpration = new String[]{"ss", getResources().getString(R.string.Ask_after_installer_Ltext), getResources().getString(R.string.Show_notification_Ltext), getResources().getString(R.string.For_more_protection_Ltext), "ss", "" + locktype, getResources().getString(R.string.Fingerprint_Lock_Ltext), getResources().getString(R.string.Change_Password_Ltext), getResources().getString(R.string.Change_Pattern_LText), getResources().getString(R.string.Show_Pattern_Line_Ltext), getResources().getString(R.string.Touch_Vibrate_Ltext), getResources().getString(R.string.Random_Keyboard_Ltext), getResources().getString(R.string.Update_Security_E_mail_Utext), getResources().getString(R.string.Update_Security_Question_Utext), "" + relock_time, getResources().getString(R.string.Application_Theme_Ltext),""+Saveboolean.get_language_Fullname(getApplicationContext()), "ss", getResources().getString(R.string.Submit_Review_Ltext), getResources().getString(R.string.Share_Ltext), getResources().getString(R.string.Email_Ltext), versionInfo.versionName, getResources().getString(R.string.Check_for_update_Ltext),getResources().getString(R.string.privacyPolice_Ltext),getResources().getString(R.string.eula_Ltext)};
    }

    /**
     * Routes row taps by absolute position. Positions with no branch (0 to 4, 6, 9 to 11 and 17)
     * do nothing in this listener, and long clicks are ignored.
     */
    private void Recyleviewclick() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (position == 5) {
                    locktypedilog();

                } else if (position == 7) {

                    Intent in = new Intent(setting, Setpassword.class);
                    in.putExtra("ISSETPASSWORD", "NO");
                    startActivity(in);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                } else if (position == 8) {
                    // Set before launching the pattern screen, the same way as in the lock-type
                    // dialog's pattern branch.
                    Settings.ischnagepattner = true;

                    Intent in = new Intent(Settings.this, SampleSetPatternActivity.class);
                    in.putExtra("PAKAGENAME", getPackageName());
                    in.putExtra("ISSETPASSWORD", "NO");
                    startActivity(in);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                } else if (position == 12) {
                    startActivity(new Intent(Settings.this, Change_Emial_id.class));
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);


                } else if (position == 13) {
                    startActivity(new Intent(Settings.this, UpdateSecurityQuestion.class));
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                } else if (position == 14) {
                    // The delay dialog can't be cancelled by an outside touch or by the back key,
                    // so it must close through its own controls.
                    Timerpoup dialog = new Timerpoup(Settings.this);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } else if (position == 15) {
                    showcoloedialog();
                } else if (position == 16) {

                    startActivity(new Intent(Settings.this, LanguageList.class));
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                } else if (position == 18) {

                    Rate_Share_Moreapps.reteapp(setting);
                } else if (position == 19) {

                    Rate_Share_Moreapps.shareapp(setting);
                } else if (position == 20) {

                    Rate_Share_Moreapps.feedback(setting);

                } else if (position == 21) {

                    Intent in = new Intent(Settings.this, Aboutapplock.class);
                    startActivity(in);
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                } else if (position == 22) {
                    // Position 22 calls the same Rate_Share_Moreapps.reteapp as position 18.
                    Rate_Share_Moreapps.reteapp(setting);
                } else if (position == 23) {
                    Uri uri = Uri.parse("https://privacy-policy.example/policy.html");
                    // Hands the page to whichever app handles ACTION_VIEW for that address.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

                }else if (position==24){
                    // Position 24 creates the SimpleEula dialog with setting as its context and
                    // shows it.
                    SimpleEula eulamsg = new SimpleEula(setting);
                    eulamsg.show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }


    /**
     * From API 19, makes the status bar translucent and adds a status-bar-height view to the top
     * of the decor view, coloured from AppThemeUtility, to stand in as a status-bar background.
     */
    public void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int statusBarHeight = getStatusBarHeight();
            View contentView = new View(getApplicationContext());
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            contentView.setLayoutParams(param);
            contentView.getLayoutParams().height = statusBarHeight;
            ((ViewGroup) w.getDecorView()).addView(contentView);
            contentView.setBackgroundColor(AppThemeUtility.getupbarlayoutcolor(setting));
        }
    }

    /**
     * Reads the platform status_bar_height dimension. getIdentifier returns 0 when the resource is
     * missing, and in that case this returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
