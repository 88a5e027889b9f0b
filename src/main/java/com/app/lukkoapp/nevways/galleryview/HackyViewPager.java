/*
 * Extends ViewPager so that each touch event it checks for interception first stops any running
 * slideshow, and an IllegalArgumentException from the base interception is caught and treated as
 * not intercepting.
 */
package com.app.lukkoapp.nevways.galleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.mallow.dilog.SlideShowDilog;

public class HackyViewPager extends ViewPager {
	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			SlideShowDilog.stop_slideshow();
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return false;
	}
}
