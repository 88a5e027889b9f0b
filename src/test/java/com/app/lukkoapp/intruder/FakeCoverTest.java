/*
 * Drives the fake crash cover end to end under Robolectric: it is chosen in FakeCoverMain,
 * activated, and then checked for how a PIN lock screen behaves with it. Host supplies the stored
 * PIN, looper idling, the next started activity and the lock screen. touch sends raw touch events,
 * so the cover's own touch handling runs rather than click listeners.
 */
package com.app.lukkoapp.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nevways.fakecover.FakeCoverActivation;
import com.app.lukkoapp.nevways.fakecover.FakeCoverCress;
import com.app.lukkoapp.nevways.fakecover.FakeCoverMain;
import com.app.lukkoapp.play.lockscre.Changepincode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FakeCoverTest {

    @Test
    public void crashCoverChosenAndActivatedHidesThePinPadUntilTapThenHold() {
        Host.pinSet("1234");
        FakeCoverMain main = Robolectric.buildActivity(FakeCoverMain.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Host.idle();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof FakeCoverCress) {
                SwitchCompat on = page.getView().findViewById(R.id.onoffbutto);
                on.setPressed(true);
                on.performClick();
            }
        }
        // Host.next builds the activity that main asked to start.
        FakeCoverActivation activation = Host.next(main, FakeCoverActivation.class);
        activation.findViewById(R.id.activatebutton).performClick();
        // 1 is the value saved for the crash cover, as opposed to 2 for the fingerprint cover.
        assertEquals(1, Saveboolean.getFaveCover(activation));
        assertTrue(activation.isFinishing());

        Changepincode lock = Host.lockScreen(Changepincode.class);
        View pad = lock.findViewById(R.id.mainlayout);
        // With cover 1 saved, the lock screen starts with the PIN pad hidden and the fake crash
        // layout shown.
        assertEquals(View.GONE, pad.getVisibility());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.fakecoverlayout).getVisibility());
        View ok = lock.findViewById(R.id.okbutton);
        // A tap, then a second press held while the main looper advances 700 ms, is the gesture
        // that must bring the pad back.
        touch(ok, MotionEvent.ACTION_DOWN);
        touch(ok, MotionEvent.ACTION_UP);
        touch(ok, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.VISIBLE, pad.getVisibility());
    }

    static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // A single pointer at (1, 1) with no meta state, and with down time equal to event time.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }
}
