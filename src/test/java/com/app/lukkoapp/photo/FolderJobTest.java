/*
 * One scenario takes a folder through its life from Home. It creates "Trips" and hides two gallery
 * photos in it. It then renames the folder, sets one of its photos as the cover and moves its
 * photos to the default folder. Finally it deletes the folder. options and type are shared with
 * other tests. Results are checked in FolderNmaeDatabase, Hide_and_Unhide_DB and
 * CoverPhoto_DataBase instead of only on screen.
 */
package com.app.lukkoapp.photo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class FolderJobTest extends VaultTest {

    /** Taps the option button of the folder at the row on Home and returns the option dialog. */
    static Dialog options(int row) {
        View item = Vault.row((RecyclerView) Vault.id(Vault.home(), "recyclerView"), row);
        Vault.id(item, "optionmenubutton").performClick();
        // Lets the option dialog show before dialog() fetches the latest one.
        Vault.idle(300);
        return Vault.dialog();
    }

    static void type(Dialog d, String name) {
        ((EditText) Vault.id(d, "foldernametext")).setText(name);
        Vault.tap(d, "utext");
    }

    @Test
    public void createFillRenameCoverMoveAndDeleteAFolder() throws Exception {
        DeviceGallery gallery = DeviceGallery.install();
        gallery.addPhoto("Camera", "a.jpg");
        gallery.addPhoto("Camera", "b.jpg");
        Activity main = Vault.openHome();
        FolderNmaeDatabase folders = new FolderNmaeDatabase(main);
        Hide_and_Unhide_DB hidden = new Hide_and_Unhide_DB(main);

        Vault.tap(Vault.home(), "fab");
        type(Vault.dialog(), "Trips");
        // Row 0 is the default folder, so the new folder is row 1. Column 0 is its display name.
        ArrayList<String[]> list = folders.get_allfoldername("imagefolder");
        assertEquals("Trips", list.get(1)[0]);
        // Column 1 is the key that hidden items and covers are stored under. trips stays the
        // lookup key after the rename below.
        String home = list.get(0)[1], trips = list.get(1)[1];
        Vault.hide(Vault.folder(1), 0, 1).finish();
        ArrayList<HidendataStore> inTrips = hidden.getAllapps_lock_unlock("image", trips);
        assertEquals(2, inTrips.size());

        Vault.tap(options(1), "renamelayout");
        type(Vault.dialog(), "Holidays");
        assertEquals("Holidays", folders.get_allfoldername("imagefolder").get(1)[0]);

        Vault.tap(options(1), "setascover");
        Activity cover = Vault.next();
        Vault.tap(cover, "checkbox");
        // Row 1 picks the second hidden photo as cover; the assertion compares its hidden path
        // with the stored cover.
        Vault.row((RecyclerView) Vault.id(cover, "recyclerView"), 1).performClick();
        assertEquals(inTrips.get(1).getHiden_folder_path(), new CoverPhoto_DataBase(main).get_coverpic("image", trips).get(0)[1]);
        cover.finish();

        Vault.tap(options(1), "movelayout");
        Dialog move = Vault.dialog();
        ((ListView) Vault.id(move, "listView1")).performItemClick(null, 0, 0);
        Vault.tap(move, "utext");
        Vault.until(() -> hidden.getAllapps_lock_unlock("image", home).size() == 2);
        assertEquals(0, hidden.getAllapps_lock_unlock("image", trips).size());

        Vault.tap(options(1), "deletelayout");
        Vault.tap(Vault.dialog(), "utext");
        // The delete finishes in the background, so the test polls until only the default folder
        // is left.
        Vault.until(() -> folders.get_allfoldername("imagefolder").size() == 1);
        assertEquals("My Image", folders.get_allfoldername("imagefolder").get(0)[0]);
    }
}
