/*
 * A horizontal scroll view whose scrolling can be switched off at runtime; while off, it neither
 * intercepts touches from its children nor handles them itself, so children still get their
 * events.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomScrollView extends HorizontalScrollView {

	/**
	 * Starts true, so the view scrolls normally until setEnableScrolling(false) is called.
	 */
	private boolean enableScrolling = true;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isEnableScrolling() {
		return enableScrolling;
	}

	public void setEnableScrolling(boolean enableScrolling) {
		this.enableScrolling = enableScrolling;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isEnableScrolling()) {
			return super.onInterceptTouchEvent(ev);
		} else {
			return false;
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isEnableScrolling()) {
			return super.onTouchEvent(ev);
		} else {
			return false;
		}
	}
}
