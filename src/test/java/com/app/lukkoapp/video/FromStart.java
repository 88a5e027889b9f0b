package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.Copy_in_vid_Service;
import com.app.lukkoapp.mallow.image.UNhide_servics;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.stubs.UpdateServer;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Runs the program from its launcher: LoginScreen with PIN 1234 saved, the PIN typed on the lock
 * screen, the splash asking the update server on this machine, MainActivity; then a drawer item.
 */
class FromStart {
    static MainActivity main() throws Exception {
        // The vault's paths were fixed when Utility was first loaded, under an earlier test's storage.
        Utility.pathdata = Environment.getExternalStorageDirectory() + "/Android/data";
        UNhide_servics.filecopycount = 0;  // a fresh process; an earlier test may end before its batch did
        Copy_in_vid_Service.filecopycount = 0;
        RuntimeEnvironment.getApplication().getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PASSWORD", "1234").commit();
        UpdateServer server = new UpdateServer(0, Collections.<String, String>emptyMap()).start();
        System.setProperty("update.url", "http://127.0.0.1:" + server.getPort() + "/api/newappurl?app_name=lukko");
        Robolectric.buildActivity(LoginScreen.class).setup();
        Activity lock = next(Changepincode.class);
        int[] pins = {R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4};
        for (int pin : pins) {
            lock.findViewById(pin).performClick();
        }
        next(com.app.lukkoapp.echessa.designdemo.SplashScreen.class);
        Intent i = null;
        for (int n = 0; n < 500 && i == null; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        server.stop();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    /** Taps the drawer item titled by the string and returns the screen it opens. */
    static <T extends Activity> T drawer(MainActivity main, int title, Class<T> cls) throws Exception {
        NavigationView nav = main.findViewById(R.id.navigation_view);
        for (int k = 0; k < nav.getMenu().size(); k++) {
            MenuItem item = nav.getMenu().getItem(k);
            if (main.getString(title).equals(String.valueOf(item.getTitle()))) {
                ((MenuBuilder) nav.getMenu()).performItemAction(item, 0);  // the items have no ids
            }
        }
        return later(cls);
    }

    /** Waits out a Timer or delayed post, then builds the screen the app started. */
    static <T extends Activity> T later(Class<T> cls) throws Exception {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        return next(cls);
    }

    static <T extends Activity> T next(Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i;
        do {  // screens started on the way (ads, the home tab's prompts) are left unopened
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && (i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName())));
        assertNotNull(cls.getName() + " not started", i);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
