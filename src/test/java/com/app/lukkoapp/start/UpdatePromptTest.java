/*
 * Checks the prompts MainActivity shows at start from saved preferences: an update dialog, a
 * forced-update dialog and a rating dialog. Their buttons must lead to this app's store page.
 * Shown dialogs are collected by class, so a later dialog of the same class replaces an earlier
 * one in the map.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.dilog.ForseUdateDialog;
import com.app.lukkoapp.rosenpin.androidL.dialog.RatePoup;
import com.app.lukkoapp.rosenpin.androidL.dialog.UpdateDilog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    @Test
    public void homeScreenOffersTheNewerVersionAndAsksForARating() throws Exception {
        // Under these saved values (the ADJSON "UpdateApp" entry, DILOG false and RC 3) the main
        // screen is expected to show all three dialogs. Any missing dialog makes its map lookup
        // return null.
        RuntimeEnvironment.getApplication().getSharedPreferences("PROJECT_NAME", 0).edit()
                .putString("ADJSON", "{\"FullAdd\":\"FB\",\"NativeAdd\":\"NFB\",\"UpdateApp\":\"2/F\"}")
                .putBoolean("DILOG", false).putInt("RC", 3).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.waitTimers();
        Map<Class<?>, Dialog> shown = new HashMap<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown.put(dialog.getClass(), dialog);
        }
        // Every store button checked here must open this page.
        String store = "market://details?id=" + main.getPackageName();
        // Both update dialogs' buttons are tapped before one check, which reads the first screen
        // started by either of them.
        shown.get(UpdateDilog.class).findViewById(R.id.cancelbutton1).performClick();
        shown.get(ForseUdateDialog.class).findViewById(R.id.cancelbutton1).performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
        Dialog rate = shown.get(RatePoup.class);
        // Tapping sp5 and then textView3 in the rating dialog must also end in the store page.
        rate.findViewById(R.id.sp5).performClick();
        rate.findViewById(R.id.textView3).performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
    }
}
