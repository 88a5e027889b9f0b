/*
 * Opens the settings a background lock service needs: the battery-optimisation exemption on
 * Android 8 and later, and a maker-specific auto-start screen. The maker screen is looked up in
 * the otherphone table by Build.MANUFACTURER. ISOtherPhone and AutoStartupForOtherPhone both rely
 * on getotherphone, so they always agree on which phones have a screen.
 * checkIfBatteryOptimizationIgnored reports the same setting that BatteryOptimazierAndroiEight
 * asks the user to change.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Permissions that the lock service needs on Android 8 and later (battery optimisation) and on
 * phones whose makers stop background apps unless they are allowed to auto-start.
 */
public class AndroidEightUtility {
    /**
     * Maker (Build.MANUFACTURER, lower case), then the package and activity of its auto-start screen.
     */
    static String[][] otherphone = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"}};

    public static boolean checkIfBatteryOptimizationIgnored(Context context) {
        // Before Android 8 the code treats the exemption as already granted and returns true, so
        // there is nothing to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return true;
    }

    public static void BatteryOptimazierAndroiEight(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package: URI names this app, so the system dialog asks about it directly rather than
        // listing every app.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * True only when Build.MANUFACTURER matches the first column of a row in otherphone, ignoring
     * case.
     */
    public static boolean ISOtherPhone(Context context) {
        return getotherphone() != null;
    }

    public static void AutoStartupForOtherPhone(Activity activity) {
        String[] phone = getotherphone();
        if (phone != null) {
            try {
                // The component is named explicitly. If that activity is absent on this build or
                // refuses the caller, the exception is logged and nothing opens.
                activity.startActivity(new Intent().setComponent(new ComponentName(phone[1], phone[2])));
            } catch (ActivityNotFoundException | SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    private static String[] getotherphone() {
        // The first row whose maker matches wins. A maker reported in capitals still matches its
        // lower-case row, and no match gives null.
        for (String[] phone : otherphone) {
            if (phone[0].equalsIgnoreCase(Build.MANUFACTURER)) {
                return phone;
            }
        }
        return null;
    }
}
