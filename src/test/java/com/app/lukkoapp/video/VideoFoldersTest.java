package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;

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
        assertEquals(3, folders.get_allfoldername("videofolder").size());

        album.onItemLongClicked(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.deletelayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.utext).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pets", folders.get_allfoldername("videofolder").get(1)[0]);

        RecyclerView grid = album.findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.optionmenubutton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.renamelayout).performClick();
        assertEquals("Pets", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.foldernametext)).getText().toString());
        name("Dogs");
        assertEquals("Dogs", folders.get_allfoldername("videofolder").get(1)[0]);
    }
}
