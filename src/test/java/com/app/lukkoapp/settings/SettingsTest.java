/*
 * Exercises the Settings screen row by row under Robolectric. Each test opens Settings, taps a row
 * by its adapter position or clicks its switch, and follows any dialog or started activity by
 * building that activity from the captured intent. Results are checked in the stored values read
 * back through Saveboolean and SavePasswordand_emailid, in Robolectric's shadows of system
 * services, or in views the lock screens add to the window manager. Row positions are fixed
 * indexes into the settings list, so reordering rows changes which row a test hits.
 */
package com.app.lukkoapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.ManageSpaceIconHide;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.nevways.language.LanguageList;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import android.widget.EditText;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.loginscreen.Setpassword;
import com.app.lukkoapp.mallow.settings.Aboutapplock;
import com.app.lukkoapp.mallow.settings.AssibilityHelp;
import com.app.lukkoapp.mallow.settings.Change_Emial_id;
import com.app.lukkoapp.mallow.settings.IconHide;
import com.app.lukkoapp.mallow.settings.UpdateSecurityQuestion;
import com.app.lukkoapp.play.lockscre.Changepincode;
import java.util.concurrent.TimeUnit;
import me.zhanghai.android.patternlock.PatternView;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * setup runs create, start and resume and makes the activity visible; the idle then lets the
     * list adapter bind its rows before any lookup.
     */
    static Settings open() {
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    /** Taps the settings row at the given position the way a finger does. */
    static View tapRow(Settings s, int position) {
        RecyclerView rv = s.findViewById(R.id.recycler_view);
        View row = row(s, position);
        // Aims at the row's centre in RecyclerView coordinates, since getLeft and getTop are
        // relative to the list; a row spanning x 0..1080 and y 200..400 is touched at (540, 300).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Dispatching through the list reaches touch listeners registered on the RecyclerView
        // itself, which a performClick on the row view would bypass; DOWN and UP 50 ms apart at
        // one point form a tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    static View row(Settings s, int position) {
        RecyclerView rv = s.findViewById(R.id.recycler_view);
        // findViewByPosition returns null for a position that is not laid out, so the list is
        // scrolled there and idled first.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static SwitchCompat rowSwitch(Settings s, int position) {
        return row(s, position).findViewById(R.id.settingcheckbox);
    }

    /**
     * Presses the positive button of the most recent dialog from either AlertDialog class; any
     * other dialog type fails the cast.
     */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog)
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void lockTypePatternIsSavedAndAsksForThePatternOnTheOwnLock() {
        // Seeds a saved pattern before Settings opens, the state in which choosing Pattern is
        // expected to stick.
        app().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PATTERNLOCK", "x").commit();
        Settings s = open();
        // Row 5 is the lock-type row; after txtPattern in its dialog, the row's description must
        // read the Pattern string.
        tapRow(s, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPattern).performClick();
        assertEquals(s.getString(R.string.Pattern), s.os_versions.get(5).getDiscpration());

        // it opens the lock and closes itself, leaving no empty screen behind
        assertTrue(Robolectric.buildActivity(ManageSpaceIconHide.class).create().get().isFinishing());
        // the most recent start first: the pattern lock over the main screen
        assertEquals(SampleConfirmPatternActivity.class.getName(), shadowOf((Application) app()).getNextStartedActivity().getComponent().getClassName());
        // The second pop yields the earlier start, the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf((Application) app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsSavedAndAppliedAfterTheRestart() {
        Settings s = open();
        // Row 16 starts LanguageList; that intent is taken from Settings to build the list screen.
        tapRow(s, 16);
        Intent list = shadowOf(s).getNextStartedActivity();
        LanguageList l = Robolectric.buildActivity(LanguageList.class, list).setup().get();
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        rv.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        rv.getLayoutManager().findViewByPosition(8).performClick();   // Indonesian
        // The chosen language is saved only after the confirmation dialog's positive button.
        confirm();
        assertEquals("in", Saveboolean.get_language(l));
        // LanguageList is expected to restart at LoginScreen, built with create only so its
        // resources show the saved locale.
        Intent restart = shadowOf(l).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), restart.getComponent().getClassName());
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, restart).create().get();
        // Java calls Indonesian "id" where Android keeps "in"; both name the same language
        assertEquals(new Locale("in").getLanguage(), login.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void preventUninstallTurnsDeviceAdminOnAndOff() {
        Settings s = open();
        // Row 3 is prevent-uninstall; confirming its dialog must ask the system, for a result, to
        // add a device admin.
        rowSwitch(s, 3).performClick();
        confirm();
        Intent ask = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        ComponentName admin = ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        DevicePolicyManager dpm = s.getSystemService(DevicePolicyManager.class);
        // Robolectric grants nothing by itself, so the test activates the component the request
        // named before delivering RESULT_OK.
        shadowOf(dpm).setActiveAdmin(admin);
        // another app's admin after ours: the host hands out its live admin list, which a removal
        // while iterating would otherwise trip over (a device hands out a copy)
        shadowOf(dpm).setActiveAdmin(new ComponentName("com.example.mdm", "com.example.mdm.Admin"));
        shadowOf(s).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(rowSwitch(s, 3).isChecked());

        // The second click must deactivate the admin and clear PREVENTINSTALLER.
        rowSwitch(s, 3).performClick();
        assertFalse(dpm.isAdminActive(admin));
        assertFalse(Saveboolean.getbooleandata(s, "PREVENTINSTALLER"));
    }

    @Test
    public void relockDelayIsSavedAndShownOnItsOwnRow() {
        Settings s = open();
        // Row 14 is the relock delay; fivemints must store 300000 ms, that is 5 × 60 × 1000, and
        // the row must show 5 plus the Minute string.
        tapRow(s, 14);
        ShadowDialog.getLatestDialog().findViewById(R.id.fivemints).performClick();
        assertEquals(300000, new Saveboolean().get_relocktimer(s));
        assertEquals("5 " + s.getString(R.string.Minute), s.os_versions.get(14).getDiscpration());
        // Row 15 must still carry the theme title, so the update touched only row 14.
        assertEquals(s.getString(R.string.Application_Theme_Utext), s.os_versions.get(15).getTitle());
    }

    /**
     * Pops the most recent activity started from a, or null if none is left.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void changedPinIsSavedAndSelectsThePinLock() {
        Settings s = open();
        tapRow(s, 7);
        Setpassword p = Robolectric.buildActivity(Setpassword.class, next(s)).setup().get();
        // Keys 1, 2, 3, 4 and OK are entered twice, as entry and confirmation, so the saved
        // password is 1234.
        int[] keys = {R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4, R.id.okbtn};
        for (int round = 0; round < 2; round++)
            for (int k : keys) {
                p.findViewById(k).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        assertEquals("1234", SavePasswordand_emailid.getPassword(p));
        // LOCKTYPE false marks the PIN lock as the one in use.
        assertFalse(Saveboolean.getbooleandata(p, "LOCKTYPE"));
    }

    @Test
    public void recoveryMailIsChangedOnlyWhenTheOldOneMatches() {
        // Seeds the current recovery mail before Settings opens; row 12 then starts
        // Change_Emial_id.
        app().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("EMAIL_ID", "old@example.com").commit();
        Settings s = open();
        tapRow(s, 12);
        Change_Emial_id c = Robolectric.buildActivity(Change_Emial_id.class, next(s)).setup().get();
        ((EditText) c.findViewById(R.id.oldgmail)).setText("someone@example.com");
        ((EditText) c.findViewById(R.id.newgmail)).setText("new@example.com");
        c.findViewById(R.id.savebutton).performClick();
        // An old address that does not match must leave the stored one in place.
        assertEquals("old@example.com", SavePasswordand_emailid.get_EmailID(c));
        ((EditText) c.findViewById(R.id.oldgmail)).setText("OLD@example.com");
        // The old address now differs from the stored one only in letter case, yet the save must
        // go through, so the match ignores case.
        c.findViewById(R.id.savebutton).performClick();
        assertEquals("new@example.com", SavePasswordand_emailid.get_EmailID(c));
    }

    @Test
    public void securityQuestionAndAnswerAreSaved() {
        Settings s = open();
        tapRow(s, 13);
        // UpdateSecurityQuestion uses the oldgmail field for the question and newgmail for the
        // answer.
        UpdateSecurityQuestion q = Robolectric.buildActivity(UpdateSecurityQuestion.class, next(s)).setup().get();
        ((EditText) q.findViewById(R.id.oldgmail)).setText("First pet?");
        ((EditText) q.findViewById(R.id.newgmail)).setText("Rex");
        q.findViewById(R.id.savebutton).performClick();
        assertEquals("First pet?", SavePasswordand_emailid.getSecurity_qes_ans(q, "SECURITYQUESTION"));
        assertEquals("Rex", SavePasswordand_emailid.getSecurity_qes_ans(q, "SECURITYANS"));
    }

    @Test
    public void notificationRowPostsAndRemovesTheRunningNotice() {
        Settings s = open();
        NotificationManager nm = s.getSystemService(NotificationManager.class);
        // Row 2's switch posts one notification on the first click and removes it on the second.
        rowSwitch(s, 2).performClick();
        assertEquals(1, shadowOf(nm).size());
        rowSwitch(s, 2).performClick();
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void patternLineRowTurnedOffHidesTheLineOnTheLock() {
        Settings s = open();
        // The first click sets VISIBLE_PTNER and the second clears it; the lock must then draw its
        // pattern in stealth mode.
        rowSwitch(s, 9).performClick();
        assertTrue(Saveboolean.getbooleandata(s, "VISIBLE_PTNER"));
        rowSwitch(s, 9).performClick();
        // For the app's own package, the pattern lock adds its view to the window manager, so
        // pl_pattern is looked for among those views.
        Intent lock = new Intent(app(), SampleConfirmPatternActivity.class).putExtra("PAKAGENAME", app().getPackageName());
        Robolectric.buildActivity(SampleConfirmPatternActivity.class, lock).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PatternView pattern = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(WindowManager.class))).getViews())
            if (v.findViewById(R.id.pl_pattern) != null) pattern = v.findViewById(R.id.pl_pattern);
        // Fails with a NullPointerException if no window holds pl_pattern.
        assertTrue(pattern.isInStealthMode());
    }

    @Test
    public void appColourIsSavedAndThemesTheScreens() {
        Settings s = open();
        // Row 15 is the theme row; colour c5 must store 5, and a fresh Settings must then use
        // AppTheme_five.
        tapRow(s, 15);
        ShadowDialog.getLatestDialog().findViewById(R.id.c5).performClick();
        assertEquals(5, Saveboolean.get_apptheme(s));
        Settings again = open();
        assertEquals(R.style.AppTheme_five, (int) shadowOf(again).callGetThemeResId());
    }

    @Test
    public void aboutEulaAndPrivacyRowsOpenTheirPages() {
        Settings s = open();
        // Row 21 opens Aboutapplock, whose version text must end in 1.0; row 23 fires a VIEW
        // intent, and row 24 shows the EULA text as a dialog message.
        tapRow(s, 21);
        Aboutapplock about = Robolectric.buildActivity(Aboutapplock.class, next(s)).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.appversnnametext)).getText().toString().endsWith("1.0"));
        tapRow(s, 23);
        assertEquals(Intent.ACTION_VIEW, next(s).getAction());
        tapRow(s, 24);
        assertEquals(s.getString(R.string.eula_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void accessibilityHelpFollowsTheSystemPage() {
        Settings s = open();
        // Called with ON, it first sends the user to the system accessibility page for a result.
        Settings.call_assibility_activity(s, "ON");
        assertEquals(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(s).getNextStartedActivityForResult().intent.getAction());
        // Advancing the looper 500 ms runs the delayed start of AssibilityHelp, whose text must be
        // the ON help.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AssibilityHelp help = Robolectric.buildActivity(AssibilityHelp.class, next(s)).setup().get();
        assertEquals(s.getString(R.string.assibility_on_help), ((TextView) help.findViewById(R.id.give)).getText().toString());
    }

    @Test
    public void hidingTheIconDisablesTheLauncherEntryUntilShownAgain() {
        IconHide h = Robolectric.buildActivity(IconHide.class).setup().get();
        // LAUNCHER_ALIAS names the launcher component whose enabled state the checkbox flips
        // between disabled and enabled.
        ComponentName launcher = new ComponentName(h, IconHide.LAUNCHER_ALIAS);
        h.findViewById(R.id.checkbox).performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, h.getPackageManager().getComponentEnabledSetting(launcher));
        assertTrue(Saveboolean.get_iconhideboolan(h));
        h.findViewById(R.id.checkbox).performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, h.getPackageManager().getComponentEnabledSetting(launcher));
    }

    @Test
    public void randomKeypadRowShufflesThePinPad() {
        Settings s = open();
        // Row 11 turns the random keypad on before the PIN lock is opened for this package.
        rowSwitch(s, 11).performClick();
        Intent lock = new Intent(app(), Changepincode.class).putExtra("PAKAGENAME", app().getPackageName());
        Robolectric.buildActivity(Changepincode.class, lock).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder pad = new StringBuilder();
        // Reads the ten digit labels in key-id order from the window holding pin_btn0; a shuffle
        // gives 0123456789 only by chance, about 1 in 10! = 3,628,800.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(WindowManager.class))).getViews())
            if (v.findViewById(R.id.pin_btn0) != null)
                for (int id : new int[]{R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4,
                        R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7, R.id.pin_btn8, R.id.pin_btn9})
                    pad.append(((TextView) v.findViewById(id)).getText());
        assertEquals(10, pad.length());
        assertNotEquals("0123456789", pad.toString());
    }
}
