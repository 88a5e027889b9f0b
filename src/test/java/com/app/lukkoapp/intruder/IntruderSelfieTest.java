/*
 * Runs one end-to-end scenario. A front camera and PIN 1234 are set up, then the wrong-attempt
 * setting is chosen through the intruder settings screen. The wrong PIN 1111 is entered twice on
 * the lock screen. The test checks that a break-in row and the SELFE flag exist only after the
 * second try. It then checks that the photo list shows exactly one entry, whose detail caption
 * contains the label stored in that row.
 */
package com.app.lukkoapp.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nev.IntruderSelfe.GalleryExample;
import com.app.lukkoapp.nev.IntruderSelfe.HackAppPakageDB;
import com.app.lukkoapp.nev.IntruderSelfe.IntrudurSettings;
import com.app.lukkoapp.nev.IntruderSelfe.PhotoListActivity;
import com.app.lukkoapp.play.lockscre.Changepincode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntruderSelfieTest {
    /**
     * PIN[d] is the id of digit d's button, so the order must match digit values; Host.type
     * indexes this array by digit.
     */
    static final int[] PIN = {R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4,
            R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7, R.id.pin_btn8, R.id.pin_btn9};

    @Test
    public void secondWrongPinTakesTheSelfieThatTheBreakInListShows() {
        Host.frontCamera();
        Host.pinSet("1234");
        // Runs AsyncTask bodies inline on the calling thread, so database work started by a PIN
        // entry finishes before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
        list.findViewById(R.id.intrudersetting).performClick();
        IntrudurSettings settings = Host.next(list, IntrudurSettings.class);
        // Tapping row 2 of the settings list opens the attempts dialog that the next line reads as
        // the latest dialog.
        Host.tapRow((RecyclerView) settings.findViewById(R.id.recycler_view), 2);
        AlertDialog attempts = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking list item 1 stores 1 as the wrong-attempt setting, as the following assertion
        // reads back.
        shadowOf(attempts.getListView()).performItemClick(1);
        assertEquals(1, Saveboolean.get_incorrectpass(settings));

        Changepincode lock = Host.lockScreen(Changepincode.class);
        Host.type(lock, "1111", PIN);
        // After one wrong entry of 1111, the break-in table is still empty.
        assertEquals(0, new HackAppPakageDB(lock).getAllLockedapp().size());
        Host.type(lock, "1111", PIN);
        // The second wrong entry adds exactly one row, and its first column holds the app label.
        List<String[]> rows = new HackAppPakageDB(lock).getAllLockedapp();
        assertEquals(1, rows.size());
        assertEquals("Lukko", rows.get(0)[0]);
        assertTrue(Saveboolean.getbooleandata(lock, "SELFE"));

        // A fresh PhotoListActivity is built so its grid loads the new entry; the first one was
        // set up before the selfie existed.
        list = Robolectric.buildActivity(PhotoListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        // Clicks position 0 with id 0; passing no view is enough to reach the grid's item-click
        // listener.
        grid.performItemClick(null, 0, 0);
        GalleryExample photo = Host.next(list, GalleryExample.class);
        TextView caption = photo.findViewById(R.id.Snaptext);
        assertTrue(caption.getText().toString().contains("Lukko"));
    }
}
