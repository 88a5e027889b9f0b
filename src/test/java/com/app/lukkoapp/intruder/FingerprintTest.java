/*
 * Checks that the fingerprint setting, turned on from the Settings list, makes both the PIN lock
 * and the pattern lock answer the reader. Robolectric's fingerprint manager shadow reports
 * hardware and one enrolled finger, then drives a failed read and successful reads. Each success
 * must open SplashScreen and finish the lock screen.
 */
package com.app.lukkoapp.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.play.lockscre.Changepincode;

import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    @Test
    public void fingerprintTurnedOnInSettingsUnlocksOnlyForAKnownFinger() {
        ShadowFingerprintManager reader = Shadow.extract(Host.app().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        // One enrolled fingerprint, so the lock screens find a usable reader.
        reader.setDefaultFingerprints(1);
        Host.pinSet("1234");

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.recycler_view);
        // Scrolling and idling make the RecyclerView bind row 6, because findViewByPosition
        // returns null for rows that are not laid out. The assertion below shows this row holds
        // the FINGERPRINT switch.
        rows.scrollToPosition(6);
        Host.idle();
        rows.getLayoutManager().findViewByPosition(6).findViewById(R.id.settingcheckbox).performClick();
        assertTrue(Saveboolean.getbooleandata(settings, "FINGERPRINT"));

        Changepincode lock = Host.lockScreen(Changepincode.class);
        // A failed read must show the not-recognized text in the attempt view and start nothing.
        reader.authenticationFails();
        Host.idle();
        assertEquals(lock.getString(R.string.Fingerprint_not_recognized), ((TextView) lock.findViewById(R.id.attempt)).getText().toString());
        assertNull(shadowOf(Host.app()).getNextStartedActivity());

        reader.authenticationSucceeds();
        // Idles 700 ms of looper time, so any delayed reaction to the success has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Intent opened = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
        assertTrue(lock.isFinishing());

        // the pattern lock takes the same finger
        Host.app().getSharedPreferences("PROJECT_NAME", 0).edit().putBoolean("LOCKTYPE", true).commit();
        // Stores a lock type and a pattern, so the second lock screen runs with a pattern set up.
        Host.app().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PATTERNLOCK", "any").commit();
        SampleConfirmPatternActivity pattern = Host.lockScreen(SampleConfirmPatternActivity.class);
        reader.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // The pattern screen must behave as the PIN screen did: SplashScreen opens and the lock
        // finishes.
        assertEquals(SplashScreen.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pattern.isFinishing());
    }
}
