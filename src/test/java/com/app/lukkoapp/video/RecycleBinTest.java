/*
 * Seeds the recycle-bin database with one image row and one video row, opens the video album,
 * clicks its recyleview control, and checks TabbarActivityMain. The pager must start on tab 1, tab
 * 0 must show its one row with the video cover icon GONE, and tab 1 its one row with the icon
 * VISIBLE. onlyRow takes each tab's grid through the pager adapter's fragment and waits until that
 * grid has rows before counting them.
 */
package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;
import com.app.lukkoapp.nevways.recyleview.RecyleViewDataBase;
import com.app.lukkoapp.photo.Vault;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    @Test
    public void videoVaultButtonOpensTheBinOnVideosAndEachTabShowsItsOwnKind() throws Exception {
        MainActivity main = FromStart.main();
        RecyleViewDataBase bin = new RecyleViewDataBase(main);
        // One row of each kind, so each tab is expected to list exactly one row.
        bin.insertApp_Data(main.getFilesDir() + "/a.jpg", "image", "/sdcard/DCIM/a.jpg");
        bin.insertApp_Data(main.getFilesDir() + "/b.mp4", "video", "/sdcard/DCIM/b.mp4");
        Hide_video_AlbumActivity album = FromStart.drawer(main, R.string.video_V, Hide_video_AlbumActivity.class);
        FromStart.click(album, R.id.recyleview);
        ViewPager pager = FromStart.next(TabbarActivityMain.class).findViewById(R.id.viewpager);
        // Index 1 is the tab the video vault button must land on; the image row belongs on tab 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, onlyRow(pager, 0).findViewById(R.id.videoiconcover).getVisibility());
        assertEquals(View.VISIBLE, onlyRow(pager, 1).findViewById(R.id.videoiconcover).getVisibility());
    }

    /** The one row of the tab's grid, once the tab has loaded. */
    static View onlyRow(ViewPager pager, int tab) throws Exception {
        RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
        // The count is polled until any row appears, and only then checked to be exactly one, so a
        // grid that has not loaded yet is not taken for an empty one.
        Vault.until(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        return Vault.row(rv, 0);
    }
}
