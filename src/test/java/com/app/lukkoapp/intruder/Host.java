/*
 * Test helpers that play the host side for the intruder-selfie test under Robolectric. They
 * register a front camera, seed a stored PIN, drain the main looper and drive screens. lockScreen
 * builds the launcher activity and passes it to next. next reads the intent that was started,
 * checks its target class, then builds and sets up that activity from the same intent. type and
 * tapRow feed input and then idle the looper, so work posted by a click has run before the test
 * asserts.
 */
package com.app.lukkoapp.intruder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.mallow.loginscreen.LoginScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** The host's part for these tests: a phone with a front camera, a user's PIN, taps. */
class Host {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Registers camera id 0 as front-facing in ShadowCamera, so code that searches the camera list
     * for a front camera finds one.
     */
    static void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** What an earlier first run left: a PIN and the recovery e-mail id. */
    static void pinSet(String pin) {
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the PIN is stored before any
        // screen is built afterwards.
        app().getSharedPreferences("SplashScreen_sportGuru", 0).edit()
                .putString("PASSWORD", pin).putString("EMAIL_ID", "me@mail.example").commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the program at its launcher and returns the lock screen it opens. */
    static <T extends Activity> T lockScreen(Class<T> type) {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        return next(login, type);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // When the activity's shadow recorded no start, the start may have gone through the
        // application context, so the application's shadow is checked next.
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Compares fully qualified class names, so a start of any other screen fails the test and
        // names the component that was started.
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        // Building from the recorded intent passes its extras to the new screen. The idle that
        // follows runs work that setup posted.
        T t = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return t;
    }

    static void type(Activity a, String digits, int[] buttons) {
        for (char c : digits.toCharArray()) {
            // Each character selects a button by its digit value: '7' - '0' = 7 picks buttons[7].
            // A non-digit character falls outside the ten-entry array and throws.
            a.findViewById(buttons[c - '0']).performClick();
        }
        idle();
    }

    static void tapRow(RecyclerView rv, int position) {
        // Idling first lets layout run; findViewByPosition returns null for a row that has not
        // been laid out yet.
        idle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        // Targets the row's centre in the RecyclerView's coordinates. A row at left 0 with width
        // 400 gives x = 200.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down event and an up event at one point, 50 ms apart, form a tap. It goes through the
        // RecyclerView's own touch dispatch rather than calling a view's click listener.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
