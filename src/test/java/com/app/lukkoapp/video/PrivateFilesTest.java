/*
 * Runs the private-files vault from launch through add, open, unhide and delete. Files are written
 * into the fake storage's Download folder, and a fake picker app registered for ACTION_GET_CONTENT
 * returns them to the folder screen. waitHidden polls the "others"/"Private files" records until
 * their count matches. After each batch the result dialog is dismissed, which starts the folder
 * screen again, and the test picks that screen up. Another test delivers a document-provider URI
 * straight to onActivityResult, and the last one taps the album screen's popup items.
 */
package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.app.lukkoapp.mallow.otherfiles.Show_Hide_OthersFiles_Gridview;
import com.app.lukkoapp.photo.DeviceGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PrivateFilesTest {
    /**
     * Each file's content is its own name, so every file is non-empty and distinct.
     */
    static File put(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        return f;
    }

    static ArrayList<HidendataStore> waitHidden(Activity a, int count) throws Exception {
        ArrayList<HidendataStore> hidden = new ArrayList<>();
        // The n == 0 term forces at least one read even when count is 0. Polling then continues
        // for up to 60 rounds of 50 ms, about three seconds, until the count matches, and the
        // assertion reports the last count read.
        for (int n = 0; n < 60 && (n == 0 || hidden.size() != count); n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            hidden = new Hide_and_Unhide_DB(a).getAllapps_lock_unlock("others", "Private files");
        }
        assertEquals(count, hidden.size());
        return hidden;
    }

    @Test
    public void addOpenUnhideDelete() throws Exception {
        DeviceGallery.install();
        File pdf = put("report.pdf"), txt = put("notes.txt");
        ComponentName picker = new ComponentName("com.example.files", "com.example.files.Pick");
        // The picker activity plus a GET_CONTENT filter for any type give the app's app list
        // something to offer for the request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT, "*/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(picker, filter);

        OthersFiles_AlbumActivity album = FromStart.drawer(FromStart.main(), R.string.privateFiles, OthersFiles_AlbumActivity.class);
        album.onItemClicked(0);
        Show_Hide_OthersFiles_Gridview folder = FromStart.next(Show_Hide_OthersFiles_Gridview.class);
        FromStart.click(folder, R.id.addbutton_new);
        // Tapping add shows a dialog that lists apps, and its first row is tapped here.
        ListView apps = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        apps.performItemClick(apps.getAdapter().getView(0, null, apps), 0, 0);
        ShadowActivity.IntentForResult ask = shadowOf(folder).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ask.intent.getAction());
        Intent picked = new Intent();
        // Both files come back in one ClipData, the form used for a multiple selection, so the app
        // must hide each item.
        ClipData clip = ClipData.newRawUri("files", Uri.fromFile(pdf));
        clip.addItem(new ClipData.Item(Uri.fromFile(txt)));
        picked.setClipData(clip);
        // receiveResult matches the result to a request by its intent, so it must be the intent
        // the folder actually started.
        shadowOf(folder).receiveResult(ask.intent, Activity.RESULT_OK, picked);
        ArrayList<HidendataStore> hidden = waitHidden(folder, 2);
        // Hiding moves the files, so neither original remains in Download.
        assertFalse(pdf.exists() || txt.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.canceltext).performClick();

        folder = FromStart.next(Show_Hide_OthersFiles_Gridview.class);
        // The records may come back in either order, so the pdf's grid position comes from
        // whichever record holds its original path.
        int p = hidden.get(0).getImage_orignal_path().equals(pdf.getPath()) ? 0 : 1;
        RecyclerView grid = folder.findViewById(R.id.recyclerView);
        // Clears earlier queued screens so that the next started activity is the one this tap
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(p).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The pdf is offered through a content URI under the app's provider authority, with its
        // MIME type set.
        assertEquals("com.app.lukkoapp.provider", open.getData().getAuthority());

        // Long-clicking selects the pdf; unhidetext and then the dialog's utext confirm the
        // unhide.
        folder.onItemLongClicked(p);
        FromStart.click(folder, R.id.unhidetext);
        ShadowDialog.getLatestDialog().findViewById(R.id.utext).performClick();
        waitHidden(folder, 1);
        // Unhiding restores the file to its original path.
        assertTrue(pdf.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.canceltext).performClick();

        folder = FromStart.next(Show_Hide_OthersFiles_Gridview.class);
        // Only one record remains, now at position 0, and deleting it must leave none.
        folder.onItemLongClicked(0);
        FromStart.click(folder, R.id.deletetext);
        ShadowDialog.getLatestDialog().findViewById(R.id.utext).performClick();
        waitHidden(folder, 0);
    }

    @Test
    public void aFilePickedInTheSystemDocumentPickerIsHidden() throws Exception {
        DeviceGallery.install();
        File pdf = put("report.pdf");
        OthersFiles_AlbumActivity album = FromStart.drawer(FromStart.main(), R.string.privateFiles, OthersFiles_AlbumActivity.class);
        album.onItemClicked(0);
        Show_Hide_OthersFiles_Gridview folder = FromStart.next(Show_Hide_OthersFiles_Gridview.class);
        // the picker's uri names the file by its storage volume, with no file path to read
        Intent picked = new Intent().setData(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/report.pdf"));
        // The result is delivered directly with request code 0, with no picker step.
        shadowOf(folder).callOnActivityResult(0, Activity.RESULT_OK, picked);
        // The app must resolve the "primary:Download/report.pdf" document id to the real file in
        // external storage.
        assertEquals(pdf.getPath(), waitHidden(folder, 1).get(0).getImage_orignal_path());
    }

    @Test
    public void popupMenuItems() throws Exception {
        OthersFiles_AlbumActivity album = FromStart.drawer(FromStart.main(), R.string.privateFiles, OthersFiles_AlbumActivity.class);
        FromStart.click(album, R.id.sharely);
        // The share item must start TabbarActivityMain.
        FromStart.next(TabbarActivityMain.class);
        FromStart.click(album, R.id.rately);
        // The rate item opens the store page for this package.
        assertEquals("market://details?id=com.app.lukkoapp", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        FromStart.click(album, R.id.likelay);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().startsWith("https://www.facebook.com/"));
        FromStart.click(album, R.id.contusly);
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }
}
