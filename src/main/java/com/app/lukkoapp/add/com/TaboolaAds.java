/*
 * Fills the Taboola widget in a given view with a thumbnails recommendation feed. It sets the
 * publisher, mode, page type, page URL and placement, attaches a listener, and then fetches
 * content.
 */
package com.app.lukkoapp.add.com;

import android.view.View;

import com.app.lukkoapp.R;
import com.taboola.android.TaboolaWidget;
import com.taboola.android.listeners.TaboolaEventListener;

public class TaboolaAds {
    public static void ShowTabolaAds(View view) {
        // The view must contain R.id.taboola_widget. If it does not, the cast yields null and the
        // setPublisher call throws a NullPointerException.
        TaboolaWidget customWidget = (TaboolaWidget) view.findViewById(R.id.taboola_widget);
        customWidget.setPublisher("PUBLISHER_ID_PLACEHOLDER")
                .setMode("thumbnails-a")
                .setPageType("article")
                .setPageUrl("http://www.sample-app.example")
                .setPlacement("App Below Main Column Thumbnails");
        customWidget.setTaboolaEventListener(new TaboolaEventListener() {
            @Override
            public void taboolaViewResizeHandler(TaboolaWidget taboolaWidget, int height) {

            }

            @Override
            public boolean taboolaViewItemClickHandler(String s, boolean b) {
                // Returns true for every clicked item.
                return true;
            }
        });
        // The content is fetched only after configuration and the listener are in place.
        customWidget.fetchContent();
    }
}
