/*
 * Looks up an app's icon by package name and checks the draw-over-other-apps permission. A failed
 * icon lookup shows a toast and yields null.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

public class IconUtility {
    Activity activity;
    /**
     * Shared static: a failed lookup returns null.
     */
    public static Drawable icon;

    public IconUtility(Activity activity) {
        this.activity = activity;
    }

    /**
     * Writes the shared static icon field, so the latest call from any instance overwrites it.
     */
    public Drawable geticonfrompakagename(String pakagename) {
        try {
            icon = activity.getPackageManager().getApplicationIcon("" + pakagename);
        } catch (PackageManager.NameNotFoundException e) {
            icon = null;
            Toast.makeText(activity, "error in getting icon", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        return icon;
    }


    /**
     * Below API 23 the permission is granted at install, so true is returned without asking; from
     * 23 on, the result is Settings.canDrawOverlays.
     */
    public static boolean chake_overlay(Activity activity) {
        boolean value = false;
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        value = Settings.canDrawOverlays(activity);

        if (value == true) {
            return true;
        }
        return false;
    }

}
