/*
 * Hosts a three-tab theme screen and the ads around it. A ViewPager holds color, classic and DIY
 * theme fragments. A toolbar action opens a color picker on tab 0, or on tab 1 a gallery pick
 * followed by a crop, whose result is stored as PNG bytes in DataBaseImage before the tabs are
 * rebuilt. Page callbacks and menu callbacks share the two menu-item fields and the
 * iskeybordcolorchane flag. These fields stay null until onCreateOptionsMenu runs. Ads start from
 * onCreate: an AdMob banner falls back to a Facebook banner, and an AdMob interstitial falls back
 * to a Facebook one.
 */
package com.app.lukkoapp.mallow.theam;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.MyConstants;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Theamemain extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    private Toolbar toolbar;
    protected static final int SELECT_FILE = 222;
    /**
     * Holds the most recently created instance so static and outside code can reach it. onDestroy
     * clears it only when it still refers to the instance being destroyed.
     */
    public static Theamemain theamemain;
    /**
     * Both items stay null until onCreateOptionsMenu runs, so every page callback returns early
     * before then.
     */
    MenuItem ACfavrateicon, keyboardcolor;
    File f;
    DataBaseImage dataBaseImage;
    Menu mOptionsMenu;
    /**
     * Set together with keyboardcolor's visibility by the page callbacks, onPrepareOptionsMenu and
     * chnageactionbar_button.
     */
    boolean iskeybordcolorchane = true;
    /**
     * callGallery resets it to 0 before each pick, and handleCrop rotates the decoded image by
     * this many degrees.
     */
    public static int angle = 0;
    private RelativeLayout nativeBannerAdContainer;
    RelativeLayout nativeaddlayout;
    ImageView LodingImage;
    /**
     * callGallery clears it so that handleCrop decodes the newly cropped file instead of reusing
     * the previous bitmap.
     */
    Bitmap m_bitmap1;
    // ads Start
    public static int adcont = 0;
    private static final String TAG = Theamemain.class.getSimpleName();
    private com.facebook.ads.AdView fbAdView1;
    private LinearLayout fbContainer1, adView;
    private InterstitialAd fbInterstitialAd;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdView adView1;
    private RelativeLayout layout_ad1;
    // ads End

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        theamemain = this;
        // theamemain is assigned first because both this call and the theme call below receive it.
        KillAllActivity.kill_activity(theamemain);
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        AppThemeUtility.settheme(theamemain);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_view_icon_text_tabs);
        // ads
        layout_ad1 = (RelativeLayout) findViewById(R.id.layout_ad);
        // Network availability is checked only once, at creation; the ad area is not shown again
        // if the connection returns later.
        if (MyConstants.isNetworkAvailable(Theamemain.this)) {
            layout_ad1.setVisibility(View.VISIBLE);
        } else {
            layout_ad1.setVisibility(View.GONE);
        }
        // The completion callback is empty, so the ad loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AudienceNetworkAds.initialize(this);
        // The banner comes first, then both interstitials are created and start loading. The AdMob
        // interstitial has only just been requested, so this show call usually finds it not
        // loaded. It then falls into admobLoadIntertitial, which does nothing while a load is in
        // progress.
        admobBanner();
        admobIntertitial();
        fbIntertitial();
        admobShowIntertitial();
        adcont = 0;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.privantuninstaller));
        setSupportActionBar(toolbar);
        // Built on the application context; handleCrop inserts the cropped images through it.
        dataBaseImage = new DataBaseImage(getApplicationContext());
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and acts like the
        // back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clearing the translucent flag and requesting system-bar drawing lets setStatusBarColor
        // take effect with the theme's status color.
        if (Build.VERSION.SDK_INT > 19) {

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(theamemain));
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The argument must be false here: the true branch uses tabLayout, which is still
        // unassigned at this point.
        setupViewPager(viewPager, false);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Normal and selected tab text are both white, so only the indicator marks the selected
        // tab.
        tabLayout.setTabTextColors(
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff"));
        tabLayout.setupWithViewPager(viewPager);

        // The native-ad views all start hidden; onResume may hide some of them again but never
        // shows them.
        nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.setVisibility(View.GONE);
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);
        LodingImage = (ImageView) findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.GONE);

    }

    /**
     * Loads an AdMob banner and shows it when it loads. A failed load hands over to
     * facebookBanner, so at most one network fills the banner slot.
     */
    private void admobBanner() {
        adView1 = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();
        adView1.loadAd(adRequest1);
        adView1.setAdListener(new com.google.android.gms.ads.AdListener() {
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
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * Fallback banner, reached only from the AdMob failure callback. Only the first call adds a view
     * to the container.
     */
    private void facebookBanner() {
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
                // The container becomes visible only on a successful load; errors are ignored and
                // leave it as the layout set it.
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
     * Creates the AdMob interstitial and starts its first load. The listener reloads after each
     * close, so an ad can be ready for the next back press.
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
                // On an AdMob failure, a Facebook interstitial is shown right away if one is
                // loaded; otherwise a Facebook load starts. So a Facebook ad can appear at the
                // moment AdMob fails, not only on back.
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
     * Creates the Facebook interstitial and starts its load. Dismissal triggers a reload; errors
     * are only logged.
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
        // Skips the request while one is pending or an ad is already waiting, which prevents
        // stacked requests from repeated calls.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void admobShowIntertitial() {
        // Shows the ad only when it is ready. Otherwise it starts a load so a later call can show
        // one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            admobLoadIntertitial();
        }
    }

    private void fbLoadIntertitial() {
        // Skips loading when an ad is already loaded and waiting to be shown.
        if (!fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.loadAd();
        }
    }

    private void fbShowIntertitial() {
        // Shows the ad when loaded, or starts a load so a later AdMob failure or call can display
        // it.
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            fbLoadIntertitial();
        }
    }

    /**
     * Builds a fresh adapter each call, so the fragments are recreated. Tab 0 holds the color
     * themes, tab 1 the classic themes and tab 2 the DIY theme packages. Passing true, after a new
     * image is saved, first moves to tab 0.
     */
    private void setupViewPager(ViewPager viewPager, boolean isgalwrypage) {

        // Adding order fixes the tab positions that onOptionsItemSelected and the menu rules test:
        // 0 color, 1 classic, 2 DIY.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ColorTheams(), getResources().getString(R.string.Color_Themes));
        adapter.addFragment(new CalassicTheams(), getResources().getString(R.string.privantuninstaller));
        adapter.addFragment(new Downloadtheam(), getResources().getString(R.string.diy_themes));


        // This is the only place this method touches tabLayout, so a call with true requires
        // onCreate to have assigned it.
        if (isgalwrypage == true) {
            viewPager.setCurrentItem(0);
            tabLayout.setupWithViewPager(viewPager);
        }
        viewPager.setAdapter(adapter);
        // All three callbacks apply one rule, reading the tab position from tabLayout rather than
        // from their arguments. On tab 0 the action icon is cp and keyboardcolor shows only for
        // theme type "ONE". On any other tab the icon is galley and keyboardcolor shows only for
        // "TWO". For example, type "TWO" swiped to tab 1 gives the galley icon, a visible
        // keyboardcolor and the flag set to true.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                if (ACfavrateicon == null || keyboardcolor == null)
                    return;
                if (tabLayout.getSelectedTabPosition() == 0) {
                    ACfavrateicon.setIcon(R.drawable.cp);
                    ACfavrateicon.setVisible(true);
                    // The comparison ignores case, so a stored "one" matches as well.
                    if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("ONE")) {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = true;
                        keyboardcolor.setVisible(true);
                    } else {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = false;
                        keyboardcolor.setVisible(false);
                    }

                } else {
                    ACfavrateicon.setIcon(R.drawable.galley);
                    ACfavrateicon.setVisible(true);
                    if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        keyboardcolor.setVisible(true);
                        iskeybordcolorchane = true;
                    } else {
                        keyboardcolor.setVisible(false);
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = false;
                    }
                }


            }

            @Override
            public void onPageSelected(int arg0) {

                if (ACfavrateicon == null || keyboardcolor == null)
                    return;
                if (tabLayout.getSelectedTabPosition() == 0) {
                    ACfavrateicon.setIcon(R.drawable.cp);
                    ACfavrateicon.setVisible(true);
                    if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("ONE")) {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = true;
                        keyboardcolor.setVisible(true);
                    } else {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = false;
                        keyboardcolor.setVisible(false);
                    }
                } else {
                    ACfavrateicon.setIcon(R.drawable.galley);
                    ACfavrateicon.setVisible(true);
                    if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        keyboardcolor.setVisible(true);
                        iskeybordcolorchane = true;
                    } else {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        keyboardcolor.setVisible(false);
                        iskeybordcolorchane = false;
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                if (ACfavrateicon == null || keyboardcolor == null)
                    return;
                if (tabLayout.getSelectedTabPosition() == 0) {
                    ACfavrateicon.setIcon(R.drawable.cp);
                    ACfavrateicon.setVisible(true);
                    if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("ONE")) {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        keyboardcolor.setVisible(true);
                        iskeybordcolorchane = true;
                    } else {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = false;
                        keyboardcolor.setVisible(false);
                    }

                } else {
                    ACfavrateicon.setIcon(R.drawable.galley);
                    ACfavrateicon.setVisible(true);
                    if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        keyboardcolor.setVisible(true);
                        iskeybordcolorchane = true;

                    } else {
                        keyboardcolor.setIcon(R.drawable.traspraint);
                        iskeybordcolorchane = false;
                        keyboardcolor.setVisible(false);
                    }


                }

            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.thememain, menu);
        // The items are kept in fields so that the page callbacks, onPrepareOptionsMenu and
        // chnageactionbar_button can change them later.
        ACfavrateicon = menu.findItem(R.id.serchview);
        keyboardcolor = menu.findItem(R.id.keycolor);

        // Starts hidden; only the tab and theme-type rules make it visible.
        keyboardcolor.setVisible(false);
        mOptionsMenu = menu;
        return true;
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The icon resets to cp on every menu refresh, whichever tab is selected, until a page
        // callback changes it.
        ACfavrateicon.setIcon(R.drawable.cp);
        ACfavrateicon.setVisible(true);
        // Here keyboardcolor shows for type "ONE" on tab 0 or type "TWO" on tab 2. The else branch
        // only clears the flag and leaves the item's visibility unchanged. For example, type "TWO"
        // on tab 1 takes the else branch.
        if ((Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("ONE") && tabLayout.getSelectedTabPosition() == 0)
                || (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO") && tabLayout.getSelectedTabPosition() == 2)) {
            keyboardcolor.setIcon(R.drawable.traspraint);
            keyboardcolor.setVisible(true);
            iskeybordcolorchane = true;
        } else {
            iskeybordcolorchane = false;
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Keeps fragments and titles in two parallel lists, indexed by the same position. addFragment
     * keeps the two lists the same length. getItem returns the stored instance rather than
     * building a new one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    @Override
    public void onBackPressed() {
        // Shows an interstitial if one is ready, otherwise starts loading one, and then leaves the
        // screen as usual.
        admobShowIntertitial();
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, including ids that match no case.
        switch (item.getItemId()) {
            case android.R.id.home:
                admobShowIntertitial();
                onBackPressed();
                break;
            case R.id.serchview:

                // Tab 1 starts the image pick and tab 0 opens the color picker; on tab 2 the
                // action does nothing.
                if (tabLayout.getSelectedTabPosition() == 1) {
                    callGallery();
                }
                if (tabLayout.getSelectedTabPosition() == 0) {
                    showColorPickerDialogDemo();
                }
                break;

        }
        return true;
    }

    public void showColorPickerDialogDemo() {
        // A saved color of 0 counts as no color, so the picker then starts from the white resource
        // color.
        int initialColor = getResources().getColor(R.color.whitecolor);
        if (Saveboolean.getcolor(theamemain) != 0) {
            initialColor = Saveboolean.getcolor(theamemain);
        }
        ColorPickerDialogBuilder.with(this)
                .setTitle("Choose color")
                .initialColor(initialColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        // Each wheel selection is saved immediately, not only on OK. It stores the
                        // classic number 1000, type "ONE", the color and color number 4, then
                        // refreshes ColorTheams through its static method. OK and cancel only
                        // dismiss, so cancel does not undo a selection.
                        Saveboolean.saveclassic_no_theam(getApplicationContext(), 1000);

                        Saveboolean.savetheamtype(getApplicationContext(), "ONE");
                        Saveboolean.savecolor(getApplicationContext(), selectedColor);
                        Saveboolean.savecolor_no_theam(getApplicationContext(), 4);
                        ColorTheams.setcoloradpter_fivecolor();

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    public void callGallery() {
        m_bitmap1 = null;
        angle = 0;
        // The chooser's result comes back to onActivityResult with
        // PICK_IMAGE_CHOOSER_REQUEST_CODE.
        CropImage.startPickImageActivity(theamemain);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Runs in two stages: a picked image's Uri is sent to the crop screen, and the crop's
        // result Uri is passed to handleCrop.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = CropImage.getPickImageResultUri(theamemain, imageReturnedIntent);
                // The crop is held to a 480:800 aspect ratio and at least 480x800, and the output
                // is requested at 480x800. Rotation is allowed and flipping is not.
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setActivityTitle(getString(R.string.app_name))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setCropMenuCropButtonTitle(getResources().getString(R.string.crop_image_menu_crop))
                        .setMinCropResultSize(480, 800)
                        .setAllowFlipping(false)
                        .setAspectRatio(480, 800)
                        .setRequestedSize(480, 800)
                        .setAllowRotation(true).start(this);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);
            // Only a successful crop continues; cancellation and errors store nothing.
            if (resultCode == Activity.RESULT_OK) {
                handleCrop(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Resolves the Uri to a file, decodes it, rotates it by angle and encodes it as PNG. The bytes
     * are stored under the current time in milliseconds as a decimal string. If the file or the
     * decode comes back null, nothing is stored and the pager is not rebuilt.
     */
    private void handleCrop(Uri resultUri) {
        if (m_bitmap1 == null) {
            f = FileUtils.getFile(this, resultUri);
            if (f != null) {
                m_bitmap1 = BitmapFactory.decodeFile(f.getAbsolutePath());
            }
            if (m_bitmap1 != null) {
                m_bitmap1 = RotateBitmap_angle(m_bitmap1, angle);
            }
        }
        if (m_bitmap1 != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            m_bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            {
                dataBaseImage.addContact(byteArray, Long.toString(System.currentTimeMillis()));
                // Rebuilding the adapter with true recreates the fragments and moves to tab 0, so
                // the tabs reload their data from the database.
                setupViewPager(viewPager, true);
            }
        }
    }

    /**
     * Rotates about the origin into a new bitmap with filtering on; createBitmap shifts the result
     * back into view. At 90 degrees the dimensions swap, so 480x800 becomes 800x480.
     */
    public static Bitmap RotateBitmap_angle(Bitmap src, float RangeAngle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(RangeAngle);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Applies the same keyboardcolor rule as onPrepareOptionsMenu, but its else branch also hides
     * the item. keyboardcolor must be non-null, so onCreateOptionsMenu has to have run first.
     */
    public void chnageactionbar_button() {
        if ((Saveboolean.get_theamtype(this).equalsIgnoreCase("ONE") && tabLayout.getSelectedTabPosition() == 0)
                || (Saveboolean.get_theamtype(theamemain).equalsIgnoreCase("TWO") && tabLayout.getSelectedTabPosition() == 2)) {
            keyboardcolor.setIcon(R.drawable.traspraint);
            keyboardcolor.setVisible(true);
            iskeybordcolorchane = true;
        } else {
            keyboardcolor.setIcon(R.drawable.traspraint);
            iskeybordcolorchane = false;
            keyboardcolor.setVisible(false);
        }
    }

    @Override
    protected void onResume() {
        // With a network and get_IsAds false, the native-ad views are hidden; onCreate has already
        // hidden them.
        if (Rate_Share_Moreapps.isNetworkAvaliable(theamemain)) {
            if (Saveboolean.get_IsAds(getApplicationContext()) == false) {
                LodingImage.setVisibility(View.GONE);
                nativeaddlayout.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Each ad object is created lazily or can fail, so each is null-checked before destroy.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (fbAdView1 != null) {
            fbAdView1.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
        // A newer instance may already have replaced the reference; clearing it only on a match
        // keeps that newer one reachable.
        if (theamemain == this) {
            theamemain = null;
        }
    }

}
