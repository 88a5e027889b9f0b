/*
 * Shows the locked apps in a RecyclerView filled from DataBaseAdapter.getAllLockedapp(), with a
 * text search and a swipe-to-refresh wave, and shows banner and interstitial ads around the list.
 * onCreate puts the instance in the static lockedApplication field, which onDestroy clears, so the
 * adapter's settings dialog can use it as its context. onCreate then sets up the ads, the toolbar,
 * the list and the empty-state icon and text. The search menu item opens the search bar through
 * SerchListView with the tag "LOCKEDAPP", and serchlist_loakapp rebuilds the adapter with either
 * the full list or the prefix matches from getFilterList. Ads fall back from Google to Audience
 * Network: a failed Google banner load starts the Audience Network banner, and a failed Google
 * interstitial load tries the Audience Network interstitial.
 */
package com.app.lukkoapp.mallow.lockedapps;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.SerchListView;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import jp.co.recruit_lifestyle.android.widget.WaveSwipeRefreshLayout;

public class LockedApplication extends AppCompatActivity implements WaveSwipeRefreshLayout.OnRefreshListener {
    /**
     * Rows behind the adapter. The list is replaced, not cleared, each time the database is
     * re-read in onCreate, getFilterList and the empty-search branch.
     */
    public ArrayList<LockedAppData> lockedapp;
  
    DataBaseAdapter dataBaseAdapter;
    Recycler_View_Adapter adapter;
    /**
     * Result of the latest getFilterList call. serchlist_loakapp reads its size for the
     * empty-state check, so it holds meaningful data only after a non-empty search.
     */
    ArrayList<LockedAppData> aaList;
    TextView textinco;
    ImageView iconinfo, LodingImage;
    LinearLayout layout;
    ImageView backserch, cleartext;
    EditText sertext;
    SerchListView serchListView;
    private WaveSwipeRefreshLayout mWaveSwipeRefreshLayout;
    private static final String TAG = LockedApplication.class.getSimpleName();
    /**
     * Static handle to the live activity, used by Recycler_View_Adapter to build its dialog
     * because the adapter's own context is the Application. onDestroy resets it only if it still
     * points at this instance, so a newer activity's handle survives an older one's teardown.
     */
    public static LockedApplication lockedApplication;
    RelativeLayout nativeaddlayout;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd fbInterstitialAd;
    private LinearLayout adView;
    private AdView adView1;
    private com.facebook.ads.AdView fbAdView1;
    private LinearLayout fbContainer1;
    private RelativeLayout layout_ad1;
    private RelativeLayout nativeBannerAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lockedApplication = this;
        KillAllActivity.kill_activity(lockedApplication);
        // The theme is applied before super.onCreate and setContentView, so the inflated views
        // pick up its attributes.
        AppThemeUtility.settheme(lockedApplication);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lockapp);

        layout_ad1 = (RelativeLayout)findViewById(R.id.layout_ad);
        // The ad area is shown only when a network is available, but the ads below are requested
        // either way.
        if (MyConstants.isNetworkAvailable(LockedApplication.this)) {

            layout_ad1.setVisibility(RelativeLayout.VISIBLE);
        } else {
            layout_ad1.setVisibility(RelativeLayout.GONE);
        }

        // Both ad SDKs are initialized before any load. The Google completion callback is empty,
        // so loads start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(this);
        admobBanner();
        admobIntertitial();
        fbIntertitial();
        // This runs right after the first load was started, so usually no interstitial is ready
        // yet. The call then falls through to admobLoadIntertitial, whose isLoading check stops it
        // from sending a second request.
        admobShowIntertitial();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.LockedApps));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // The up arrow arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On API levels above 19, the translucent-status flag is cleared and the system-bar
        // background flag is set; setStatusBarColor needs that flag to take effect.
        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the colors
            window.setStatusBarColor(AppThemeUtility.getststuscolor(lockedApplication));

        }
        // initView has to run before any refresh can fire, because refresh() stops the wave on
        // mWaveSwipeRefreshLayout.
        initView();

        dataBaseAdapter = new DataBaseAdapter(getApplicationContext());
        lockedapp = new ArrayList<>();
        // The empty list created just above is discarded; the adapter is bound to the list the
        // database returns.
        lockedapp = dataBaseAdapter.getAllLockedapp();
        textinco = (TextView) findViewById(R.id.infotextlock);
        iconinfo = (ImageView) findViewById(R.id.iconlockunlok);
        // The empty-state icon and text start hidden and are shown only when no app is locked. The
        // same two views are passed to the adapter, which shows them again after its last row is
        // removed.
        iconinfo.setVisibility(View.INVISIBLE);
        textinco.setVisibility(View.INVISIBLE);
        layout = (LinearLayout) findViewById(R.id.linearLayout_search);
        serchListView = new SerchListView(this);
        backserch = (ImageView) findViewById(R.id.image_search_back);
        sertext = (EditText) findViewById(R.id.editText1);
        cleartext = (ImageView) findViewById(R.id.clearSearch);

        if (lockedapp.size() == 0) {
            iconinfo.setVisibility(View.VISIBLE);
            textinco.setVisibility(View.VISIBLE);
            iconinfo.setImageResource(R.drawable.lockedappicon);
            textinco.setText(getResources().getString(R.string.N0_Apps_R_Loked));
        }

        RecyclerView recycle = (RecyclerView) findViewById(R.id.recyclerview);
        // The adapter gets the Application as its context, plus this list and the empty-state
        // views. It removes rows from this same list object in place.
        adapter = new Recycler_View_Adapter(lockedapp, getApplication(), recycle, iconinfo, textinco);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        // Adds animate over 1000 ms and removes over 300 ms; serchlist_loakapp repeats these
        // values so a rebuilt list animates the same way.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(300);
        recycle.setItemAnimator(itemAnimator);


        // The native-ad views start hidden; onResume hides two of them again when ads are switched
        // off.
        LodingImage = (ImageView) findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.GONE);
        nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.setVisibility(View.GONE);
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);

    }

    /**
     * Loads the Google banner into adView and makes it visible once it has loaded. A load failure
     * hands over to facebookBanner.
     */
    private void admobBanner() {
        adView1 =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();
        adView1.loadAd(adRequest);
        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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

    private void facebookBanner() {
        // Builds the Audience Network banner at most once: this check stops a second failure
        // callback from adding another view to banner_container. The container is made visible
        // only on a successful load, and errors are ignored.
        if (fbAdView1 != null) {
            return;
        }
        fbAdView1 = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_ads_banner_id), AdSize.BANNER_HEIGHT_50);

        fbContainer1 = (LinearLayout) findViewById(R.id.banner_container);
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

    /**
     * Creates the Google interstitial and starts its first load. When an ad is closed, the next
     * one is loaded so a later show has one ready. A failed load instead tries to show the
     * Audience Network interstitial, or starts loading it if none is ready.
     */
    private void admobIntertitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.google_ads_intertitial_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                fbShowIntertitial();
            }

            @Override
            public void onAdClosed() {
                admobLoadIntertitial();
            }

            @Override
            public void onAdLoaded() {
            }
        });
        admobLoadIntertitial();
    }

    /**
     * Creates the Audience Network interstitial and starts its first load. Dismissing an ad loads
     * the next one; the other callbacks only log.
     */
    private void fbIntertitial() {
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_ads_intertitial_id));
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
        fbLoadIntertitial();
    }

    private void admobLoadIntertitial() {
        // A request is made only when no ad is loading or loaded, so repeated calls from show
        // attempts and the close callback do not stack requests.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows the Google interstitial if one is ready, and otherwise starts a load. Nothing waits
     * for that load, so no ad appears on this call.
     */
    private void admobShowIntertitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            admobLoadIntertitial();
        }
    }

    private void fbLoadIntertitial() {
        // Loads only when no Audience Network ad is already held.
        if (!fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.loadAd();
        }
    }

    private void fbShowIntertitial() {
        // Uses the same show-or-load rule as admobShowIntertitial, for the Audience Network ad.
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            fbLoadIntertitial();
        }
    }

    /**
     * Connects the swipe-to-refresh wave to this activity's onRefresh and colours it from the
     * current theme.
     */
    private void initView() {
        mWaveSwipeRefreshLayout = (WaveSwipeRefreshLayout) findViewById(R.id.main_swipe);
        mWaveSwipeRefreshLayout.setColorSchemeColors(Color.WHITE, Color.WHITE);
        mWaveSwipeRefreshLayout.setOnRefreshListener(this);
        mWaveSwipeRefreshLayout.setWaveColor(AppThemeUtility.getupbarlayoutcolor(lockedApplication));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {

        // When the device is online and ads are off, the native-ad views are hidden; the ads-on
        // branch leaves them unchanged.
        if (Rate_Share_Moreapps.isNetworkAvaliable(lockedApplication)) {
            if (Saveboolean.get_IsAds(getApplicationContext())) {

            } else {
                LodingImage.setVisibility(View.GONE);
                nativeaddlayout.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The updat_applock_list call and the interstitial attempt are wrapped together, so an
        // exception from either cannot block super.onBackPressed below.
        try {
            Hide_ImageAlbumActivity.updat_applock_list();
            admobShowIntertitial();
        } catch (Exception e) {
        }
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            // The home arrow shows an interstitial and then takes the same path as the back key.
            case android.R.id.home:
                admobShowIntertitial();
                onBackPressed();

                break;
            case R.id.serchview:
                // The keyboard is forced open and focus moved to the search field 400 ms after
                // serchanimation below starts revealing the search bar, even though the post comes
                // first in the code.
                Handler handler = new Handler();
                final Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        //open the keyboard focused on the edittext
                        InputMethodManager imm = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        sertext.requestFocus();

                    }

                };
                handler.postDelayed(run, 400);
                serchListView.serchanimation(layout, backserch, sertext, cleartext, "LOCKEDAPP");
                break;


            default:

        }//switch ends

        // Every item is reported as handled, including ones that reach default.
        return true;
    }


    @Override
    public void onRefresh() {

        refresh();
        System.out.println("dddcc");
    }

    /**
     * Waits a fixed 3 seconds, re-notifies the adapter with its current list and stops the wave.
     * The database is not re-read here; that happens only in onCreate, getFilterList and the
     * empty-search branch of serchlist_loakapp.
     */
    private void refresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                mWaveSwipeRefreshLayout.setRefreshing(false);
            }
        }, 3000);


    }

    /**
     * Re-reads all locked apps and returns those whose name starts with the query, upper-casing
     * both sides so case does not matter. For example, "ma" matches "Mail" and "Maps" but not
     * "Email". The result is also stored in aaList, and lockedapp is replaced with the fresh
     * database list.
     */
    public ArrayList<LockedAppData> getFilterList(String phonenumber) {
        lockedapp = dataBaseAdapter.getAllLockedapp();

        int phonarray = lockedapp.size();
        aaList = new ArrayList<LockedAppData>();
        for (int i = 0; i < phonarray; i++) {
            LockedAppData image_Data_History = lockedapp.get(i);
            String S1 = image_Data_History.getName().toUpperCase();
            String s = phonenumber.toUpperCase();
            System.out.println("S1=" + S1 + " s " + s);

            if (S1.startsWith(s)) {

                aaList.add(image_Data_History);
            }

        } // for loop ends here

        return aaList;
    }

    public void serchlist_loakapp(String serchtext) {
       
        // An empty query restores the full database list; any other text shows only
        // getFilterList's prefix matches. Each branch builds a new adapter, so the adapter's
        // removals act on the list actually shown.
        if (serchtext.equalsIgnoreCase("")) {
            lockedapp = dataBaseAdapter.getAllLockedapp();

            RecyclerView recycle = (RecyclerView) findViewById(R.id.recyclerview);
            adapter = new Recycler_View_Adapter(lockedapp, getApplication(), recycle, iconinfo, textinco);
            recycle.setAdapter(adapter);
            recycle.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(300);
            recycle.setItemAnimator(itemAnimator);

            // The empty-state views are toggled on the rebuilt list's size. The image and text are
            // set in both cases, so they are ready whenever the views are shown.
            if (lockedapp.size() == 0) {
                iconinfo.setVisibility(View.VISIBLE);
                textinco.setVisibility(View.VISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText(getResources().getString(R.string.N0_Apps_R_Loked));
            } else {
                iconinfo.setVisibility(View.INVISIBLE);
                textinco.setVisibility(View.INVISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText(getResources().getString(R.string.N0_Apps_R_Loked));
            }
        } else {
            RecyclerView recycle = (RecyclerView) findViewById(R.id.recyclerview);
            // getFilterList has to run before the size check below, because that call is what
            // updates aaList.
            adapter = new Recycler_View_Adapter(getFilterList(serchtext), getApplication(), recycle, iconinfo, textinco);
            recycle.setAdapter(adapter);
            recycle.setLayoutManager(new LinearLayoutManager(this));
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setAddDuration(1000);
            itemAnimator.setRemoveDuration(300);
            recycle.setItemAnimator(itemAnimator);

            if (aaList.size() == 0) {
                iconinfo.setVisibility(View.VISIBLE);
                textinco.setVisibility(View.VISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText(getResources().getString(R.string.N0_Apps_R_Loked));
            } else {
                iconinfo.setVisibility(View.INVISIBLE);
                textinco.setVisibility(View.INVISIBLE);
                iconinfo.setImageResource(R.drawable.lockedappicon);
                textinco.setText(getResources().getString(R.string.N0_Apps_R_Loked));
            }


        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the soft keyboard that the search item forces open, using the search field's
        // window token, when the activity leaves the foreground.
        inputManager.hideSoftInputFromWindow(sertext.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Each ad object is freed only if it was created; the static handle is then dropped if it
        // still points here.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (fbAdView1 != null) {
            fbAdView1.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (lockedApplication == this) {
            lockedApplication = null;
        }
        super.onDestroy();
    }
}
