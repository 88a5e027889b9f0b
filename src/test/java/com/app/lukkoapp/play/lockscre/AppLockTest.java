package com.app.lukkoapp.play.lockscre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.mallow.lockedapps.LockedApplication;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.unlockedapp.UnlockAppData;
import com.app.lukkoapp.mallow.unlockedapp.UnlockedApplication;
import com.app.lukkoapp.nevways.serviceslock.AppCheckServices;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.pkginstaller.AlertDialogActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    private static final String MAIL = "com.example.mail";
    private static final String HOME = "com.example.home";
    private Application app;
    private long eventTime = System.currentTimeMillis() - 1800000;

    @Before
    public void device() {
        // the host: a few launcher apps, this app in front, and what the user granted in settings
        app = RuntimeEnvironment.getApplication();
        // a new process: the service's shared state starts empty
        Utility_lock.openscreen = false;
        Utility_lock.mPackageName_assi = null;
        ActivityStartingHandler.tempAllowedPackages.clear();
        install(MAIL, "Mail");
        install(HOME, "Home");
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        foreground(app.getPackageName());
        // what the first run leaves behind: a PIN
        app.getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PASSWORD", "1234").commit();
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(0xff336699));
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /** The system's record of an app coming forward (one second after the last), then one poll of the service. */
    private void foreground(String pkg) {
        eventTime += 1000;
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(pkg, eventTime, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Starts the program and runs the service it asks for, as the system would. */
    private void start() {
        AssibilityServicsDilog.startservices(app);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppCheckServices.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AppCheckServices.class, service).create().startCommand(0, 1);
    }

    /** Opens the app-lock list and taps the switch of the app with this label. */
    private void lockInList(String label) throws InterruptedException {
        Installapplication list = Robolectric.buildActivity(Installapplication.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        for (int i = 0; i < 250 && rows.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(rows, label);
    }

    /** Taps the switch in the row with this label. */
    private static void tap(RecyclerView rows, String label) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.app_text)).getText())) {
                row.findViewById(R.id.checkbox).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The lock screen the service opened last, built from the intent it sent. */
    private <T extends Activity> T lockScreen(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(MAIL, intent.getStringExtra("PAKAGENAME"));
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The overlay window holding this view id. */
    private View overlay(int id) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
        for (View view : views) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        throw new AssertionError("no overlay");
    }

    private static void type(View screen, String digits) {
        int[] keys = {R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4,
                R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7, R.id.pin_btn8, R.id.pin_btn9};
        for (char digit : digits.toCharArray()) {
            for (int key : keys) {
                View button = screen.findViewById(key);
                Object shown = button instanceof TextView ? ((TextView) button).getText().toString() : button.getTag();
                if (String.valueOf(digit).equals(shown)) {
                    button.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void lockingAnAppInTheListLocksIt() throws Exception {
        start();
        lockInList("Mail");
        assertTrue(new DataBaseAdapter(app).islockapp(MAIL));
        lockInList("Mail");
        assertFalse(new DataBaseAdapter(app).islockapp(MAIL));
    }

    @Test
    public void theChosenLockScreenOpensWhenTheLockedAppComesForward() throws Exception {
        start();
        lockInList("Mail");
        foreground(MAIL);
        lockScreen(Changepincode.class);

        Saveboolean.savebooleandata(app, "LOCKTYPE", true);
        foreground(HOME);
        foreground(MAIL);
        lockScreen(SampleConfirmPatternActivity.class);

        Saveboolean.savebooleandata(app, "LOCKTYPE", false);
        Saveboolean.savetheamtype(app, "DIY");
        foreground(HOME);
        foreground(MAIL);
        lockScreen(Pin_Theam.class);

        Saveboolean.saveTimeLock(app, true);
        foreground(HOME);
        foreground(MAIL);
        lockScreen(TimeLockScreen.class);
    }

    @Test
    public void pinScreenRefusesAWrongPinAndLetsTheRightOneThrough() throws Exception {
        start();
        lockInList("Mail");
        foreground(MAIL);
        Changepincode screen = lockScreen(Changepincode.class);
        View pad = overlay(R.id.pin_btn0);
        type(pad, "4321");
        assertFalse(screen.isFinishing());
        assertEquals(app.getString(R.string.Wrongpassword_lockscreen), ((TextView) pad.findViewById(R.id.textViewhint)).getText().toString());
        type(pad, "12");
        foreground(HOME);

        // a half-typed PIN from the screen left before does not count
        foreground(MAIL);
        screen = lockScreen(Changepincode.class);
        pad = overlay(R.id.pin_btn0);
        type(pad, "1234");
        assertTrue(screen.isFinishing());
        assertFalse(pad.isAttachedToWindow());
    }

    @Test
    public void themePinScreenRefusesAWrongPinAndLetsTheRightOneThrough() throws Exception {
        Saveboolean.savetheamtype(app, "DIY");
        start();
        lockInList("Mail");
        foreground(MAIL);
        Pin_Theam screen = lockScreen(Pin_Theam.class);
        View pad = overlay(R.id.pin_btn0);
        type(pad, "4321");
        assertFalse(screen.isFinishing());
        type(pad, "1234");
        assertTrue(screen.isFinishing());
        assertFalse(pad.isAttachedToWindow());
    }

    @Test
    public void anUnlockedAppStaysOpenForTheRelockTime() throws Exception {
        Saveboolean.save_relocktimer(app, 15000);
        start();
        lockInList("Mail");
        foreground(MAIL);
        lockScreen(Changepincode.class);
        // another app looked up while the lock screen is up does not take Mail's grace
        offerNewApp("com.example.chat", "Chat").findViewById(R.id.confirm_button).performClick();
        type(overlay(R.id.pin_btn0), "1234");
        foreground(HOME);
        shadowOf(app).clearNextStartedActivities();

        foreground(MAIL);
        assertNull(shadowOf(app).getNextStartedActivity());
        foreground(HOME);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        foreground(MAIL);
        assertEquals(Changepincode.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Installs an app, as the system would, and opens the prompt the app shows for it. */
    private View offerNewApp(String pkg, String label) {
        install(pkg, label);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertDialogActivity.class.getName(), prompt.getComponent().getClassName());
        Robolectric.buildActivity(AlertDialogActivity.class, prompt).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return overlay(R.id.title_text);
    }

    @Test
    public void aNewlyInstalledAppIsOfferedForLocking() throws Exception {
        start();
        lockInList("Mail");
        View popup = offerNewApp("com.example.chat", "Chat");
        assertEquals("Chat", ((TextView) popup.findViewById(R.id.title_text)).getText().toString());
        popup.findViewById(R.id.confirm_button).performClick();
        assertTrue(new DataBaseAdapter(app).islockapp("com.example.chat"));

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chat")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new DataBaseAdapter(app).islockapp("com.example.chat"));
    }

    @Test
    public void theLockedAndUnlockedListsChangeTheSameState() throws Exception {
        install("com.example.notes", "Notes");
        start();
        lockInList("Mail");
        lockInList("Mail");
        UnlockedApplication unlocked = Robolectric.buildActivity(UnlockedApplication.class).setup().get();
        RecyclerView rows = unlocked.findViewById(R.id.recyclerview);
        tap(rows, "Home");
        tap(rows, "Mail");
        DataBaseAdapter locks = new DataBaseAdapter(app);
        assertTrue(locks.islockapp(HOME));
        assertTrue(locks.islockapp(MAIL));
        assertFalse(locks.islockapp("com.example.notes"));

        LockedApplication locked = Robolectric.buildActivity(LockedApplication.class).setup().get();
        shadowOf(locked).clickMenuItem(R.id.serchview);
        ((EditText) locked.findViewById(R.id.editText1)).setText("ma");
        rows = locked.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(rows, "Mail");
        assertFalse(locks.islockapp(MAIL));
        assertTrue(new DataBaseUnlockapp(app).getAllunlockedapp().toString(), unlockedNames().contains("Mail"));
    }

    private List<String> unlockedNames() {
        List<String> names = new java.util.ArrayList<>();
        for (UnlockAppData row : new DataBaseUnlockapp(app).getAllunlockedapp()) {
            names.add(row.getName());
        }
        return names;
    }
}
