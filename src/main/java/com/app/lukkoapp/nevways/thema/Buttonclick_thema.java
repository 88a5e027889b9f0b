/*
 * Drives a themed PIN lock screen: all_numberclick wires ten digit buttons plus delete and home
 * buttons, and every digit tap goes through passwordcode. passwordcode appends the digit to the
 * static passset_offscreen and compares the entry with the password from SavePasswordand_emailid.
 * A full-length mismatch, or an entry longer than the password, shakes the field, blocks digit
 * input through isclick until the shake ends and may trigger an intruder picture. A match
 * broadcasts ACTION_APPLICATION_PASSED for the package named in the host activity's PAKAGENAME
 * extra and closes the screen. all_numberclick must run before any other method, since it sets the
 * activity, field and hint view they all use.
 */
package com.app.lukkoapp.nevways.thema;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.FulladdDisplay;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nev.IntruderSelfe.TakePicture;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.play.lockscre.Buttonclick;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.ShakeAnimation;

public class Buttonclick_thema {

    /**
     * Host lock activity; its intent extras are read for PAKAGENAME on success and in lock().
     */
    Activity context;
    EditText passwordEditText;
    String activityuNmae = "";
    /**
     * Digits entered so far, static so every instance shares it; all_numberclick, delete, a
     * success and the end of each shake reset or rewrite it.
     */
    public static String passset = "", passset_offscreen = "";

    TextView hinttextview;
    /**
     * Broadcast action sent once the entry matches the stored password, carrying the unlocked
     * package under EXTRA_PACKAGE_NAME.
     */
    public static final String ACTION_APPLICATION_PASSED = "com.echessa.designdemo.applicationpassedtest";
    public static final String BlockedPackageName = "locked package name";
    public static final String BlockedActivityName = "locked activity name";
    public static final String EXTRA_PACKAGE_NAME = "com.inglax.AppzLock.extra.package.name";

    /**
     * Count of wrong entries used by takeselfefromcamera; all_numberclick resets it to 0.
     */
    int incorrectAttwmpt = 0;

    /**
     * Cleared while the wrong-entry shake plays and set again when it ends, so digit taps during
     * the shake are ignored; delete and home do not check it.
     */
    boolean isclick = true;

    /**
     * Binds click listeners for the keypad and resets per-screen state, so each call starts with
     * an empty entry and zero wrong attempts. Each digit button's tag string is the digit it
     * enters.
     */
    public void all_numberclick(ImageView digitButton0, ImageView digitButton1, ImageView digitButton2, ImageView digitButton3, ImageView digitButton4, final ImageView digitButton5, ImageView digitButton6, ImageView digitButton7, ImageView digitButton8, final ImageView digitButton9, ImageView homeButton, ImageView deleteButton, final EditText editText, final Activity activity, String activityuNmae, TextView hinttext) {

        this.passwordEditText = editText;
        this.context = activity;
        this.incorrectAttwmpt = 0;
        passset_offscreen = "";
        this.activityuNmae = activityuNmae;
        this.hinttextview = hinttext;

        // The entry field uses the naz.otf font from the app assets.
        editText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/naz.otf"));


        digitButton0.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {


                    // A digit tap first puts only that button's tag into the field and reads it
                    // back as passet; passwordcode then replaces the field text with the whole
                    // accumulated entry.
                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton0.getTag().toString());
                    String passet = editText.getText().toString();

                    vibration();
                    passwordcode(passet, activity);
                    // Passing false only toggles visibility: the hint stays hidden while an entry
                    // exists, and shows again after a success because passwordcode has already
                    // cleared passset_offscreen.
                    hinttext_visible(hinttextview, false);

                }

            }
        });


        digitButton1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {


                    passwordEditText.setText(digitButton1.getTag().toString());
                    passwordEditText.setVisibility(View.VISIBLE);
                    String passet = editText.getText().toString();
                    vibration();
                    passwordcode(passet, activity);
                    hinttext_visible(hinttextview, false);

                }
            }
        });


        digitButton2.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {


                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton2.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();
                    passwordcode(passet, activity);
                    hinttext_visible(hinttextview, false);

                }
            }
        });


        digitButton3.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                if (isclick) {
                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton3.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();
                    passwordcode(passet, activity);
                    hinttext_visible(hinttextview, false);

                }

            }
        });


        digitButton4.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {


                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton4.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();
                    passwordcode(passet, activity);
                    hinttext_visible(hinttextview, false);
                }
            }
        });


        digitButton5.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {

                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton5.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();

                    passwordcode(passet, activity);

                    hinttext_visible(hinttextview, false);
                }
            }
        });


        digitButton6.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {


                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton6.getTag().toString());

                    String passet = editText.getText().toString();
                    vibration();
                    passwordcode(passet, activity);
                    hinttext_visible(hinttextview, false);
                }

            }
        });

        digitButton7.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {

                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton7.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();

                    passwordcode(passet, activity);

                    hinttext_visible(hinttextview, false);
                }

            }
        });

        digitButton8.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {


                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton8.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();

                    passwordcode(passet, activity);

                    hinttext_visible(hinttextview, false);
                }

            }
        });


        digitButton9.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                if (isclick) {

                    passwordEditText.setVisibility(View.VISIBLE);
                    passwordEditText.setText(digitButton9.getTag().toString());
                    String passet = editText.getText().toString();
                    vibration();
                    passwordcode(passet, activity);
                    hinttext_visible(hinttextview, false);
                }

            }
        });


        deleteButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                passwordEditText.setVisibility(View.VISIBLE);
                vibration();
                // On an empty field this only vibrates; otherwise the last character is removed
                // and passset_offscreen is copied back from the field, so the next digit appends
                // to the shortened entry.
                if (passwordEditText.length() > 0) {
                    passwordEditText.getText().delete(passwordEditText.length() - 1, passwordEditText.length());
                    passset_offscreen = passwordEditText.getText().toString();

                }

                hinttext_visible(hinttextview, false);


            }
        });


        homeButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                passwordEditText.setVisibility(View.VISIBLE);

                vibration();

                // Leaves the lock screen by calling Pin_Theam.remove() and then starting the
                // launcher with a home intent flagged NEW_TASK.
                Pin_Theam.remove();
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(startMain);


            }
        });


    }


    /**
     * Appends one tapped digit and picks among three outcomes. With password "1234", taps 1, 2, 3
     * match no branch and only extend the entry. A fourth tap of 4 gives "1234" and unlocks, while
     * a fourth tap of 5 gives "1235", the same length, and counts as wrong.
     */
    public void passwordcode(String passet, Activity activity) {


        String password = SavePasswordand_emailid.getPassword(activity);
        passset_offscreen += passet;
        passwordEditText.setText(passset_offscreen);
        // Checked before the match, so an entry already longer than the password, as with an empty
        // stored password after the first tap, is treated as wrong instead of growing.
        if (passset_offscreen.length() > password.length()) {

            isclick = false;
            passwordEditText.setText(passset_offscreen);
            // One 150 ms shake; only when it ends is the entry cleared, the wrong-password hint
            // shown and isclick restored so digits are accepted again.
            new ShakeAnimation(passwordEditText).setNumOfShakes(1).setDuration(150).setListener(new AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    isclick = true;
                    passset_offscreen = "";
                    passwordEditText.setText("");
                    hinttext_visible(hinttextview, true);
                }
            }).animate();
            takeselfefromcamera();

        } else if (passset_offscreen.equalsIgnoreCase(password)) {

            // Reads PAKAGENAME from the host activity's intent extras to tell receivers which
            // package was unlocked.
            activity.sendBroadcast(new Intent()
                    .setAction(ACTION_APPLICATION_PASSED)
                    .putExtra(EXTRA_PACKAGE_NAME, context.getIntent().getExtras().getString("PAKAGENAME")));
            passwordEditText.setText("");
            passset_offscreen = "";
            // Sets Utility_lock.openscreen and finishes any FulladdDisplay instance before lock()
            // picks the next screen and the host activity finishes.
            Utility_lock.openscreen = true;
            if (FulladdDisplay.fulladdDisplay != null) {
                FulladdDisplay.fulladdDisplay.finish();
            }

            lock();
            activity.finish();
            Pin_Theam.remove();


        } else if (passset_offscreen.length() == password.length()) {


            isclick = false;
            passwordEditText.setText(passset_offscreen);
            new ShakeAnimation(passwordEditText).setNumOfShakes(1).setDuration(150).setListener(new AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    isclick = true;
                    passset_offscreen = "";
                    passwordEditText.setText("");
                    hinttext_visible(hinttextview, true);
                }
            }).animate();
            takeselfefromcamera();

        }
    }


    /**
     * Chooses where to go after a successful unlock from the PAKAGENAME extra. The app's own
     * package restarts SplashScreen on a cleared task, and the system UI package opens recent apps
     * through Buttonclick. Any other package gets no extra navigation.
     */
    private void lock() {
        String pakagename_usege = context.getIntent().getExtras().getString("PAKAGENAME");

        if (pakagename_usege.equalsIgnoreCase(context.getPackageName())) {

            Intent main_start = new Intent(context, SplashScreen.class);
            main_start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            main_start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(main_start);

        } else if (pakagename_usege.equalsIgnoreCase("com.android.systemui")) {

            Buttonclick.openRecentApps(context);

        }

    }


    private void vibration() {

        // Vibrates 40 ms per key press only when the VIBRATION_ON_OFF setting is on.
        if (Saveboolean.getbooleandata(context, "VIBRATION_ON_OFF")) {
            Vibrator mVibrator;
            mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            mVibrator.vibrate(40);
        }

    }


    /**
     * Hides the hint while any digit is entered; with an empty entry it shows the hint, switching
     * its text to the wrong-password string only when wrong is true.
     */
    private void hinttext_visible(TextView hinttextview, Boolean wrong) {

        if (passset_offscreen.length() > 0) {
            hinttextview.setVisibility(View.INVISIBLE);
        } else {
            hinttextview.setVisibility(View.VISIBLE);


            if (wrong) {
                hinttextview.setText(context.getResources().getString(R.string.Wrongpassword_lockscreen));
            }
        }
    }


    /**
     * Counts wrong entries only while the INTRUDERSELFE setting is on. A picture is taken on the
     * first attempt above the stored limit, using the jpegCallback of Pin_Theam.pin_Theam; with a
     * limit of 2, the third wrong entry triggers it.
     */
    private void takeselfefromcamera() {

        if (Saveboolean.getbooleandata(context, "INTRUDERSELFE")) {
            incorrectAttwmpt++;
            if (incorrectAttwmpt > Saveboolean.get_incorrectpass(context)) {
                // only one intruder picture until the counter is reset
                incorrectAttwmpt = -99999;
                new TakePicture(Pin_Theam.pin_Theam.jpegCallback, context);

            }
        }

    }


}
