/*
 * Hosts the fake-cover chooser as a three-page ViewPager with a page indicator and a themed
 * toolbar. Pages 0, 1 and 2 are the none, cress and fingerprint fragments, matching saved choices
 * 0, 1 and 2. Only one choice is saved at a time, so each page selection calls every fragment's
 * static updatebutton to re-sync all the switches. The activity stores itself in a static field,
 * which those calls use as their Activity.
 */
package com.app.lukkoapp.nevways.fakecover;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class FakeCoverMain extends AppCompatActivity {


    /**
     * Must match the cases in getItem; a larger count would fill the extra pages from the fallback
     * branch.
     */
    private int WIZARD_PAGES_COUNT = 3;

    public static ViewPager viewPager;
    private ExtensiblePageIndicator extensiblePageIndicator;
    public static FakeCoverMain fakeCoverMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fakeCoverMain = FakeCoverMain.this;

        AppThemeUtility.settheme(fakeCoverMain);

        setContentView(R.layout.intromain);
        KillAllActivity.kill_activity(fakeCoverMain);
        actiobar();


        extensiblePageIndicator = (ExtensiblePageIndicator) findViewById(R.id.flexibleIndicator);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // setPageMargin takes pixels, so the gap between pages varies with screen density.
        viewPager.setPageMargin(80);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new WizardPageChangeListener());
        // Links the indicator to the pager configured above.
        extensiblePageIndicator.initViewPager(viewPager);


    }


    @Override
    public void onBackPressed() {
        // Closes the chooser directly; the toolbar's up arrow also comes here through
        // onOptionsItemSelected.
        finish();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }
        // Returns true for every item, so any other menu item is consumed with no action.
        return true;
    }

    private void actiobar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.fakescreen));


        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The status-bar calls below need API 21, and > 20 is the same test as >= 21.
        if (Build.VERSION.SDK_INT > 20) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(AppThemeUtility.getststuscolor(FakeCoverMain.this));

        }
    }


    // View Pager Adapter
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // Position order matches the saved values checked by each fragment: 0 none, 1 cress, 2
            // fingerprint.
            if (position == 0) {
                return new FakeCoverNon();
            } else if (position == 1) {
                return new FakeCoverCress();
            } else if (position == 2) {
                return new FakeCoverFingerPrint();
            } else {
                // Any position past 2 falls back to the none page.
                return new FakeCoverNon();
            }
        }

        @Override
        public int getCount() {
            return WIZARD_PAGES_COUNT;
        }
    }


    private class WizardPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {
            System.out.println();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            System.out.println();
            System.out.println();
        }

        @Override
        public void onPageSelected(int position) {
            // FragmentPagerAdapter keeps neighbouring pages alive, so a choice made on one page
            // must show on the others' switches. Each call returns early if that fragment's switch
            // was never created.
            FakeCoverCress.updatebutton(fakeCoverMain);
            FakeCoverFingerPrint.updatebutton(fakeCoverMain);
            FakeCoverNon.updatebutton(fakeCoverMain);
        }
    }
}
