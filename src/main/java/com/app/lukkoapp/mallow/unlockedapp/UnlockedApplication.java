/*
 * Shows the apps stored as unlocked in DataBaseUnlockapp as a name-sorted RecyclerView list, with
 * a prefix search, a wave pull-to-refresh, and banner and interstitial ads. onCreate loads and
 * sorts the list, builds the adapter and sets up the empty-state icon and text.
 * serchlist_unloakapp later rebuilds the adapter from either the full sorted list or the
 * getFilterList result. Ads try AdMob first and fall back to Facebook Audience Network: a failed
 * AdMob banner adds a Facebook banner once, and a failed AdMob interstitial shows or loads the
 * Facebook one. The static unlockedApplication field points at the live instance from onCreate
 * until onDestroy.
 */
package com.app.lukkoapp.mallow.unlockedapp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.MyConstants;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.echessa.designdemo.SerchListView;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import jp.co.recruit_lifestyle.android.widget.WaveSwipeRefreshLayout;

public class UnlockedApplication extends AppCompatActivity implements WaveSwipeRefreshLayout.OnRefreshListener, NativeAdListener {

    private static final String TAG = UnlockedApplication.class.getSimpleName();
    DataBaseUnlockapp dataBaseAdapter;
    Recycler_Unlockedapp_Adapter adapter;
    /**
     * Replaced rather than updated in place by getFilterList and by the empty-query branch of
     * serchlist_unloakapp, so an adapter built earlier keeps the list it was given.
     */
    public ArrayList<UnlockAppData> unlockapp_list;
    LinearLayout layout;
    SerchListView serchListView;
    ImageView backserch, cleartext;
    EditText sertext;
    TextView textinco;
    ImageView iconinfo;
    RelativeLayout nativeaddlayout;
    private RelativeLayout layout_ad1;
    ImageView LodingImage;
    /**
     * Result of the latest getFilterList call; serchlist_unloakapp reads its size right after
     * filling it to decide whether the empty-state views show.
     */
    ArrayList<UnlockAppData> aaList;
    /**
     * Static handle on the running instance, set first thing in onCreate. onDestroy clears it only
     * while it still points at this instance, so destroying an older instance leaves a newer
     * instance's value in place.
     */
    public static UnlockedApplication unlockedApplication;

    private com.facebook.ads.AdView fbAdView1;
    private LinearLayout fbContainer1;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView adView1;
    private WaveSwipeRefreshLayout mWaveSwipeRefreshLayout;
    private RelativeLayout nativeBannerAdContainer;
    private LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        unlockedApplication = UnlockedApplication.this;
        KillAllActivity.kill_activity(unlockedApplication);
        //<---------------Theme------------------>
        AppThemeUtility.settheme(unlockedApplication);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockapp);
        layout_ad1 = findViewById(R.id.layout_ad);

        //<--------------Admob Ads------------------>
        if (MyConstants.isNetworkAvailable(this)) {
            layout_ad1.setVisibility(View.VISIBLE);
        } else {
            layout_ad1.setVisibility(View.GONE);
        }

        // The completion callback is empty, so the ad loads below are requested without waiting
        // for initialisation to finish.
        MobileAds.initialize(UnlockedApplication.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(unlockedApplication);
        // Order matters: admobIntertitial must create interstitialAd before admobShowIntertitial
        // reads it, and fbIntertitial creates fbInterstitialAd, which fbShowIntertitial uses when
        // an AdMob interstitial load fails.
        admobBanner();
        admobIntertitial();
        fbIntertitial();
        // A load was requested a moment ago, so unless an ad is already loaded this falls through
        // to admobLoadIntertitial, which does nothing while that load is in progress.
        admobShowIntertitial();
        //<--------------Action Bar----------------->
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        tb.setTitle(getResources().getString(R.string.UnLockedApps));
        tb.setTitleTextColor(Color.WHITE);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Status-bar colour comes from the theme; translucency is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set because setStatusBarColor has no visible effect
        // without them.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(unlockedApplication));
        }
        initView();

        dataBaseAdapter = new DataBaseUnlockapp(getApplicationContext());
        unlockapp_list = new ArrayList<>();
        textinco = (TextView) findViewById(R.id.infotextlock);
        iconinfo = (ImageView) findViewById(R.id.iconlockunlok);
        // The empty-state views start hidden and are shown below only when the loaded list is
        // empty.
        iconinfo.setVisibility(View.INVISIBLE);
        textinco.setVisibility(View.INVISIBLE);
        layout = (LinearLayout) findViewById(R.id.linearLayout_search);
        serchListView = new SerchListView(UnlockedApplication.this);
        backserch = (ImageView) findViewById(R.id.image_search_back);
        sertext = (EditText) findViewById(R.id.editText1);
        cleartext = (ImageView) findViewById(R.id.clearSearch);
        // Replaces the empty list created above with the database contents.
        unlockapp_list = dataBaseAdapter.getAllunlockedapp();

        //<--------------------Short List------------------->
        Collections.sort(unlockapp_list, new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                UnlockAppData s1 = (UnlockAppData) obj1;
                UnlockAppData s2 = (UnlockAppData) obj2;
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });

        if (unlockapp_list.size() == 0) {
            iconinfo.setVisibility(View.VISIBLE);
            textinco.setVisibility(View.VISIBLE);
            iconinfo.setImageResource(R.drawable.lockedappicon);
            textinco.setText(getResources().getString(R.string.N0_Apps_R_Un_Loked));
        }

        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        adapter = new Recycler_Unlockedapp_Adapter(unlockapp_list, getApplication(), recyclerview, iconinfo, textinco);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Added rows animate in over 1000 ms and removed rows over 300 ms; the same settings are
        // repeated wherever serchlist_unloakapp rebuilds the adapter.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(300);
        recyclerview.setItemAnimator(itemAnimator);

        // The native ad views start hidden; nothing in this class makes them visible, and onResume
        // and onAdClicked only hide them again.
        nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.setVisibility(View.GONE);
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);
        LodingImage = (ImageView) findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.GONE);
    }

    /**
     * Loads the AdMob banner from the layout's adView. A successful load makes it visible; any
     * load failure hands over to facebookBanner, which adds its fallback banner at most once.
     */
    private void admobBanner() {
        adView1 = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();
        adView1.loadAd(adRequest);

        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
     * Only the first call adds a Facebook AdView to banner_container; later AdMob banner failures
     * keep it.
     */
    private void facebookBanner() {
        if (fbAdView1 != null) {
            return;
        }
        fbAdView1 = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_ads_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fbContainer1 = findViewById(R.id.banner_container);
        fbContainer1.addView(fbAdView1);
        fbAdView1.loadAd();

        fbAdView1.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                fbContainer1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
    }

    /**
     * Builds the AdMob interstitial and starts its first load. A failed load switches to the
     * Facebook interstitial through fbShowIntertitial. Closing a shown ad immediately requests the
     * next one, so an ad is usually ready for the next admobShowIntertitial call.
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
     * Creates the Facebook interstitial with a listener that mostly just logs; dismissal is the
     * exception and requests a fresh ad through fbLoadIntertitial. The first load starts at once.
     */
    private void fbIntertitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.facebook_ads_intertitial_id));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                fbLoadIntertitial();
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        fbInterstitialAd.setAdListener(interstitialAdListener);
        fbLoadIntertitial();
    }

    /**
     * Skips the request while one is in flight or an ad is already waiting, so repeated calls from
     * onCreate, onAdClosed and admobShowIntertitial never stack loads.
     */
    private void admobLoadIntertitial() {
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows the ad only when it is fully loaded; otherwise it starts a load or leaves the current
     * one running, so an early call simply shows nothing.
     */
    private void admobShowIntertitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            admobLoadIntertitial();
        }
    }

    /**
     * Requests a new ad only when none is loaded; isAdLoaded is the only state checked here.
     */
    private void fbLoadIntertitial() {
        if (!fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.loadAd();
        }
    }

    /**
     * Used when an AdMob interstitial fails to load: shows a ready Facebook ad, or else requests
     * one for a later failure to use.
     */
    private void fbShowIntertitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            fbLoadIntertitial();
        }
    }

    /**
     * Connects the wave pull-to-refresh to onRefresh and colours the wave with the theme's bar
     * colour; unlockedApplication must already be set, which onCreate does before calling this.
     */
    private void initView() {
        mWaveSwipeRefreshLayout = (WaveSwipeRefreshLayout) findViewById(R.id.main_swipe);
        mWaveSwipeRefreshLayout.setColorSchemeColors(Color.WHITE, Color.WHITE);
        mWaveSwipeRefreshLayout.setOnRefreshListener(this);
        mWaveSwipeRefreshLayout.setWaveColor(AppThemeUtility.getupbarlayoutcolor(unlockedApplication));
    }

    @Override
    protected void onResume() {
        // When the device is online and Saveboolean.get_IsAds returns false, the native ad loader
        // and layout are hidden again on every resume.
        if ((Rate_Share_Moreapps.isNetworkAvaliable(unlockedApplication) && !Saveboolean.get_IsAds(getApplicationContext()))) {
            LodingImage.setVisibility(View.GONE);
            nativeaddlayout.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Any exception from updat_applock_list or the interstitial attempt is swallowed, so the
        // normal back handling below still runs.
        try {
            Hide_ImageAlbumActivity.updat_applock_list();
            admobShowIntertitial();
        } catch (Exception e) {
        }
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home: {
                // The interstitial is attempted here and again inside onBackPressed, which then
                // runs the normal back handling.
                admobShowIntertitial();
                onBackPressed();
            }
            break;
            case R.id.serchview:
                //<--------------------------------Search-------------------------->
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        sertext.requestFocus();
                    }
                }, 400);
                serchListView.serchanimation(layout, backserch, sertext, cleartext, "UNLOCKAPP");
                break;
            default:
                break;

        }
        return true;
    }

    @Override
    public void onRefresh() {
        refresh();
        System.out.println("dddcc");
    }

    /**
     * Waits a fixed 3000 ms, then rebinds the current adapter and ends the wave with
     * setRefreshing(false). The database is not read again here, so the rows only reflect changes
     * already made to the adapter's own list.
     */
    private void refresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mWaveSwipeRefreshLayout.setRefreshing(false);
            }
        }, 3000);
    }

    /**
     * Reloads the full list from the database and keeps each entry whose upper-cased name starts
     * with the upper-cased query. For example, "chr" matches "Chrome" because "CHROME" starts with
     * "CHR", but it does not match "Google Chrome". Matches keep database order rather than the
     * name sort, and unlockapp_list is left holding the unsorted full list.
     */
    public ArrayList<UnlockAppData> getFilterList(String playerName) {
        unlockapp_list = dataBaseAdapter.getAllunlockedapp();
        int count = unlockapp_list.size();
        aaList = new ArrayList<>();
        for (int a = 0; a < count; a++) {
            UnlockAppData currentObject = unlockapp_list.get(a);
            String S1 = currentObject.getName().toUpperCase();
            String S = playerName.toUpperCase();
            System.out.println("S1=" + S1 + " " + "s " + S);

            if (S1.startsWith(S)) {
                aaList.add(currentObject);
            }
        }
        return aaList;
    }

    /**
     * Receives the search text: an empty query restores the full name-sorted list, and any other
     * query shows getFilterList's matches. Each call builds a new adapter, reapplies the layout
     * manager and animator, and shows the empty-state icon and text only when the displayed list
     * is empty.
     */
    public void serchlist_unloakapp(String playerName) {
        if (playerName.equalsIgnoreCase("")) {
            unlockapp_list = dataBaseAdapter.getAllunlockedapp();

            //<--------------------Short List------------------->
            Collections.sort(unlockapp_list, new Comparator() {
                @Override
                public int compare(Object obj1, Object obj2) {
                    UnlockAppData s1 = (UnlockAppData) obj1;
                    UnlockAppData s2 = (UnlockAppData) obj2;
                    return s1.getName().compareToIgnoreCase(s2.getName());
                }
            });
            RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
            adapter = new Recycler_Unlockedapp_Adapter(unlockapp_list, getApplication(), recyclerview, iconinfo, textinco);
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(300);
            recyclerview.setItemAnimator(itemAnimator);
            if (unlockapp_list.size() == 0) {
                iconinfo.setVisibility(View.VISIBLE);
                textinco.setVisibility(View.VISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText("" + getResources().getString(R.string.N0_Apps_R_Un_Loked));
            } else {
                // In the non-empty case the views are hidden, but their image and message are
                // still set so they are ready the next time they are shown.
                iconinfo.setVisibility(View.INVISIBLE);
                textinco.setVisibility(View.INVISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText("" + getResources().getString(R.string.N0_Apps_R_Un_Loked));
            }
        } else {
            // getFilterList runs while the adapter argument is evaluated, so aaList is already
            // filled when its size is checked below.
            RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
            adapter = new Recycler_Unlockedapp_Adapter(getFilterList(playerName), getApplication(), recyclerview, iconinfo, textinco);
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(300);
            recyclerview.setItemAnimator(itemAnimator);
            if (aaList.size() == 0) {
                iconinfo.setVisibility(View.VISIBLE);
                textinco.setVisibility(View.VISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText("" + getResources().getString(R.string.N0_Apps_R_Un_Loked));
            } else {
                iconinfo.setVisibility(View.INVISIBLE);
                textinco.setVisibility(View.INVISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText("" + getResources().getString(R.string.N0_Apps_R_Un_Loked));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any keyboard forced up by the search action, using the search field's window
        // token, so it does not stay open after the screen is paused.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(sertext.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Releases both banner views and the Facebook interstitial; the AdMob interstitial object
        // has no destroy call here.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (fbAdView1 != null) {
            fbAdView1.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (unlockedApplication == this) {
            unlockedApplication = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * Of the NativeAdListener callbacks, only a click has an effect: it hides the native banner
     * container and its loading image. The null checks let it run even if those views were never
     * looked up.
     */
    @Override
    public void onAdClicked(Ad ad) {
        if (nativeBannerAdContainer != null) {
            nativeBannerAdContainer.setVisibility(View.GONE);
        }
        if (LodingImage != null) {
            LodingImage.setVisibility(View.GONE);
        }


    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Inflates baner_native_adds with nativeBannerAdContainer as parent for its layout params but
     * with attachToRoot false, then adds it explicitly; each call adds another copy to the
     * container.
     */
    private void pandulam_add() {
        // Add the native banner ad layout
        LayoutInflater inflater = LayoutInflater.from(this);
        adView = (LinearLayout) inflater.inflate(R.layout.baner_native_adds, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(adView);
    }
}
