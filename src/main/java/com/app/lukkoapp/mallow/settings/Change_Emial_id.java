/*
 * Lets the user replace the stored email address, and loads banner and interstitial ads from AdMob
 * with Facebook Audience Network as the fallback. onCreate sets the theme and status bar,
 * initializes both ad SDKs, builds the ads and wires the save button. On save, the typed old
 * address is checked against SavePasswordand_emailid and the new one against chakeid; if both
 * pass, the new address is saved and MainActivity opens. A failed AdMob banner load brings in a
 * Facebook banner, and a failed AdMob interstitial load brings in the Facebook interstitial.
 * Interstitials are shown on a successful save and on back press.
 */
package com.app.lukkoapp.mallow.settings;

import android.content.Intent;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Change_Emial_id extends AppCompatActivity {
	/**
	 * Assigned at the start of onCreate, before super.onCreate, and passed as the Context to the
	 * kill, theme and stored-email helpers.
	 */
	public static Change_Emial_id change_Emial_id;
	private static final String TAG = Change_Emial_id.class.getSimpleName();
	ImageView LodingImage;
	private AdView adView1;
	private com.facebook.ads.AdView fbAdView1;
	private InterstitialAd fbInterstitialAd;
	private LinearLayout adView;
	private LinearLayout fbContainer1;
	private com.google.android.gms.ads.InterstitialAd interstitialAd;
	private RelativeLayout layout_ad1;
	RelativeLayout nativeaddlayout;
	SavePasswordand_emailid savePasswordand_emailid;
	AppCompatButton savebutton;
	private EditText new_Email_id;
	private EditText old_Emialid;
	private RelativeLayout nativeBannerAdContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		change_Emial_id = this;
		KillAllActivity.kill_activity(change_Emial_id);
		AppThemeUtility.settheme(change_Emial_id);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emailidchange);

		// The ad area is shown or hidden once, from the network state at creation, and is not
		// updated if connectivity changes later.
		layout_ad1 = (RelativeLayout) findViewById(R.id.layout_ad);
		if (MyConstants.isNetworkAvailable(Change_Emial_id.this)) {
			layout_ad1.setVisibility(View.VISIBLE);
		} else {
			layout_ad1.setVisibility(View.GONE);
		}
		MobileAds.initialize(this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
					}
				});
		AudienceNetworkAds.initialize(this);
		admobBanner();
		admobIntertitial();
		fbIntertitial();
		// The interstitial was only just requested, so unless one is already loaded this falls
		// through to admobLoadIntertitial, whose isLoading guard keeps a second request from going
		// out.
		admobShowIntertitial();

		savePasswordand_emailid = new SavePasswordand_emailid(Change_Emial_id.this);

		old_Emialid = findViewById(R.id.oldgmail);
		new_Email_id = findViewById(R.id.newgmail);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();

			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			// finally change the color
			window.setStatusBarColor(AppThemeUtility.getststuscolor(change_Emial_id));
		}

		LinearLayout multiop = (LinearLayout) findViewById(R.id.multiop);
		multiop.setBackgroundColor(AppThemeUtility.getupbarlayoutcolor(change_Emial_id));
		savebutton = findViewById(R.id.savebutton);
		savebutton.setTextColor(AppThemeUtility.getupbarlayoutcolor(change_Emial_id));

		savebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String old_usermaile_id = old_Emialid.getText().toString();

				String new_mail = new_Email_id.getText().toString();
				

				// equalsIgnoreCase("") is true only for an empty string, so this branch catches
				// only the case where both fields are empty. An empty old field with a filled new
				// one goes on to the stored-address comparison. A filled old field with an empty
				// new one reaches chakeid, which rejects "" and shows the same format toast.
				if (old_usermaile_id.equalsIgnoreCase("") && new_mail.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), R.string.Email_address_format_error_Tost,Toast.LENGTH_SHORT).show();

				} else if (!old_usermaile_id.equalsIgnoreCase(SavePasswordand_emailid.get_EmailID(change_Emial_id))) {
					Toast.makeText(getApplicationContext(),R.string.Old_ID_DO_notmatch_Tost,Toast.LENGTH_SHORT).show();

				} else {
					if (chakeid(new_mail)) {
						MainActivity.full_add_1(getApplicationContext());
						// Shows an interstitial only if one is already loaded; otherwise it starts
						// a load and the save goes on without an ad.
						admobShowIntertitial();
						
						Toast.makeText(getApplicationContext(), "Gmail id successfully  changed", Toast.LENGTH_SHORT).show();
						savePasswordand_emailid.saveEmail_id(new_mail);
						startActivity(new Intent(Change_Emial_id.this, MainActivity.class));
						// finish removes this screen from the back stack, so going back from
						// MainActivity does not return to the change form.
						finish();
					} else {
						Toast.makeText(getApplicationContext(), R.string.Email_address_format_error_Tost,Toast.LENGTH_SHORT).show();
					}
				}

			}
		});
		nativeBannerAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
		nativeBannerAdContainer.setVisibility(View.GONE);
		nativeaddlayout = (RelativeLayout) findViewById(R.id.nativeaddlayout);
		nativeaddlayout.setVisibility(View.GONE);
		LodingImage = (ImageView) findViewById(R.id.nativeadsloding);
		LodingImage.setVisibility(View.GONE);
		if (Rate_Share_Moreapps.isNetworkAvaliable(change_Emial_id)) {
			if (!Saveboolean.get_IsAds(getApplicationContext())) {
				LodingImage.setVisibility(View.GONE);
				nativeaddlayout.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void onBackPressed() {
		// Tries the AdMob interstitial before the default back handling finishes the activity; if
		// none is loaded, this only starts a load.
		admobShowIntertitial();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Each ad object is released only if it was created; fbAdView1 exists only after an AdMob
		// banner failure, so it may be null here.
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
	}

	/**
	 * Loads the AdMob banner declared in the layout, which becomes visible only once an ad
	 * arrives; a load failure hands over to facebookBanner.
	 */
	private void admobBanner() {
		adView1 = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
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

	/**
	 * Only the first call adds a view to banner_container; later AdMob failures keep the existing
	 * Facebook banner.
	 */
	private void facebookBanner() {
		if (fbAdView1 != null) {
			return;
		}
		fbAdView1 = new com.facebook.ads.AdView(this,
				getResources().getString(R.string.facebook_ads_banner_id), AdSize.BANNER_HEIGHT_50);
		fbContainer1 = (LinearLayout) findViewById(R.id.banner_container);
		fbContainer1.addView(fbAdView1);

		// The container is made visible only when the Facebook banner loads; errors are ignored,
		// leaving the container as the layout defines it.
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
	 * Builds the AdMob interstitial once per activity and starts its first load. A load failure
	 * immediately tries the Facebook interstitial, and closing a shown ad starts the next load so
	 * that a later admobShowIntertitial finds one ready.
	 */
	private void admobIntertitial() {
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(Change_Emial_id.this);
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

	private void fbIntertitial() {
		fbInterstitialAd = new com.facebook.ads.InterstitialAd(Change_Emial_id.this,
				getResources().getString(R.string.facebook_ads_intertitial_id));
		fbInterstitialAd.setAdListener(new InterstitialAdListener() {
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
				// Interstitial ad impression logged callback
				Log.d(TAG, "Interstitial ad impression logged!");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

				// Reloads after dismissal so that the next fbShowIntertitial call can show an ad
				// instead of only starting a load.
				fbLoadIntertitial();
				Log.e(TAG, "Interstitial ad dismissed.");

			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial ad displayed callback
				Log.e(TAG, "Interstitial ad displayed.");
			}
		});
		fbLoadIntertitial();
	}

	private void admobLoadIntertitial() {
		// Skips the request while a load is in flight or a loaded ad is waiting, so repeated calls
		// from onCreate, onAdClosed and admobShowIntertitial send at most one request at a time.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID").build();
			interstitialAd.loadAd(adRequest);
		}
	}

	private void admobShowIntertitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			admobLoadIntertitial();
		}
	}

	private void fbLoadIntertitial() {
		if (!fbInterstitialAd.isAdLoaded()) {
			fbInterstitialAd.loadAd();
		}
	}

	private void fbShowIntertitial() {
		// Reached when AdMob fails to load: a ready Facebook ad is shown at once; otherwise only
		// its load is started and nothing is shown.
		if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
			fbInterstitialAd.show();
		} else {
			fbLoadIntertitial();
		}
	}

	protected boolean chakeid(String mail) {
		final String EMAIL_PATTERN = "^[_A-Za-z0-9+-]+(\\.[_A-Za-z0-9+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
		Pattern pattern = null;
		Matcher matcher = null;
		pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(mail);
		return matcher.matches();
	}
}
