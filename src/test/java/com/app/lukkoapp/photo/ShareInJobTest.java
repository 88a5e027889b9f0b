/*
 * Checks that photos another app shares, first two in one ACTION_SEND_MULTIPLE and then one in an
 * ACTION_SEND, are moved into the app's share album and leave the device gallery. share() builds
 * the receiving activity from each intent and waits until it is finishing; the checks then read
 * the app's databases through the last activity.
 */
package com.app.lukkoapp.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.fromshare.FromShareapp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShareInJobTest extends VaultTest {

    static Activity share(Intent intent) throws InterruptedException {
        Activity a = Robolectric.buildActivity(FromShareapp.class, intent).setup().get();
        // Vault.until stops after 200 rounds of 50 ms without failing, so a move that has not
        // finished shows up in the assertions below rather than here.
        Vault.until(a::isFinishing);
        return a;
    }

    @Test
    public void photosSharedByAnotherAppLandInTheShareFolder() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        String a = gallery.addPhoto("Camera", "a.jpg");
        String b = gallery.addPhoto("Camera", "b.jpg");
        String c = gallery.addPhoto("Camera", "c.jpg");
        Vault.device();

        share(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(Arrays.asList(gallery.uriOf(a), gallery.uriOf(b)))));
        Activity last = share(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, gallery.uriOf(c)));

        // Two photos from the batch plus one from the single share give 3 rows in the same list.
        assertEquals(3, new Hide_and_Unhide_DB(last).getAllapps_lock_unlock("image", "From Share_img").size());
        assertFalse(new File(a).exists() || new File(b).exists() || new File(c).exists());
        assertEquals(0, gallery.count("1"));
        assertTrue(new FolderNmaeDatabase(last).is_folder_name_avlable("imagefolder", "From Share_img"));
    }
}
