/*
 * Paints a caller-supplied view as a coloured backdrop behind the status bar and the action bar on
 * API 19 and newer. The activity given to the constructor supplies the window, theme and resources
 * for both height lookups, and setStatusBarColor adds the two heights before sizing the view.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarKitcat {
Activity ac;
    public StatusBarKitcat(Activity ac) {
        this.ac=ac;
    }

    public void setStatusBarColor(View statusBar,int color){
        // Below API 19 nothing changes, neither the window flag nor the view.
        if (Build.VERSION.SDK_INT >= 19) {
            Window w = ac.getWindow();
            // With a translucent status bar the content extends under it, which is why the view
            // needs the extra status bar height.
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int actionBarHeight = getActionBarHeight();
            int statusBarHeight = getStatusBarHeight();
            // the colored view covers both the status bar and the action bar
            statusBar.getLayoutParams().height = actionBarHeight + statusBarHeight;
            statusBar.setBackgroundColor(color);

        }
    }

    public int getActionBarHeight() {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // Stays 0 if the theme does not define actionBarSize.
        if (ac.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ac.getResources().getDisplayMetrics());
        return actionBarHeight;
    }
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = ac.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is absent, which leaves the height at
        // 0.
        if (resourceId > 0)
            result = ac.getResources().getDimensionPixelSize(resourceId);
        return result;
    }
}
