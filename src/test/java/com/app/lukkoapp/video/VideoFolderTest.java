/*
 * Hides three gallery videos into "My Video", opens that folder, and plays the second one. It
 * checks the player's title, playlist size, lock, back and rotation handling. Then, in selection
 * mode, it unhides the first two videos and deletes the third. The files must be back on disk, and
 * the bin table must hold the deleted video's original path. confirmAndWait presses an action
 * button, confirms the newest dialog and then pumps the main looper so that posted work can
 * finish.
 */
package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.Show_h_video.Show_Hide_Video_Gridview;
import com.app.lukkoapp.mallow.Show_h_video.Videoplayer_Activity;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.image.Image_Video_Copy;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;
import com.app.lukkoapp.photo.DeviceGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoFolderTest {
    /**
     * 40 rounds of a 50 ms sleep plus a main-looper idle give roughly 2 s for work that reports
     * back on the main thread; there is no early exit, so each call always costs the full time.
     */
    static void confirmAndWait(Show_Hide_Video_Gridview folder, int button) throws Exception {
        FromStart.click(folder, button);
        ShadowDialog.getLatestDialog().findViewById(R.id.utext).performClick();
        for (int n = 0; n < 40; n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playSelectUnhideDelete() throws Exception {
        MainActivity main = FromStart.main();
        DeviceGallery gallery = DeviceGallery.install();
        // The three gallery paths are kept to check the unhidden files later and to match the
        // deleted one against the bin.
        String[] videos = {gallery.addVideo("Camera", "a.mp4"), gallery.addVideo("Camera", "b.mp4"), gallery.addVideo("Camera", "c.mp4")};
        for (String v : videos) {
            new Image_Video_Copy().Hide_videoe(v, RuntimeEnvironment.getApplication(), "My Video");
        }
        Hide_video_AlbumActivity album = FromStart.drawer(main, R.string.video_V, Hide_video_AlbumActivity.class);
        album.onItemClicked(0);
        Show_Hide_Video_Gridview folder = FromStart.later(Show_Hide_Video_Gridview.class);
        RecyclerView grid = folder.findViewById(R.id.recyclerView);
        // All three hidden videos are expected in the folder's grid.
        assertEquals(3, grid.getAdapter().getItemCount());

        // Position 1 is b.mp4, so the player's title must be that file name, and its playlist must
        // hold all three videos.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Videoplayer_Activity player = FromStart.next(Videoplayer_Activity.class);
        assertEquals("b.mp4", ((TextView) player.findViewById(R.id.titlename)).getText().toString());
        assertEquals(3, ((RecyclerView) player.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        FromStart.click(player, R.id.lockvideo);
        assertEquals(View.INVISIBLE, player.findViewById(R.id.uperlayout).getVisibility());
        // With the lock on, back is expected to be swallowed, so the player must not be finishing.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        FromStart.click(player, R.id.screnrotation);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

        // The long click selects item 0, and the idle lets the grid redraw before item 1 is added
        // with a plain click, so a.mp4 and b.mp4 are the selection.
        folder.onItemLongClicked(0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        confirmAndWait(folder, R.id.unhidetext);
        // Both unhidden videos must exist again at their original gallery paths.
        assertTrue(new File(videos[0]).exists() && new File(videos[1]).exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.canceltext).performClick();

        // A fresh Show_Hide_Video_Gridview is taken after the cancel, and only c.mp4 should
        // remain, so position 0 selects it for deletion.
        folder = FromStart.next(Show_Hide_Video_Gridview.class);
        folder.onItemLongClicked(0);
        confirmAndWait(folder, R.id.deletetext);
        assertEquals(0, new Hide_and_Unhide_DB(folder).get_hide_image_size("video"));
        // moveToFirst fails the test when the bin has no video row; try-with-resources closes the
        // cursor either way.
        try (Cursor bin = new RecyleViewDataBase(folder).getReadableDatabase().rawQuery("SELECT imageorignlpath FROM MALLOW_VALUT_RECYLEVIEWIMAGE WHERE foldertype = 'video'", null)) {
            assertTrue(bin.moveToFirst());
            assertEquals(videos[2], bin.getString(0));
        }
    }
}
