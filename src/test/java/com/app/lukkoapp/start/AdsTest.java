/*
 * Checks how stored ad settings and timing steer MainActivity, the lock screen and FulladdDisplay.
 * The first test seeds an ADJSON copy in PROJECT_NAME. It expects MainActivity to take the ad
 * types from it and, after MainScreenTest.waitTimers, to hold the other network's AdView in
 * banner_container. The second seeds a last full-screen ad four hours back and a saved pattern,
 * then follows LoginScreen to the pattern lock and on to FulladdDisplay.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.FulladdDisplay;
import com.app.lukkoapp.add.com.JsonParsing;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerFallsBackToTheOtherNetworkAndSettingsComeFromTheStoredCopy() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", 0).edit()
                .putString("ADJSON", "{\"FullAdd\":\"AB\",\"NativeAdd\":\"NAB\",\"UpdateApp\":\"1/x\"}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the activity's timed work run before the banner container is inspected.
        MainScreenTest.waitTimers();
        assertEquals("NAB", MainActivity.Nativeadtype);
        assertEquals("AB", JsonParsing.getFullAddType());
        LinearLayout fallback = main.findViewById(R.id.banner_container);
        assertEquals(1, fallback.getChildCount());
        assertTrue(fallback.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void lockScreenShowsTheFullScreenAdAfterThreeAndAHalfHoursAndItClosesWhenNothingFills() throws Exception {
        // Four hours, 14,400,000 ms, is past the three-and-a-half-hour gap of 12,600,000 ms.
        long fourHoursAgo = System.currentTimeMillis() - 4 * 60 * 60 * 1000L;
        RuntimeEnvironment.getApplication().getSharedPreferences("ChatFullAdd", 0).edit().putLong("lastTime", fourHoursAgo).commit();
        // LOCKTYPE true with a saved PATTERNLOCK sends LoginScreen to the pattern lock, built from
        // the intent it started.
        RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", 0).edit().putBoolean("LOCKTYPE", true).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PATTERNLOCK", "saved").commit();

        Activity login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        Activity lock = Robolectric.buildActivity(SampleConfirmPatternActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Intent ad = shadowOf(lock).getNextStartedActivity();
        assertEquals(FulladdDisplay.class.getName(), ad.getComponent().getClassName());
        // Showing the ad must move lastTime forward, restarting the wait.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ChatFullAdd", 0).getLong("lastTime", 0) > fourHoursAgo);

        FulladdDisplay display = Robolectric.buildActivity(FulladdDisplay.class, ad).setup().get();
        // With nothing to fill the ad here, the display must finish itself once posted work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(display.isFinishing());
    }
}
