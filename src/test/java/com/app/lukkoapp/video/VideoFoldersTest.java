/*
 * Exercises video folder management in Hide_video_AlbumActivity. Folders are created through the
 * fab and name dialog, one is deleted, and another is renamed through its cell's option button. A
 * hidden video is moved into a new folder and then chosen as that folder's cover. Results are read
 * straight from FolderNmaeDatabase, Hide_and_Unhide_DB and CoverPhoto_DataBase rather than from
 * the screen. name() fills and confirms whichever dialog is newest, so it must follow the step
 * that opens the name dialog.
 */
package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.cv.Cover_pic_Activity;
import com.app.lukkoapp.mallow.image.Image_Video_Copy;
import com.app.lukkoapp.photo.DeviceGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoFoldersTest {
    static void name(String text) {
        Dialog maker = ShadowDialog.getLatestDialog();
        ((EditText) maker.findViewById(R.id.foldernametext)).setText(text);
        maker.findViewById(R.id.utext).performClick();
    }

    /** After a delete the cells below are not rebound: their option button must still open their own folder. */
    @Test
    public void createDeleteThenRenameByOptionButton() throws Exception {
        Hide_video_AlbumActivity album = FromStart.drawer(FromStart.main(), R.string.video_V, Hide_video_AlbumActivity.class);
        FolderNmaeDatabase folders = new FolderNmaeDatabase(album);
        FromStart.click(album, R.id.fab);
        name("Trips");
        FromStart.click(album, R.id.fab);
        name("Pets");
        // Three rows: one that exists before the test at index 0, then Trips at 1 and Pets at 2.
        assertEquals(3, folders.get_allfoldername("videofolder").size());

        // Deleting index 1 removes Trips: deletelayout chooses delete, utext confirms, and the
        // sleep plus idle let the removal land before Pets is expected at index 1.
        album.onItemLongClicked(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.deletelayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.utext).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Column 0 of a folder row is its name.
        assertEquals("Pets", folders.get_allfoldername("videofolder").get(1)[0]);

        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // The cell at position 1 was bound for Trips before the delete; its option button must
        // still act on the row now there, so the rename field must be prefilled with Pets.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.optionmenubutton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.renamelayout).performClick();
        assertEquals("Pets", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.foldernametext)).getText().toString());
        name("Dogs");
        // The rename must change row 1 in place, not add a row.
        assertEquals("Dogs", folders.get_allfoldername("videofolder").get(1)[0]);
    }

    @Test
    public void moveContentsAndSetCover() throws Exception {
        MainActivity main = FromStart.main();
        String video = DeviceGallery.install().addVideo("Camera", "a.mp4");
        new Image_Video_Copy().Hide_videoe(video, main, "My Video");
        Hide_video_AlbumActivity album = FromStart.drawer(main, R.string.video_V, Hide_video_AlbumActivity.class);
        FromStart.click(album, R.id.fab);
        name("Trips");
        // Column 1 of Trips' row is the key passed below to both the hidden-file and cover
        // lookups.
        String trips = new FolderNmaeDatabase(album).get_allfoldername("videofolder").get(1)[1];

        // Folder 0 holds the hidden a.mp4; item 0 of the move dialog is chosen and confirmed, and
        // the lookup below expects the video under Trips, so that item must be Trips.
        album.onItemLongClicked(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.movelayout).performClick();
        Dialog move = ShadowDialog.getLatestDialog();
        ListView targets = move.findViewById(R.id.listView1);
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        move.findViewById(R.id.utext).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The hidden path of the moved video is what the cover must point to.
        String hidden = new Hide_and_Unhide_DB(album).getAllapps_lock_unlock("video", trips).get(0).getHiden_folder_path();

        // Trips is at index 1; setascover opens Cover_pic_Activity, whose item 0 should be the one
        // moved video.
        album.onItemLongClicked(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.setascover).performClick();
        FromStart.next(Cover_pic_Activity.class).onItemClicked(0);
        // The cover row's column 1 must equal the hidden path, not the gallery path.
        assertEquals(hidden, new CoverPhoto_DataBase(album).get_coverpic("video", trips).get(0)[1]);
    }
}
