package com.app.lukkoapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static Settings open() {
        Settings s = Robolectric.buildActivity(Settings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    /** Taps the settings row at the given position the way a finger does. */
    static View tapRow(Settings s, int position) {
        RecyclerView rv = s.findViewById(R.id.recycler_view);
        View row = row(s, position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    static View row(Settings s, int position) {
        RecyclerView rv = s.findViewById(R.id.recycler_view);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static SwitchCompat rowSwitch(Settings s, int position) {
        return row(s, position).findViewById(R.id.settingcheckbox);
    }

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
        app().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PATTERNLOCK", "x").commit();
        Settings s = open();
        tapRow(s, 5);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPattern).performClick();
        assertEquals(s.getString(R.string.Pattern), s.os_versions.get(5).getDiscpration());

        Robolectric.buildActivity(ManageSpaceIconHide.class).create();
        // the most recent start first: the pattern lock over the main screen
        assertEquals(SampleConfirmPatternActivity.class.getName(), shadowOf((Application) app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf((Application) app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenLanguageIsSavedAndAppliedAfterTheRestart() {
        Settings s = open();
        tapRow(s, 16);
        Intent list = shadowOf(s).getNextStartedActivity();
        LanguageList l = Robolectric.buildActivity(LanguageList.class, list).setup().get();
        RecyclerView rv = l.findViewById(R.id.recycler_view);
        rv.getLayoutManager().findViewByPosition(8).performClick();   // Indonesian
        confirm();
        assertEquals("in", Saveboolean.get_language(l));
        Intent restart = shadowOf(l).getNextStartedActivity();
        assertEquals(LoginScreen.class.getName(), restart.getComponent().getClassName());
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, restart).create().get();
        // Java calls Indonesian "id" where Android keeps "in"; both name the same language
        assertEquals(new Locale("in").getLanguage(), login.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void preventUninstallTurnsDeviceAdminOnAndOff() {
        Settings s = open();
        rowSwitch(s, 3).performClick();
        confirm();
        Intent ask = shadowOf(s).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        ComponentName admin = ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        DevicePolicyManager dpm = s.getSystemService(DevicePolicyManager.class);
        shadowOf(dpm).setActiveAdmin(admin);
        // another app's admin after ours: the host hands out its live admin list, which a removal
        // while iterating would otherwise trip over (a device hands out a copy)
        shadowOf(dpm).setActiveAdmin(new ComponentName("com.example.mdm", "com.example.mdm.Admin"));
        shadowOf(s).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(rowSwitch(s, 3).isChecked());

        rowSwitch(s, 3).performClick();
        assertFalse(dpm.isAdminActive(admin));
        assertFalse(Saveboolean.getbooleandata(s, "PREVENTINSTALLER"));
    }

    @Test
    public void relockDelayIsSavedAndShownOnItsOwnRow() {
        Settings s = open();
        tapRow(s, 14);
        ShadowDialog.getLatestDialog().findViewById(R.id.fivemints).performClick();
        assertEquals(300000, new Saveboolean().get_relocktimer(s));
        assertEquals("5 " + s.getString(R.string.Minute), s.os_versions.get(14).getDiscpration());
        assertEquals(s.getString(R.string.Application_Theme_Utext), s.os_versions.get(15).getTitle());
    }
}
