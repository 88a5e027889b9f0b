/*
 * Lets the user view and change a stored security question and answer, and shows AdMob and
 * Audience Network ads around that. onCreate sets a static self-reference, applies the theme,
 * starts both ad SDKs, begins loading a banner and two interstitials, then fills the two fields
 * from SavePasswordand_emailid. On save, empty fields are refilled from storage, and the save is
 * refused if either field is still empty. Otherwise both values are stored under SECURITYQUESTION
 * and SECURITYANS, an interstitial is tried and the screen finishes. AdMob is tried first and
 * Audience Network is the fallback on a failed load; onDestroy releases the ad objects and clears
 * the static reference.
 */
package com.app.lukkoapp.mallow.settings;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.app.lukkoapp.MyConstants;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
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

public class UpdateSecurityQuestion extends AppCompatActivity {
    /**
     * Static handle to the live instance, used as the Context for helper and theme calls;
     * onDestroy clears it only while it still points at the instance being destroyed.
     */
    public static UpdateSecurityQuestion updateSecurityQuestion;
    private static final String TAG = UpdateSecurityQuestion.class.getSimpleName();

    /**
     * Holds the security question text, which is read from and saved under the SECURITYQUESTION
     * key.
     */
    private EditText old_Emialid;
    /**
     * Holds the answer text, which is read from and saved under the SECURITYANS key.
     */
    private EditText new_Email_id;
    AppCompatButton savebutton;
    SavePasswordand_emailid savePasswordand_emailid;
    RelativeLayout nativeaddlayout;

    ImageView LodingImage;

    private RelativeLayout layout_ad1;
    private LinearLayout adView;
    private AdView adView1;

    private RelativeLayout nativeBannerAdContainer;


    /**
     * The AdMob interstitial, shown first; when it fails to load, the Audience Network one in
     * fbInterstitialAd is used.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd fbInterstitialAd;

    /**
     * Stays null until the AdMob banner fails and facebookBanner builds it, which is why onDestroy
     * checks it for null.
     */
    private com.facebook.ads.AdView fbAdView1;
    private LinearLayout fbContainer1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static reference is set before the kill and theme calls because both receive it; it
        // points at the latest instance until that instance is destroyed.
        updateSecurityQuestion = UpdateSecurityQuestion.this;
        KillAllActivity.kill_activity(updateSecurityQuestion);
        AppThemeUtility.settheme(updateSecurityQuestion);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_security_question);

        layout_ad1 = (RelativeLayout) findViewById(R.id.layout_ad);
        // The ad area's visibility is decided once, from the network state at creation; later
        // connectivity changes do not update it.
        if (MyConstants.isNetworkAvailable(UpdateSecurityQuestion.this))
            layout_ad1.setVisibility(View.VISIBLE);
        else
            layout_ad1.setVisibility(View.GONE);


        // The completion listener is empty, so the ad loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AudienceNetworkAds.initialize(this);
        admobBanner();
        // admobIntertitial must run before admobShowIntertitial, which reads interstitialAd. If
        // the request just issued is still pending, the show call falls through to
        // admobLoadIntertitial, and that returns without sending a second request.
        admobIntertitial();
        fbIntertitial();
        admobShowIntertitial();

        // The store must exist before the prefill below. Each key is read twice, once to test for
        // empty and once to set the text.
        savePasswordand_emailid = new SavePasswordand_emailid(this);

        old_Emialid = (EditText) findViewById(R.id.oldgmail);
        new_Email_id = (EditText) findViewById(R.id.newgmail);
        if (!savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYQUESTION").equalsIgnoreCase(""))
            old_Emialid.setText(savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYQUESTION"));
        if (!savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYANS").equalsIgnoreCase(""))
            new_Email_id.setText(savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYANS"));

        if (Build.VERSION.SDK_INT > 19) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(updateSecurityQuestion));
        }
        LinearLayout relativeLayout = (LinearLayout) findViewById(R.id.multiop);
        relativeLayout.setBackgroundColor(AppThemeUtility.getupbarlayoutcolor(updateSecurityQuestion));

        savebutton = (AppCompatButton) findViewById(R.id.savebutton);
        savebutton.setTextColor(AppThemeUtility.getupbarlayoutcolor(updateSecurityQuestion));
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String OldEmail = old_Emialid.getText().toString();
                String NewEmail = new_Email_id.getText().toString();
                // An empty field at click time is refilled from storage, so clearing a field keeps
                // the old value instead of erasing it. For example, with "Pet?" stored as the
                // question, a cleared question field and "Rex" typed as the answer, the question
                // is restored to "Pet?" and both are saved.
                if (OldEmail.equalsIgnoreCase("")) {
                    if (!savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYQUESTION").equalsIgnoreCase("")) {
                        old_Emialid.setText(savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYQUESTION"));
                    }
                }
                if (NewEmail.equalsIgnoreCase("")) {
                    if (!savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYANS").equalsIgnoreCase("")) {
                        new_Email_id.setText(savePasswordand_emailid.getSecurity_qes_ans(updateSecurityQuestion, "SECURITYANS"));
                    }
                }
                // Validation runs after the refill, so this toast appears only when a field is
                // empty and nothing is stored for it. Both fields share the same message.
                if (old_Emialid.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.Securityquestion_Tost), Toast.LENGTH_SHORT).show();
                } else if (new_Email_id.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.Securityquestion_Tost), Toast.LENGTH_SHORT).show();
                } else {
                    // Both values are written before finish() is called, so the screen that
                    // returns sees the new pair.
                    savePasswordand_emailid.save_Security_Que_Ans("SECURITYQUESTION", old_Emialid.getText().toString());
                    savePasswordand_emailid.save_Security_Que_Ans("SECURITYANS", new_Email_id.getText().toString());
                    admobShowIntertitial();
                    MainActivity.full_add_1(updateSecurityQuestion);
                    // The application context lets the toast outlive this activity, which finish()
                    // closes on the next line.
                    Toast.makeText(getApplicationContext(), "" + getResources().getString(R.string.successfullySaved), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });


        // All three native ad views start hidden.
        nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.setVisibility(View.GONE);
        nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
        nativeaddlayout.setVisibility(View.GONE);
        LodingImage = (ImageView) findViewById(R.id.nativeadsloding);
        LodingImage.setVisibility(View.GONE);
        if (Rate_Share_Moreapps.isNetworkAvaliable(updateSecurityQuestion)) {
            if (!Saveboolean.get_IsAds(getApplicationContext())) {
                LodingImage.setVisibility(View.GONE);
                nativeaddlayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Tries an interstitial before leaving; if none is loaded, this only requests one and does
        // not delay going back.
        admobShowIntertitial();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // fbInterstitialAd is always created in onCreate, while fbAdView1 exists only after a
        // banner failure.
        if (adView1 != null) {
            adView1.destroy();
        }
        if (fbAdView1 != null) {
            fbAdView1.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        // Comparing with this keeps a newer instance's reference intact if an older instance is
        // destroyed later.
        if (updateSecurityQuestion == this) {
            updateSecurityQuestion = null;
        }
        super.onDestroy();
    }


    /**
     * Loads the banner into the layout's adView. It becomes visible only after an ad loads, and a
     * failed load hands over to facebookBanner.
     */
    private void admobBanner() {
        adView1 = (AdView) findViewById(R.id.adView);
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB")
                        .build();
        adView1.loadAd(adRequest);

        adView1.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                facebookBanner();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
                adView1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only the first call adds an Audience Network view to the container, so repeated failures
     * do not stack views.
     */
    private void facebookBanner() {
        if (fbAdView1 != null) {
            return;
        }
        // The Audience Network banner is 50dp tall and takes its ID from resources. Its error
        // callback is empty, so a failure here leaves the container as it is, with no further
        // fallback.
        fbAdView1 = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_ads_banner_id), AdSize.BANNER_HEIGHT_50);
        fbContainer1 = (LinearLayout) findViewById(R.id.banner_container);
        fbContainer1.addView(fbAdView1);
        fbAdView1.loadAd();
        fbAdView1.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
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
     * A failed load calls fbShowIntertitial, which shows a loaded Audience Network ad or else
     * requests one. Closing an ad starts the next load, so an ad can be ready for the next show
     * call.
     */
    private void admobIntertitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.google_ads_intertitial_id));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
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
     * Dismissal starts the next load; the other callbacks only log.
     */
    private void fbIntertitial() {
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_ads_intertitial_id));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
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
        };

        fbInterstitialAd.setAdListener(interstitialAdListener);
        fbLoadIntertitial();
    }

    private void admobLoadIntertitial() {
        // Skips the request while a load is pending or an ad is waiting to be shown, so repeated
        // show calls do not stack requests.
        if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB")
                .build();
        interstitialAd.loadAd(adRequest);
    }
    private void admobShowIntertitial() {
        // The null check covers calls made before admobIntertitial has run.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            admobLoadIntertitial();
        }
    }

    private void fbLoadIntertitial() {
        // This guard skips only when an ad is already loaded, so a call made during a pending load
        // issues another loadAd.
        if (fbInterstitialAd.isAdLoaded()) {
            return;
        } else {
            fbInterstitialAd.loadAd();
        }
    }
    private void fbShowIntertitial() {
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            fbLoadIntertitial();
        }
    }

}
