/*
 * One scenario runs through the recycle bin. Two photos are hidden and then both are deleted from
 * the folder screen into the bin. The bin is opened from Home, and one photo is restored into the
 * default folder through an album popup. The other is then deleted for good. bin opens the bin's
 * image tab, waits for the expected number of rows and clicks row 0. Results are checked in
 * Hide_and_Unhide_DB, RecyleViewDataBase and on disk.
 */
package com.app.lukkoapp.photo;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.dilog.Unhide_progressdilog;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecycleBinJobTest extends VaultTest {

    /** Opens the recycle bin from Home's more-features list; returns its image tab once loaded. */
    static View bin(int expected) throws Exception {
        Vault.tap(Vault.home(), "op2");
        Activity bin = Vault.next();
        ViewPager pager = (ViewPager) Vault.id(bin, "viewpager");
        // The bin's pager has three tabs; item 0 is the image tab used here.
        assertEquals(3, pager.getAdapter().getCount());
        View tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView rv = (RecyclerView) Vault.id(tab, "recyclerView");
        // Rows load later, so the test polls for the expected count. It then clicks row 0, which
        // the actions that follow work on.
        Vault.until(() -> rv.getAdapter().getItemCount() == expected);
        Vault.row(rv, 0).performClick();
        return tab;
    }

    @Test
    public void deletedPhotosWaitInTheBinToBeRestoredOrDeletedForGood() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        gallery.addPhoto("Camera", "a.jpg");
        gallery.addPhoto("Camera", "b.jpg");
        Activity main = Vault.openHome();
        Activity folder = Vault.hide(Vault.folder(0), 0, 1);
        Hide_and_Unhide_DB db = new Hide_and_Unhide_DB(main);
        ArrayList<HidendataStore> hidden = db.getAllapps_lock_unlock("image", "My Image");
        RecyclerView grid = (RecyclerView) Vault.id(folder, "recyclerView");
        Vault.row(grid, 0).performLongClick();
        Vault.row(grid, 1).performClick();
        Vault.tap(folder, "frambtn");
        Vault.tap(Vault.dialog(), "utext");
        Vault.until(() -> !Unhide_progressdilog.handeldismis);
        folder.finish();

        View tab = bin(2);
        Vault.tap(tab, "sharebtn");
        // The share button opens a popup of albums; item 0 restores the photo into "My Image", as
        // the wait below checks.
        ListView albums = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(
                tab.getResources().getIdentifier("listView1", "id", "com.app.lukkoapp"));
        albums.performItemClick(null, 0, 0);
        Vault.until(() -> db.getAllapps_lock_unlock("image", "My Image").size() == 1);
        String restored = db.getAllapps_lock_unlock("image", "My Image").get(0).getHiden_folder_path();
        // The photo that was restored is not known in advance, so other is whichever hidden path
        // was not restored.
        String other = hidden.get(0).getHiden_folder_path().equals(restored) ? hidden.get(1).getHiden_folder_path() : hidden.get(0).getHiden_folder_path();

        tab = bin(1);
        Vault.tap(tab, "frambtn");
        Vault.tap(Vault.dialog(), "utext");
        ArrayList<String[]> left = new ArrayList<>();
        // The bin list is rebuilt on each poll, so stale rows from an earlier load do not count.
        // The loop ends when the bin is empty and other's file is gone.
        Vault.until(() -> {
            left.clear();
            left.addAll(new RecyleViewDataBase(main).get_allImagePath("image", new Handler()));
            return left.isEmpty() && !new File(other).exists();
        });
        assertTrue(left.isEmpty());
        assertFalse(new File(other).exists());
        // Deleting for good removed only the bin's photo; the restored file is still there.
        assertTrue(new File(restored).exists());
    }
}
