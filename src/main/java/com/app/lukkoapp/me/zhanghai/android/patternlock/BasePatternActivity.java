/*
 * Shows a pattern lock screen for the package named in the PAKAGENAME extra. The screen is drawn
 * either as a window added through the WindowManager or as content of this activity. onCreate
 * records the screen size, registers Home-key handling and calls displayAlert. displayAlert picks
 * one of three layouts by the stored theme type, fills in the target app's icon and label,
 * optionally starts fingerprint authentication and a camera preview, attaches the view, and shows
 * either the lock or one of two fake covers. The static fields basePatternActivity, wm, view and
 * bglayoit hold the latest instance and its overlay, so the static remove() can detach it and
 * finish the activity from Home, back or fingerprint callbacks. Fingerprint success broadcasts
 * ACTION_APPLICATION_PASSED, then runs lock() and remove() after a delay; failures count toward an
 * intruder photo.
 */
package com.app.lukkoapp.me.zhanghai.android.patternlock;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.allarrylist.Firebase;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nev.IntruderSelfe.CameraUtility;
import com.app.lukkoapp.nev.IntruderSelfe.Preview;
import com.app.lukkoapp.nev.IntruderSelfe.SaveImageTask;
import com.app.lukkoapp.nev.IntruderSelfe.TakePicture;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.nevways.thema.TheamInstallerinfi;
import com.app.lukkoapp.nevways.thema.Theam_Utility;
import com.app.lukkoapp.play.lockscre.Buttonclick;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.play.lockscre.HomeWatcher;
import com.app.lukkoapp.play.lockscre.OnHomePressedListener;

import me.zhanghai.android.patternlock.PatternView;

/**
 * Base for the pattern screens. Subclasses reach the views through the protected fields, which
 * stay null until displayAlert, called from onCreate, has inflated one of the layouts.
 */
public class BasePatternActivity extends AppCompatActivity {

    /**
     * Taken from whichever layout displayAlert inflates. clearPatternRunnable and
     * postClearPatternRunnable both use it, so neither may run before displayAlert has finished.
     */
    protected PatternView mPatternView;
    protected TextView mMessageText;
    protected LinearLayout mButtonContainer;
    protected Button mLeftButton;
    protected Button mRightButton;
    /**
     * Extra key that carries the unlocked package name in the ACTION_APPLICATION_PASSED broadcast.
     */
    public static final String EXTRA_PACKAGE_NAME = "com.inglax.AppzLock.extra.package.name";
    /**
     * The most recently created instance. Static code such as remove() reaches the activity
     * through it, so each new screen replaces the older screen's reference here.
     */
    public static BasePatternActivity basePatternActivity;
    /**
     * This and IsFacebook are reset to false by every onCreate; nothing else in this class reads
     * them.
     */
    public static boolean IsAdmobAds;
    public static boolean IsFacebook;
    /**
     * Posted on the pattern view, so the clear runs on the UI thread. postClearPatternRunnable
     * removes any pending copy first, so at most one clear waits in the queue.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            mPatternView.clearPattern();
        }
    };
    /**
     * Milliseconds between postClearPatternRunnable and the pattern being wiped.
     */
    private static final int CLEAR_PATTERN_DELAY_MILLI = 500;
    private LinearLayout adView;
    /**
     * Drawing cache of bglayoit returned by takeScreenshot. Each call recycles the previous
     * bitmap, so a bitmap from an earlier call must not be kept or drawn.
     */
    public static Bitmap bitmap;
    /**
     * Root background layout of the inflated view, static because takeScreenshot reads it. When
     * the overlay path is not taken, only this layout is added as the activity's content.
     */
    static LinearLayout bglayoit;

    Typeface custom_font;
    protected LinearLayout linerlayout;
    RelativeLayout uparlayout;
    /**
     * Screen size in pixels, filled in onCreate and refreshed by the sizing helpers. displayAlert
     * copies both values into the window params.
     */
    int width, height;
    /**
     * The inflated lock layout, static so that remove() passes the same instance to
     * removeViewImmediate.
     */
    static View view;
    ImageView forgotpass;
    ImageView line_l2;

    Drawable icon;
    ImageView crclimage;
    ImageView appiconC;
    TextView appnameC;
    private Animation pullanima;
    FrameLayout admobadlayout;
    /**
     * Non-null only while an overlay may be attached. remove() clears it before detaching, so a
     * second remove() skips the window step.
     */
    public static WindowManager wm;
    ImageView circleimage_view;
    View line_l1;
    PopupWindow dialog;
    ImageView fingerprint;
    LinearLayout dialog_layout;
    FrameLayout frameLayout;
    /**
     * Set by GetcameraAll_ID only when the INTRUDERSELFE flag is on; otherwise this and preview
     * stay null.
     */
    public SurfaceView surfaceView;
    public Preview preview;
    ImageView imageView_degine;
    ImageView appiconUper;
    TextView appnameUper;
    ImageView addopenbutton;
    /**
     * Broadcast action sent as soon as fingerprint authentication succeeds, with the locked
     * package under EXTRA_PACKAGE_NAME.
     */
    public static final String ACTION_APPLICATION_PASSED = "com.echessa.designdemo.applicationpassedtest";
    FingerprintManager.AuthenticationCallback mAuthenticationCallback;
    /**
     * Cancels the running fingerprint session. Home, back and onDestroy cancel it, and it stays
     * null when fingerprint unlocking is off.
     */
    private CancellationSignal mCancellationSignal;
    /**
     * Started in onCreate and stopped in onStop. Being static, it is replaced by each newer
     * screen.
     */
    static HomeWatcher mHomeWatcher;
    /**
     * Built in GetcameraAll_ID and handed to TakePicture by takeselfefromcamera once the failure
     * limit is passed.
     */
    public Camera.PictureCallback jpegCallback;
    /**
     * Window layout for the overlay, rebuilt by displayAlert each time it shows.
     */
    WindowManager.LayoutParams params;
    LinearLayout fakecover_layout_One, fakecover_layout_Two;
    Handler handler;
    LinearLayout password_layout;
    /**
     * Reveal action for the fake covers. It is posted on a quick second press and removed on
     * release, so it runs only if that press is held for 600 ms.
     */
    Runnable mLongPressed;

    /**
     * Cleared on each onCreate; this class never reads it.
     */
    static boolean IscallOneTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before basePatternActivity is set to this, because remove() finishes
        // whichever instance that field still holds.
        if (wm != null) remove();
        // The static instance is set early because displayAlert, remove() and the fingerprint
        // callbacks all read basePatternActivity.
        basePatternActivity = this;
        IsAdmobAds = false;
        IsFacebook = false;
        IscallOneTime = false;
        // Pins the activity itself to portrait. The overlay window's orientation is set separately
        // in displayAlert.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Measured before displayAlert runs, because the window params take their full-screen
        // width and height from these fields.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;

        // Each new screen starts its failed-fingerprint count at zero; see takeselfefromcamera.
        incorrectAttwmpt = 0;

        Firebase firebase = new Firebase(basePatternActivity);
        firebase.reddatafrom_firebase();
        // A press or long press of Home stops fingerprint listening and tears the overlay down.
        // The in-call screen is the exception: there the lock stays up.
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                if (mCancellationSignal != null)
                    mCancellationSignal.cancel();
                if (!pkgname.equalsIgnoreCase("com.android.incallui")) {
                    remove();
                }

            }

            @Override
            public void onHomeLongPressed() {

                if (mCancellationSignal != null)
                    mCancellationSignal.cancel();
                if (!pkgname.equalsIgnoreCase("com.android.incallui")) {
                    remove();
                }

            }
        });

        mHomeWatcher.startWatch();


        // Above API 19 the translucent status flag is dropped, and the window paints the status
        // bar background itself, in black.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));

        }
        // Any failure while hiding the framework action bar is ignored, including a null return
        // from getActionBar().
        try {
            if (android.os.Build.VERSION.SDK_INT >= 11)
                getActionBar().hide();
        } catch (final Exception ignored) {

        } catch (final OutOfMemoryError ignored) {
        }
        try {
            Utility_lock.mPackageName_assi = Utility_lock.runningApp;
            // A NameNotFoundException from a label lookup is only logged. It ends displayAlert
            // early, so the view may never be attached.
            displayAlert(getApplicationContext());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            if (!Saveboolean.get_IsAds(getApplicationContext()) && Rate_Share_Moreapps.isNetworkAvaliable(getApplicationContext()) && !pkgname.equalsIgnoreCase("com.android.incallui")) {
                pkgname.equalsIgnoreCase(getApplicationContext().getPackageName());
            }
        } catch (NullPointerException e) {

        }

    }

    /**
     * Static teardown that any instance or callback can call. It first releases the camera on
     * devices that AndroidEightUtility.ISOtherPhone flags. Then, if a WindowManager is recorded,
     * it finishes the current instance and detaches the shared view. All exceptions are swallowed,
     * so a second call only repeats the camera release.
     */
    public static void remove() {
        try {
            if (AndroidEightUtility.ISOtherPhone(basePatternActivity)) {
                Preview.relasecamera();
            }
            try {
                if (wm != null) {
                    // Removal must use the same view instance that was added. A view attached
                    // with addContentView makes it throw, so the activity is finished first.
                    WindowManager attached = wm;
                    wm = null;
                    basePatternActivity.finish();
                    attached.removeViewImmediate(view);
                }
            } catch (Exception e) {
            }

        } catch (NullPointerException e) {
        }
    }

    @Override
    protected void onStop() {
        // Home watching stops whenever the screen leaves the foreground. Only onCreate starts it,
        // so a screen that is stopped and later shown again no longer reacts to Home.
        mHomeWatcher.stopWatch();
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        // Back works only on API 19 and above, or while LoginScreen.isforgotopen is set. Otherwise
        // the press is swallowed and the lock stays.
        if (Build.VERSION.SDK_INT > 18 || LoginScreen.isforgotopen) {
            if (mCancellationSignal != null)
                mCancellationSignal.cancel();
            super.onBackPressed();
            // The overlay window was added through the application's WindowManager, not as part of
            // this activity's window, so it is detached here explicitly.
            remove();
        }
    }

    /**
     * Cancels a clear that is still waiting in the pattern view's queue.
     */
    protected void removeClearPatternRunnable() {
        mPatternView.removeCallbacks(clearPatternRunnable);
    }

    /**
     * Schedules the pattern to be wiped 500 ms from now. Calling it again restarts the delay
     * instead of queuing a second clear.
     */
    protected void postClearPatternRunnable() {
        removeClearPatternRunnable();
        mPatternView.postDelayed(clearPatternRunnable, CLEAR_PATTERN_DELAY_MILLI);
    }

    /**
     * Looks up the installed app's icon. For an unknown package it returns the icon cached by an
     * earlier successful call, or null if there was none.
     */
    private Drawable geticonfrompakagename(String packageanem) {
        try {
            Drawable ApplicationIcon = getPackageManager().getApplicationIcon(packageanem + "");
            icon = ApplicationIcon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return icon;
    }

    String pkganem = "com.mallow.theam";
    /**
     * The locked package, read from the PAKAGENAME extra in displayAlert and empty until then. The
     * in-call UI package switches several branches to a fixed icon and label.
     */
    String pkgname = "";
    /**
     * A single background drawable for the upper bar; both colour branches of the ONE theme use
     * entry 0.
     */
    int[] upbg = {R.drawable.newrec};


    /**
     * Builds and shows the lock UI for the package in the PAKAGENAME extra. An overlay left from an
     * earlier instance was already detached, and its screen finished, by the remove() in onCreate.
     * From API 26 on, the window type is TYPE_APPLICATION_OVERLAY, because TYPE_SYSTEM_ALERT cannot
     * be used by apps there.
     */
    public void displayAlert(Context context) throws PackageManager.NameNotFoundException {
        // On the path from onCreate, wm is already null here, so this call only releases the
        // camera for the new instance.
        remove();
        // The WindowManager comes from the application context, so the overlay is not tied to this
        // activity's window token.
        wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The launching intent must carry a PAKAGENAME string, because every later branch compares
        // against it.
        pkgname = getIntent().getExtras().getString("PAKAGENAME");
        // The in-call window watches outside touches and lays out in screen, and it is fixed to
        // portrait. Unlike the window for other apps, it is not marked not-focusable.
        if (pkgname.equalsIgnoreCase("com.android.incallui")) {
            int val;
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                val = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                val = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    val,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSPARENT);
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            // The full-screen size measured in onCreate replaces the WRAP_CONTENT passed to the
            // constructor, and TRANSLUCENT then overrides the TRANSPARENT format.
            params.width = width;
            params.height = height;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP;
        } else {
            int val;
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                val = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                val = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            // Other apps get a not-focusable, not-touch-modal window. It takes touches inside its
            // bounds, but key events, Back included, are not delivered to it.
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, val,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
            // Follows the device's natural orientation, so a device whose natural orientation is
            // landscape gets a landscape lock.
            int deviceDefaultOrientation = getDeviceDefaultOrientation(context);
            params.screenOrientation = (deviceDefaultOrientation == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            params.width = width;
            params.height = height;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.TOP;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context.getApplicationContext());
        // The stored theme type chooses the layout. ONE inflates pl_base_pattern_activity, DIY is
        // built by Theame_layout, and any other value inflates pattnerlock2.
        if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("ONE")) {
            view = layoutInflater.inflate(R.layout.pl_base_pattern_activity, null);
            addopenbutton = view.findViewById(R.id.addclickbutton);
            bglayoit = view.findViewById(R.id.multiop);
            uparlayout = view.findViewById(R.id.uperlayout);
            linerlayout = view.findViewById(R.id.top888_area2);
            mMessageText = (TextView) view.findViewById(R.id.pl_message_text);
            mPatternView = (PatternView) view.findViewById(R.id.pl_pattern);
            mButtonContainer = (LinearLayout) view.findViewById(R.id.pl_button_container);
            mLeftButton = (Button) view.findViewById(R.id.pl_left_button);
            mRightButton = (Button) view.findViewById(R.id.pl_right_button);
            ImageView imageView_degin = view.findViewById(R.id.imageView2);
            fingerprint = view.findViewById(R.id.fingerprint);
            forgotpass = view.findViewById(R.id.forgtpass480);
            forgotpass.setVisibility(View.GONE);
            imageView_degin.setVisibility(View.VISIBLE);
            mMessageText.setVisibility(View.VISIBLE);
            mMessageText.setSelected(true);
            viewPager = view.findViewById(R.id.pager);
            line_l1 = view.findViewById(R.id.button2);
            appiconC = view.findViewById(R.id.appiconset);
            appnameC = view.findViewById(R.id.appname);
            appiconUper = view.findViewById(R.id.appiconuper);
            appnameUper = view.findViewById(R.id.appnameuper);
            imageView_degine = view.findViewById(R.id.imageView2);
            line_l1.setBackgroundColor(Saveboolean.getcolorkeyboard(getApplicationContext()));
            // In this layout the centred icon, the centred label and the upper bar are all filled.
            // settextview throws for an uninstalled package, which stops displayAlert before the
            // view is attached.
            setimageview(appiconC);
            settextview(appnameC, pkgname);
            set_uper_text_icon(pkgname, appiconUper, appnameUper);
            // This button is hidden when the locked package is this app itself, and shown
            // otherwise. The same rule appears in the other two layouts.
            if (pkgname.equalsIgnoreCase(getPackageName())) {
                addopenbutton.setVisibility(View.GONE);
            } else {
                addopenbutton.setVisibility(View.VISIBLE);
            }
            // A non-zero stored colour is used directly. A stored value of 0 falls back to the
            // LoginScreen.colorname entry at the saved index, parsed with Color.parseColor.
            if (Saveboolean.getcolor(getApplicationContext()) != 0) {

                bglayoit.setBackgroundColor(Saveboolean.getcolor(getApplicationContext()));
                uparlayout.setBackgroundResource(upbg[0]);
            } else {

                int colorid = Saveboolean.get_color_no_theam(getApplicationContext());
                bglayoit.setBackgroundColor(Color.parseColor(LoginScreen.colorname[colorid]));
                uparlayout.setBackgroundResource(upbg[0]);

            }
        } else {
            if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("DIY")) {
                Theame_layout();
                // This replaces the white text colour that set_uper_text_icon gave the upper label
                // inside Theame_layout.
                appnameUper.setTextColor(Color.parseColor(Theam_Utility.getcolortext_for_theam(this)));
            } else {
                view = layoutInflater.inflate(R.layout.pattnerlock2, null);


                addopenbutton = view.findViewById(R.id.addclickbutton);
                bglayoit = view.findViewById(R.id.multiop);
                linerlayout = view.findViewById(R.id.top888_area2);
                uparlayout = view.findViewById(R.id.uperlayout);
                mMessageText = (TextView) view.findViewById(R.id.pl_message_text2);
                mPatternView = (PatternView) view.findViewById(R.id.pl_pattern);
                mMessageText.setSelected(true);
                mButtonContainer = (LinearLayout) view.findViewById(R.id.pl_button_container);
                mLeftButton = (Button) view.findViewById(R.id.pl_left_button);
                mRightButton = (Button) view.findViewById(R.id.pl_right_button);
                circleimage_view = view.findViewById(R.id.circleimage);
                line_l2 = view.findViewById(R.id.imageView3);
                line_l2.setColorFilter(Saveboolean.getcolorkeyboard(getApplicationContext()));
                appiconC = view.findViewById(R.id.appiconset);
                appnameC = view.findViewById(R.id.appname);
                appiconUper = view.findViewById(R.id.appiconuper);
                appnameUper = view.findViewById(R.id.appnameuper);
                viewPager = view.findViewById(R.id.pager);
                fingerprint = view.findViewById(R.id.fingerprint);
                forgotpass = view.findViewById(R.id.forgtpass480);
                appnameC.setVisibility(View.GONE);
                forgotpass.setVisibility(View.GONE);
                set_uper_text_icon(pkgname, appiconUper, appnameUper);
                // resize_circle sizes circleimage_view, so it must come after the circleimage
                // lookup above.
                resize_circle(appiconC);
                // Classic theme numbers above 3 use the custom picture. It is decoded once from
                // the Base64 string in preferences and cached in LoginScreen.custamne_im_d for
                // later screens. Numbers up to 3 index LoginScreen.theamdraeable.
                if (Saveboolean.get_classic_no_theam(getApplicationContext()) > 3) {
                    if (LoginScreen.custamne_im_d == null)
                        LoginScreen.custamne_im_d = new BitmapDrawable(getResources(),
                                StringToBitMap(getImage(basePatternActivity)));

                    bglayoit.setBackground(LoginScreen.custamne_im_d);
                } else {
                    bglayoit.setBackgroundResource(LoginScreen.theamdraeable[Saveboolean.get_classic_no_theam(getApplicationContext())]);
                }

                if (pkgname.equalsIgnoreCase(getPackageName())) {
                    addopenbutton.setVisibility(View.GONE);
                } else {
                    addopenbutton.setVisibility(View.VISIBLE);
                }
            }
        }


        // Fingerprint listening starts only when the stored FINGERPRINT flag is set and the API
        // level is 23 or higher, where FingerprintManager exists.
        if (Saveboolean.getbooleandata(basePatternActivity, "FINGERPRINT")) {
            if (Build.VERSION.SDK_INT >= 23) {
                fingerprint_chake();
            }
        }

        // With the intruder flag set, a camera preview is placed in the layout and handed to
        // CameraUtility before the view is attached.
        if (Saveboolean.getbooleandata(basePatternActivity, "INTRUDERSELFE")) {
            GetcameraAll_ID();
            CameraUtility.setCamera(basePatternActivity, preview);
        }
        // The view becomes a system overlay only when Finger_Utility.chake_overlay passes and the
        // locked app is another package. In all other cases only bglayoit joins the activity
        // content. Flagged devices below API 23 put the whole view into the content instead.
        if (Finger_Utility.chake_overlay(this)) {
            if (!pkgname.equalsIgnoreCase(getPackageName())) {
                if (AndroidEightUtility.ISOtherPhone(this) && Build.VERSION.SDK_INT < 23)
                    addContentView(view, params);
                else
                    wm.addView(view, params);
            } else
                addContentView(bglayoit, params);
        } else
            addContentView(bglayoit, params);
        bglayoit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        });

        try {
            // In theme TWO with classic theme 0, both icons take #AAEBFD. That is the same tint
            // the failed-fingerprint handler restores for this combination. The catch covers
            // layouts that lack these views.
            if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO") && Saveboolean.get_classic_no_theam(getApplicationContext()) == 0) {
                forgotpass.setColorFilter(Color.parseColor("#AAEBFD"));
                fingerprint.setColorFilter(Color.parseColor("#AAEBFD"));
            }
        } catch (NullPointerException w) {
        }

        // These lookups run on the static view, so every layout must define mainlayout and both
        // fake-cover ids.
        password_layout = (LinearLayout) view.findViewById(R.id.mainlayout);
        fakecover_layout_One = (LinearLayout) view.findViewById(R.id.fakecoverlayout);
        fakecover_layout_Two = (LinearLayout) view.findViewById(R.id.fakecoverlayout_Two);
        // Stored fake-cover mode 1 or 2 hides the real lock behind a fake screen. Any other value
        // shows the pattern straight away.
        if (Saveboolean.getFaveCover(getApplicationContext()) == 1) {
            FakeCover_One();
        } else if (Saveboolean.getFaveCover(getApplicationContext()) == 2) {
            fakeCoverTwo();
        } else {
            password_layout.setVisibility(View.VISIBLE);
            fakecover_layout_One.setVisibility(View.GONE);
            fakecover_layout_Two.setVisibility(View.GONE);
        }
    }


    /**
     * Sizes the centred icon to 17 percent of screen width using integer division: 1080 px gives
     * 10 × 17 = 170, not 183.6. The x position is 1080 / 2.05 ≈ 526.8 minus 85 ≈ 441.8, slightly
     * left of centre. The y position is height / 8.7 minus 42 + 51.5, so 1920 px gives about
     * 127.2.
     */
    public void setimageview(ImageView appiconC) {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        // This launcher icon is replaced below. If the package is unknown and no icon was cached,
        // the view receives null and ends up empty.
        appiconC.setImageResource(R.drawable.ic_launcher);

        int hegigt_image = ((width / 100) * 17);

        appiconC.getLayoutParams().height = hegigt_image;
        appiconC.getLayoutParams().width = hegigt_image;

        float x = (float) (width / 2.05) - (hegigt_image / 2);
        appiconC.setX(x);

        float application_upertext = (float) ((float) (height / 8.7) - ((hegigt_image / 4) + (hegigt_image / 3.3)));
        appiconC.setY(application_upertext);
        if (pkgname.equalsIgnoreCase("com.android.incallui")) {
            appiconC.setImageDrawable(basePatternActivity.getResources().getDrawable(R.drawable.incomingcall));
        } else {
            appiconC.setImageDrawable(geticonfrompakagename(pkgname));
        }

    }

    /**
     * Writes the app name into the label, cutting it to 8 characters plus two dots when it is
     * longer than 10: Calculator Pro becomes Calculat... Text is 17 sp on screens 480 px wide or
     * narrower, 20 sp otherwise. Throws NameNotFoundException for an unknown package.
     */
    public void settextview(TextView appnameC, String pkgname) throws PackageManager.NameNotFoundException {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        String textappname = pkgname;
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/bold-font.ttf");
        PackageManager pm = getPackageManager();
        String appname = "";
        if (textappname.equalsIgnoreCase("com.android.incallui")) {
            appname = "Incoming Call";
        } else {

            ApplicationInfo ai = pm.getApplicationInfo(textappname, PackageManager.GET_META_DATA);
            appname = pm.getApplicationLabel(ai).toString();
        }
        if (appname.length() > 10) {
            String lastnumber = appname.subSequence(0, 8) + "..";
            appnameC.setText(lastnumber);
        } else {
            appnameC.setText(appname);
        }

        appnameC.setTextColor(Color.parseColor("#ffffff"));
        appnameC.setMaxLines(1);
        if (width <= 480) {
            appnameC.setTextSize(17);
        } else {
            appnameC.setTextSize(20);
        }
        appnameC.setTypeface(custom_font);

        float verison = (float) appnameC.getWidth();
        // width / 8 is integer division before the float conversion, so 1080 gives 135. The y
        // position height / 7 is computed the same way.
        float x = (width / 8);
        appnameC.setX(x);

        float y = (float) (height / 7);
        appnameC.setY(y);
    }

    /**
     * Returns bglayoit's drawing cache. Any earlier bitmap is recycled and the cache destroyed
     * first, so each call gives a fresh capture and invalidates the last one. displayAlert must
     * already have set bglayoit.
     */
    public static Bitmap takeScreenshot() {

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bglayoit.destroyDrawingCache();
            bitmap = null;
        }
        if (bitmap == null) {
            bglayoit.setDrawingCacheEnabled(true);
            bitmap = bglayoit.getDrawingCache();
        }
        return bitmap;
    }

    /**
     * Returns LANDSCAPE when the current rotation and the current orientation disagree. For
     * example, when a rotation of 0 reports landscape, the device's natural orientation is
     * landscape; otherwise it is portrait. The result is a Configuration constant that displayAlert
     * maps to a screenOrientation value.
     */
    public int getDeviceDefaultOrientation(Context activitycontext) {

        WindowManager windowManager = (WindowManager) activitycontext.getSystemService(Context.WINDOW_SERVICE);

        Configuration config = activitycontext.getResources().getConfiguration();

        int rotation = windowManager.getDefaultDisplay().getRotation();

        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
                config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
                config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Reads the Base64 picture string saved under Image in the PROJECT_NAME preferences; the
     * default is an empty string when nothing was saved.
     */
    public String getImage(Activity context) {
        SharedPreferences prefs = context.getSharedPreferences("PROJECT_NAME",
                MODE_PRIVATE);
        String previouslyEncodedImage = prefs.getString("Image", "");
        return previouslyEncodedImage;
    }

    /**
     * Decodes Base64 text to bytes and then to a Bitmap. An exception, such as one from malformed
     * Base64, gives null, and BitmapFactory also returns null for bytes that are not an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Shows or hides the fingerprint icon through Finger_Utility. It then starts a new session
     * with a fresh CancellationSignal, replacing any cancelled one. Any exception during setup
     * ends it silently.
     */
    private void fingerprint_chake() {
        try {
            FingerprintManager finger_manager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
            Finger_Utility finger_utility = new Finger_Utility();
            finger_utility.icon_visibleinvisible(finger_manager, fingerprint, basePatternActivity);
            mCancellationSignal = new CancellationSignal();
            mAuthenticationCallback = new FingerprintManager.AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    System.out.println("code==" + errMsgId);
                    // 7 is FINGERPRINT_ERROR_LOCKOUT and 1 is FINGERPRINT_ERROR_HW_UNAVAILABLE;
                    // each tints the icon and shows its message. Other codes, including 5
                    // (FINGERPRINT_ERROR_CANCELED) after Home or back, leave the screen unchanged.
                    if (errMsgId == 7) {
                        fingerprint.setColorFilter(Color.parseColor("#FF1000"));
                        mMessageText.setText(getResources().getString(R.string.To_many_Attempt));
                    } else if (errMsgId == 1) {
                        fingerprint.setColorFilter(Color.parseColor("#FF1000"));
                        mMessageText.setText(getResources().getString(R.string.Fingerprint_hardware_not_available));
                    }
                    super.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    // Each rejected finger counts toward the intruder photo. After 500 ms the
                    // message and icon tint return to normal, #AAEBFD for theme TWO with classic 0
                    // and white otherwise.
                    takeselfefromcamera();

                    fingerprint.setColorFilter(Color.parseColor("#FF1000"));
                    mMessageText.setText(getResources().getString(R.string.Fingerprint_not_recognized) + "");
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int colorsenningh = Color.parseColor("#ffffff");
                            if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO") && Saveboolean.get_classic_no_theam(getApplicationContext()) == 0) {
                                colorsenningh = Color.parseColor("#AAEBFD");
                            }
                            mMessageText.setText(R.string.pl_draw_pattern_to_unlock);
                            fingerprint.setColorFilter(colorsenningh);
                        }
                    }, 500);
                    super.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    super.onAuthenticationHelp(helpMsgId, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {

                    // The broadcast goes out at once. The green tint stays visible for 600 ms
                    // before lock() and remove() tear the screen down.
                    fingerprint.setColorFilter(Color.parseColor("#3BBC00"));
                    sendBroadcast(new Intent().setAction(ACTION_APPLICATION_PASSED)
                            .putExtra(EXTRA_PACKAGE_NAME, pkgname));
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lock();
                            remove();
                        }
                    }, 600);

                    super.onAuthenticationSucceeded(result);
                }
            };
            // The session runs until it succeeds, hits a fatal error, or is cancelled by Home, back
            // or onDestroy. onResume restarts it if it was cancelled.
            finger_manager.authenticate(null, mCancellationSignal, 0,
                    mAuthenticationCallback, null);
        } catch (Exception e) {

        }

    }

    /**
     * Chooses what follows an unlock. If this app was the locked one, SplashScreen starts in a new
     * task with CLEAR_TOP. For the system UI package, recents open. Any other package gets no
     * extra action.
     */
    private void lock() {

        String packName = getIntent().getExtras().getString("PAKAGENAME");
        if (packName.equalsIgnoreCase(getApplicationContext().getPackageName())) {
            Intent i = new Intent(getApplicationContext(), SplashScreen.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else {
            if (packName.equalsIgnoreCase("com.android.systemui")) {
                Buttonclick.openRecentApps(this);
            }
        }

    }

    /**
     * Builds the DIY layout. Theam_Utility fills the circle, the centred icon and the label, and
     * TheamInstallerinfi supplies the background and top-area images at indices 12 and 14. The
     * theme's text colour then goes to the message and the label.
     */
    private void Theame_layout() throws PackageManager.NameNotFoundException {
        view = LayoutInflater.from(getApplicationContext().getApplicationContext()).inflate(R.layout.patttern_all_theam, null);
        addopenbutton = view.findViewById(R.id.addclickbutton);
        bglayoit = view.findViewById(R.id.multiop);
        uparlayout = view.findViewById(R.id.uperlayout);
        linerlayout = view.findViewById(R.id.top888_area2);
        mMessageText = (TextView) view.findViewById(R.id.pl_message_text);
        mPatternView = (PatternView) view.findViewById(R.id.pl_pattern);
        mButtonContainer = (LinearLayout) view.findViewById(R.id.pl_button_container);
        mLeftButton = (Button) view.findViewById(R.id.pl_left_button);
        mRightButton = (Button) view.findViewById(R.id.pl_right_button);
        fingerprint = view.findViewById(R.id.fingerprint);
        forgotpass = view.findViewById(R.id.forgtpass480);
        forgotpass.setVisibility(View.GONE);

        mMessageText.setVisibility(View.VISIBLE);
        viewPager = view.findViewById(R.id.pager);
        crclimage = view.findViewById(R.id.circelimage);
        appiconC = view.findViewById(R.id.appiconset);
        appnameC = view.findViewById(R.id.appname);
        appiconUper = view.findViewById(R.id.appiconuper);
        appnameUper = view.findViewById(R.id.appnameuper);

        LinearLayout topds_area = view.findViewById(R.id.topds_area);

        Theam_Utility theam_utility = new Theam_Utility(basePatternActivity);
        theam_utility.setimageview(crclimage, false, pkgname);
        theam_utility.setimageview(appiconC, true, pkgname);
        theam_utility.settextview(appnameC, pkgname);
        set_uper_text_icon(pkgname, appiconUper, appnameUper);
        bglayoit.setBackground(TheamInstallerinfi.imageset_anotherpakage(getApplicationContext(), 12));
        topds_area.setBackground(TheamInstallerinfi.imageset_anotherpakage(getApplicationContext(), 14));
        mMessageText.setTextColor(Color.parseColor(Theam_Utility.getcolortext_for_theam(this)));

        appnameC.setTextColor(Color.parseColor(Theam_Utility.getcolortext_for_theam(this)));
        if (Saveboolean.get_diy_no_of_thema(basePatternActivity) == 1) {
            forgotpass.setColorFilter(Color.parseColor("#000000"));
        }

        if (pkgname.equalsIgnoreCase(getPackageName())) {
            addopenbutton.setVisibility(View.GONE);
        } else {
            addopenbutton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        if (mCancellationSignal != null && basePatternActivity == this)
            mCancellationSignal.cancel();
        // The camera is kept open while Utility_lock reports a popup showing, or when a newer lock
        // screen owns it. Otherwise it is released when this screen is destroyed.
        if (!Utility_lock.ispoupshow && basePatternActivity == this) {
            Preview.relasecamera();
        }


        super.onDestroy();
    }


    /**
     * mCancellationSignal stays null when fingerprint is off, so nothing restarts then.
     * fingerprint_chake swaps in a new signal, so a resume restarts the session only once.
     */
    @Override
    protected void onResume() {

        if (mCancellationSignal != null && mCancellationSignal.isCanceled()) {

            fingerprint_chake();
        }
        super.onResume();
    }

    /**
     * Sizes the centred icon to 17 percent and circleimage_view to 29 percent of screen width,
     * both by integer division: 1080 px gives 170 and 290. Only the pattnerlock2 branch looks up
     * circleimage_view before calling this.
     */
    public void resize_circle(ImageView appiconC) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        int hegigt_image = ((width / 100) * 17);
        appiconC.getLayoutParams().height = hegigt_image;
        appiconC.getLayoutParams().width = hegigt_image;
        int circle = ((width / 100) * 29);
        circleimage_view.getLayoutParams().height = circle;
        circleimage_view.getLayoutParams().width = circle;

        if (pkgname.equalsIgnoreCase("com.android.incallui")) {

            appiconC.setImageDrawable(basePatternActivity.getResources().getDrawable(R.drawable.incomingcall));
        } else {

            appiconC.setImageDrawable(geticonfrompakagename(pkgname));
        }

    }


    /**
     * Wraps the layout's SurfaceView in a Preview, which is added to the frame with id layout.
     * Each JPEG that jpegCallback receives goes to SaveImageTask with the locked app's label. This
     * must run after view is inflated.
     */
    private void GetcameraAll_ID() {
        surfaceView = view.findViewById(R.id.surfaceView);
        preview = new Preview(this, surfaceView);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT);
        preview.setLayoutParams(layoutParams);


        //add preview in framelayout

        frameLayout = (FrameLayout) view.findViewById(R.id.layout);
        frameLayout.addView(preview);


        jpegCallback = new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                new SaveImageTask(data, getApplicationContext(), getAppname());


            }
        };

    }

    /**
     * Returns the label cut as in settextview, where more than 10 characters becomes the first 8
     * plus two dots, or an empty string if the package is not installed. Unlike settextview, it
     * has no special case for the in-call package.
     */
    public String getAppname() {
        PackageManager pm = getPackageManager();
        String appname = "";
        String textappname = pkgname;

        try {
            ApplicationInfo ai = pm.getApplicationInfo(textappname, PackageManager.GET_META_DATA);
            appname = pm.getApplicationLabel(ai).toString();
            if (appname.length() > 10) {
                String lastnumber = appname.subSequence(0, 8) + "..";
                appname = lastnumber;
            }
            return appname;
        } catch (PackageManager.NameNotFoundException e) {
            appname = "";
        }

        return appname;
    }

    /**
     * Failed fingerprint attempts on this screen. It is set to -99999 once a photo is taken, so
     * later failures do not reach the limit again in practice.
     */
    int incorrectAttwmpt = 0;

    /**
     * Does nothing unless the INTRUDERSELFE flag is set. Each failure adds one, and the picture is
     * taken once the count exceeds the stored limit: with a limit of 2, the third failure triggers
     * it.
     */
    private void takeselfefromcamera() {
        boolean takeselfe = Saveboolean.getbooleandata(getApplicationContext(), "INTRUDERSELFE");
        if (takeselfe) {
            incorrectAttwmpt = incorrectAttwmpt + 1;
            int incorrectattemp = Saveboolean.get_incorrectpass(getApplicationContext());
            if (incorrectAttwmpt > incorrectattemp) {
                incorrectAttwmpt = -99999;
                new TakePicture(jpegCallback, basePatternActivity);
            }

        }

    }

    /**
     * Classifies the default display by size: equal sides give ORIENTATION_SQUARE, narrower than
     * tall gives portrait, and anything else landscape. It reads the screen of
     * basePatternActivity, meaning the instance created last.
     */
    public int getScreenOrientation() {
        int orientation;
        Display getOrient = basePatternActivity.getWindowManager().getDefaultDisplay();
        if (getOrient.getWidth() == getOrient.getHeight()) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else {
            if (getOrient.getWidth() < getOrient.getHeight()) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return orientation;
    }


    /**
     * Fills the upper bar's icon and label the way the centred ones are filled: the in-call
     * package gets a fixed icon and Incoming Call, and long labels are cut to 8 characters plus
     * two dots. Every exception is swallowed, so an unknown package leaves the label unset.
     */
    private void set_uper_text_icon(String s, ImageView appiconUper, TextView appnameUper) {
        try {

            if (s.equalsIgnoreCase("com.android.incallui")) {

                appiconUper.setImageDrawable(basePatternActivity.getResources().getDrawable(R.drawable.incomingcall));
            } else {

                appiconUper.setImageDrawable(geticonfrompakagename(s));
            }
            Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/bold-font.ttf");
            PackageManager pm = getPackageManager();
            String appname = "";
            String textappname = s;
            if (textappname.equalsIgnoreCase("com.android.incallui")) {
                appname = "Incoming Call";
            } else {

                ApplicationInfo ai = pm.getApplicationInfo(textappname, PackageManager.GET_META_DATA);
                appname = pm.getApplicationLabel(ai).toString();
            }
            if (appname.length() > 10) {

                String lastnumber = appname.subSequence(0, 8) + "..";
                appnameUper.setText(lastnumber);
            } else {

                appnameUper.setText(appname);
            }
            appnameUper.setTextColor(Color.parseColor("#ffffff"));
            appnameUper.setMaxLines(1);
            if (width <= 480) {
                appnameUper.setTextSize(17);
            } else {
                appnameUper.setTextSize(20);
            }
            appnameUper.setTypeface(custom_font);
        } catch (Exception e) {
        }
    }

    /**
     * Switches to the upper bar: the centred icon and label leave the layout and the upper ones
     * show. The null checks cover layouts without the decorative images.
     */
    private void hide_unhide_option() {
        appiconC.setVisibility(View.GONE);
        appnameC.setVisibility(View.GONE);
        appiconUper.setVisibility(View.VISIBLE);
        appnameUper.setVisibility(View.VISIBLE);
        if (imageView_degine != null)
            imageView_degine.setVisibility(View.INVISIBLE);
        if (circleimage_view != null)
            circleimage_view.setVisibility(View.INVISIBLE);
        if (crclimage != null)
            crclimage.setVisibility(View.INVISIBLE);
    }

    ViewPager viewPager;
    PagerAdapter adapter;
    /**
     * Count of releases made within 300 ms of each other, shared by the touch listeners of both
     * fake covers.
     */
    int clickcount = 0;
    boolean clickbutton = true;

    /**
     * Shows a fake message made from the unfortunately string with *** replaced by the app label,
     * in place of the real lock. For an unknown package it throws before anything is hidden.
     */
    private void FakeCover_One() throws PackageManager.NameNotFoundException {

        PackageManager pm = getPackageManager();
        String appname = "";
        String textappname = pkgname;
        if (textappname.equalsIgnoreCase("com.android.incallui")) {
            appname = "Incoming Call";
        } else {

            ApplicationInfo ai = pm.getApplicationInfo(textappname, PackageManager.GET_META_DATA);
            appname = pm.getApplicationLabel(ai).toString();
        }
        password_layout.setVisibility(View.GONE);
        fakecover_layout_Two.setVisibility(View.GONE);
        fakecover_layout_One.setVisibility(View.VISIBLE);
        TextView textView = view.findViewById(R.id.faketext);
        TextView textView1 = view.findViewById(R.id.okbutton);
        textView.setText(getResources().getString(R.string.unfortunately).replace("***", appname));
        handler = new Handler();
        mLongPressed = new Runnable() {
            @Override
            public void run() {
                password_layout.setVisibility(View.VISIBLE);
                fakecover_layout_One.setVisibility(View.GONE);
                fakecover_layout_Two.setVisibility(View.GONE);
            }
        };
        // a tap followed quickly by a long press reveals the real lock screen
        textView1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press counts as the second of a pair only while clickcount is
                        // non-zero, which means it started within 300 ms of the previous release.
                        // Example: tap, press again 200 ms later, and hold for 600 ms.
                        if (clickcount > 0) {
                            handler.postDelayed(mLongPressed, 600);
                        }
                        // Returning true on the down event keeps this listener receiving the rest
                        // of the gesture.
                        return true;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    // Any release cancels a pending reveal, so the second press must be held the
                    // full 600 ms. Each release also schedules its own reset of the counter.
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(mLongPressed);
                        clickcount++;
                        Handler mhandler = new Handler();
                        mhandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickcount = 0;
                            }
                        }, 300);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;


                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Shows the second fake cover: a ray image swept by two animations, plus a hidden reveal on
     * the image using the same tap-then-hold gesture as FakeCover_One.
     */
    private void fakeCoverTwo() {
        password_layout.setVisibility(View.GONE);
        fakecover_layout_One.setVisibility(View.GONE);
        fakecover_layout_Two.setVisibility(View.VISIBLE);
        ImageView imageView = view.findViewById(R.id.fingerfrint);
        ImageView rays_line = view.findViewById(R.id.rayline);
        raysanimation_ud = AnimationUtils.loadAnimation(this, R.anim.rayanimation_up_to_down);
        raysanimation_du = AnimationUtils.loadAnimation(this, R.anim.rayanimation_down_to_up);
        rays_line.startAnimation(raysanimation_ud);
        rays_line.setImageResource(R.drawable.rayline);
        // When either animation ends it starts the opposite one, so the sweep alternates up and
        // down without stopping.
        raysanimation_ud.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rays_line.clearAnimation();
                rays_line.startAnimation(raysanimation_du);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        raysanimation_du.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rays_line.clearAnimation();
                rays_line.startAnimation(raysanimation_ud);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // handler and mLongPressed are fields shared with FakeCover_One. displayAlert sets up only
        // one cover per screen, so they do not collide.
        handler = new Handler();
        mLongPressed = new Runnable() {
            @Override
            public void run() {
                password_layout.setVisibility(View.VISIBLE);
                fakecover_layout_One.setVisibility(View.GONE);
                fakecover_layout_Two.setVisibility(View.GONE);
            }
        };
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (clickcount > 0) {
                            handler.postDelayed(mLongPressed, 600);
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:

                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacks(mLongPressed);
                        clickcount++;
                        Handler mhandler = new Handler();
                        mhandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickcount = 0;
                            }
                        }, 300);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;

                    default:
                        break;
                }
                return true;

            }
        });
    }

    /**
     * Kept as fields so that each animation's listener can start the other animation.
     */
    Animation raysanimation_ud, raysanimation_du;
}
