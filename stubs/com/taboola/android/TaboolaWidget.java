// Stand-in for com.taboola.android.TaboolaWidget (Taboola 2.x widget SDK): an empty view that never fills;
// fetchContent requests nothing, so the listener never hears of a resize or a click.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taboola.android.listeners.TaboolaEventListener;

public class TaboolaWidget extends FrameLayout {
    public TaboolaWidget(Context context) {
        super(context);
    }

    public TaboolaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaboolaWidget setPublisher(String publisher) {
        return this;
    }

    public TaboolaWidget setMode(String mode) {
        return this;
    }

    public TaboolaWidget setPageType(String pageType) {
        return this;
    }

    public TaboolaWidget setPageUrl(String pageUrl) {
        return this;
    }

    public TaboolaWidget setPlacement(String placement) {
        return this;
    }

    public void setTaboolaEventListener(TaboolaEventListener listener) {
    }

    public void fetchContent() {
    }
}
