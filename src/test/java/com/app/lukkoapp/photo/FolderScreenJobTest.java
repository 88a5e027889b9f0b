/*
 * Covers the folder screen with three hidden photos. The first test opens the viewer and checks
 * its counter, details dialog and slideshow step. It then selects two photos to share, unhides
 * them back to their original paths with a media scan, and sends the last one to the recycle bin.
 * The second test hides two photos that had the same original name and checks that sharing them
 * gives two distinct URIs. Both tests first hide photos from a fresh DeviceGallery through
 * Vault.hide.
 */
package com.app.lukkoapp.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.dilog.SlideShowDilog;
import com.app.lukkoapp.mallow.dilog.Unhide_progressdilog;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FolderScreenJobTest extends VaultTest {

    static String text(Object where, String id) {
        return ((TextView) Vault.id(where, id)).getText().toString();
    }

    static RecyclerView grid(Activity a) {
        return (RecyclerView) Vault.id(a, "recyclerView");
    }

    @Test
    public void viewSlideshowDetailsThenSelectShareUnhideAndDelete() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        gallery.addPhoto("Camera", "a.jpg");
        gallery.addPhoto("Camera", "b.jpg");
        gallery.addPhoto("Camera", "c.jpg");
        Activity main = Vault.openHome();
        Activity folder = Vault.hide(Vault.folder(0), 0, 1, 2);
        Hide_and_Unhide_DB db = new Hide_and_Unhide_DB(main);
        ArrayList<HidendataStore> hidden = db.getAllapps_lock_unlock("image", "My Image");

        Vault.row(grid(folder), 0).performClick();
        Activity viewer = Vault.next();
        // The counter reads position/total; the first of three photos shows "1/3".
        assertEquals("1/3", text(viewer, "totalnumberofimage"));
        Vault.tap(viewer, "rately");
        // The details dialog's name ends with the photo's original file name.
        assertTrue(text(Vault.dialog(), "name").endsWith(new File(hidden.get(0).getImage_orignal_path()).getName()));
        Vault.tap(Vault.dialog(), "ctext");
        Vault.tap(viewer, "sharely");
        Vault.tap(Vault.dialog(), "utext");
        // The real sleep plus looper idling let the slideshow advance one photo, from "1/3" to
        // "2/3".
        Thread.sleep(1300);
        Vault.idle(1000);
        assertEquals("2/3", text(viewer, "totalnumberofimage"));
        // Stops the slideshow through a static call so it does not keep running into the later
        // steps.
        SlideShowDilog.stop_slideshow();
        viewer.finish();

        folder = Vault.folder(0);
        // A long press starts selection with row 0, and a click adds row 1; the header then shows
        // "(2/3)", selected out of total.
        Vault.row(grid(folder), 0).performLongClick();
        Vault.row(grid(folder), 1).performClick();
        assertTrue(text(folder, "textcountimage").endsWith("(2/3)"));
        Vault.tap(folder, "sharebtn");
        // Polls until a start is recorded, then reads the share intent from the application's
        // shadow.
        Vault.until(() -> Vault.peekNext() != null);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> sent = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, sent.size());
        // Photos are shared as content URIs, not file paths.
        assertEquals("content", sent.get(0).getScheme());

        Vault.tap(folder, "savebtn");
        Vault.tap(Vault.dialog(), "utext");
        // Waits until Unhide_progressdilog.handeldismis is false before checking the restored
        // files.
        Vault.until(() -> !Unhide_progressdilog.handeldismis);
        for (int i = 0; i < 2; i++) {
            String original = hidden.get(i).getImage_orignal_path();
            assertTrue(new File(original).exists());
            // Each restored file is back at its original path and was passed to the media scanner.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(original));
        }
        // Three hidden minus two restored leaves 1.
        assertEquals(1, db.getAllapps_lock_unlock("image", "My Image").size());
        Vault.tap(Vault.dialog(), "canceltext");
        // After the dialog is cancelled, a new folder screen is started and the test continues on
        // it.
        folder = Vault.next();

        Vault.row(grid(folder), 0).performLongClick();
        Vault.tap(folder, "frambtn");
        Vault.tap(Vault.dialog(), "utext");
        Vault.until(() -> !Unhide_progressdilog.handeldismis);
        assertEquals(0, db.getAllapps_lock_unlock("image", "My Image").size());
        // Bin rows arrive through the handler, so the test polls the list until one row is
        // present.
        ArrayList<String[]> bin = new RecyleViewDataBase(main).get_allImagePath("image", new android.os.Handler());
        Vault.until(() -> bin.size() == 1);
        // The bin row holds the hidden path of the third photo, whose original file is gone.
        assertEquals(hidden.get(2).getHiden_folder_path(), bin.get(0)[0]);
        assertFalse(new File(hidden.get(2).getImage_orignal_path()).exists());
    }

    @Test
    public void twoPhotosOfOneNameAreSharedAsTwoFiles() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        gallery.addPhoto("Camera", "a.jpg");
        Vault.openHome();
        Activity folder = Vault.hide(Vault.folder(0), 0);
        // The first a.jpg was moved away by the hide, so this makes a new a.jpg under the same
        // name with different bytes ("second").
        Files.write(Paths.get(gallery.addPhoto("Camera", "a.jpg")), "second".getBytes());
        folder = Vault.hide(folder, 0);
        Vault.row(grid(folder), 0).performLongClick();
        Vault.row(grid(folder), 1).performClick();
        Vault.tap(folder, "sharebtn");
        Vault.until(() -> Vault.peekNext() != null);
        ArrayList<Uri> sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Two entries in the set means the two photos with one name were shared as different URIs.
        assertEquals(2, new HashSet<>(sent).size());
    }
}
