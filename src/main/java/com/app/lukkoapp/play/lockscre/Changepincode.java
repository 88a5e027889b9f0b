/*
 * Shows a PIN lock screen for the app whose package arrives in the "PAKAGENAME" intent extra. The
 * screen is drawn either as a system overlay through the WindowManager or as content of this
 * activity. onCreate tears down any earlier lock view, then calls displayAlert. displayAlert
 * inflates one of two themed layouts, fills in the target app's icon and name, and hands the digit
 * keys to Buttonclick. It can also start fingerprint authentication, an intruder-photo camera
 * preview and one of two fake covers, and then attaches the view. Static fields (changepincode,
 * wm, view, pkgname, relativelayout, mCancellationSignal) are shared so that the static remove()
 * and other classes can close the current lock screen. A successful fingerprint broadcasts
 * ACTION_APPLICATION_PASSED and then runs lock() and remove().
 */
package com.app.lukkoapp.play.lockscre;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.AdMobNativeAds;
import com.app.lukkoapp.add.com.FulladdDisplay;
import com.app.lukkoapp.add.com.Startapp_add;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.allarrylist.Firebase;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.me.zhanghai.android.patternlock.BasePatternActivity;
import com.app.lukkoapp.nev.IntruderSelfe.CameraUtility;
import com.app.lukkoapp.nev.IntruderSelfe.Preview;
import com.app.lukkoapp.nev.IntruderSelfe.SaveImageTask;
import com.app.lukkoapp.nev.IntruderSelfe.TakePicture;
import com.app.lukkoapp.nevways.serviceslock.AppCheckServices;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.rosenpin.androidL.dialog.AndroidLDialog;
import com.app.lukkoapp.rosenpin.androidL.dialog.PoupMenu;
import com.app.lukkoapp.rosenpin.androidL.dialog.WrapWidthListView;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleSetPatternActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.io.IOException;
import java.util.Random;

/**
 * Implements NativeAdListener so the native ad held in AppCheckServices.nativeAd can report
 * loading, errors and clicks back to this screen.
 */
public class Changepincode extends AppCompatActivity implements NativeAdListener
{

    /**
     * Set to the newest instance in onCreate. The static remove() uses it for its context and to
     * finish the activity. onDestroy compares it with this, so only the current instance cancels
     * the shared fingerprint signal and releases the camera.
     */
    public static Changepincode changepincode;
    Typeface custom_font;
    /**
     * The ten digit keys in fixed pad order; RandumKeyboard writes numbers[i] as the label of
     * img[i], so this array must be built before that call.
     */
    TextView[] img;
    private Drawable[] mDrawables = new Drawable[1];
    EditText pass;
    ImageView button_clear;
    TextView button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, forgotpass, attemptinfo;
    ImageView appiconUper, appiconC;
    TextView appnameC, appnameUper;
    ImageView imageView_degine, addopenbutton, lineimagebottom_l2, circleimage_view;
    ImageView fpass, fingerprint;
    WindowManager.LayoutParams params;
    View lineview;


    int height, width;
    boolean clickbutton = true;
    /**
     * Counts releases on a fake-cover control. It is reset to 0 three hundred milliseconds after
     * each release, so a second press within that window is what arms the long-press reveal.
     */
    int clickcount = 0;
    /**
     * Digit order for the keypad. It is shuffled in place when the random keyboard setting is on;
     * being an instance field, each new activity starts again from 0 to 9.
     */
    int[] numbers = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    Buttonclick buttonclick;
    /**
     * Extra key that carries the unlocked package name in the ACTION_APPLICATION_PASSED broadcast
     * sent after a successful fingerprint.
     */
    public static final String EXTRA_PACKAGE_NAME = "com.inglax.AppzLock.extra.package.name";
    public static final String ACTION_APPLICATION_PASSED = "com.echessa.designdemo.applicationpassedtest";

    ImageViewAnsTextView imageViewAnsTextView;

    /**
     * Static so remove() can reach it. A non-null value means the lock view may still be attached
     * as an overlay; remove() sets it back to null.
     */
    static WindowManager wm;
    public static boolean IsAdmobAds = false;
    public static boolean IsFacebook = false;
    static boolean IscallOneTime = true;


    public static LinearLayout relativelayout;
    RelativeLayout uparlayout;
    /**
     * Package being locked, read from the intent in displayAlert. It is compared against
     * "com.android.incallui" to choose call-specific text, icon and window flags, and against this
     * app's own package to choose between overlay and content view.
     */
    static String pkgname = "";
    /**
     * Cached screenshot of relativelayout returned by takeScreenshot; each new call recycles the
     * previous one first.
     */
    public static Bitmap bitmap;
    /**
     * Static so the home watcher, onBackPressed, onDestroy and onResume can stop or restart the
     * fingerprint listening that fingerprint_chake started.
     */
    public static CancellationSignal mCancellationSignal;
    FingerprintManager fingerprintManager;
    FingerprintManager.AuthenticationCallback mAuthenticationCallback;

    AndroidLDialog androidLDialog;
    /**
     * Root of the inflated lock layout. It is static because remove() and the popup's
     * forgot-password path detach it from wm without an instance.
     */
    static View view;
    private Animation pullanima;
    TextView textViewhint;
    PagerAdapter adapter;
    Handler handler;
    LinearLayout password_layout;
    LinearLayout fakecover_layout_One, fakecover_layout_Two;

    public Preview preview;
    public SurfaceView surfaceView;
    public Camera.PictureCallback jpegCallback;
    FrameLayout frameLayout;

    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;
    FrameLayout admobadlayout;

    Animation raysanimation_ud, raysanimation_du;
    PopupWindow dialog;
    LinearLayout dialog_layout;
    /**
     * List positions of the popup menu items. Po_forgetpass is always 0 and is tested first, so
     * position 0 always means forgot password even when Po_switch was never set.
     */
    int Po_forgetpass, Po_switch;
    HomeWatcher mHomeWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before changepincode is reassigned, so it closes the previous instance's overlay
        // and finishes that activity. At first launch the static fields are unset and any
        // NullPointerException is swallowed inside remove().
        remove();
        changepincode = Changepincode.this;
        // Static ad flags outlive the activity, so they are reset for each new lock screen.
        IsAdmobAds = false;
        IsFacebook = false;
        IscallOneTime = false;
        BasePatternActivity.remove();//high priority in colse pattern
        AdMobNativeAds.InitializeAdmob(changepincode);
        // Restarts the intruder-photo count for this lock screen.
        incorrectAttwmpt = 0;
        imageViewAnsTextView = new ImageViewAnsTextView(changepincode);
        // Screen size must be known before displayAlert, which copies width and height into the
        // window layout params.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        Firebase firebase = new Firebase(changepincode);
        firebase.reddatafrom_firebase();
        // Any exception here, such as getActionBar returning null under an AppCompat theme, is
        // ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                android.app.ActionBar actionBar = getActionBar();
                actionBar.hide();
            }
        } catch (Exception e) {
        }
        // From Lollipop on, the status bar is painted solid black behind the lock screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.parseColor("#000000"));
        }
        try {

            // Records the app that was running into Utility_lock.mPackageName_assi for use outside
            // this class.
            Utility_lock.mPackageName_assi = Utility_lock.runningApp;
            displayAlert(getApplicationContext());
            // Must follow displayAlert, because handellayout looks up the ad containers inside the
            // static view that displayAlert inflates.
            handellayout();

        } catch (NameNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Pressing or long-pressing home cancels fingerprint listening so the sensor is released
        // when the user leaves. onResume restarts it when it finds the signal cancelled.
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new OnHomePressedListener() {
            public void onHomePressed() {
                if (mCancellationSignal != null) {
                    mCancellationSignal.cancel();
                }
            }

            public void onHomeLongPressed() {
                if (mCancellationSignal != null) {
                    mCancellationSignal.cancel();
                }
            }
        });
        mHomeWatcher.startWatch();
        try {
            if (!Saveboolean.get_IsAds(getApplicationContext()) && Rate_Share_Moreapps.isNetworkAvaliable(getApplicationContext()) && !pkgname.equalsIgnoreCase("com.android.incallui")) {
                pkgname.equalsIgnoreCase(getApplicationContext().getPackageName());
            }
        } catch (NullPointerException e)
        {
        }

    }

    @Override
    protected void onStop() {

        // Pairs with startWatch in onCreate so the home-key receiver is not left registered after
        // the screen stops.
        mHomeWatcher.stopWatch();
        super.onStop();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onBackPressed() {

        // Back is honoured only above API 18 or while the forgot-password flow is open. In all
        // other cases the key is ignored and the lock stays up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 || LoginScreen.isforgotopen) {
            super.onBackPressed();
            if (mCancellationSignal != null)
                mCancellationSignal.cancel();

            remove();
            // Sends the user to the home screen instead of back into the locked app, then closes
            // the overlay and this activity.
            Intent startMain = new Intent();
            startMain.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startMain);
            finish();
        }


    }


    /**
     * Confirms the stored e-mail address. Ok leaves the dialog open with no action. Cancel
     * finishes this activity and MainActivity if it exists, then hides the dialog.
     * setCancelable(false) forces the user to choose one of the buttons.
     */
    private void forgetpass() {
        String emailid = SavePasswordand_emailid.get_EmailID(this);

        //Alert Dialog
        androidLDialog = new AndroidLDialog.Builder(this)
                .Title("Forgot Password")
                .Message("You'r current email id is  " + emailid + ".Your password will be send on this  " + emailid + " ID")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        if (MainActivity.mainActivity != null)
                            MainActivity.mainActivity.finish();
                        androidLDialog.hide();
                    }
                })
                .show();
        androidLDialog.setCancelable(false);
    }

    /**
     * Sends the stored password by mail on a background thread and reports the result through a
     * Handler. The Handler is created on the calling thread, so open must be called from a thread
     * with a Looper, such as the main thread.
     */
    public void open(final String emailid) {
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 0 means the mail went out; any other value means it failed.
                Toast toast = Toast.makeText(getApplicationContext(), msg.what == 0 ? "Password Send Successfully" : "Password sending failed", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        };
        new Thread() {
            public void run() {
                super.run();
                boolean sent = false;
                try {

                    GMailSender sender = new GMailSender("sender@mail.example", "YOUR_MAIL_PASSWORD");


                    String Message = "Your Current Lukko password is " + SavePasswordand_emailid.getPassword(getApplicationContext());
                    String MessageVeritcal = "Your Current Lukko password is " + SavePasswordand_emailid.getPassword(getApplicationContext());
                    String str = "" + MessageVeritcal;
                    String MessageHorimontal = "Your Current Lukko password is " + SavePasswordand_emailid.getPassword(getApplicationContext());
                    sender.sendMail("Lukko Password", "" + MessageHorimontal, "sender@mail.example", emailid);
                    sent = true;

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so exactly one toast follows every attempt, whether
                    // sendMail succeeded or threw.
                    handler.sendEmptyMessage(sent ? 0 : 1);
                }
            }
        }.start();

    }

    /**
     * Builds a drop-down under the tapped view. It lists forgot password alone when no pattern is
     * stored, and adds switch to pattern lock otherwise.
     */
    private void showFilterPopup(View v) {

        String List[] = {getResources().getString(R.string.Forgot_Password), getResources().getString(R.string.Switch_to_Pattern_lock)};

        int List_iconid[] = {R.drawable.fnew, R.drawable.spp};

        String Listforgetpass[] = {getResources().getString(R.string.Forgot_Password)};
        int List_iconid_forgetpass[] = {R.drawable.fnew};

        PoupMenu poupMenu = new PoupMenu(getApplicationContext());

        dialog_layout = (LinearLayout) getLayoutInflater().inflate(R.layout.poup_list_menu, null);
        final WrapWidthListView lv = (WrapWidthListView) dialog_layout.findViewById(R.id.listview);

        lv.setDividerHeight(8);
        // An empty stored pattern means no pattern lock has been set, so switching to it is not
        // offered.
        if (SampleSetPatternActivity.getPassword(changepincode).equalsIgnoreCase("")) {
            lv.setAdapter(poupMenu.settingMenu(Listforgetpass, List_iconid_forgetpass));
            Po_forgetpass = 0;
        } else {
            lv.setAdapter(poupMenu.settingMenu(List, List_iconid));
            Po_forgetpass = 0;
            Po_switch = 1;
        }


        // Wrap-content size with a transparent background. Outside touches do not close it; the
        // fpass toggle and the background click listener dismiss it instead.
        dialog = new PopupWindow(dialog_layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOutsideTouchable(false);
        dialog.setAnimationStyle(R.style.Animation);
        dialog.showAsDropDown(v);

        lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == Po_forgetpass) {
                    try {
                        // The overlay is removed first so ForgotPassword is not hidden behind it.
                        // wm is then set to null so a later remove() skips the detach.
                        if (wm != null) {

                            wm.removeViewImmediate(Changepincode.view);
                            wm = null;
                        }
                    } catch (Exception e) {
                    }
                    Changepincode.this.startActivity(new Intent(Changepincode.this, ForgotPassword.class));
                    finish();
                    // The camera is released after leaving so the intruder preview does not keep
                    // holding it.
                    Preview.relasecamera();

                } else if (position == Po_switch) {

                    // Passes this app's own package, so SampleConfirmPatternActivity receives it
                    // as the locked package.
                    blockActivity(Changepincode.this.getPackageName(), "");
                }


            }
        });

    }

    /**
     * Reads the stored pattern. When it is empty the user is asked to set one first. Otherwise the
     * camera is released, pattern confirmation is opened in a new task and this PIN screen
     * finishes.
     */
    private void blockActivity(String packageName, String activityName) {

        String email = getPassword(getApplicationContext());
        if (email.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please set pattern under setting for first time.", Toast.LENGTH_SHORT).show();
        } else {
            Preview.relasecamera();
            Settings.ischnagepattner = false;
            Intent passwordProtect = new Intent(getApplicationContext(), SampleConfirmPatternActivity.class);
            passwordProtect.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            passwordProtect.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            passwordProtect.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            passwordProtect.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            passwordProtect.putExtra("PAKAGENAME", packageName);
            startActivity(passwordProtect);
            finish();
        }

    }


    /**
     * Reads the pattern saved under "PATTERNLOCK" in the "SplashScreen_sportGuru" preferences;
     * returns "" when none exists.
     */
    public String getPassword(Context context) {

        SharedPreferences password = context.getSharedPreferences("SplashScreen_sportGuru", 0);
        return password.getString("PATTERNLOCK", "");
    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        // Only the current instance may cancel, because the static signal may already belong to a
        // newer lock screen.
        if (mCancellationSignal != null && changepincode == this)
            mCancellationSignal.cancel();
        // The camera stays open while Utility_lock.ispoupshow is set.
        if (!Utility_lock.ispoupshow && changepincode == this)
            Preview.relasecamera();

        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // A cancelled signal means listening was stopped by home or back, so authentication is
        // started again with a fresh signal.
        if (mCancellationSignal != null) {
            if (mCancellationSignal.isCanceled()) {
                fingerprint_chake();
            }
        }

        super.onResume();
    }


    /**
     * Builds the window params, inflates and wires the themed layout, then attaches it. It throws
     * NameNotFoundException when the locked package's label cannot be read; onCreate catches that.
     */
    public void displayAlert(final Context context) throws NameNotFoundException, IOException {

        // changepincode already points at this instance here, so if wm were still set this call
        // would finish this activity. The remove() in onCreate normally clears wm before this
        // point.
        remove();
        wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The activity must be started with extras containing "PAKAGENAME"; without extras
        // getExtras() returns null and this line throws.
        pkgname = getIntent().getExtras().getString("PAKAGENAME");

        // For an incoming call the window is left focusable and watches outside touches. For every
        // other app it is not focusable and not touch-modal, so touches outside its bounds go to
        // the windows behind it.
        if (pkgname.equalsIgnoreCase("com.android.incallui")) {
            int overlayType = 2003;
            // From Oreo on, overlays must use TYPE_APPLICATION_OVERLAY.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                overlayType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }

            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    overlayType,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSPARENT);
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            // Width and height are replaced by the measured screen size, so the WRAP_CONTENT
            // passed above has no effect.
            params.width = width;
            params.height = height;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.CENTER;

        } else {
            int overlayType = 2003;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                overlayType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }

            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    overlayType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            params.width = width;
            params.height = height;
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = Gravity.CENTER;
        }


        LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());


        // Theme "TWO" uses lockscreen2, the only layout where circleimage_view is found.
        // setimageview's themed branch depends on it being set here.
        if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
            view = inflater.inflate(R.layout.lockscreen2, null);
            circleimage_view = (ImageView) view.findViewById(R.id.circleimage);

        } else {
            view = inflater.inflate(R.layout.lockscreen, null);
        }

        password_layout = (LinearLayout) view.findViewById(R.id.mainlayout);
        fakecover_layout_One = (LinearLayout) view.findViewById(R.id.fakecoverlayout);
        fakecover_layout_Two = (LinearLayout) view.findViewById(R.id.fakecoverlayout_Two);
        relativelayout = (LinearLayout) view.findViewById(R.id.multiop);
        uparlayout = (RelativeLayout) view.findViewById(R.id.uperlayout);
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/bold-font.ttf");
        imageView_degine = (ImageView) view.findViewById(R.id.imageView2);
        addopenbutton = (ImageView) view.findViewById(R.id.addclickbutton);


        buttonclick = new Buttonclick();
        button0 = (TextView) view.findViewById(R.id.pin_btn0);
        button1 = (TextView) view.findViewById(R.id.pin_btn1);
        button2 = (TextView) view.findViewById(R.id.pin_btn2);
        button3 = (TextView) view.findViewById(R.id.pin_btn3);
        button4 = (TextView) view.findViewById(R.id.pin_btn4);
        button5 = (TextView) view.findViewById(R.id.pin_btn5);
        button6 = (TextView) view.findViewById(R.id.pin_btn6);
        button7 = (TextView) view.findViewById(R.id.pin_btn7);
        button8 = (TextView) view.findViewById(R.id.pin_btn8);
        button9 = (TextView) view.findViewById(R.id.pin_btn9);
        lineimagebottom_l2 = (ImageView) view.findViewById(R.id.imageView3);
        lineview = (View) view.findViewById(R.id.button2);

        button_clear = (ImageView) view.findViewById(R.id.number_button_clear);
        pass = (EditText) view.findViewById(R.id.passcode);
        attemptinfo = (TextView) view.findViewById(R.id.attempt);
        forgotpass = (TextView) view.findViewById(R.id.forgetpassword);
        fingerprint = (ImageView) view.findViewById(R.id.fingerprint);
        textViewhint = (TextView) view.findViewById(R.id.textViewhint);

        // The passcode field's displayed text goes through CustomTextWatcher as its transformation
        // method.
        pass.setTransformationMethod(new CustomTextWatcher());
        appiconC = (ImageView) view.findViewById(R.id.appiconset);
        appnameC = (TextView) view.findViewById(R.id.appname);
        appiconUper = (ImageView) view.findViewById(R.id.appiconuper);
        appnameUper = (TextView) view.findViewById(R.id.appnameuper);
        // The central icon and name are shown and the upper pair is hidden. hide_unhide_option
        // reverses this once a native ad loads.
        setimageview(appiconC, false);
        settextview(appnameC, pkgname, false);
        setimageview(appiconUper, true);
        settextview(appnameUper, pkgname, true);
        appiconC.setVisibility(View.VISIBLE);
        appiconUper.setVisibility(View.GONE);
        appnameUper.setVisibility(View.GONE);

        img = new TextView[]{button0, button1, button2, button3, button4, button5, button6, button7, button8, button9};
        // img must already hold the ten keys, because RandumKeyboard indexes it by position.
        RandumKeyboard();

        buttonclick.allbuttonclick(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, button_clear, pass, changepincode, "Changepincode", attemptinfo, textViewhint);

        forgotpass.setVisibility(View.INVISIBLE);
        forgotpass.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                forgetpass();
            }
        });
        fpass = (ImageView) view.findViewById(R.id.forgtpass480);
        fpass.setVisibility(View.GONE);
        // The menu icon appears only while the forgot-password flow is open.
        if (LoginScreen.isforgotopen)
            fpass.setVisibility(View.VISIBLE);


        if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
            // Classic theme number 0 tints the menu and fingerprint icons light blue to match its
            // background.
            if (Saveboolean.get_classic_no_theam(getApplicationContext()) == 0) {
                fpass.setColorFilter(Color.parseColor("#AAEBFD"));
                fingerprint.setColorFilter(Color.parseColor("#AAEBFD"));
            }

        }

        fpass.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap toggles the menu: it opens when none is shown and dismisses and clears
                // it otherwise.
                if (dialog == null) {
                    showFilterPopup(v);
                } else if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        });

        if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
            try {
                // Theme numbers above 3 use a custom image stored as Base64. It is decoded once
                // and cached in LoginScreen.custamne_im_d for later lock screens. Lower numbers
                // index LoginScreen.theamdraeable, and any exception falls back to entry 0.
                if (Saveboolean.get_classic_no_theam(getApplicationContext()) > 3) {

                    if (LoginScreen.custamne_im_d == null)
                        LoginScreen.custamne_im_d = new BitmapDrawable(getResources(), StringToBitMap(getImage(changepincode)));

                    relativelayout.setBackground(LoginScreen.custamne_im_d);
                } else {
                    relativelayout.setBackgroundResource(LoginScreen.theamdraeable[Saveboolean.get_classic_no_theam(getApplicationContext())]);
                }
                imageView_degine.setImageResource(R.drawable.rect2);

            } catch (Exception e) {
                relativelayout.setBackgroundResource(LoginScreen.theamdraeable[0]);
                imageView_degine.setImageResource(R.drawable.rect2);
            }
        } else {
            // A non-zero saved colour wins. Otherwise the saved index selects from
            // LoginScreen.colorname, falling back to entry 0 when parsing or indexing fails.
            if (Saveboolean.getcolor(getApplicationContext()) != 0) {
                relativelayout.setBackgroundColor(Saveboolean.getcolor(getApplicationContext()));
                uparlayout.setBackgroundResource(upbg[0]);
            } else {
                try {
                    relativelayout.setBackgroundColor(Color.parseColor(LoginScreen.colorname[Saveboolean.get_color_no_theam(getApplicationContext())]));
                    uparlayout.setBackgroundResource(upbg[0]);
                } catch (Exception e) {
                    relativelayout.setBackgroundColor(Color.parseColor(LoginScreen.colorname[0]));
                    uparlayout.setBackgroundResource(upbg[0]);
                }

            }
        }

        // Skipped when ads are disabled. The first run only records the time. Later runs show
        // FulladdDisplay once more than Startapp_add.fulladstime has passed and a network is
        // available, then restart the clock.
        if (!Saveboolean.get_IsAds(getApplicationContext())) {
            if (Startapp_add.getLastFullAdsTime(getApplicationContext()) == 0) {
                Startapp_add.saveLastFullAdsTime(this, System.currentTimeMillis());
            } else {
                if ((System.currentTimeMillis() - Startapp_add.getLastFullAdsTime(getApplicationContext())) > Startapp_add.fulladstime && Startapp_add.isNetworkAvaliable(getApplicationContext())) {


                    Intent intent = new Intent(this, FulladdDisplay.class);
                    startActivity(intent);
                    Startapp_add.saveLastFullAdsTime(this, System.currentTimeMillis());


                }
            }
        }
        // FingerprintManager exists only from Marshmallow, so fingerprint unlock requires both the
        // setting and API 23 or later.
        if (Saveboolean.getbooleandata(changepincode, "FINGERPRINT") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprint_chake();

        }

        // The ad-open button is hidden when this app is locking itself.
        if (pkgname.equalsIgnoreCase(getPackageName())) {
            addopenbutton.setVisibility(View.GONE);
        } else {
            addopenbutton.setVisibility(View.VISIBLE);
        }


        // The camera preview and jpegCallback must exist before a failed fingerprint reaches
        // takeselfefromcamera.
        if (Saveboolean.getbooleandata(changepincode, "INTRUDERSELFE")) {
            GetcameraAll_ID();
            CameraUtility.setCamera(Changepincode.this, preview);
        }
        changebuttoncolor();


        {

            // The view goes into a system window only when Finger_Utility.chake_overlay allows it
            // and the target is another app. Otherwise, and on phones matched by ISOtherPhone
            // below Marshmallow, it is added to this activity's content. remove() tests the same
            // condition before calling removeViewImmediate.
            if (Finger_Utility.chake_overlay(changepincode) && !pkgname.equalsIgnoreCase(getPackageName())) {

                if (AndroidEightUtility.ISOtherPhone(this) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                    addContentView(view, params);

                } else
                    wm.addView(view, params);

            } else {

                addContentView(view, params);
            }
        }

        if (relativelayout != null) {
            // Tapping the background closes an open menu popup.
            relativelayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }


                }
            });

            // A saved value of 1 or 2 starts on that fake cover; any other value shows the PIN pad
            // directly.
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


    }


    /**
     * Fisher–Yates shuffle. Each position i, from the last down to 1, swaps with a random index in
     * 0..i, giving every order equal chance. For ten digits, position 9 draws from 10 candidates
     * and position 1 from 2.
     */
    static void shuffleArray(int[] ar) {

        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }

    /**
     * Returns a value from min up to max minus 1; for min 2 and max 5 the remainder is 0 to 2, so
     * the result is 2 to 4. max must exceed min, because equal values make the modulus zero and
     * throw ArithmeticException.
     */
    public static int randam(int min, int max) {

        Random rand = new Random();
        int randomint = min + Math.abs(rand.nextInt()) % (max - min);


        return randomint;
    }

    /**
     * Static teardown usable from any class. It releases the camera on phones matched by
     * ISOtherPhone. If wm is set, it detaches the overlay only when the view was added through wm,
     * then clears wm and finishes the instance in changepincode. Every exception, including one
     * from a null changepincode, is swallowed.
     */
    public static void remove() {
        try {
            if (AndroidEightUtility.ISOtherPhone(changepincode))
                Preview.relasecamera();
            try {
                if (wm != null) {
                    if (Finger_Utility.chake_overlay(changepincode) && !pkgname.equalsIgnoreCase(changepincode.getPackageName())) {

                        wm.removeViewImmediate(view);

                    }
                    wm = null;
                    changepincode.finish();
                }

            } catch (Exception e) {
            }
        } catch (NullPointerException e) {
        }
    }

    public void setimageview(ImageView v, boolean isupper) {
        if (!isupper) {
            try {
                // Icon side is 17% of screen width using integer division: a 1080-pixel width
                // gives 1080/100 = 10, then 10*17 = 170 pixels.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                height = displayMetrics.heightPixels;
                width = displayMetrics.widthPixels;
                v.setImageResource(R.drawable.ic_launcher);
                int imagesetwidth = width / 100 * 17;
                v.getLayoutParams().height = imagesetwidth;
                v.getLayoutParams().width = imagesetwidth;

                if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
                    // In theme "TWO" the circle behind the icon is 29% of width, so 10*29 = 290
                    // for a 1080-pixel screen. A missing circle view throws NullPointerException,
                    // which the catch ignores.
                    int circlewidth = width / 100 * 29;
                    circleimage_view.getLayoutParams().height = circlewidth;
                    circleimage_view.getLayoutParams().width = circlewidth;

                    if (pkgname.equalsIgnoreCase("com.android.incallui")) {
                        v.setImageDrawable(changepincode.getResources().getDrawable(R.drawable.incomingcall));
                    } else
                        v.setImageDrawable(imageViewAnsTextView.geticonfrompakagename(pkgname));

                } else {
                    // The classic layout places the icon by hand. With width 1080, height 1920 and
                    // side 170, x = 526.8 - 85 = 441.8 and y = 220.7 - (51.5 + 42) ≈ 127.2, since
                    // 170/4 is integer division.
                    v.setX((float) ((float) (width / 2.05) - (float) (imagesetwidth / 2)));

                    v.setY((float) ((float) ((height / 8.7)) - ((imagesetwidth / 3.3) + (imagesetwidth / 4))));

                    if (pkgname.equalsIgnoreCase("com.android.incallui")) {
                        v.setImageDrawable(changepincode.getResources().getDrawable(R.drawable.incomingcall));
                    } else
                        v.setImageDrawable(imageViewAnsTextView.geticonfrompakagename(pkgname));
                }
            } catch (NullPointerException e) {
            }

        } else {

            // The upper icon gets only its drawable; it keeps its layout size and position.
            if (pkgname.equalsIgnoreCase("com.android.incallui")) {
                v.setImageDrawable(changepincode.getResources().getDrawable(R.drawable.incomingcall));
            } else
                v.setImageDrawable(imageViewAnsTextView.geticonfrompakagename(pkgname));
        }

    }

//=====setting====lock====screene====text

    public void settextview(TextView v, String pakage, boolean isupper) throws NameNotFoundException {

        // Re-measures the screen, then labels the view with the locked app's name. The call screen
        // gets the fixed text "Incoming Call"; any other package not installed throws
        // NameNotFoundException.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
        custom_font = Typeface.createFromAsset(getAssets(), "fonts/bold-font.ttf");

        final PackageManager pm = getPackageManager();
        ApplicationInfo ai;
        String applicationName;
        if (pakage.equalsIgnoreCase("com.android.incallui"))
            applicationName = "Incoming Call";
        else {

            ai = pm.getApplicationInfo(pakage, PackageManager.GET_META_DATA);
            applicationName = pm.getApplicationLabel(ai).toString();
        }
        // Names longer than 10 characters keep their first 8 and gain "..": an 11-character name
        // becomes 10 characters.
        if (applicationName.length() > 10) {
            CharSequence s = applicationName.subSequence(0, 8);
            s = s + "..";
            v.setText(s);
        } else {
            v.setText(applicationName);
        }
        v.setTextColor(Color.parseColor("#ffffff"));
        v.setMaxLines(1);
        // Screens 480 pixels wide or narrower get size 17 text; wider ones get 20.
        if (width <= 480)
            v.setTextSize(17);
        else
            v.setTextSize(20);

        v.setTypeface(custom_font);
        int textwidth = v.getWidth();

        // Only the central label is moved, to one eighth of width and one seventh of height: 135
        // and 274 on a 1080 by 1920 screen.
        int center = (width / 8);
        int centers = ((height / 7));
        if (!isupper) {
            v.setX(center);
            v.setY(centers);

        }
    }


    /**
     * Recycles the previously returned bitmap before reading relativelayout's drawing cache, so a
     * caller must not keep using an earlier result. relativelayout must already be inflated.
     */
    public static Bitmap takeScreenshot() throws IOException {

        if ((bitmap != null)
                && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        if (bitmap == null) {
            relativelayout.setDrawingCacheEnabled(true);
            bitmap = relativelayout.getDrawingCache();
        }

        return bitmap;
    }

    public String getImage(Activity activity) {
        // Base64 image saved under "Image" in "PROJECT_NAME" preferences; "" when none exists.
        SharedPreferences prefs = activity.getSharedPreferences("PROJECT_NAME", MODE_PRIVATE);
        return (prefs.getString("Image", ""));
    }

    /**
     * Decodes Base64 and then image bytes. Any exception yields null, and BitmapFactory also
     * returns null when the bytes are not an image.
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
     * Each call makes a new cancellation signal and starts listening. The callbacks recolour the
     * fingerprint icon and swap the passcode field for attemptinfo messages. Any exception, such
     * as a missing service, is ignored.
     */
    private void fingerprint_chake() {

        try {

            fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
            Finger_Utility finger_Utility = new Finger_Utility();
            finger_Utility.icon_visibleinvisible(fingerprintManager, fingerprint, changepincode);

            mCancellationSignal = new CancellationSignal();

            mAuthenticationCallback = new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId,
                                                  CharSequence errString) {
                    // Code 7 shows the too-many-attempts text and code 1 the
                    // hardware-not-available text; both tint the icon red and hide the passcode
                    // field and hint. Other codes change nothing.
                    if (errMsgId == 7) {
                        fingerprint.setColorFilter(Color.parseColor("#FF1000"));
                        attemptinfo.setText(getResources().getString(R.string.To_many_Attempt));
                        attemptinfo.setVisibility(View.VISIBLE);
                        pass.setVisibility(View.INVISIBLE);
                        textViewhint.setVisibility(View.INVISIBLE);
                    } else if (errMsgId == 1) {
                        fingerprint.setColorFilter(Color.parseColor("#FF1000"));
                        attemptinfo.setText(getResources().getString(R.string.Fingerprint_hardware_not_available));
                        attemptinfo.setVisibility(View.VISIBLE);
                        pass.setVisibility(View.INVISIBLE);
                        textViewhint.setVisibility(View.INVISIBLE);
                    }

                    super.onAuthenticationError(errMsgId, errString);
                }


                @Override
                public void onAuthenticationFailed() {
                    // Each unrecognised finger counts toward the intruder photo before the error
                    // is shown.
                    takeselfefromcamera();
                    fingerprint.setColorFilter(Color.parseColor("#FF1000"));
                    attemptinfo.setText(getResources().getString(R.string.Fingerprint_not_recognized));
                    attemptinfo.setVisibility(View.VISIBLE);
                    pass.setVisibility(View.INVISIBLE);
                    textViewhint.setVisibility(View.INVISIBLE);
                    // After 500 ms the icon returns to its theme colour and the passcode field and
                    // hint reappear.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            int color = Color.parseColor("#ffffff");
                            if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO")) {
                                if (Saveboolean.get_classic_no_theam(getApplicationContext()) == 0)
                                    color = Color.parseColor("#AAEBFD");
                            }
                            fingerprint.setColorFilter(color);
                            attemptinfo.setText("Wrong Finger");
                            attemptinfo.setVisibility(View.INVISIBLE);
                            pass.setVisibility(View.VISIBLE);
                            textViewhint.setVisibility(View.VISIBLE);

                        }
                    }, 500);
                    super.onAuthenticationFailed();
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    super.onAuthenticationHelp(helpMsgId, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(
                        FingerprintManager.AuthenticationResult result) {
                    // Green tint, then the broadcast tells listeners that pkgname has been
                    // unlocked.
                    fingerprint.setColorFilter(Color.parseColor("#3BBC00"));
                    sendBroadcast(new Intent().setAction(ACTION_APPLICATION_PASSED).putExtra(EXTRA_PACKAGE_NAME, pkgname));

                    // The 600 ms delay keeps the green icon visible before lock() and remove()
                    // close the screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            lock();
                            remove();

                        }
                    }, 600);

                    super.onAuthenticationSucceeded(result);
                }
            };

            // Passes no crypto object and flags 0. The stored signal lets other code stop this
            // request.
            fingerprintManager.authenticate(null, mCancellationSignal, 0, mAuthenticationCallback, null);

        } catch (Exception e) {
            System.out.println("");
        }

    }

    /**
     * Runs after a successful fingerprint. When the locked package is this app, SplashScreen is
     * opened in a new task. When it is "com.android.systemui", recent apps are opened. For any
     * other package nothing is started, so closing the lock simply reveals that app.
     */
    private void lock() {

        String packagename = getIntent().getExtras().getString("PAKAGENAME");

        if (packagename.equalsIgnoreCase(getApplicationContext().getPackageName())) {
            Intent iLuk = new Intent(getApplicationContext(), SplashScreen.class);
            iLuk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            iLuk.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(iLuk);
        } else if (packagename.equalsIgnoreCase("com.android.systemui")) {
            Buttonclick.openRecentApps(this);
        }
    }


    /**
     * Failed fingerprint count for this screen. It is set to -99999 after a photo is taken, so
     * later failures stay below the limit.
     */
    int incorrectAttwmpt = 0;

    private void RandumKeyboard() {
        if (Saveboolean.getbooleandata(getApplicationContext(), "RANDOM_KEYBOARD")) {
            shuffleArray(numbers);
        }

        // Labels key i with digit numbers[i]; after a shuffle such as 3,0,... the key in slot 0
        // shows "3". The order is also printed to standard output.
        for (int i = 0; i < numbers.length; i++) {
            System.out.print(numbers[i] + " ");
            if (numbers[i] == 0) {
                img[i].setText("0");
            } else if (numbers[i] == 1) {
                img[i].setText("1");
            } else if (numbers[i] == 2) {
                img[i].setText("2");
            } else if (numbers[i] == 3) {
                img[i].setText("3");
            } else if (numbers[i] == 4) {
                img[i].setText("4");
            } else if (numbers[i] == 5) {
                img[i].setText("5");
            } else if (numbers[i] == 6) {
                img[i].setText("6");
            } else if (numbers[i] == 7) {
                img[i].setText("7");
            } else if (numbers[i] == 8) {
                img[i].setText("8");
            } else if (numbers[i] == 9) {
                img[i].setText("9");
            }
        }
    }

    private void GetcameraAll_ID() {
        // The camera preview fills a frame inside the lock view, so this must run after
        // displayAlert has inflated view.
        surfaceView = (SurfaceView) view.findViewById(R.id.surfaceView);
        preview = new Preview(this, surfaceView);
        preview.setLayoutParams(new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        frameLayout = (FrameLayout) view.findViewById(R.id.layout);
        frameLayout.addView(preview);
        preview.setKeepScreenOn(true);


        // Each captured JPEG is handed to SaveImageTask with the application context and the
        // locked app's name.
        jpegCallback = new PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {

                // save the captured photo
                new SaveImageTask(data, getApplicationContext(), getAppname());
            }
        };


    }

    /**
     * Same 8-characters-plus-".." shortening as settextview. It returns "" when the package cannot
     * be found instead of throwing.
     */
    public String getAppname() {
        String Applicationname;
        try {

            PackageManager packageManager = getPackageManager();
            ApplicationInfo addaet = packageManager.getApplicationInfo(pkgname, PackageManager.GET_META_DATA);
            Applicationname = packageManager.getApplicationLabel(addaet).toString();
            if (Applicationname.length() > 10) {
                CharSequence s = Applicationname.subSequence(0, 8);
                s = s + "..";
                Applicationname = s + "";
            }
        } catch (final NameNotFoundException e) {
            Applicationname = "";
        }
        return Applicationname;


    }

    /**
     * Counts failures only when intruder photos are on. With a saved limit of 2, the third failure
     * exceeds it and a TakePicture is created with jpegCallback.
     */
    private void takeselfefromcamera() {
        if (Saveboolean.getbooleandata(getApplicationContext(), "INTRUDERSELFE")) {
            incorrectAttwmpt++;


            if (incorrectAttwmpt > Saveboolean.get_incorrectpass(getApplicationContext())) {
                incorrectAttwmpt = -99999;


                TakePicture takePicture = new TakePicture(jpegCallback, changepincode);


            }
        }

    }

    /**
     * Applies the saved keypad colour to every digit, the clear key and, when the layout has them,
     * the divider line and bottom line.
     */
    private void changebuttoncolor() {
        int color = Saveboolean.getcolorkeyboard(getApplicationContext());
        button0.setTextColor(color);
        button1.setTextColor(color);
        button2.setTextColor(color);
        button3.setTextColor(color);
        button4.setTextColor(color);
        button5.setTextColor(color);
        button6.setTextColor(color);
        button7.setTextColor(color);
        button8.setTextColor(color);
        button9.setTextColor(color);
        if (lineview != null)
            lineview.setBackgroundColor(color);
        if (lineimagebottom_l2 != null)
            lineimagebottom_l2.setColorFilter(color);
        button_clear.setColorFilter(color);


    }

    /**
     * Called from onAdLoaded; it moves the app icon and name to the upper spot and hides the
     * central decorations, which leaves space for the ad.
     */
    public void hide_unhide_option() {
        appiconC.setVisibility(View.GONE);
        appnameC.setVisibility(View.GONE);
        appiconUper.setVisibility(View.VISIBLE);
        appnameUper.setVisibility(View.VISIBLE);
        if (imageView_degine != null)
            imageView_degine.setVisibility(View.INVISIBLE);
        if (circleimage_view != null)
            circleimage_view.setVisibility(View.INVISIBLE);
    }

    int[] upbg = {R.drawable.newrec};

    /**
     * Hides the pad behind a fake "unfortunately" message with the app name in place of "***". The
     * pad appears after a quick release followed within 300 ms by a press held for 600 ms; for
     * example, a release at 0 ms and a press at 200 ms held until 800 ms. Releasing earlier
     * removes the pending reveal.
     */
    private void FakeCover_One() throws NameNotFoundException {
        String name = "";
        PackageManager pm = getPackageManager();
        ApplicationInfo ainfo;
        if (pkgname.equalsIgnoreCase("com.android.incallui")) {
            name = "Incoming Call";
        } else {
            ainfo = pm.getApplicationInfo(pkgname, PackageManager.GET_META_DATA);
            name = pm.getApplicationLabel(ainfo).toString();
        }

        password_layout.setVisibility(View.GONE);
        fakecover_layout_Two.setVisibility(View.GONE);
        fakecover_layout_One.setVisibility(View.VISIBLE);
        TextView fakecover_log_text = (TextView) view.findViewById(R.id.faketext);
        TextView fakecover_log_button = (TextView) view.findViewById(R.id.okbutton);
        fakecover_log_text.setText(getResources().getString(R.string.unfortunately).replace("***", name));

        handler = new Handler();
        mLongPressed = new Runnable() {
            public void run() {

                password_layout.setVisibility(View.VISIBLE);
                fakecover_layout_One.setVisibility(View.GONE);
                fakecover_layout_Two.setVisibility(View.GONE);

            }
        };

        fakecover_log_button.setOnTouchListener(new View.OnTouchListener() {


            @Override

            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // a second tap held down reveals the password layout
                        if (clickcount > 0) {
                            // Only a press that follows a release within the last 300 ms arms the
                            // reveal; a first press never does.
                            handler.postDelayed(mLongPressed, 600);
                        }

                        return true;

                    case MotionEvent.ACTION_UP:

                        handler.removeCallbacks(mLongPressed);

                        // Counts this release; the runnable below resets the count 300 ms later,
                        // closing the window for a second press.
                        clickcount++;

                        new Handler().postDelayed(new Runnable() {

                            public void run() {

                                clickcount = 0;

                            }

                        }, 300);
                        return true;

                }

                return true;

            }


        });
    }

    /**
     * Reveal action shared by both fake covers; each cover replaces it when shown.
     */
    Runnable mLongPressed;

    /**
     * Shows a fake fingerprint scanner whose ray line keeps moving. Each animation's end starts
     * the other, so it loops until the view goes away. The real pad is revealed by the same
     * release, press and hold gesture as the first cover.
     */
    private void fakeCoverTwo() {

        password_layout.setVisibility(View.GONE);
        fakecover_layout_One.setVisibility(View.GONE);
        fakecover_layout_Two.setVisibility(View.VISIBLE);

        final ImageView fingerfrint = (ImageView) view.findViewById(R.id.fingerfrint);

        final ImageView rayline = (ImageView) view.findViewById(R.id.rayline);
        raysanimation_ud = AnimationUtils.loadAnimation(this, R.anim.rayanimation_up_to_down);
        raysanimation_du = AnimationUtils.loadAnimation(this, R.anim.rayanimation_down_to_up);
        rayline.startAnimation(raysanimation_ud);
        rayline.setImageResource(R.drawable.rayline);
        raysanimation_ud.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                rayline.clearAnimation();
                rayline.startAnimation(raysanimation_du);

            }

        });

        raysanimation_du.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                rayline.clearAnimation();
                rayline.startAnimation(raysanimation_ud);

            }

        });

        handler = new Handler();
        mLongPressed = new Runnable() {
            public void run() {

                password_layout.setVisibility(View.VISIBLE);
                fakecover_layout_One.setVisibility(View.GONE);
                fakecover_layout_Two.setVisibility(View.GONE);

            }
        };

        fingerfrint.setOnTouchListener(new View.OnTouchListener() {


            @Override

            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // a second tap held down reveals the password layout
                        if (clickcount > 0) {
                            // As in the first cover, a press within 300 ms of a release waits 600
                            // ms before showing the pad.
                            handler.postDelayed(mLongPressed, 600);
                        }

                        return true;

                    case MotionEvent.ACTION_UP:

                        handler.removeCallbacks(mLongPressed);

                        clickcount++;

                        new Handler().postDelayed(new Runnable() {

                            public void run() {

                                clickcount = 0;

                            }

                        }, 300);


                        return true;

                }

                return true;

            }


        });
    }

    /*===============handel============all=====loyout==========*/

    private void handellayout() {

        // Both ad containers start hidden; this needs the view that displayAlert inflated.
        admobadlayout = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
        admobadlayout.setVisibility(View.GONE);
        nativeAdLayout = (NativeAdLayout) view.findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.GONE);

    }


    @Override
    public void onAdLoaded(Ad ad) {

        // Ignores any ad other than the one held in AppCheckServices.nativeAd, so callbacks for a
        // replaced ad change nothing.
        if (AppCheckServices.nativeAd == null || AppCheckServices.nativeAd != ad) {
            return;
        }

        // Unregister last ad
        AppCheckServices.nativeAd.unregisterView();

        // Moves the app header aside and records the time this native ad loaded.
        hide_unhide_option();
        Saveboolean.save_nativeadd(getApplicationContext(), System.currentTimeMillis());


    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Drops the shared ad so the next load starts fresh, and clears the ad flags.
        AppCheckServices.nativeAd = null;
        IsFacebook = false;
        if (IscallOneTime) {
            IscallOneTime = false;

        }
    }

    @Override
    public void onAdClicked(Ad ad) {

        System.out.println("click222");
        // A click drops the shared ad and closes the lock screen through remove().
        AppCheckServices.nativeAd = null;
        remove();

    }

    @Override
    public void onMediaDownloaded(Ad ad) {


    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
    }


}
