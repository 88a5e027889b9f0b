/*
 * Reacts to screen-off and screen-on broadcasts. On screen off it may turn a stored relock timer
 * into the until-screen-off flag, and it stops the shared app checker. On screen on it restarts
 * the checker, clears the shared package name and brings AfterScreenLock to the front. The checker
 * is stopped and started only while the "SAVERMADE" preference is off.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;

public class ScreenReceiver extends BroadcastReceiver {

    Saveboolean saveboolean;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

            // This whole block is skipped once the until-screen-off flag is already true.
            if (!Saveboolean.get_untilscreenoff(context)) {
                saveboolean = new Saveboolean();

                long unlock = saveboolean.get_relocktimer(context);
                // Only this exact stored value resets the timer to 0 and sets the until-screen-off
                // flag. Any other value clears the flag.
                if (unlock == 518400000) {
                    Saveboolean.save_relocktimer(context, 0);
                    Saveboolean.saveuntilscreenoff(context, true);
                } else {
                    Saveboolean.saveuntilscreenoff(context, false);
                }
            }
            if (Utility_lock.appChecker != null) {
                if (!Saveboolean.getbooleandata(context, "SAVERMADE")) {
                    Utility_lock.appChecker.stop();
                }
            }

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

            if (Utility_lock.appChecker != null) {
                if (!Saveboolean.getbooleandata(context, "SAVERMADE")) {
                    Utility_lock.appChecker.start(context);
                    Utility_lock.mPackageName_assi = "";
                }
            }

            KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // On API 24 and above AfterScreenLock is started even while the keyguard is showing.
            // Below that, it is started only when input is not keyguard-restricted.
            if (!myKM.inKeyguardRestrictedInputMode() || Build.VERSION.SDK_INT >= 24) {
                Utility_lock.openscreen = false;
                Utility_lock.mPackageName_assi = "";
                Intent intnet2 = new Intent(context, AfterScreenLock.class);
                // NEW_TASK is required to start an activity from a receiver's context.
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one.
                intnet2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intnet2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intnet2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intnet2);
            }
        }
    }
}
