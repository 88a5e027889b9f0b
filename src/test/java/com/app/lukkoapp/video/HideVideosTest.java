/*
 * Runs the video vault from launch. Two videos are added to a fake device gallery, then the video
 * folder is opened and the Camera album is picked and added. The test polls the app's hide
 * database until both records appear. It then checks that a hidden copy exists, that the originals
 * are gone and that the gallery lists no video rows. FromStart supplies the start-up and
 * navigation steps; each step waits for the screen the one before it started.
 */
package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.Show_h_video.Show_Hide_Video_Gridview;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.video.Show_All_Album_Video;
import com.app.lukkoapp.mallow.video.Videoes_Album_Activity;
import com.app.lukkoapp.photo.DeviceGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HideVideosTest {
    @Test
    public void pickedVideosMoveIntoTheFolder() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        String a = gallery.addVideo("Camera", "a.mp4");
        String b = gallery.addVideo("Camera", "b.mp4");
        Hide_video_AlbumActivity album = FromStart.drawer(FromStart.main(), R.string.video_V, Hide_video_AlbumActivity.class);
        // Position 0 is the first folder shown in the album screen.
        album.onItemClicked(0);
        Show_Hide_Video_Gridview folder = FromStart.later(Show_Hide_Video_Gridview.class);

        FromStart.click(folder, R.id.addbutton_new);
        Videoes_Album_Activity albums = FromStart.next(Videoes_Album_Activity.class);
        RecyclerView grid = albums.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(0);
        // The cell shows the album name and its video count on two lines, so "Camera\n2" proves
        // that both added videos were found.
        assertEquals("Camera\n2", ((TextView) cell.itemView.findViewById(R.id.list_gallery_album_tv_albumname)).getText().toString());
        cell.itemView.performClick();

        Show_All_Album_Video pick = FromStart.next(Show_All_Album_Video.class);
        // Tapping chakebutton and then addbuton starts the move, and the database records appear
        // only after it finishes in the background.
        FromStart.click(pick, R.id.chakebutton);
        FromStart.click(pick, R.id.addbuton);
        ArrayList<HidendataStore> hidden = new ArrayList<>();
        // Polls up to 100 times at 50 ms, about five seconds, rereading the "video"/"My Video"
        // records until two exist.
        for (int n = 0; n < 100 && hidden.size() < 2; n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            hidden = new Hide_and_Unhide_DB(pick).getAllapps_lock_unlock("video", "My Video");
        }
        assertEquals(2, hidden.size());
        assertTrue(new File(hidden.get(0).getHiden_folder_path()).exists());
        assertFalse(new File(a).exists() || new File(b).exists());
        // Media type 3 is MediaStore's value for video rows, so zero means the gallery no longer
        // lists either file.
        assertEquals(0, gallery.count("media_type = 3"));
    }
}
