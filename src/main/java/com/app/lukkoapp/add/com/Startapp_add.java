/*
 * Keeps a timestamp for the last full-screen ad in private shared preferences, mirrored in a
 * static field, and checks whether a mobile or Wi-Fi connection is up. The save method writes the
 * value and then reads it back, so the static field always matches what was last stored.
 */
package com.app.lukkoapp.add.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Startapp_add {
    /**
     * Cache filled by getLastFullAdsTime. It is 0 until the first read, and also 0 if nothing was
     * ever saved.
     */
    public static long lastTime;
    public static int fulladstime=12600000;

    public static long getLastFullAdsTime(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences settings = context.getSharedPreferences("ChatFullAdd", 0);
        lastTime = settings.getLong("lastTime", 0);
        return lastTime;
    }
    public static void saveLastFullAdsTime(Context context,long heart) {
        SharedPreferences settings = context.getSharedPreferences("ChatFullAdd", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("lastTime", heart);
        // commit() writes synchronously, so the read that follows sees the new value.
        editor.commit();
        getLastFullAdsTime(context);
    }


    public static boolean isNetworkAvaliable(Context c) {
        try {
            ConnectivityManager ConnectionManager = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Mobile is checked
            // first, then Wi-Fi. Any other network type yields false.
            if ((ConnectionManager.getNetworkInfo(0) != null)
                    && (ConnectionManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
            if (ConnectionManager.getNetworkInfo(1) != null)
                return ConnectionManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED;
            return false;
        } catch (Exception ex) {
        }
        // This is reached only after an exception, so a failed lookup reports the network as
        // available.
        return true;
    }
}
