/*
 * Drives the app's later launch through Robolectric. A saved pattern lock makes LoginScreen hand
 * off to the pattern confirm screen, a correct drawing opens the splash, and the splash asks a
 * local stub update server before starting MainActivity or NewVersionActivity. The server address
 * reaches the app only through the "update.url" system property, so unlockToSplash must set it
 * before the splash runs. The @After step stops the server and clears the property so the next
 * test starts fresh. splashNext polls because the update answer arrives on another thread.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.lukkoapp.NewVersionActivity;
import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;
import com.app.lukkoapp.stubs.UpdateServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;

@RunWith(RobolectricTestRunner.class)
public class LaterRunTest {
    /**
     * Set only by unlockToSplash; stopServer dereferences it, so a test that never calls
     * unlockToSplash would fail in teardown with a NullPointerException.
     */
    UpdateServer server;

    @After
    public void stopServer() {
        // This also runs after a test that has already stopped the server itself, as the
        // unreachable-server test does.
        server.stop();
        System.clearProperty("update.url");
    }

    /** A pattern is saved (cells 0-1-2-5); the update server answers the given link for "lukko". */
    Intent unlockToSplash(String link) throws Exception {
        // The map answers the app name "lukko" with the given link; the tests use an empty link to
        // mean no newer version.
        server = new UpdateServer(0, Collections.singletonMap("lukko", link)).start();
        System.setProperty("update.url", server.baseUrl() + "/api/newappurl?app_name=lukko");
        // With LOCKTYPE true, LoginScreen is expected to start SampleConfirmPatternActivity, as
        // the assertions below check.
        RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", 0).edit().putBoolean("LOCKTYPE", true).commit();
        // The pattern is stored as the SHA-1 string of its cells, the form the confirm screen
        // compares a drawing against.
        RuntimeEnvironment.getApplication().getSharedPreferences("SplashScreen_sportGuru", 0).edit()
                .putString("PATTERNLOCK", PatternUtils.patternToSha1String(PatternUtils.stringToPattern("AAECBQ=="))).commit();

        Activity login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // LoginScreen finishes itself once it has started the lock, so no LoginScreen stays behind
        // it.
        assertTrue(login.isFinishing());
        Intent lock = shadowOf(login).getNextStartedActivity();
        assertEquals(SampleConfirmPatternActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen gets the package name under the extra key spelled "PAKAGENAME", and the
        // key must match that spelling exactly.
        assertEquals(login.getPackageName(), lock.getStringExtra("PAKAGENAME"));

        Activity confirm = Robolectric.buildActivity(SampleConfirmPatternActivity.class, lock).setup().get();
        PatternView patternView = confirm.findViewById(R.id.pl_pattern);
        // A wrong drawing comes first and must start nothing, which shows that the screen does not
        // open the splash for just any pattern.
        FirstRunTest.draw(patternView, 0, 3, 6, 7);
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // The saved pattern comes next and must start SplashScreen.
        FirstRunTest.draw(patternView, 0, 1, 2, 5);
        Intent splash = shadowOf(confirm).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        return splash;
    }

    /** Runs the splash screen until it starts the next screen (the update check answers on another thread). */
    static Intent splashNext(Intent splash) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(SplashScreen.class, splash).setup().get();
        // Up to 100 rounds of 50 ms, about five seconds. Each round idles the main looper so
        // posted results run, then checks for a started screen.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Reached only when about five seconds pass and no screen has started.
        throw new AssertionError("the splash screen started nothing");
    }

    @Test
    public void rightPatternOpensSplashThenMainScreen() throws Exception {
        // An empty link means no newer version, so the splash goes on to the main screen.
        Intent next = splashNext(unlockToSplash(""));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableUpdateServerStillOpensMainScreen() throws Exception {
        Intent splash = unlockToSplash("");
        // The server stops after unlocking but before the splash runs, so the update request
        // fails. The splash must still go on to MainActivity.
        server.stop();
        assertEquals(MainActivity.class.getName(), splashNext(splash).getComponent().getClassName());
    }

    @Test
    public void updateLinkOpensNewVersionScreen() throws Exception {
        // A non-empty link sends the splash to NewVersionActivity instead.
        Intent next = splashNext(unlockToSplash("https://store.example/lukko"));
        assertEquals(NewVersionActivity.class.getName(), next.getComponent().getClassName());
        Activity newVersion = Robolectric.buildActivity(NewVersionActivity.class, next).setup().get();
        // Tapping cancelbutton1 must start an intent whose data is exactly the link the server
        // returned.
        newVersion.findViewById(R.id.cancelbutton1).performClick();
        assertEquals("https://store.example/lukko", shadowOf(newVersion).getNextStartedActivity().getDataString());
    }
}
