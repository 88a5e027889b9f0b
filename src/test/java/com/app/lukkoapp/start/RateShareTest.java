/*
 * Checks the intents sent by the drawer's rate, more-apps and share items and by the other-files
 * screen's like and feedback buttons. drawerItem taps every drawer entry whose title equals the
 * given string resource, because entries are matched by title. It then returns the next started
 * intent.
 */
package com.app.lukkoapp.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.otherfiles.OthersFiles_AlbumActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateShareTest {

    /**
     * If no title matches, nothing is tapped, and the call returns whatever started intent is
     * still queued, possibly null.
     */
    static Intent drawerItem(MainActivity main, int title) {
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(main.getString(title))) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rateShareMoreAppsLikeAndFeedbackSendTheirIntents() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main screen's timer work before the drawer is used.
        MainScreenTest.waitTimers();
        String pkg = main.getPackageName();
        assertEquals("market://details?id=" + pkg, drawerItem(main, R.string.rate).getDataString());
        assertEquals("market", drawerItem(main, R.string.moreapps).getData().getScheme());
        // Share wraps the actual ACTION_SEND intent in EXTRA_INTENT, and its text must be the
        // store web link for this package.
        Intent share = drawerItem(main, R.string.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));

        OthersFiles_AlbumActivity files = Robolectric.buildActivity(OthersFiles_AlbumActivity.class).setup().get();
        files.findViewById(R.id.likelay).performClick();
        assertEquals("www.facebook.com", shadowOf(files).getNextStartedActivity().getData().getHost());
        files.findViewById(R.id.contusly).performClick();
        // Feedback likewise wraps its mail intent in EXTRA_INTENT, with a mailto data URI.
        Intent mail = shadowOf(files).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
    }
}
