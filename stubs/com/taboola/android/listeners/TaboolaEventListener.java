// Stand-in for com.taboola.android.listeners.TaboolaEventListener (Taboola 2.x widget SDK).
package com.taboola.android.listeners;

import com.taboola.android.TaboolaWidget;

public interface TaboolaEventListener {
    void taboolaViewResizeHandler(TaboolaWidget taboolaWidget, int height);

    boolean taboolaViewItemClickHandler(String url, boolean isOrganic);
}
