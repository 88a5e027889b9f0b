/*
 * Shows a pattern-unlock screen: the pattern view reports each finished gesture to
 * onPatternDetected, which either runs onConfirmed or marks the attempt wrong and schedules the
 * drawing to clear. On success it reports RESULT_OK and broadcasts the unlocked package. Then
 * lock() routes the user according to the PAKAGENAME extra, and the activity finishes. A popup
 * behind the forgot control offers password recovery and, when a password is saved, a switch to
 * the PIN lock screen. The failed-attempt count survives recreation through the saved instance
 * state.
 */
package com.app.lukkoapp.me.zhanghai.android.patternlock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.FulladdDisplay;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.nev.IntruderSelfe.Preview;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.lockscre.Buttonclick;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.rosenpin.androidL.dialog.AndroidLDialog;
import com.app.lukkoapp.rosenpin.androidL.dialog.PoupMenu;
import com.app.lukkoapp.rosenpin.androidL.dialog.WrapWidthListView;

import me.zhanghai.android.patternlock.PatternView;

import java.util.List;

public class ConfirmPatternActivity extends BasePatternActivity
        implements PatternView.OnPatternListener {

    /**
     * Popup list positions of the Forgot Password and switch items; set each time showFilterPopup
     * builds the list and read by its item click listener.
     */
    int Po_forgetpass, Po_switch;
    /**
     * Result code for the forgot-pattern path; 1 differs from RESULT_OK (-1) and RESULT_CANCELED
     * (0), so a caller using startActivityForResult can tell the three outcomes apart.
     */
    public static final int RESULT_FORGOT_PASSWORD = 1;
    /**
     * Action of the broadcast sent on every successful unlock, which carries the unlocked package
     * under EXTRA_PACKAGE_NAME.
     */
    public final static String ACTION_APPLICATION_PASSED = "com.echessa.designdemo.applicationpassedtest";
    public final static String EXTRA_PACKAGE_NAME = "com.inglax.AppzLock.extra.package.name";
    /**
     * Bundle key under which numFailedAttempts is stored, so the count is kept when the activity
     * is recreated, for example on rotation.
     */
    private static final String KEY_NUM_FAILED_ATTEMPTS = "num_failed_attempts";
    AndroidLDialog androidLDialog;

    /**
     * Count of wrong patterns on this screen; starts at 0 on a fresh launch and is only ever
     * increased, by onWrongPattern.
     */
    protected int numFailedAttempts;
    public static final String BlockedPackageName = "locked package name";
    public static final String BlockedActivityName = "locked activity name";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Changepincode.remove();
        Pin_Theam.remove();

        Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("TWO");

        mMessageText.setText(R.string.pl_draw_pattern_to_unlock);
        mPatternView.setInStealthMode(isStealthModeEnabled());
        mPatternView.setOnPatternListener(this);
        mLeftButton.setText(R.string.pl_cancel);
        forgotpass.setVisibility(View.GONE);
        // The forgot control starts hidden and is shown only while LoginScreen.isforgotopen is
        // set.
        if (LoginScreen.isforgotopen) {

            forgotpass.setVisibility(View.VISIBLE);
        }
        forgotpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same click toggles the popup: showFilterPopup stores the new window in
                // dialog, so a second click dismisses it and clears the field for the next open.
                if (dialog == null) {
                    showFilterPopup(v);
                } else if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

            }
        });


        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
        mRightButton.setText(R.string.pl_forgot_pattern);
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgotPassword();
            }
        });

        // Reads the prompt aloud for accessibility services once its text has been set.
        ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());

        // A null bundle means a fresh start, so the counter begins at zero; otherwise the value
        // written by onSaveInstanceState is restored.
        if (savedInstanceState == null) {
            numFailedAttempts = 0;
        } else {
            numFailedAttempts = savedInstanceState.getInt(KEY_NUM_FAILED_ATTEMPTS);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NUM_FAILED_ATTEMPTS, numFailedAttempts);
    }

    /**
     * Returns false here, so the drawn path stays visible; a subclass may override it to hide the
     * path.
     */
    protected boolean isStealthModeEnabled() {
        return false;
    }

    @Override
    public void onPatternStart() {
        // Cancels any pending clear left over from a wrong attempt and switches back to the
        // Correct look, so a new gesture is neither drawn in the Wrong style nor wiped mid-stroke.
        removeClearPatternRunnable();
        mPatternView.setDisplayMode(PatternView.DisplayMode.Correct);
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        // On wrong input the code shows the error text, draws the pattern in the Wrong style,
        // schedules it to clear, announces the message and increases the failure counter.
        if (isPatternCorrect(pattern)) {
            onConfirmed();
        } else {
            mMessageText.setText(R.string.pl_wrong_pattern);
            mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
            postClearPatternRunnable();
            ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());
            onWrongPattern();
        }
    }

    @Override
    public void onPatternCleared() {
        // A cleared pattern needs no scheduled clear, so any pending one is cancelled.
        removeClearPatternRunnable();
    }

    /**
     * Accepts every pattern here, so onPatternDetected always reaches onConfirmed unless a
     * subclass overrides this check.
     */
    protected boolean isPatternCorrect(List<PatternView.Cell> pattern) {
        return true;
    }

    // 密码确认正确时执行onConfirmed()
    protected void onConfirmed() {
        // Order matters: the result and broadcast go out first, then the ad screen is closed if
        // open, then lock() starts the follow-up screen, and only then does the activity finish.
        setResult(RESULT_OK);
        sendBroadcast(new Intent()
                .setAction(ACTION_APPLICATION_PASSED)
                .putExtra(EXTRA_PACKAGE_NAME, pkgname));
        Utility_lock.openscreen = true;
        if (FulladdDisplay.fulladdDisplay != null) {
            FulladdDisplay.fulladdDisplay.finish();
        }
        lock();
        remove();
        finish();
    }

    // 对多次密码错误进行响应
    protected void onWrongPattern() {
        // Only counts; no lockout or other reaction is triggered in this class.
        numFailedAttempts++;
    }

    // 对取消的响应
    protected void onCancel() {
        // Unlike onForgotPassword, cancelling also calls remove() before finishing.
        setResult(RESULT_CANCELED);
        remove();
        finish();
    }

    // 对忘记密码的响应
    protected void onForgotPassword() {
        setResult(RESULT_FORGOT_PASSWORD);
        finish();
    }


    private void showFilterPopup(View v) {


        // The full menu has Forgot Password at index 0 and the switch to password lock at index 1,
        // each with a matching icon; the short menu has only Forgot Password.
        String[] MenuItem = {getResources().getString(R.string.Forgot_Password), getResources().getString(R.string.Switch_to_password_lock)};
        int[] icon = {R.drawable.fnew, R.drawable.spp};

        String[] MenuItem_password = {getResources().getString(R.string.Forgot_Password)};
        int[] icon_password = {R.drawable.fnew};
        PoupMenu listmenu = new PoupMenu(getApplicationContext());
        dialog_layout = (LinearLayout) getLayoutInflater().inflate(R.layout.poup_list_menu, null);

        WrapWidthListView listView = (WrapWidthListView) dialog_layout.findViewById(R.id.listview);


        // With an empty saved password the short menu is used and only position 0 is set;
        // otherwise both positions are set to match the two-item list.
        if (SavePasswordand_emailid.getPassword(ConfirmPatternActivity.this).equalsIgnoreCase("")) {
            listView.setAdapter(listmenu.settingMenu(MenuItem_password, icon_password));
            Po_forgetpass = 0;
        } else {
            listView.setAdapter(listmenu.settingMenu(MenuItem, icon));
            Po_forgetpass = 0;
            Po_switch = 1;
        }


        // The popup wraps its content, has a transparent background, ignores outside touches and
        // drops down below the clicked control.
        dialog = new PopupWindow(dialog_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOutsideTouchable(false);

        dialog.setAnimationStyle(R.style.Animation);
        dialog.showAsDropDown(v);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Getting the selected name

                if (position == Po_forgetpass) {
                    // Position 0 is tested first, so it always opens recovery; the camera is
                    // released before ForgotPassword starts and this screen finishes.
                    Preview.relasecamera();
                    startActivity(new Intent(ConfirmPatternActivity.this, ForgotPassword.class));
                    finish();

                } else if (position == Po_switch) {
                    // Switches to the PIN lock for this app's own package.
                    blockActivity(getPackageName(), "");
                }

            }
        });


    }

    /**
     * Replaces this pattern screen with a PIN screen. It clears Settings.ischnagepattner and
     * releases the camera. It picks Pin_Theam when the theme type is DIY in any case, or
     * Changepincode otherwise. It passes the package under PAKAGENAME and then finishes.
     */
    private void blockActivity(String packageName, String activityName) {
        Settings.ischnagepattner = false;
        Preview.relasecamera();
        Intent intent_start = null;
        if (Saveboolean.get_theamtype(getApplicationContext()).equalsIgnoreCase("DIY")) {


            intent_start = new Intent(getApplicationContext(),
                    com.app.lukkoapp.nevways.thema.Pin_Theam.class);
        } else {


            intent_start = new Intent(getApplicationContext(),
                    com.app.lukkoapp.play.lockscre.Changepincode.class);
        }

        // These flags start the screen in a new task, clear activities above an existing instance,
        // bring it to the front and skip the transition animation.
        intent_start
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent_start
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_start
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent_start
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent_start.putExtra("PAKAGENAME", packageName);
        startActivity(intent_start);
        finish();


    }


    /**
     * Routes the user after a successful unlock using the PAKAGENAME extra: this app's own package
     * restarts at SplashScreen with cleared activities, the system UI package opens recent apps,
     * and any other package starts nothing here. The launching intent must carry that extra.
     */
    private void lock() {


        String temppakage = getIntent().getExtras().getString("PAKAGENAME");
        if (temppakage.equalsIgnoreCase(getPackageName())) {

            Intent intent_home = new Intent(ConfirmPatternActivity.this, SplashScreen.class);
            intent_home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent_home);

        } else if (temppakage.equalsIgnoreCase("com.android.systemui")) {
            Buttonclick.openRecentApps(ConfirmPatternActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
