/*
 * Runs the app's main screen: a themed status bar, a navigation drawer whose entries open other
 * screens, a single-page tab pager, an app-name search and a press-twice-to-exit back key.
 * onCreate wires these up in a fixed order and stores this instance in the static mainActivity.
 * The static ad methods and the search helpers read that field, so they depend on onCreate having
 * run first. The banner tries AdMob first and falls back to a Facebook banner if AdMob fails. An
 * interstitial request goes through admobfull_ads, which falls back once to the Facebook
 * interstitial, and a loaded AdMob interstitial is shown through ShowAdsDialog. The static flags
 * IsAdmobAds and IsFacebook stop the two interstitial loads from running at the same time, and
 * interstitial work is skipped whenever Saveboolean.get_IsAds returns true.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.MyConstants;
import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.AdMobNativeAds;
import com.app.lukkoapp.add.com.JsonParsing;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.allarrylist.Firebase;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.LodingAdsDilog;
import com.app.lukkoapp.mallow.dilog.Upgrade_Prinum_Dialog;
import com.app.lukkoapp.mallow.lockedapps.LockedApplication;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.mallow.settings.IconHide;
import com.app.lukkoapp.mallow.settings.MustReadActivity;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.mallow.theam.Theamemain;
import com.app.lukkoapp.mallow.unlockedapp.UnlockAppData;
import com.app.lukkoapp.mallow.unlockedapp.UnlockedApplication;
import com.app.lukkoapp.nev.IntruderSelfe.PhotoListActivity;
import com.app.lukkoapp.play.lockscre.HomeWatcher;
import com.app.lukkoapp.play.lockscre.OnHomePressedListener;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;
import com.app.lukkoapp.rosenpin.androidL.dialog.ColorPoup;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity implements InterstitialAdListener, so it receives the Facebook interstitial
 * callbacks itself: facebbokNativeads registers mainActivity as the listener, and the onAdLoaded,
 * onError and related overrides below handle the results.
 */
@SuppressLint("NewApi")
public class MainActivity extends AppCompatActivity implements InterstitialAdListener {
	private ViewPager viewPager;
	private TabLayout tabLayout;
	/**
	 * The drawer is static so that static code and the back-key handling can reach it. It is
	 * assigned only when the layout's drawer_layout view really is a DrawerLayout.
	 */
	public static DrawerLayout mDrawerLayout;
	/**
	 * Set as the first step of onCreate, and read by the static ad methods, addvisible_incisibel
	 * and serchlist. Until onCreate runs it is null.
	 */
	public static MainActivity mainActivity;
	/**
	 * Source list for getFilterList. onCreate replaces it with an empty list, and it is replaced
	 * again when the user exits through the back key.
	 */
	public static ArrayList<Applications> arrlist_Top;
	public static ArrayList<UnlockAppData> unlockedapp_befordelet;
	public static ArrayList<Applications> arrlist_permanebt;
	static JsonParsing jsonParsing;
	NavigationView navigationView;
	LinearLayout layout;
	SerchListView serchListView;
	EditText sertext;
	ImageView cleartext;
	ImageView backserch;
	HomeWatcher mHomeWatcher;
	/**
	 * Display size in pixels, read once in onCreate from the default display.
	 */
	public static int height, width;
	Toast msg;
	DesignDemoPagerAdapter adapter;
	/**
	 * Holds "NFB" until onCreate overwrites it with JsonParsing.getNativeAddType().
	 */
	public static String Nativeadtype = "NFB";
	public static InterstitialAd interstitialAd;
	/**
	 * Set to true while a Facebook interstitial is loading. While it is true, admobfull_ads starts
	 * nothing. It is cleared in onAdLoaded and onError.
	 */
	public static boolean IsFacebook;
	/**
	 * Set to true while an AdMob interstitial is loading. While it is true, facebbokNativeads
	 * starts nothing. Both the AdMob load and failure callbacks clear it.
	 */
	public static boolean IsAdmobAds;
	public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	public static com.google.android.gms.ads.InterstitialAd splashInterstitialAd;
	String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhKmpnHRcSnQuFRPqXQ524TfmqYqFDUWZifSh2hUn1DWTU4ERqo8NdpM+5vOlZ3LkcsbpbUaibspeeOhOPpXu+9T5cPAxt+myw/uqY/dKj3/FTEvYeZZiYq0hQlGSopUxpHee4VQSxLfOOdxBbL18cBpipYofeGwEfonru1gmzY8KB4oxZbihd5pS2UPIOCyHbR9s7T1fq+dyJQ/Cr7LpPvWNkUIni4TPBJ0lq2W8Nb1I6u/JJC64uH5DTxrkDWHGhO0p2hd5Zyb9hT7oYCQVfrS3+XIEGk+OeFPG/hYlV0EwHzLgYblj6cuGvdLPvE7GvRofThgtMJrEgaTG0JGDzwIDAQAB";
	static final int RC_REQUEST = 10111;
	static final String SKU_REMOVE_ADS = "com.nevways.applock.removeads";
	/**
	 * Counts back presses since the last reset. It reaches 2 when the user presses back a second
	 * time while the exit prompt is still up.
	 */
	int countonbackpress = 0;
	String payload = "ANY_PAYLOAD_STRING";

	/**
	 * The banner becomes visible only when a load succeeds. Every AdMob failure calls
	 * facebookBanner, and that method's null guard keeps a second Facebook view from being added
	 * if the failure callback fires more than once.
	 */
	private void admobBanner() {

		// Create an ad.
		adView1 = (AdView) findViewById(R.id.adView);
		// Create an ad request. Check your logcat output for the hashed device
		// ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("AF060634436AFD454180929848AC62EB").build();

		// Start loading the ad in the background.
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
			public void onAdClicked() {
			}

			@Override
			public void onAdOpened() {
				// Code to be executed when an ad opens an overlay that
				// covers the screen.
			}

			@Override
			public void onAdLeftApplication() {
				// Code to be executed when the user has left the app.
			}

			@Override
			public void onAdClosed() {
				// Code to be executed when when the user is about to return
				// to the app after tapping on an ad.
			}
		});
	}

	/**
	 * The Facebook banner view is created and added to the container on the first call only. The
	 * container becomes visible only after a successful load, and errors leave it as it is.
	 */
	private void facebookBanner() {
		if (fbAdView1 != null) {
			return;
		}
		fbAdView1 = new com.facebook.ads.AdView(this, this.getResources().getString(R.string.facebook_ads_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
		fbContainer1 = (LinearLayout) findViewById(R.id.banner_container);
		fbContainer1.addView(fbAdView1);
		fbAdView1.loadAd();
		fbAdView1.setAdListener(new com.facebook.ads.AdListener() {

			@Override
			public void onError(Ad arg0, AdError arg1) {
			}

			@Override
			public void onAdLoaded(Ad arg0) {
				fbContainer1.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClicked(Ad arg0) {

			}

			@Override
			public void onLoggingImpression(Ad arg0) {
			}

		});
	}

	/**
	 * AdMob banner, created in admobBanner and destroyed in onDestroy.
	 */
	private AdView adView1;
	/**
	 * Stays null until the first AdMob banner failure. facebookBanner uses that null as its
	 * run-once marker.
	 */
	private com.facebook.ads.AdView fbAdView1;
	private LinearLayout fbContainer1;
	private RelativeLayout layout_ad1;

	/**
	 * The order of steps matters here. mainActivity is assigned first because the later static
	 * calls read it. The theme is applied before super.onCreate and setContentView so the inflated
	 * views pick it up. The search views must be looked up before onPause can use sertext.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mainActivity = this;
		KillAllActivity.kill_activity(mainActivity);
		AppThemeUtility.settheme(this);
		super.onCreate(savedInstanceState);
		AssibilityServicsDilog.startservices(mainActivity);
		setContentView(R.layout.activity_main);
		// The ad area is shown only if a network is available when the activity is created. It is
		// not re-checked later.
		layout_ad1 = (RelativeLayout) findViewById(R.id.layout_ad);
		if (MyConstants.isNetworkAvailable(mainActivity)) {
			layout_ad1.setVisibility(View.VISIBLE);
		} else {
			layout_ad1.setVisibility(View.GONE);
		}
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		AudienceNetworkAds.initialize(this);
		AdMobNativeAds.InitializeAdmob(this);
		admobBanner();
		// Each creation starts with three empty shared lists. Earlier contents are dropped, not
		// merged.
		arrlist_Top = new ArrayList<Applications>();
		unlockedapp_befordelet = new ArrayList<UnlockAppData>();
		arrlist_permanebt = new ArrayList<Applications>();
		Display displays = getWindowManager().getDefaultDisplay();
		width = displays.getWidth();
		height = displays.getHeight();
		// The remote data read and the JSON parse run before Nativeadtype is read, because that
		// value comes from JsonParsing.
		Firebase firebase = new Firebase(MainActivity.this);
		firebase.reddatafrom_firebase();
		jsonParsing = new JsonParsing();
		JsonParsing.jsonparser(mainActivity);
		jsonParsing = jsonParsing;
		Nativeadtype = JsonParsing.getNativeAddType();

		// Tints the status bar with the theme colour. The drawer listener below turns it
		// transparent while the drawer slides and restores the theme colour when the drawer
		// closes.
		if (Build.VERSION.SDK_INT > 19) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(AppThemeUtility.getupbarlayoutcolor(mainActivity));
		}
		View drawerLayout = findViewById(R.id.drawer_layout);
		if (drawerLayout != null && drawerLayout instanceof DrawerLayout) {
			mDrawerLayout = (DrawerLayout) drawerLayout;
			mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
				@Override
				public void onDrawerSlide(View drawerView, float slideOffset) {
					if (Build.VERSION.SDK_INT > 19) {
						Window window = getWindow();
						window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						window.setStatusBarColor(getResources().getColor(android.R.color.transparent));

					}
				}

				@Override
				public void onDrawerOpened(View drawerView) {

				}

				@Override
				public void onDrawerClosed(View drawerView) {

					if (Build.VERSION.SDK_INT > 19) {
						Window window = getWindow();
						window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						window.setStatusBarColor(AppThemeUtility.getupbarlayoutcolor(mainActivity));

					}
				}

				@Override
				public void onDrawerStateChanged(int newState) {
				}
			});
		}

		layout = (LinearLayout) findViewById(R.id.linearLayout_search);
		serchListView = new SerchListView(this);
		backserch = (ImageView) findViewById(R.id.image_search_back);
		sertext = (EditText) findViewById(R.id.editText1);

		cleartext = (ImageView) findViewById(R.id.clearSearch);
		showsplashadd();
		navigationView = (NavigationView) findViewById(R.id.navigation_view);
		// Marks the menu entry at index 3, which is the fourth entry, as checked at startup.
		navigationView.getMenu().getItem(3).setChecked(true);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		// The same white is used for the normal and the selected tab text, so the selected tab is
		// not shown by text colour.
		tabLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
		// The pager is linked to the tabs before it has an adapter. TabLayout listens for adapter
		// changes, so the tabs appear when the delayed task below sets the adapter.
		tabLayout.setupWithViewPager(viewPager);
		Button login_button = (Button) findViewById(R.id.applockbutton);
		ImageView drawableopen = (ImageView) findViewById(R.id.drawableopen);
		drawableopen.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mDrawerLayout.openDrawer(Gravity.START);
			}
		});
		login_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});

		// Matches the tapped entry by comparing its title, ignoring case, against string
		// resources. Most entries start their screen 200 ms later, once the drawer has begun
		// closing. The Timer runs on a background thread, so each start goes back through
		// runOnUiThread. The more-apps, share, rate and theme entries act at once, and the
		// youMayLike entry opens nothing.
		navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				item.setChecked(true);
				mDrawerLayout.closeDrawers();
				String title = (String) item.getTitle();
				if (title.equalsIgnoreCase(getResources().getString(R.string.action_settings))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, Settings.class);
									// CLEAR_TOP reuses an existing instance of the target activity
									// in the task instead of stacking a second one.
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.induderselfr))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, PhotoListActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
								}
							});
						}
					}, 200);

				} else if (title.equalsIgnoreCase(getResources().getString(R.string.Uapp))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, UnlockedApplication.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.Lapp))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, LockedApplication.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);

				}else if (title.equalsIgnoreCase(getResources().getString(R.string.privantuninstaller))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, Theamemain.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
								}
							});
						}
					}, 200);
				}else if (title.equalsIgnoreCase(getResources().getString(R.string.Icon_Hide))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, IconHide.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.moreapps))) {
					Rate_Share_Moreapps.moreapps(MainActivity.this);
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.share))) {
					Rate_Share_Moreapps.shareapp(MainActivity.this);
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.rate))) {
					Rate_Share_Moreapps.reteapp(MainActivity.this);
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.apptheme))) {
					showcoloedialog();
				}
				else if (title.equalsIgnoreCase(getResources().getString(R.string.antilostguide_V))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, MustReadActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);

				}else if (title.equalsIgnoreCase(getResources().getString(R.string.video_V))) {
					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, Hide_video_AlbumActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);

				}
				else if (title.equalsIgnoreCase(getResources().getString(R.string.youMayLike))) {
					// this entry opens nothing
				} else if (title.equalsIgnoreCase(getResources().getString(R.string.privateFiles))) {

					new Timer().schedule(new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Intent intent = new Intent(MainActivity.this, OthersFiles_AlbumActivity.class);
									intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									MainActivity.this.startActivity(intent);
									MainActivity.this.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

								}
							});
						}
					}, 200);

				}

				else if (title.equalsIgnoreCase(getResources().getString(R.string.Noads))) {
					mDrawerLayout.closeDrawers();
				}

				return true;
			}
		});

		// Fills the drawer header once here. onResume fills it again each time the screen returns.
		account_center(navigationView);

		// The pager adapter is built on the UI thread 10 ms after scheduling, so onCreate finishes
		// first. There is exactly one page. Its title is padded with spaces when get_IsAds returns
		// true and is plain "Home" otherwise.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						adapter = new DesignDemoPagerAdapter(getSupportFragmentManager());
						if (Saveboolean.get_IsAds(getApplicationContext())) {
							adapter.addFragment(new Hide_ImageAlbumActivity(), "  Home  ");
						} else {
							adapter.addFragment(new Hide_ImageAlbumActivity(), "Home");
						}

						viewPager.setAdapter(adapter);
					}
				});
			}
		}, 10);

		// The watcher starts here and is stopped in onStop. Its two callbacks take no action.
		mHomeWatcher = new HomeWatcher(this);
		mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
			@Override
			public void onHomePressed() {
			}

			@Override
			public void onHomeLongPressed() {
			}
		});
		mHomeWatcher.startWatch();

	}

	@Override
	protected void onStop() {
		mHomeWatcher.stopWatch();
		super.onStop();
	}

	/**
	 * Holds the pages in two parallel lists kept the same length. addFragment is the only method
	 * that changes them, and it always adds one fragment and one title together, so a position
	 * indexes both. A position at or beyond getCount throws from the list.
	 */
	static class DesignDemoPagerAdapter extends FragmentPagerAdapter {

		private final List<Fragment> mFragmentList = new ArrayList<Fragment>();
		private final List<String> mFragmentTitleList = new ArrayList<String>();

		public DesignDemoPagerAdapter(FragmentManager manager) {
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

		/**
		 * Pages must be added before the adapter is given to the pager. Nothing here tells the
		 * pager about additions made later.
		 */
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
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			mDrawerLayout.openDrawer(Gravity.START);
			System.out.println("");
			return true;
		case R.id.action_settings:
			System.out.println("");
			return true;
		// The search bar animates in at once. After 400 ms the native ad layout is hidden, the
		// soft keyboard is forced open and the search field takes focus, so this runs after the
		// animation has started.
		case R.id.serchview:
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					addvisible_incisibel(true);
					InputMethodManager imm = (InputMethodManager) getSystemService(MainActivity.this.getApplicationContext().INPUT_METHOD_SERVICE);
					imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
					sertext.requestFocus();
				}
			}, 400);
			serchListView.serchanimation(layout, backserch, sertext, cleartext, "ALLAPP");
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Replaced by a new list on every getFilterList call. Callers get the current list, which a
	 * later call does not modify.
	 */
	ArrayList<Applications> aaList;

	/**
	 * Keeps the apps from arrlist_Top whose names start with searchwords, ignoring case, in their
	 * original order. For the key "" or "khali", names "zzz" and "ds" are kept. For "" every app
	 * passes, since every name starts with the empty string. For any other key those two names are
	 * always left out. For example, the key "ch" keeps "Chrome" and drops "Gmail".
	 */
	public ArrayList<Applications> getFilterList(String searchwords) {
		int size = MainActivity.arrlist_Top.size();
		aaList = new ArrayList<>();
		for (int i = 0; i < size; i++) {
			Applications a = MainActivity.arrlist_Top.get(i);
			if (searchwords.equalsIgnoreCase("khali") || searchwords.equalsIgnoreCase("")) {
				if (a.getName().toUpperCase().startsWith(searchwords.toUpperCase())) {
					this.aaList.add(a);
				}
			} else {
				if (!a.getName().equalsIgnoreCase("zzz") && !a.getName().equalsIgnoreCase("ds")) {
					if (a.getName().toUpperCase().startsWith(searchwords.toUpperCase())) {
						this.aaList.add(a);
					}
				}

			}
		}

		return this.aaList;
	}

	/**
	 * Builds a new adapter and layout manager each time it is called. Only the fourth adapter
	 * argument differs: it is true for an empty key and false otherwise. The count passed to
	 * noapparefound comes from a second filter pass with the same key, so it equals the adapter's
	 * list size as long as arrlist_Top does not change in between.
	 */
	public void serchlist(String serchkey) {

		if (serchkey.equalsIgnoreCase("")) {
			Installapplication.installapplication.recyclerView
					.setAdapter(new All_app_Recycler_Adapter(getFilterList(serchkey), mainActivity, Installapplication.installapplication.recyclerView, true, false));
			Installapplication.installapplication.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
		} else {
			Installapplication.installapplication.recyclerView
					.setAdapter(new All_app_Recycler_Adapter(getFilterList(serchkey), mainActivity, Installapplication.installapplication.recyclerView, false, false));
			Installapplication.installapplication.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
			System.out.println("on text chnge text: " + serchkey);

		}
		int serchsize = getFilterList(serchkey).size();
		Installapplication.installapplication.noapparefound(serchsize);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is routed to onBackPressed and consumed. Every other key goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * An open drawer is closed and the count is reset. Otherwise the first press shows the prompt
	 * toast, and a task resets the count and the toast after 1500 ms. A second press within that
	 * time clears the shared lists, opens the home screen and finishes. If the prompt is still
	 * showing when the count is only 1, for example after a drawer close reset it, the press does
	 * nothing.
	 */
	@Override
	public void onBackPressed() {
		countonbackpress++;
		if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
			countonbackpress = 0;
			mDrawerLayout.closeDrawer(Gravity.LEFT);
		} else if (countonbackpress == 2) {
			arrlist_Top = new ArrayList<Applications>();
			unlockedapp_befordelet = new ArrayList<UnlockAppData>();
			arrlist_permanebt = new ArrayList<Applications>();
			Intent selectimage = new Intent(Intent.ACTION_MAIN);
			selectimage.addCategory(Intent.CATEGORY_HOME);
			selectimage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(selectimage);
			finish();
		} else if (msg == null) {
			// msg being non-null also marks the exit prompt as showing. That keeps extra presses
			// from stacking toasts or reset tasks.
			msg = Toast.makeText(getApplicationContext(), getResources().getString(R.string.Press_again_to_exit), Toast.LENGTH_LONG);
			msg.show();
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					msg.cancel();
					msg = null;
					countonbackpress = 0;
				}
			}, 1500);

		}
	}

	/**
	 * The header is the first one in the navigation view. Its background follows the theme colour,
	 * and it shows the saved email address, so calling this again in onResume picks up changes
	 * made on other screens.
	 */
	private void account_center(NavigationView navigation) {
		View headerLayout = navigation.getHeaderView(0); // 0-index header
		RelativeLayout account_center = (RelativeLayout) headerLayout.findViewById(R.id.top_left_area);
		headerLayout.setBackgroundColor(AppThemeUtility.getupbarlayoutcolor(mainActivity));
		TextView usernameText = (TextView) headerLayout.findViewById(R.id.upertext);
		TextView usergmailText = (TextView) headerLayout.findViewById(R.id.Gmailidtext);
		Saveboolean.get_IsAds(getApplicationContext());

		usergmailText.setText(SavePasswordand_emailid.get_EmailID(this));

		account_center.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
	}

	private void showsplashadd() {
		if (Saveboolean.get_SplashAddCount(mainActivity) == 2) {
			Handler handler = new Handler();

			Runnable run = new Runnable() {
				@Override
				public void run() {

				}
			};
			handler.postDelayed(run, 800);

		}
	}

	/**
	 * Hides the keyboard that the search action may have forced open, using the search field's
	 * window token.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(sertext.getWindowToken(), 0);
	}

	@Override
	protected void onResume() {
		if (navigationView != null) {
			account_center(navigationView);
		}
		super.onResume();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return super.onTouchEvent(event);
	}

	/**
	 * The no-title feature is requested before show(), which is required for that request to work.
	 * The transparent background is set after show() so only the dialog's own layout is visible.
	 */
	private void showcoloedialog() {

		ColorPoup themdilog = new ColorPoup(this);
		themdilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		themdilog.show();
		themdilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	}

	/**
	 * Passing true hides the shared native ad layout, and passing false shows it. The method does
	 * nothing while that layout is null.
	 */
	public static void addvisible_incisibel(boolean is) {
		if (Installapplication.nativeaddlayout == null) {
			return;
		}
		if (is) {
			Installapplication.nativeaddlayout.setVisibility(View.GONE);
		} else {
			Installapplication.nativeaddlayout.setVisibility(View.VISIBLE);
		}

	}

	/*------------- remouve add dialog-------*/
	private void remove_add_dialog() {

		// The same order as the theme dialog: no title before show(), then outside taps dismiss it
		// and the window background is made fully transparent.
		Upgrade_Prinum_Dialog cdd = new Upgrade_Prinum_Dialog(MainActivity.this);
		cdd.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		cdd.show();
		cdd.setCanceledOnTouchOutside(true);
		cdd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

	}

	/**
	 * Allows one fallback from a failed AdMob interstitial to the Facebook one. full_add_1 sets it
	 * back to true, and the first failure callback that sees it true sets it to false.
	 */
	static boolean IscallOneTime = true;

	public static void full_add_1(Context context) {
		if (!Saveboolean.get_IsAds(context)) {
			String ADSTYPE = JsonParsing.getFullAddType();
			IscallOneTime = true;
			if (ADSTYPE.equalsIgnoreCase(Utility.FacebookAds)) {

			} else if (ADSTYPE.equalsIgnoreCase(Utility.AdMobAds)) {
			} else if (ADSTYPE.equalsIgnoreCase(Utility.StartAppAds)) {

			}

		}
	}

	/**
	 * Starts a Facebook interstitial load only if get_IsAds returns false and no AdMob load is
	 * running. The activity instance receives the callbacks, and IsFacebook stays true until
	 * onAdLoaded or onError clears it.
	 */
	public static void facebbokNativeads(Context context) {

		if (!Saveboolean.get_IsAds(mainActivity) && !IsAdmobAds) {
			IsFacebook = true;
			interstitialAd = new InterstitialAd(context, context.getString(R.string.Interstitial_Ads_underapplock));
			interstitialAd.setAdListener(mainActivity);
			AdSettings.addTestDevice(LoginScreen.testid);
			interstitialAd.loadAd();
		}
	}

	/**
	 * Starts an AdMob interstitial load only if get_IsAds returns false and no Facebook load is
	 * running. On success it clears the flag and shows the ad through ShowAdsDialog. On failure it
	 * clears the ad and the flag, then makes the single allowed fallback to facebbokNativeads. For
	 * example, two failures in a row without a new full_add_1 call give one Facebook attempt, not
	 * two.
	 */
	public static void admobfull_ads(final Context context) {

		if (!Saveboolean.get_IsAds(mainActivity) && !IsFacebook) {
			IsAdmobAds = true;
			mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mainActivity);
			mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.Admobfullads_id));
			AdRequest adRequest = new AdRequest.Builder().build();

			mInterstitialAd.loadAd(adRequest);
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					IsAdmobAds = false;
					mainActivity.ShowAdsDialog(mInterstitialAd, null, null);
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {

					mInterstitialAd = null;
					IsAdmobAds = false;
					if (IscallOneTime) {
						IscallOneTime = false;
						facebbokNativeads(context);
					}
				}
			});
		}
	}

	/**
	 * Only clears the loading flag, so that admobfull_ads may start again. Nothing else happens on
	 * load.
	 */
	@Override
	public void onAdLoaded(Ad arg0) {

		IsFacebook = false;
	}

	/**
	 * Drops the failed ad, clears the loading flag and uses up the one-time fallback allowance.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {

		interstitialAd = null;
		IsFacebook = false;
		if (IscallOneTime) {
			IscallOneTime = false;
		}

	}

	/**
	 * Opens the loading screen as its own activity. After 800 ms it goes back to the UI thread,
	 * closes that screen if its static instance is set, and shows every interstitial passed in
	 * that is not null. A NullPointerException raised while starting is caught, and then the
	 * loading screen is closed if it exists.
	 */
	private void ShowAdsDialog(final com.google.android.gms.ads.InterstitialAd mInterstitialAd, final InterstitialAd interstitialAd, final com.google.android.gms.ads.InterstitialAd splashInterstitialAd) {
		try {
			Intent intent = new Intent(MainActivity.this, LodingAdsDilog.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);

			Timer time1 = new Timer();
			time1.schedule(new TimerTask() {
				@Override
				public void run() {
					mainActivity.runOnUiThread(new Runnable() {
						public void run() {
							if (LodingAdsDilog.lodingAdsDilog != null) {
								LodingAdsDilog.lodingAdsDilog.finish();
							}
							if (mInterstitialAd != null) {
								mInterstitialAd.show();
							}
							if (interstitialAd != null) {
								interstitialAd.show();
							}
							if (splashInterstitialAd != null) {
								splashInterstitialAd.show();
							}
						}
					});

				}

			}, 800);
		} catch (NullPointerException e) {
			if (LodingAdsDilog.lodingAdsDilog != null) {
				LodingAdsDilog.lodingAdsDilog.finish();
			}
		}
	}

	/**
	 * Loads a splash interstitial only when get_IsAds returns false and the stored splash count is
	 * exactly 2. When the ad loads, it is shown through ShowAdsDialog and the count is set back to
	 * 0, so the next splash ad waits until the count reaches 2 again.
	 */
	public void splashadsAdmob(final Context context) {

		if (!Saveboolean.get_IsAds(mainActivity)) {
			if (Saveboolean.get_SplashAddCount(mainActivity) == 2) {
				splashInterstitialAd = new com.google.android.gms.ads.InterstitialAd(mainActivity);
				splashInterstitialAd.setAdUnitId(context.getResources().getString(R.string.Admobfullads_id));
				AdRequest adRequest = new AdRequest.Builder().build();
				splashInterstitialAd.loadAd(adRequest);
				splashInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						ShowAdsDialog(null, null, splashInterstitialAd);
						if (Saveboolean.get_SplashAddCount(mainActivity) == 2) {
							Saveboolean.SplashAddCount(context, 0);
						}
					}

					@Override
					public void onAdOpened() {
					}

					@Override
					public void onAdClosed() {
						// Code to be executed when when the user is about to
						// return
						// to the app after tapping on an ad.
					}

					@Override
					public void onAdLeftApplication() {
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
					}
				});
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Of the interstitials only the Facebook one has destroy(). The AdMob references are just
		// cleared so the finished activity is not kept reachable through static fields.
		if (splashInterstitialAd != null) {
			splashInterstitialAd = null;
		}
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		if (adView1 != null) {
			adView1.destroy();
		}
		if (fbAdView1 != null) {
			fbAdView1.destroy();
		}
		if (mInterstitialAd != null) {
			mInterstitialAd = null;
		}
		super.onDestroy();
	}

	/**
	 * The remaining Facebook interstitial callbacks are required by InterstitialAdListener and
	 * take no action.
	 */
	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}
}
