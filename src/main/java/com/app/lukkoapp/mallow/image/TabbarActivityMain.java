/*
 * Recycle-bin screen with three swipeable tabs, each a Show_RecyleView_Image for image, video or
 * otherfiles. The toolbar's up button acts as back. The ACTIVITYNAME extra picks the starting tab
 * and is then removed from the intent. The static field is set before super.onCreate, so other
 * code can reach this instance.
 */
package com.app.lukkoapp.mallow.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.nevways.recyleview.Show_RecyleView_Image;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.google.android.material.tabs.TabLayout;

/**
 * Recycle bin: one Show_RecyleView_Image tab each for images, videos and other files. A tab closes
 * this screen through the static reference when it has moved or deleted its selection.
 */
public class TabbarActivityMain extends AppCompatActivity {
    public static TabbarActivityMain tabbarActivityMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the window and layout
        // are built with it.
        tabbarActivityMain = this;
        AppThemeUtility.settheme(tabbarActivityMain);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabbaractivitymain);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.Recycle_Bin));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each tab shows its own kind: the ACTIVITYNAME extra only picks the tab the screen opens on.
        String activityname = getIntent().getStringExtra("ACTIVITYNAME");
        // Removing the extra stops a later read of this same intent from selecting that tab again.
        getIntent().removeExtra("ACTIVITYNAME");
        // The fragments are created once and returned by index. tabs and titles must keep the same
        // length and order, because getItem and getPageTitle use the same position.
        final Fragment[] tabs = {new Show_RecyleView_Image("image"), new Show_RecyleView_Image("video"), new Show_RecyleView_Image("otherfiles")};
        final String[] titles = {"Images", "Videos", "Files"};
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The same white is passed for both normal and selected text, so a tab's text colour does
        // not change when it is selected.
        tabLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"));
        tabLayout.setupWithViewPager(viewPager);
        // Calling equals on the literal also handles a missing extra. Null and any unknown value
        // select tab 0, "video" gives 1 and "otherfiles" gives 2.
        viewPager.setCurrentItem("video".equals(activityname) ? 1 : "otherfiles".equals(activityname) ? 2 : 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
