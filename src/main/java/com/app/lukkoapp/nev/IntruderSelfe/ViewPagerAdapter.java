/*
 * Feeds a ViewPager with one ImageView per path in imagepath, each loaded by Glide from that file,
 * and rewrites GalleryExample's static caption view on each page change. ViewPager creates and
 * drops pages through instantiateItem and destroyItem, and the ImageView itself serves as the page
 * key.
 */
package com.app.lukkoapp.nev.IntruderSelfe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * One page per intruder photo file. When another page is shown, the caption of GalleryExample is
 * set for it the same way GalleryExample sets it for the first page.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    String[] imagepath;

    /**
     * The listener indexes imagepath and GalleryExample.galleryExample.Hackpakage with the same
     * position, so both must hold one entry per page in the same order, and GalleryExample's
     * static fields must be set before the first page change.
     */
    public ViewPagerAdapter(Context context, final String[] imagepath, ViewPager viewPager) {
        this.context = context;
        this.imagepath = imagepath;
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The caption is the string resource, a space, the first element of this page's
                // Hackpakage entry, a line break, and the file's last-modified time as formatted
                // by GalleryExample.lastmodifardate.
                GalleryExample.dateandtimeTextView.setText(GalleryExample.galleryExample.getResources().getString(R.string.This_Person_snooped_on_your) + " " + GalleryExample.galleryExample.Hackpakage.get(position)[0] + "\n " + GalleryExample.lastmodifardate(new File(imagepath[position]).lastModified()));
            }
        });
    }

    @Override
    public int getCount() {
        return imagepath.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView it added, so a page matches its key only by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(new File(imagepath[position])).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
