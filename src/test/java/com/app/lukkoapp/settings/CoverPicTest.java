/*
 * Drives Cover_pic_Activity under Robolectric and checks which hidden file CoverPhoto_DataBase
 * records as the cover of an image folder. Each test seeds state through the application context
 * and sets the static MainActivity.width. It then opens the activity with the FOLDERNAME,
 * FOLDERENAME and FOLDERTYPE extras and clicks views. The main looper is idled so posted work runs
 * before each assertion.
 */
package com.app.lukkoapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.cv.Cover_pic_Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverPicTest {

    /**
     * Reads column 1 of the first row get_coverpic returns for image folder F1, which the
     * assertions compare with a hidden path; it fails rather than returning null if no cover row
     * exists.
     */
    static String cover(Context c) {
        return new CoverPhoto_DataBase(c).get_coverpic("image", "F1").get(0)[1];
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this relies
     * on an earlier idle having bound the list; idling afterwards lets the click's posted work
     * finish.
     */
    static void tapItem(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPictureBecomesTheFolderCoverOnlyWithTheDefaultOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity.width = 1080;   // measured by the main screen, which always runs first
        Hide_and_Unhide_DB hidden = new Hide_and_Unhide_DB(app);
        // Two empty files named .a and .b give each hidden entry a real path in app storage; they
        // are inserted in order a, b and read back by index 0 and 1.
        for (String name : new String[]{"a", "b"}) {
            File f = new File(app.getFilesDir(), "." + name);
            f.createNewFile();
            hidden.insertApp_Data("/sdcard/DCIM/" + name + ".jpg", f.getPath(), "image", "F1");
        }
        String first = hidden.getAllapps_lock_unlock("image", "F1").get(0).getHiden_folder_path();
        String second = hidden.getAllapps_lock_unlock("image", "F1").get(1).getHiden_folder_path();
        Intent open = new Intent(app, Cover_pic_Activity.class)
                .putExtra("FOLDERNAME", "F1").putExtra("FOLDERENAME", "Holiday").putExtra("FOLDERTYPE", "image");
        Cover_pic_Activity c = Robolectric.buildActivity(Cover_pic_Activity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = c.findViewById(R.id.recyclerView);
        // Before any tap, the opened screen is expected to record the first entry as the cover
        // already.
        assertEquals(first, cover(c));

        tapItem(rv, 1);   // the default cover is still on
        assertEquals(first, cover(c));

        // Clicking the checkbox turns the default cover off, and only after that must tapping row
        // 1 replace the cover with the second path.
        c.findViewById(R.id.checkbox).performClick();
        tapItem(rv, 1);
        assertEquals(second, cover(c));
    }

    @Test
    public void anEmptyFolderOpensWithNoCoverToSet() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity.width = 1080;
        Intent open = new Intent(app, Cover_pic_Activity.class)
                .putExtra("FOLDERNAME", "F2").putExtra("FOLDERENAME", "Empty").putExtra("FOLDERTYPE", "image");
        Cover_pic_Activity c = Robolectric.buildActivity(Cover_pic_Activity.class, open).setup().get();
        // Toggling twice on a folder with no entries must leave get_coverpic for F2 empty rather
        // than write a row.
        c.findViewById(R.id.checkbox).performClick();
        c.findViewById(R.id.checkbox).performClick();
        assertTrue(new CoverPhoto_DataBase(app).get_coverpic("image", "F2").isEmpty());
    }
}
