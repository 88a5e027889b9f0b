/*
 * Runs on an alarm broadcast and, unless the stored "SAVERMADE" flag is true, passes the context
 * to AssibilityServicsDilog.startservices when AppCheckServices is not running. It then arms the
 * same one-shot alarm again, so the check repeats every five seconds.
 */
package com.app.lukkoapp.nevways.serviceslock;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if((!(boolean)Saveboolean.getbooleandata(context,"SAVERMADE"))&& !isMyServiceRunning(AppCheckServices.class,context)){
            AssibilityServicsDilog.startservices(context);
        }
        try {
            // Reschedule this receiver so the check repeats
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            long RUN_DELAY = 5000;
            // The request code and intent are the same ones AppCheckServices uses. With flags 0,
            // getBroadcast returns the same PendingIntent, so each set call replaces the pending
            // alarm instead of adding another.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RUN_DELAY, PendingIntent.getBroadcast(context, 1545, new Intent(context, AlarmReceiver.class), 0));
        }catch (Exception e){}
    }

    /**
     * Compares the fully qualified class name against each service the ActivityManager reports.
     * Integer.MAX_VALUE puts no cap on the list length.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass,Context mcontext) {
        ActivityManager manager = (ActivityManager) mcontext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
