/*
 * Exercises MainActivity after unlock: the drawer's items, the home tab's app list and its search
 * filter, the double back press, and closing on the home key. install fakes the package manager
 * entries. waitTimers follows each step because the app schedules work on Timer threads that post
 * back to the main looper, and Robolectric runs that work only when the looper is idled. The
 * "SplashScreen_sportGuru" preferences hold the PIN that decides which lock screen LoginScreen
 * opens afterwards.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.rosenpin.androidL.dialog.ColorPoup;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Lets Timer threads hand their work to the main looper, then runs it. */
    static void waitTimers() throws InterruptedException {
        // Ten rounds of a 50 ms sleep plus an idle give timers about half a second to fire; work
        // scheduled later than that would be missed.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The host's part: an installed app, with a launcher activity when launcherLabel is given. */
    static void install(String pkg, String launcherLabel) {
        // ShadowPackageManager lets the test register packages and launcher resolutions that the
        // app's own queries then find.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // When launcherLabel is null, as for the package installer entry, the package shows up in
        // package queries but has no launcher resolution.
        pm.installPackage(info);
        if (launcherLabel != null) {
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            launcher.activityInfo.applicationInfo = info.applicationInfo;
            launcher.activityInfo.nonLocalizedLabel = launcherLabel;
            // Each call adds one more result for the same MAIN/LAUNCHER intent, so the three
            // labelled installs below give three launchable entries.
            pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
    }

    @Test
    public void drawerOpensScreensHomeTabShowsSearchFiltersBackTwiceLeaves() throws Exception {
        // Two of the three labelled apps, "Chat" and "Chrome", contain "ch", and the search check
        // below depends on that.
        install("com.google.android.packageinstaller", null);
        install("com.example.chat", "Chat");
        install("com.example.chrome", "Chrome");
        install("com.example.maps", "Maps");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitTimers();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals("Home", pager.getAdapter().getPageTitle(0));

        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        List<String> opened = new ArrayList<>();
        // Every drawer item is tapped in order, and all screens each one starts are drained into
        // the list. The list records the short class name, or the action for intents with no
        // component, such as the chooser and view intents.
        for (int i = 0; i < menu.size(); i++) {
            ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            waitTimers();
            Intent next;
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                opened.add(next.getComponent() != null ? next.getComponent().getShortClassName() : next.getAction());
            }
        }
        // The expected string fixes both the order and the number of started screens, so adding,
        // removing or reordering drawer items changes it.
        assertEquals("[.mallow.lockedapps.LockedApplication, .mallow.unlockedapp.UnlockedApplication,"
                + " .mallow.Show_h_video.Hide_video_AlbumActivity, .mallow.otherfiles.OthersFiles_AlbumActivity,"
                + " .nev.IntruderSelfe.PhotoListActivity, .mallow.theam.Theamemain, .mallow.settings.IconHide,"
                + " .mallow.settings.MustReadActivity, .mallow.settings.Settings, android.intent.action.CHOOSER,"
                + " android.intent.action.VIEW, android.intent.action.VIEW]", opened.toString());
        // Along with the started screens, the drawer must have shown a ColorPoup dialog, and it
        // must be the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPoup);

        // The home tab's settings button starts the screen that Installapplication is built from
        // below.
        pager.getChildAt(0).findViewById(R.id.settingbutton).performClick();
        Intent applock = shadowOf(main).getNextStartedActivity();
        Installapplication list = Robolectric.buildActivity(Installapplication.class, applock).setup().get();
        waitTimers();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The row count before filtering; the check below needs it above 2 so that the filter
        // visibly removes rows.
        int all = rows.getAdapter().getItemCount();
        // Opening the search item exposes editText1. Typing "ch" there is expected to leave
        // exactly two rows.
        shadowOf(list).clickMenuItem(R.id.serchview);
        ((EditText) list.findViewById(R.id.editText1)).setText("ch");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(all > 2);

        // The first back press must leave the screen open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // A second press finishes the activity and starts a home-category intent.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void homeKeyClosesTheScreensSoTheLockAsksAgain() throws Exception {
        // A saved PIN is what makes the LoginScreen at the end of this test start Changepincode.
        RuntimeEnvironment.getApplication().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PASSWORD", "1234").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        waitTimers();
        // A close-system-dialogs broadcast with reason "homekey" is the home key press. Both open
        // screens must finish on it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // Idling delivers the broadcast to the receivers before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());

        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // Because the screens closed, a new LoginScreen asks for the PIN again instead of opening
        // the main screen.
        assertEquals(Changepincode.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
