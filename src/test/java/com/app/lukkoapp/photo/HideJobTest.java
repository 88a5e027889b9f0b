/*
 * One scenario follows photos into the default folder. Three photos are placed in the gallery's
 * Camera album, and the album screen is checked to list it as "Camera\n3". A camera shot is taken
 * through a capture intent, and then two gallery photos are hidden. The checks cover both sides of
 * a hide: hidden files exist and originals are gone. They also cover the gallery's rows and the
 * folder grid's count. Finally Home's folder label is checked after a pause and resume.
 */
package com.app.lukkoapp.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HideJobTest extends VaultTest {

    @Test
    public void photosPickedFromAGalleryAlbumOrTakenWithTheCameraMoveIntoTheFolderAndHomeCountsThem() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        String a = gallery.addPhoto("Camera", "a.jpg");
        String b = gallery.addPhoto("Camera", "b.jpg");
        String c = gallery.addPhoto("Camera", "c.jpg");
        Activity main = Vault.openHome();
        Activity grid = Vault.folder(0);

        Vault.tap(grid, "animation");
        Activity albums = Vault.next();
        TextView album = (TextView) Vault.id(Vault.row((RecyclerView) Vault.id(albums, "recyclerView"), 0), "list_gallery_album_tv_albumname");
        // The label is the album name, a newline and the photo count. It fills in later, so it is
        // polled.
        Vault.until(() -> album.getText().toString().equals("Camera\n3"));
        assertEquals("Camera\n3", album.getText().toString());
        Vault.tap(albums, "camera");
        // The camera button starts an image-capture intent for a result; its EXTRA_OUTPUT URI
        // names where the shot goes.
        Intent capture = shadowOf(albums).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the shot where the FileProvider path points.
        try (OutputStream o = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().replaceFirst("/external_files/", "")))) {
            o.write("shot".getBytes());
        }
        // RESULT_OK with no data is enough; the shot already sits at the output path, and one
        // hidden entry follows.
        shadowOf(albums).receiveResult(capture, Activity.RESULT_OK, null);
        ArrayList<HidendataStore> hidden = new Hide_and_Unhide_DB(albums).getAllapps_lock_unlock("image", "My Image");
        assertEquals(1, hidden.size());
        albums.finish();

        // The assertions below show positions 0 and 1 are c and b, the two newest by datetaken (3
        // and 2); a is left.
        grid = Vault.hide(grid, 0, 1);
        hidden = new Hide_and_Unhide_DB(grid).getAllapps_lock_unlock("image", "My Image");
        // One camera shot plus two gallery photos gives 3.
        assertEquals(3, hidden.size());
        for (HidendataStore h : hidden) {
            assertTrue(new File(h.getHiden_folder_path()).exists());
            assertFalse(new File(h.getImage_orignal_path()).exists());
        }
        assertFalse(new File(c).exists());
        assertFalse(new File(b).exists());
        assertTrue(new File(a).exists());
        // Hiding b and c removed their gallery rows. The camera shot never had one, so 1 row is
        // left.
        assertEquals(1, gallery.count("1"));
        assertEquals(3, ((RecyclerView) Vault.id(grid, "recyclerView")).getAdapter().getItemCount());

        grid.finish();
        // Pausing and resuming Home makes it show the new count, "My Image\n3".
        Vault.controllers.get(main).pause().resume();
        TextView folder = (TextView) Vault.id(Vault.row((RecyclerView) Vault.id(Vault.home(), "recyclerView"), 0), "list_gallery_album_tv_albumname");
        assertEquals("My Image\n3", folder.getText().toString());
    }
}
