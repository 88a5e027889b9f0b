/*
 * Finds the foreground app from the usage-events log rather than from running tasks. It returns
 * null when usage-stats access is missing or when no app moved to the foreground in the last hour.
 */
package com.app.lukkoapp.nevways.serviceslock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;

@SuppressLint("NewApi")
public class LollipopDetector implements Detector{

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public String getForegroundApp(Context context) {
		String currentApp = null;
		if(!AssibilityServicsDilog.hasUsageStatsPermission(context)){
			return currentApp;
		}

		@SuppressLint("WrongConstant") UsageStatsManager usm = (UsageStatsManager) context.getSystemService("usagestats") ;
		long time = System.currentTimeMillis();
		// The window is the last 3,600,000 ms (one hour). One Event object is reused for every
		// entry, and the last MOVE_TO_FOREGROUND wins, so the result is the most recent app
		// brought forward.
		UsageEvents usageEvents = usm.queryEvents(time - 1000 * 3600, time);
		UsageEvents.Event event = new UsageEvents.Event();
		while (usageEvents.hasNextEvent()) {
			usageEvents.getNextEvent(event);
			if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
				currentApp = event.getPackageName();
			}
		}
		return currentApp;
	}

}
