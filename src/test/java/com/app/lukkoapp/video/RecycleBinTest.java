package com.app.lukkoapp.video;

import static org.junit.Assert.assertEquals;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.Show_h_video.Hide_video_AlbumActivity;
import com.app.lukkoapp.mallow.image.TabbarActivityMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    @Test
    public void videoVaultButtonOpensTheBin() throws Exception {
        Hide_video_AlbumActivity album = FromStart.drawer(FromStart.main(), R.string.video_V, Hide_video_AlbumActivity.class);
        FromStart.click(album, R.id.recyleview);
        TabbarActivityMain bin = FromStart.next(TabbarActivityMain.class);
        assertEquals("video", bin.getIntent().getStringExtra("ACTIVITYNAME"));
    }
}
