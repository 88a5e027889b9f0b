/*
 * Pager adapter with a single page that inflates lockscreen_native_add_layout into the pager and
 * removes it again when the page is destroyed. instantiateItem reads the activity field to get its
 * inflater, so activity must be assigned before the pager requests a page.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;

public class ViewPager_Add_Adapter extends PagerAdapter {

    Activity activity;
    ViewPager viewPager;
    LayoutInflater inflater;

    ImageView fingerprintbutton;
    private Animation pull_downanimation;
    boolean IsAdmob = false;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page root must be a LinearLayout, since the cast fails for any other root.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // Inflated without attaching and then added explicitly, so the returned object is the page
        // root that isViewFromObject compares against.
        View itemView = inflater.inflate(R.layout.lockscreen_native_add_layout, container, false);
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        LinearLayout itemview = (LinearLayout) object;
        viewPager.removeView(itemview);
    }

    @Override
    public int getCount() {
        // Exactly one page, at position 0.
        return 1;
    }
}
