/*
 * Sets a ListView's height to the total height of its rows so that all rows are laid out at once;
 * a list with no adapter is left unchanged.
 */
package com.app.lukkoapp.mallow.dilog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class HelperSettings {

    public static void getListViewSize(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            return;
        }
        //sum the measured heights of all rows
        int totalHeight = 0;
        for (int size = 0; size < myListAdapter.getCount(); size++) {
            View listItem = myListAdapter.getView(size, null, myListView);
            // measure(0, 0) passes unspecified specs, so each row reports its natural size.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        //set the list height to fit all rows and dividers
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // For example, 3 rows of 40 px with a 2 px divider give 120 + 2 * 3 = 126.
        params.height = totalHeight + (myListView.getDividerHeight() * (myListAdapter.getCount()));
        myListView.setLayoutParams(params);
    }
}
