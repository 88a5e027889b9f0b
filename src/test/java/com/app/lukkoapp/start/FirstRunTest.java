/*
 * Walks first-run setup from LoginScreen through setting a pattern or PIN and then Get_Email_Id.
 * It checks the SplashScreen_sportGuru values, the LOCKTYPE flag and the local database file, and
 * that MainActivity is started last. Each next screen is built from the intent its predecessor
 * started. The draw helper turns cell numbers 0 to 8 into one touch gesture on a PatternView.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.Get_Email_Id;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.loginscreen.Setpassword;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleSetPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void firstRunSetsPatternAndEmailThenOpensMainScreen() throws Exception {
        Activity login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // patterntype must start pattern setup with ISSETPASSWORD YES.
        login.findViewById(R.id.patterntype).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("YES", next.getStringExtra("ISSETPASSWORD"));

        Activity set = Robolectric.buildActivity(SampleSetPatternActivity.class, next).setup().get();
        PatternView patternView = set.findViewById(R.id.pl_pattern);
        // The same four cells drawn twice are entry and confirmation; only then is Get_Email_Id
        // started.
        draw(patternView, 0, 1, 2, 5);
        draw(patternView, 0, 1, 2, 5);
        Intent toEmail = shadowOf(set).getNextStartedActivity();
        assertEquals(Get_Email_Id.class.getName(), toEmail.getComponent().getClassName());

        Activity email = Robolectric.buildActivity(Get_Email_Id.class, toEmail).setup().get();
        ((EditText) email.findViewById(R.id.currentgmailid)).setText("owner@mail.example");
        ((EditText) email.findViewById(R.id.currentmobile)).setText("0123456789");
        email.findViewById(R.id.svebuttonadd).performClick();

        Context app = RuntimeEnvironment.getApplication();
        assertTrue(Saveboolean.getbooleandata(app, "LOCKTYPE"));
        // The stored value must be PatternUtils' SHA-1 string of the pattern, not the cells as
        // drawn; the expected pattern is rebuilt from its string form.
        assertEquals(PatternUtils.patternToSha1String(PatternUtils.stringToPattern("AAECBQ==")),
                app.getSharedPreferences("SplashScreen_sportGuru", 0).getString("PATTERNLOCK", ""));
        assertEquals("owner@mail.example", app.getSharedPreferences("SplashScreen_sportGuru", 0).getString("EMAIL_ID", ""));
        // The saved details must appear in the local database file under users_data, phone number
        // included; the file content doubles as the failure message.
        String store = new String(Files.readAllBytes(new File(app.getFilesDir(), "firebase-database.json").toPath()));
        assertTrue(store, store.contains("users_data") && store.contains("0123456789"));
        assertEquals(MainActivity.class.getName(), shadowOf(email).getNextStartedActivity().getComponent().getClassName());
        // LoginScreen must be finishing too once setup ends.
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstRunSetsPinTypedTwice() throws Exception {
        Activity login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.passwortype).performClick();
        Activity set = Robolectric.buildActivity(Setpassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The PIN 1, 9, 8, 4, entered and confirmed with OK, must reach Get_Email_Id as the
        // PASSWORD extra, with LOCK_TYPE Password.
        for (int round = 0; round < 2; round++) {
            for (int digit : new int[]{R.id.pin_btn1, R.id.pin_btn9, R.id.pin_btn8, R.id.pin_btn4}) {
                set.findViewById(digit).performClick();
            }
            set.findViewById(R.id.okbtn).performClick();
        }
        Intent toEmail = shadowOf(set).getNextStartedActivity();
        assertEquals("1984", toEmail.getStringExtra("PASSWORD"));
        assertEquals("Password", toEmail.getStringExtra("LOCK_TYPE"));

        Activity email = Robolectric.buildActivity(Get_Email_Id.class, toEmail).setup().get();
        ((EditText) email.findViewById(R.id.currentgmailid)).setText("owner+pin@my-mail.example");
        ((EditText) email.findViewById(R.id.currentmobile)).setText("0123456789");
        email.findViewById(R.id.svebuttonadd).performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("1984", app.getSharedPreferences("SplashScreen_sportGuru", 0).getString("PASSWORD", ""));
        assertEquals("owner+pin@my-mail.example", app.getSharedPreferences("SplashScreen_sportGuru", 0).getString("EMAIL_ID", ""));
        // LOCKTYPE false marks the PIN as the lock, the opposite of the pattern run.
        assertFalse(Saveboolean.getbooleandata(app, "LOCKTYPE"));
        assertEquals(MainActivity.class.getName(), shadowOf(email).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void patternShorterThanFourDotsOrNotConfirmedIsNotTaken() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SampleSetPatternActivity.class).putExtra("ISSETPASSWORD", "NO");
        Activity set = Robolectric.buildActivity(SampleSetPatternActivity.class, intent).setup().get();
        PatternView patternView = set.findViewById(R.id.pl_pattern);
        // Three cells is below the four-dot minimum and must show the redraw message.
        draw(patternView, 0, 1, 2);
        assertEquals("Connect at least 4 dots, please redraw", ((TextView) set.findViewById(R.id.pl_message_text)).getText().toString());
        // A confirmation ending in cell 4 instead of 5 does not match, so nothing may be stored
        // and the screen stays open.
        draw(patternView, 0, 1, 2, 5);
        draw(patternView, 0, 1, 2, 4);
        assertFalse(set.isFinishing());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("SplashScreen_sportGuru", 0).getString("PATTERNLOCK", ""));
        // One more draw of the first pattern is enough, so the earlier entry survives the
        // mismatch.
        draw(patternView, 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        assertTrue(Saveboolean.getbooleandata(RuntimeEnvironment.getApplication(), "LOCKTYPE"));
    }

    /** Draws through the given cells (row * 3 + column) of the 3x3 grid with one touch gesture. */
    static void draw(PatternView view, int... cells) {
        // The view is not attached, so it is measured and laid out by hand at 600×600, making each
        // cell a 200 px square.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell centres: cell 5 is row 1, column 2, so x = 100 + 200·2 = 500 and y = 100 +
            // 200·1 = 300.
            float x = 100 + 200 * (cells[i] % 3), y = 100 + 200 * (cells[i] / 3);
            // The first point starts the gesture and the rest extend it, all sharing down time t
            // and spaced 10 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(MotionEvent.obtain(t, t + i * 10, action, x, y, 0));
            if (i == cells.length - 1) {
                // An UP at the last point, 5 ms later, ends the gesture.
                view.onTouchEvent(MotionEvent.obtain(t, t + i * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }
}
