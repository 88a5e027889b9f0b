/*
 * Drives the app-lock feature end to end under Robolectric: device() installs fake launcher apps
 * and grants the overlay and battery settings, start() opens the main screen and runs the
 * monitoring service, and foreground() feeds usage events for the service to poll. Tests lock apps
 * through the list screens, then bring a locked app forward and build the lock screen from the
 * intent the service started. PIN pads are reached through the window manager's overlay views, and
 * results are checked in the lock table and the unlocked-app table. start() clears queued
 * activities so the lock-screen checks see only what follows.
 */
package com.app.lukkoapp.play.lockscre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.dilog.AllApplockPermationDialog;
import com.app.lukkoapp.mallow.lockedapps.LockedApplication;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.unlockedapp.UnlockAppData;
import com.app.lukkoapp.mallow.unlockedapp.UnlockedApplication;
import com.app.lukkoapp.nevways.serviceslock.AppCheckServices;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.play.pkginstaller.AlertDialogActivity;
import com.app.lukkoapp.play.pkginstaller.InstallReceiver;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs on Robolectric's simulated Android, with every system service reached through its shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Packages of the two fake launcher apps; MAIL is the one the lock tests protect, and HOME is
     * brought forward to leave it.
     */
    private static final String MAIL = "com.example.mail";
    private static final String HOME = "com.example.home";
    private Application app;
    private MainActivity main;
    /**
     * Starts 1,800,000 ms (30 minutes) before the wall clock at construction; each foreground()
     * call adds 1000 ms, so after three calls it is 1,797,000 ms back and every event is later
     * than the one before.
     */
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
        // With this grant on, tapping a row locks the app directly; the first test turns it off to
        // reach the permissions dialog.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Gives the usage log an opening event for this app, so later events for Mail or Home
        // follow it one second apart.
        foreground(app.getPackageName());
        // what the first run leaves behind: a PIN
        app.getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PASSWORD", "1234").commit();
    }

    /**
     * Registers a package the way a launchable app looks to the package manager: a label, an icon,
     * and a .Main activity answering ACTION_MAIN with CATEGORY_LAUNCHER.
     */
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
        // Adding first keeps each event strictly later than the last, so the newest event is
        // always the package passed here.
        eventTime += 1000;
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(pkg, eventTime, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // This idle is what runs the service's poll; callers read any lock screen it started right
        // after returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Opens the main screen, as the start does once unlocked, and runs the service it starts, as the system would. */
    private void start() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity only queues the service, so the test takes that very intent, checks it
        // names AppCheckServices, and runs the service with one start command.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppCheckServices.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AppCheckServices.class, service).create().startCommand(0, 1);
        // the Home tab's first scan of the installed apps
        RecyclerView strip = main.findViewById(R.id.recyclerViewapplock);
        // Waits up to 250 × 20 ms = 5 s: the sleep lets background work proceed and each idle
        // delivers what it posted to the main thread.
        for (int i = 0; i < 250 && strip.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Drops activities queued during start-up, so lockScreen and the tests' null checks see
        // only what the service starts afterwards.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Opens the app-lock list from the Home tab. */
    private ActivityController<Installapplication> openList() {
        // Child 0 of the pager is taken as the Home tab; its settings button starts the lock list.
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.getChildAt(0).findViewById(R.id.settingbutton).performClick();
        // The list is built from the intent the button started, so any extras it carries reach
        // Installapplication.
        return Robolectric.buildActivity(Installapplication.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /**
     * Opens a fresh list on each call and taps once, which locks an unlocked app; tapping the same
     * row again unlocks it.
     */
    private void lockInList(String label) {
        tap((RecyclerView) openList().get().findViewById(R.id.recyclerview), label);
    }

    /** Taps the switch in the row with this label. */
    private static void tap(RecyclerView rows, String label) {
        checkbox(rows, label).performClick();
    }

    /** The switch in the row with this label. */
    private static CompoundButton checkbox(RecyclerView rows, String label) {
        // A 4000 px tall layout makes the RecyclerView bind enough rows for the few installed
        // apps; a row that does not fit is not a child and is reported as missing.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // contentEquals compares the shown CharSequence by content, so a non-String text still
            // matches, and an empty label matches a row with no title.
            if (label.contentEquals(((TextView) row.findViewById(R.id.app_text)).getText())) {
                return row.findViewById(R.id.checkbox);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The lock screen the service opened last, built from the intent it sent. */
    private <T extends Activity> T lockScreen(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so successive calls check
        // successive lock screens and the assertion fails when none was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Only Mail is locked in these tests, so the extra naming the protected package must be
        // MAIL.
        assertEquals(MAIL, intent.getStringExtra("PAKAGENAME"));
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Lets work the screen posted during setup run before the test looks for its views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Starts the program, locks Mail in the list and brings Mail forward: the lock screen it gets. */
    private <T extends Activity> T lockedMail(Class<T> type) throws InterruptedException {
        start();
        lockInList("Mail");
        foreground(MAIL);
        return lockScreen(type);
    }

    /** The overlay window holding this view id. */
    private View overlay(int id) {
        // Lock screens and the new-app prompt put their views in windows added through the
        // WindowManager, so the search goes through the shadow's list of added views rather than
        // the activity's content.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
        for (View view : views) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        throw new AssertionError("no overlay");
    }

    private static void type(View screen, String digits) {
        // Keys are matched by what they show, not by their id, so a pad with its digits in any
        // order works; keys that are not TextViews are matched by their tag.
        int[] keys = {R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4,
                R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7, R.id.pin_btn8, R.id.pin_btn9};
        for (char digit : digits.toCharArray()) {
            for (int key : keys) {
                View button = screen.findViewById(key);
                Object shown = button instanceof TextView ? ((TextView) button).getText().toString() : button.getTag();
                // Example: for "12" the loops click the key showing 1, then the key showing 2;
                // every key showing the digit is clicked.
                if (String.valueOf(digit).equals(shown)) {
                    button.performClick();
                }
            }
        }
        // 500 ms gives the screen time to check the entered PIN and act on it before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void anAppIsLockedInTheListOnceThePermissionsAreGranted() throws Exception {
        // With the overlay permission off, tapping a row opens the permissions dialog instead of
        // locking.
        ShadowSettings.setCanDrawOverlays(false);
        start();
        ActivityController<Installapplication> list = openList();
        RecyclerView rows = list.get().findViewById(R.id.recyclerview);
        DataBaseAdapter locks = new DataBaseAdapter(app);
        tap(rows, "Mail");
        Dialog permissions = ShadowDialog.getLatestDialog();
        assertTrue(permissions instanceof AllApplockPermationDialog);
        // Neither the lock table nor the switch changes while the permission is missing.
        assertFalse(locks.islockapp(MAIL));
        assertFalse(checkbox(rows, "Mail").isChecked());

        // the user grants the overlay in system settings and comes back
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming the list lets it check the grant again and dismiss the dialog.
        list.pause().resume();
        assertFalse(permissions.isShowing());
        tap(rows, "Mail");
        // The two tables are kept opposite: locking removes Mail from the unlocked names and
        // unlocking puts it back.
        assertTrue(locks.islockapp(MAIL));
        assertFalse(unlockedNames().contains("Mail"));
        tap(rows, "Mail");
        assertFalse(locks.islockapp(MAIL));
        assertTrue(unlockedNames().contains("Mail"));
    }

    @Test
    public void theListsOwnFirstScanStoresTheAppsWhereOnlyTheOlderInstallerExists() throws Exception {
        install("com.android.packageinstaller", "Package installer");
        // opened before the Home tab has scanned the apps
        Installapplication list = Robolectric.buildActivity(Installapplication.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The same 5 s wait as start(), here for the scan the list runs on its own.
        for (int i = 0; i < 250 && rows.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.INVISIBLE, list.findViewById(R.id.infotextlock).getVisibility());   // no "no apps" message over the list
        // The list's own scan stores every launcher app, the installer included, in the unlocked
        // table.
        assertTrue(unlockedNames().contains("Mail"));
        assertTrue(unlockedNames().contains("Package installer"));
    }

    @Test
    public void theChosenLockScreenOpensWhenTheLockedAppComesForward() throws Exception {
        // With no choice saved, Mail gets the plain PIN screen.
        lockedMail(Changepincode.class);

        // the choices Settings and the theme screen store: pattern, a downloaded theme with PIN, time PIN
        Saveboolean.savebooleandata(app, "LOCKTYPE", true);
        // Going to Home and back makes Mail come forward again, so the service opens a fresh lock
        // screen under the new choice.
        foreground(HOME);
        foreground(MAIL);
        lockScreen(SampleConfirmPatternActivity.class);

        Saveboolean.savebooleandata(app, "LOCKTYPE", false);
        // LOCKTYPE false together with the DIY theme selects the themed PIN screen.
        Saveboolean.savetheamtype(app, "DIY");
        foreground(HOME);
        foreground(MAIL);
        lockScreen(Pin_Theam.class);

        // The time lock wins even though the DIY theme is still saved.
        Saveboolean.saveTimeLock(app, true);
        foreground(HOME);
        foreground(MAIL);
        lockScreen(TimeLockScreen.class);
    }

    @Test
    public void pinScreenRefusesAWrongPinAndLetsTheRightOneThrough() throws Exception {
        Changepincode screen = lockedMail(Changepincode.class);
        // The pad is found in the overlay window, not in the activity's layout.
        View pad = overlay(R.id.pin_btn0);
        type(pad, "4321");
        assertFalse(screen.isFinishing());
        // A wrong PIN leaves the screen open and shows the wrong-password hint.
        assertEquals(app.getString(R.string.Wrongpassword_lockscreen), ((TextView) pad.findViewById(R.id.textViewhint)).getText().toString());
        // Two correct digits, then leaving: were they kept, 12 followed by 1234 would make 121234
        // and fail below.
        type(pad, "12");
        foreground(HOME);

        // a half-typed PIN from the screen left before does not count
        foreground(MAIL);
        screen = lockScreen(Changepincode.class);
        pad = overlay(R.id.pin_btn0);
        type(pad, "1234");
        // The right PIN finishes the activity and removes its overlay window.
        assertTrue(screen.isFinishing());
        assertFalse(pad.isAttachedToWindow());
    }

    @Test
    public void aLockScreenOpenedOverAnEarlierOneReplacesIt() throws Exception {
        Changepincode first = lockedMail(Changepincode.class);
        // Built from the first screen's intent, as when a lock screen for Mail is started again.
        Changepincode second = Robolectric.buildActivity(Changepincode.class, first.getIntent()).setup().get();
        // Once the second is set up the first is finishing, so only one screen waits for the PIN.
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        type(overlay(R.id.pin_btn0), "1234");
        assertTrue(second.isFinishing());
    }

    @Test
    public void themePinScreenRefusesAWrongPinAndLetsTheRightOneThrough() throws Exception {
        // The DIY theme makes the service choose Pin_Theam for Mail.
        Saveboolean.savetheamtype(app, "DIY");
        Pin_Theam screen = lockedMail(Pin_Theam.class);
        View pad = overlay(R.id.pin_btn0);
        type(pad, "4321");
        assertFalse(screen.isFinishing());
        type(pad, "1234");
        assertTrue(screen.isFinishing());
        assertFalse(pad.isAttachedToWindow());
    }

    @Test
    public void anUnlockedAppStaysOpenForTheRelockTime() throws Exception {
        Saveboolean.save_relocktimer(app, 15000); // Settings' relock time "15 seconds"
        lockedMail(Changepincode.class);
        // another app looked up while the lock screen is up does not take Mail's grace
        offerNewApp("com.example.chat", "Chat").findViewById(R.id.confirm_button).performClick();
        // Unlocks Mail, starting its grace time.
        type(overlay(R.id.pin_btn0), "1234");
        foreground(HOME);
        // Clears what the unlock and the move to Home queued, so the next null check sees only
        // Mail's return.
        shadowOf(app).clearNextStartedActivities();

        foreground(MAIL);
        // Within the 15 s grace, no lock screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        foreground(HOME);
        // Advancing Robolectric's clock by the full 15 s uses up the grace, so Mail's next return
        // starts the PIN screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        foreground(MAIL);
        assertEquals(Changepincode.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAppUnlockedUntilTheScreenGoesOffIsLockedAgainAfterIt() throws Exception {
        Saveboolean.save_relocktimer(app, 518400000); // Settings' relock time "until the screen is locked"
        lockedMail(Changepincode.class);
        type(overlay(R.id.pin_btn0), "1234");
        foreground(HOME);
        foreground(MAIL);
        // Inside this long grace, returning to Mail starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Screen off then on, delivered by the idle below, ends the grace.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> opened = new ArrayList<>();
        // Drains every queued start in order; the lock screen comes before AfterScreenLock.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getShortClassName());
        }
        // Short class names are relative to the app's package, hence the leading dot.
        assertEquals("[.play.lockscre.Changepincode, .play.lockscre.AfterScreenLock]", opened.toString());
    }

    /** Installs an app, as the system would, and opens the prompt the app shows for it. */
    private View offerNewApp(String pkg, String label) {
        // Registers the package first, so the prompt can read its label.
        install(pkg, label);
        // the system hands the package broadcast to the manifest's receiver
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)).setClass(app, InstallReceiver.class));
        // Lets the receiver run and start the prompt activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertDialogActivity.class.getName(), prompt.getComponent().getClassName());
        // The prompt shows its view in an overlay window, so the window found by title_text is
        // returned rather than the activity.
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
        // Confirming the prompt adds the new package to the lock table.
        popup.findViewById(R.id.confirm_button).performClick();
        assertTrue(new DataBaseAdapter(app).islockapp("com.example.chat"));

        // The removal broadcast, sent straight to the same receiver, drops the package's lock.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.chat")).setClass(app, InstallReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new DataBaseAdapter(app).islockapp("com.example.chat"));
    }

    /** Opens the drawer item with this title and the screen it starts. */
    private <T extends Activity> T fromDrawer(int title, Class<T> type) throws InterruptedException {
        // Finds the drawer item by its shown title, so the test does not depend on item ids or
        // order.
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (app.getString(title).contentEquals(menu.getItem(i).getTitle())) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        Intent intent = null;
        // Polls up to 50 × 20 ms = 1 s, since the drawer may start the screen only after
        // main-looper work; the assertion fails if nothing was started.
        for (int i = 0; i < 50 && intent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void settingsIsUnlockedByTheButtonLabelledUnlockAndKeptByTheOther() throws Exception {
        install("com.android.settings", "Settings");
        start();
        RecyclerView rows = openList().get().findViewById(R.id.recyclerview);
        // The first tap locks Settings with no prompt.
        tap(rows, "Settings");
        DataBaseAdapter locks = new DataBaseAdapter(app);
        assertTrue(locks.islockapp("com.android.settings"));
        // Tapping a locked Settings row opens a dialog; the lock button leaves it locked.
        tap(rows, "Settings");
        press(R.string.lockbutton);
        assertTrue(locks.islockapp("com.android.settings"));
        tap(rows, "Settings");
        // Only the button labelled unlock removes the lock.
        press(R.string.unlockbutton);
        assertFalse(locks.islockapp("com.android.settings"));
        // Locks Settings again so the locked list can be tried.
        tap(rows, "Settings");
        LockedApplication locked = fromDrawer(R.string.Lapp, LockedApplication.class);
        // The locked list asks the same question for Settings before unlocking it.
        tap((RecyclerView) locked.findViewById(R.id.recyclerview), "Settings");
        press(R.string.unlockbutton);
        assertFalse(locks.islockapp("com.android.settings"));
    }

    /** The button of the open dialog that shows this text. */
    private void press(int label) {
        // The latest dialog is the one the tap opened; whichever of its positive or negative
        // buttons shows the label is pressed, so the test does not depend on which side it sits.
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        for (int which : new int[]{Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE}) {
            if (app.getString(label).contentEquals(d.getButton(which).getText())) {
                d.getButton(which).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLockedAndUnlockedListsChangeTheSameState() throws Exception {
        install("com.example.notes", "Notes");
        install("com.example.gone", "Gone");
        start();
        // uninstalled while this app was stopped, so no broadcast took its row away: it shows untitled
        shadowOf(app.getPackageManager()).removePackage("com.example.gone");
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.gone", null);
        UnlockedApplication unlocked = fromDrawer(R.string.Uapp, UnlockedApplication.class);
        RecyclerView rows = unlocked.findViewById(R.id.recyclerview);
        // The empty label picks the row of the removed package.
        tap(rows, "");
        tap(rows, "Home");
        tap(rows, "Mail");
        DataBaseAdapter locks = new DataBaseAdapter(app);
        assertTrue(locks.islockapp(HOME));
        assertTrue(locks.islockapp(MAIL));
        // Notes was never tapped, so it stays unlocked.
        assertFalse(locks.islockapp("com.example.notes"));
        // A row for a package no longer installed can still be locked.
        assertTrue(locks.islockapp("com.example.gone"));

        LockedApplication locked = fromDrawer(R.string.Lapp, LockedApplication.class);
        // Tapping the untitled row in the locked list unlocks it again.
        tap((RecyclerView) locked.findViewById(R.id.recyclerview), "");
        assertFalse(locks.islockapp("com.example.gone"));
        // Opens the search field from the menu before the filter text is typed.
        shadowOf(locked).clickMenuItem(R.id.serchview);
        ((EditText) locked.findViewById(R.id.editText1)).setText("ma");
        // The list view is looked up again after the filter is applied.
        rows = locked.findViewById(R.id.recyclerview);
        // Of the locked Home and Mail, only Mail matches, which needs a match that ignores case
        // since the label starts with a capital M.
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(rows, "Mail");
        // Unlocking from the filtered list updates both tables, as the list screen does.
        assertFalse(locks.islockapp(MAIL));
        assertTrue(unlockedNames().contains("Mail"));
    }

    /**
     * Names from every row of the unlocked-app table, for checks against the lock table.
     */
    private List<String> unlockedNames() {
        List<String> names = new ArrayList<>();
        for (UnlockAppData row : new DataBaseUnlockapp(app).getAllunlockedapp()) {
            names.add(row.getName());
        }
        return names;
    }
}
