/*
 * Decides whether fingerprint unlock can be offered and tells the user when it cannot.
 * icon_visibleinvisible shows the fingerprint icon only when a sensor exists, at least one finger
 * is enrolled and the saved "FINGERPRINT" preference is on. fingerprint_notifaction checks the
 * same hardware and enrollment conditions, builds an alert giving the reason, and records the
 * outcome in the static ispoupshoe flag. chake_overlay reports whether the app may draw over other
 * apps.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class Finger_Utility {

    /**
     * Static result of the last fingerprint_notifaction check on API 23 and above: true only when
     * hardware is present and a finger is enrolled. It is not touched on API 22 and below, so it
     * keeps any earlier value there.
     */
    public static boolean ispoupshoe = false;

    /**
     * The icon is VISIBLE only when all three conditions hold. INVISIBLE still reserves the icon's
     * layout space, unlike GONE.
     */
    public void icon_visibleinvisible(FingerprintManager fingerprintManager, ImageView fingerPrintImage, Context context) {
        if (!fingerprintManager.isHardwareDetected()) {
            // Device doesn't support fingerprint authentication
            fingerPrintImage.setVisibility(View.INVISIBLE);
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            fingerPrintImage.setVisibility(View.INVISIBLE);
        } else {
            if (Saveboolean.getbooleandata(context, "FINGERPRINT")) {
                fingerPrintImage.setVisibility(View.VISIBLE);
            } else {
                fingerPrintImage.setVisibility(View.INVISIBLE);
            }
        }
    }


    public void fingerprint_notifaction(final Activity activity, final boolean showpopup) {
        final String OK = activity.getResources().getString
                ((R.string.ok));

        String message = "";
        int i = Build.VERSION.SDK_INT;
        // FingerprintManager exists only from API 23, so on API 22 and below the "no reader"
        // message is built without querying any service.
        if (i <= 22) {
            String sms = activity.getResources().getString(R.string.No_fingerprint_reader);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("" + sms)
                    .setCancelable(false)
                    .setPositiveButton(OK, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();

            // The dialog is built even when showpopup is false, so callers can run the check
            // without showing anything.
            if (showpopup) {
                alert.show();
            }

        } else {
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            // If the fingerprint service is unavailable, no dialog is built and ispoupshoe keeps
            // its previous value.
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    message = activity.getResources().getString(R.string.No_fingerprint_reader);
                    ispoupshoe = false;
                } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    // This happens when no fingerprints are registered.
                    message = activity.getResources().getString(R.string.fingerprint_not_added);
                    ispoupshoe = false;
                } else {
                    message = "";
                    ispoupshoe = true;
                }
                // An alert is built only for the two failure cases. When fingerprint is usable the
                // method returns silently.
                if (!ispoupshoe) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("" + message)
                            .setCancelable(false)
                            .setPositiveButton(OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    if (showpopup) {
                        alert.show();
                    }
                }
            }
        }

    }

    /**
     * Below API 23 the overlay permission is granted at install time and Settings.canDrawOverlays
     * does not exist, so true is returned. From API 23 on, the result mirrors canDrawOverlays.
     */
    public static boolean chake_overlay(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(activity)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
