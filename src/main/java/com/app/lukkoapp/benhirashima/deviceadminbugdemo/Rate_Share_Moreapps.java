/*
 * Static helpers behind the app's menu actions, each driven by the calling Activity's package
 * name, label and resources. Rating and other-apps go through openstore, which tries a market:
 * link and falls back to the web page. Share, feedback and the Facebook post build intents around
 * the web link that storelink returns.
 */
package com.app.lukkoapp.benhirashima.deviceadminbugdemo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.Startapp_add;

/**
 * Store page (rate, update), the publisher's other apps, a share chooser, a feedback e-mail and a
 * Facebook post of the store link.
 */
public class Rate_Share_Moreapps {

    public static boolean isNetworkAvaliable(Context context) {
        return Startapp_add.isNetworkAvaliable(context);
    }

    public static void reteapp(Activity activity) {
        openstore(activity, "market://details?id=" + activity.getPackageName(), storelink(activity));
    }

    public static void moreapps(Activity activity) {
        // The app's own label is the publisher search term. It is encoded so spaces and symbols
        // survive, and the same query serves both the market: and web forms.
        String query = "search?q=pub:" + Uri.encode(activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        openstore(activity, "market://" + query, "https://play.google.com/store/" + query);
    }

    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is the app label and the body the web store link, so a receiver without a
        // store app still gets a usable link.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        intent.putExtra(Intent.EXTRA_TEXT, storelink(activity));
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share)));
    }

    public static void feedback(Activity activity) {
        // ACTION_SENDTO with a bare mailto: limits the chooser to e-mail apps; no recipient is
        // set, so the user supplies it.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.Feedback) + " " + activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.Feedback)));
    }

    public static void fblike(Activity activity) {
        // The store link is encoded because it is nested inside the sharer's u query parameter.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(storelink(activity)))));
    }

    private static String storelink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /**
     * The store app's link, or the web page when no store app is installed.
     */
    private static void openstore(Activity activity, String marketlink, String weblink) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketlink)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weblink)));
        }
    }
}
