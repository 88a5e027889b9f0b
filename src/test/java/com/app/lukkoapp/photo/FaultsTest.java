/*
 * Tests that pin down specific photo-vault behaviours. One checks that a cancelled multi-photo
 * hide stops after the item in flight. Others check that the new-folder button shows again after
 * visiting a folder, that folder options open for the tapped row after a delete, and that the
 * album screen asks for storage with request code 23. Each test drives screens through Vault's
 * static helpers and then checks the app's databases, the DeviceGallery rows or the recorded
 * permission request.
 */
package com.app.lukkoapp.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Faults that broke the photo jobs: each test fails on the first commit. */
public class FaultsTest extends VaultTest {

    @Test
    public void cancelStopsTheSecondHideBatchToo() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        for (String n : new String[]{"a.jpg", "b.jpg", "c.jpg", "d.jpg"}) gallery.addPhoto("Camera", n);
        Activity main = Vault.openHome();
        Activity folder = Vault.hide(Vault.folder(0), 0);

        // Zero permits, so the first delete the batch sends to the gallery blocks and sets held.
        gallery.hold = new Semaphore(0);
        Vault.add(folder, 0, 1, 2);
        // Waits until a delete is blocked mid-batch, so the cancel below lands while a hide is in
        // flight.
        Vault.until(() -> gallery.held);
        Vault.tap(Vault.dialog(), "canceltext");
        // Releases enough permits that no further delete blocks. Of four rows, one was hidden
        // before and one is in flight, so a batch that stops leaves 2 rows.
        gallery.hold.release(3);
        Vault.until(() -> gallery.count("1") == 2);
        // The real sleep gives any later batch time to run; a batch that kept going would drop the
        // count below 2.
        Thread.sleep(300);
        assertEquals(2, gallery.count("1"));
        // The folder holds the earlier photo plus the one in flight: 2.
        assertEquals(2, new Hide_and_Unhide_DB(main).getAllapps_lock_unlock("image", "My Image").size());
    }

    @Test
    public void newFolderButtonIsBackAfterVisitingAFolder() throws Exception {
        Activity main = Vault.openHome();
        Vault.folder(0).finish();
        // Cycles Home through pause and resume, as when coming back from the folder screen.
        Vault.controllers.get(main).pause().resume();
        Vault.idle(500);
        assertEquals(View.VISIBLE, Vault.id(Vault.home(), "fab").getVisibility());
    }

    @Test
    public void folderOptionsOpenForTheTappedFolderAfterADelete() throws Exception {
        Activity main = Vault.openHome();
        // Adds F1 to F5 beside the default folder, six rows in all.
        for (int i = 1; i <= 5; i++) {
            Vault.tap(Vault.home(), "fab");
            ((EditText) Vault.id(Vault.dialog(), "foldernametext")).setText("F" + i);
            Vault.tap(Vault.dialog(), "utext");
        }
        // Deletes F1 at row 1; the wait below expects five rows left.
        Vault.tap(FolderJobTest.options(1), "deletelayout");
        Vault.tap(Vault.dialog(), "utext");
        FolderNmaeDatabase folders = new FolderNmaeDatabase(main);
        Vault.until(() -> folders.get_allfoldername("imagefolder").size() == 5);
        // After the delete, rows are My Image, F2, F3, F4, F5, so row 4 must show F5.
        Dialog options = FolderJobTest.options(4);
        assertEquals("F5", ((TextView) Vault.id(options, "foldername")).getText().toString());
    }

    @Test
    public void videoAlbumAsksForStorageWithTheCodeItWaitsFor() throws Exception {
        Vault.openHome();
        // Storage is denied only after Home opened, so the request is made by the screen started
        // from imagebutton.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Vault.tap(Vault.home(), "imagebutton");
        Activity album = Vault.next();
        ShadowActivity.PermissionsRequest asked = shadowOf(album).getLastRequestedPermission();
        // The screen must request storage with code 23, the code it waits for in its result
        // handling.
        assertEquals(23, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
