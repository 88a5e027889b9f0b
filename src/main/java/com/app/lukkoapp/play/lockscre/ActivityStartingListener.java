/*
 * Callback that receives each activity start as a package name and activity name.
 */
package com.app.lukkoapp.play.lockscre;

public interface ActivityStartingListener {
	public void onActivityStarting(String packageName, String activityName);
}
