/*
 * Unlock screen whose passcode is the current time of day as four digits in 24-hour HHmm form.
 * Digit keys append to passset_offscreen and mirror it in the passcode field, the clear key
 * removes the last digit, and OK compares the entry with the clock at that moment. A mismatch
 * shakes the field and clears it. A match broadcasts the "PAKAGENAME" extra, sets
 * Utility_lock.openscreen, finishes any open FulladdDisplay, and may open SplashScreen or the
 * recent-apps panel before finishing.
 */
package com.app.lukkoapp.play.lockscre;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.FulladdDisplay;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.ShakeAnimation;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeLockScreen extends AppCompatActivity implements View.OnClickListener{

    private EditText passcode;
    /**
     * The typed digits that are compared with the time. The key handlers keep this equal to the
     * passcode field's text.
     */
    private String passset_offscreen = "";
    private TextView hinttextview;
    private TextView pin_btn0,pin_btn1,pin_btn2,pin_btn3,pin_btn4,pin_btn5,pin_btn6,pin_btn7,pin_btn8,pin_btn9,btnOk;
    private ImageView number_button_clear;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_lock_screen);

        // initView must run before clickView, which attaches listeners to the views it looks up.
        initView();
        clickView();

        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/naz.otf");
        passcode.setTypeface(typeface);
    }

    private void initView() {

        pin_btn0 = (TextView) findViewById(R.id.pin_btn0);
        pin_btn1 = (TextView) findViewById(R.id.pin_btn1);
        pin_btn2 = (TextView) findViewById(R.id.pin_btn2);
        pin_btn3 = (TextView) findViewById(R.id.pin_btn3);
        pin_btn4 = (TextView) findViewById(R.id.pin_btn4);
        pin_btn5 = (TextView) findViewById(R.id.pin_btn5);
        pin_btn6 = (TextView) findViewById(R.id.pin_btn6);
        pin_btn7 = (TextView) findViewById(R.id.pin_btn7);
        pin_btn8 = (TextView) findViewById(R.id.pin_btn8);
        pin_btn9 = (TextView) findViewById(R.id.pin_btn9);

        passcode = (EditText) findViewById(R.id.passcode);

        btnOk = (TextView) findViewById(R.id.btnOk);
        hinttextview = (TextView) findViewById(R.id.textViewhint);
        number_button_clear = (ImageView) findViewById(R.id.number_button_clear);

    }

    private void clickView() {
        pin_btn0.setOnClickListener(this);
        pin_btn1.setOnClickListener(this);
        pin_btn2.setOnClickListener(this);
        pin_btn3.setOnClickListener(this);
        pin_btn4.setOnClickListener(this);
        pin_btn5.setOnClickListener(this);
        pin_btn6.setOnClickListener(this);
        pin_btn7.setOnClickListener(this);
        pin_btn8.setOnClickListener(this);
        pin_btn9.setOnClickListener(this);

        btnOk.setOnClickListener(this);
        number_button_clear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.pin_btn0:
                // Each digit key appends its own label, so pressing 1, 4, 3 and 0 builds "1430".
                // There is no length limit, and the hint hides once one digit is entered.
                passset_offscreen = passset_offscreen + pin_btn0.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn1:
                passset_offscreen = passset_offscreen + pin_btn1.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn2:
                passset_offscreen = passset_offscreen + pin_btn2.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn3:
                passset_offscreen = passset_offscreen + pin_btn3.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn4:
                passset_offscreen = passset_offscreen + pin_btn4.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn5:
                passset_offscreen = passset_offscreen + pin_btn5.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn6:
                passset_offscreen = passset_offscreen + pin_btn6.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn7:
                passset_offscreen = passset_offscreen + pin_btn7.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn8:
                passset_offscreen = passset_offscreen + pin_btn8.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.pin_btn9:
                passset_offscreen = passset_offscreen + pin_btn9.getText().toString();
                passcode.setText(passset_offscreen);
                if (passset_offscreen.length() > 0) {
                    hinttextview.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.btnOk:
                // Passes the field text, but passwordcode compares passset_offscreen, which the
                // handlers keep identical to it.
                passwordcode(passcode.getText().toString());
                break;
            case R.id.number_button_clear:
                // Vibrates on every clear press, even when there is nothing to delete.
                vibration();
                if (passcode.length() > 0) {
                    // Deletes the last character of the field, then copies the field back into
                    // passset_offscreen so both hold the same digits.
                    passcode.getText().delete(passcode.length() - 1, passcode.length());
                    passset_offscreen = passcode.getText().toString();
                }
                // With the flag false, the hint is only shown or hidden and keeps its current
                // text.
                hinttext_visible(hinttextview, false);
                break;

        }
    }

    private void vibration(){
        // Vibrates for 40 ms only when the "VIBRATION_ON_OFF" preference is on.
        if (Saveboolean.getbooleandata(TimeLockScreen.this, "VIBRATION_ON_OFF")) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(40);
        }
    }

    // The unlock code is the current time in HHmm format
    public void passwordcode(final String password) {
        // The clock is read when OK is pressed. At 14:30 the code is "1430", and at 09:05 it is
        // "0905", so the leading zero is required. The code changes every minute, so digits typed
        // at 14:30 but confirmed at 14:31 fail.
        if (!(passset_offscreen.equals(getCurrentTime()))) {
            passcode.setText(passset_offscreen);
            // One 150 ms shake. The field and the entry are cleared only when it ends, and then
            // the hint shows the wrong-password text.
            ShakeAnimation shakeanimation = new ShakeAnimation(passcode).setNumOfShakes(1).setDuration(150);
            shakeanimation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    passcode.clearAnimation();
                    passcode.setText("");
                    passset_offscreen = "";
                    hinttext_visible(hinttextview, true);
                }
            });

            shakeanimation.animate();
        } else {
            if (passset_offscreen.equalsIgnoreCase(getCurrentTime())) {
                // The screen must be started with a "PAKAGENAME" extra, whose value is sent
                // unchanged under the package-name extra key.
                sendBroadcast(new Intent()
                        .setAction("com.echessa.designdemo.applicationpassedtest")
                        .putExtra("com.inglax.AppzLock.extra.package.name", getIntent().getExtras().getString("PAKAGENAME")));
                passcode.setText("");
                passset_offscreen = "";
                // Static flag shared through Utility_lock. ScreenReceiver sets it back to false
                // when the screen turns on.
                Utility_lock.openscreen = true;
                // Closes a FulladdDisplay that is still open, using its static instance reference.
                if (FulladdDisplay.fulladdDisplay!=null) {
                    FulladdDisplay.fulladdDisplay.finish();
                }
                getIntent().getExtras().getString("PAKAGENAME");
                lock();
                finish();
                hinttext_visible(hinttextview, false);
            }
        }
    }

    /**
     * The hint is visible only while the entry is empty. With isfasle true and an empty entry, its
     * text becomes the wrong-password message, and nothing here restores the earlier text.
     */
    private void hinttext_visible(TextView hinttextview,Boolean isfasle){
        if (passset_offscreen.length() > 0) {
            hinttextview.setVisibility(View.INVISIBLE);
        } else {
            hinttextview.setVisibility(View.VISIBLE);
            if(isfasle){
                hinttextview.setText(getResources().getString(R.string.Wrongpassword_lockscreen));
            }
        }
    }

    /**
     * If the package equals this app's package (ignoring case), SplashScreen opens with NEW_TASK
     * and CLEAR_TOP. For "com.android.systemui" the recent-apps panel is toggled. Any other
     * package gets no further action.
     */
    private void lock() {
        String pakname = getIntent().getExtras().getString("PAKAGENAME");
        if (pakname.equalsIgnoreCase(getPackageName())) {
            Intent startMain = new Intent(this, SplashScreen.class);
            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startMain);
        } else if (pakname.equalsIgnoreCase("com.android.systemui")) {
            openRecentApps();
        }
    }
    /**
     * Gets the "statusbar" binder from android.os.ServiceManager by reflection and loads the class
     * named by its interface descriptor. It then converts the binder with the first nested class's
     * asInterface method and invokes toggleRecentApps on the result. Any failure along the way is
     * printed and swallowed, so the panel may simply not open.
     */
    public static void openRecentApps() {
        try {
            Class serviceManagerClass = Class.forName("android.os.ServiceManager");
            Method getService = serviceManagerClass.getMethod("getService", new Class[] { String.class });
            IBinder statusBarBinder = (IBinder) getService.invoke(serviceManagerClass, new Object[] { "statusbar" });
            Class statusBarClass = Class.forName(statusBarBinder.getInterfaceDescriptor());

            Object statusBarObject = statusBarClass.getClasses()[0].getMethod("asInterface", new Class[] { IBinder.class }).invoke(null, new Object[] { statusBarBinder });

            Method clearAll = statusBarClass.getMethod("toggleRecentApps", new Class[0]);
            clearAll.setAccessible(true);
            clearAll.invoke(statusBarObject, new Object[0]);
        }
        catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    private String getCurrentTime(){
        // Formats in the device's default time zone, so the expected code follows the device clock
        // and zone settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HHmm");
        String currentime = dateFormat.format(new Date());
        Log.d("currenttime",currentime);
        return currentime;
    }
}
