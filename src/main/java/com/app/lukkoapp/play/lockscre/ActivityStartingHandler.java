/*
 * Decides, for each activity start passed to onActivityStarting, whether to cover it with a lock
 * screen. It also keeps a shared table of packages that were recently unlocked. A receiver
 * registered in the constructor hears the unlock broadcast that Buttonclick sends after a correct
 * PIN. That receiver adds the package to tempAllowedPackages together with a delayed runnable that
 * removes it once the relock timer runs out, and a repeat broadcast restarts that delay. While the
 * timer is positive and a package is in the table, its starts pass through; otherwise
 * blockActivity picks a lock screen from stored preferences and launches it.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.settings.Settings;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

import java.util.Hashtable;
import java.util.List;

public class ActivityStartingHandler implements ActivityStartingListener {

	private Context mContext;
	private ActivityManager mAm;
	private String lockScreenActivityName;
	private String lockScreenPatternActivityName;

	// Packages that are temporarily allowed, each with the runnable that removes it again
	public static Hashtable<String, Runnable> tempAllowedPackages = new Hashtable<String, Runnable>();

	/**
	 * Created with no Looper argument, so it binds to the Looper of the thread that constructs
	 * this object, and every removal runnable runs on that thread.
	 */
	private Handler handler = new Handler();

	Saveboolean saveboolean=new Saveboolean();

	public ActivityStartingHandler(Context context) {
		this.mContext = context;
		mAm = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		
		
		BroadcastReceiver passedReceiver = new BroadcastReceiver()
        
        {
            @SuppressWarnings("deprecation")
            @Override
            public void onReceive(Context context, Intent intent) {

             // Hashtable does not accept null keys, so containsKey and put below need the
             // broadcast to carry this extra.
             final String pakagename=intent.getStringExtra(Buttonclick.EXTRA_PACKAGE_NAME);
                System.out.println("passsetpackagename+="+pakagename);
                // A relock timer of zero or less means no temporary allowance is granted, so the
                // broadcast is ignored and every later start gets locked.
                if(saveboolean.get_relocktimer(mContext)<=0){return;}

                    // The runnable stored in the table is the same object that was posted, which
                    // is what lets removeCallbacks find and cancel it. For example, with a 30000
                    // ms timer and a second unlock at 20 s, the package stays allowed until 50 s.
                    if(tempAllowedPackages.containsKey(pakagename))
                    {
                        Log.d("Detector",
                                "Extending timeout for: " + pakagename);
                        handler.removeCallbacks(tempAllowedPackages.get(pakagename));
                        handler.postDelayed(tempAllowedPackages.get(pakagename), saveboolean.get_relocktimer(mContext));
                        Toast.makeText(mContext, pakagename, Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Adds a first-time unlock to the table before its removal is scheduled,
                        // so starts arriving in the meantime already see it as allowed.
                        RemoveFromTempRunnable runnable = new RemoveFromTempRunnable(
                                pakagename);
                        tempAllowedPackages.put(pakagename,
                                runnable);

                        handler.postDelayed(
                                runnable,
                                saveboolean.get_relocktimer(mContext));
                    }

            }
        };
		// This action string equals Buttonclick.ACTION_APPLICATION_PASSED, which is the broadcast
		// the PIN pad sends on success.
		IntentFilter passedFilter = new IntentFilter("com.echessa.designdemo.applicationpassedtest");
		// From API 33 an export flag can be passed; with RECEIVER_NOT_EXPORTED only broadcasts
		// from this app are delivered, which matches the package-scoped send in Buttonclick.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			mContext.registerReceiver(passedReceiver, passedFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			mContext.registerReceiver(passedReceiver, passedFilter);
		}
		
		lockScreenPatternActivityName = ".LockPatternActivity";
		lockScreenActivityName = ".LockScreenActivity";
	}

	private String getRunningPackage() {

		String packageName = null;
		// for Android API above 21
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
			List<ActivityManager.RunningAppProcessInfo> appProcesses = mAm
					.getRunningAppProcesses();
			packageName = appProcesses.get(0).processName;
			return packageName;
		}

		// For Android API 21 and below
		else {
			List<ActivityManager.RunningTaskInfo> tasks = mAm.getRunningTasks(1);
			if (tasks.size() < 1)
				return null;

			ComponentName cn = tasks.get(0).topActivity;
			packageName = cn.getPackageName();
			return packageName;
		}
	}

	/**
	 * With a timer of zero or less, every start is blocked. With a positive timer, only packages
	 * missing from tempAllowedPackages are blocked. The until-screen-off check comes after this
	 * decision, so it only affects later starts.
	 */
	@Override
	public void onActivityStarting(String packageName, String activityName) {
			if(saveboolean.get_relocktimer(mContext)<=0) {
				blockActivity(packageName,activityName);
			}else{
				if(tempAllowedPackages.containsKey(packageName)) {
					return;
				}else{

					blockActivity(packageName,activityName);

				}

			}
		// Ending the until-screen-off mode clears every allowance, turns the flag off and sets the
		// timer to 6*24*60*60*1000 = 518,400,000 ms (six days). Removal runnables that are still
		// pending later remove keys that are already gone.
		if(Saveboolean.get_untilscreenoff(mContext))
		{
			tempAllowedPackages.clear();
			Saveboolean.saveuntilscreenoff(mContext, false);
			Saveboolean.save_relocktimer(mContext,6*24*60*60*1000);
		}
		}

	/**
	 * TimeLock has priority. After that, the LOCKTYPE flag selects the pattern screen, and
	 * otherwise a PIN screen is used: Pin_Theam for the "DIY" theme (matched case-insensitively)
	 * and Changepincode for any other theme. NEW_TASK is needed because mContext is not
	 * necessarily an Activity.
	 */
	private void blockActivity(String packageName, String activityName) {
		String	mLockMode=Saveboolean.get_theamtype(mContext);

		if (Saveboolean.getTimeLock(mContext)) {
			Intent intent = new Intent(mContext, TimeLockScreen.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			// The extra comes from DataBaseAdapter.pakagename, not from the packageName argument.
			// Buttonclick reads this PAKAGENAME extra to name the package it unlocks.
			intent.putExtra("PAKAGENAME", DataBaseAdapter.pakagename);
			mContext.startActivity(intent);
		} else if(mLockMode.equalsIgnoreCase("DIY")){
			if (Saveboolean.getbooleandata(mContext,"LOCKTYPE")) {

				// These static flags, read elsewhere, are reset to false before the confirm screen
				// opens.
				Settings.ischnagepattner =false;
				LoginScreen.isforgotopen=false;
				Intent intent = new Intent(mContext, SampleConfirmPatternActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.putExtra("PAKAGENAME", DataBaseAdapter.pakagename);
				mContext.startActivity(intent);
			} else {

				LoginScreen.isforgotopen = false;
				Intent intent = new Intent(mContext, Pin_Theam.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.putExtra("PAKAGENAME",DataBaseAdapter.pakagename);
				mContext.startActivity(intent);
			}
		}else{
			if (Saveboolean.getbooleandata(mContext,"LOCKTYPE")) {

				Settings.ischnagepattner =false;
				LoginScreen.isforgotopen=false;
				Intent intent = new Intent(mContext, SampleConfirmPatternActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.putExtra("PAKAGENAME", DataBaseAdapter.pakagename);
				mContext.startActivity(intent);
			}else {

				LoginScreen.isforgotopen = false;
				Intent intent = new Intent(mContext, Changepincode.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.putExtra("PAKAGENAME", DataBaseAdapter.pakagename);
				mContext.startActivity(intent);
			}
		}
	}

	/**
	 * When it runs, it ends one package's allowance, so that package's next start goes through
	 * blockActivity again.
	 */
	private class RemoveFromTempRunnable implements Runnable {
		private String mPackageName;

		public RemoveFromTempRunnable(String packageName) {
			this.mPackageName = packageName;
		}

		@Override
		public void run() {
			Log.d("Detector", "Lock timeout Expires: " + mPackageName);

			tempAllowedPackages.size();
			tempAllowedPackages.remove(mPackageName);

		}
	}

	/**
	 * Reads a long from the private "SplashScreen_sportGuru" preferences file, or 0 when the key
	 * is absent.
	 */
	public static Long get_Relocktime_Diff(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(
				"SplashScreen_sportGuru",
				context.MODE_PRIVATE);
		Long value = prefs.getLong(key, 0);
		return value;
	}

	/**
	 * Writes to the same file that get_Relocktime_Diff reads. commit() writes synchronously on the
	 * calling thread.
	 */
	public void saveRelocktime_Diff(String key,Long value) {

		SharedPreferences prefs = mContext.getSharedPreferences(
				"SplashScreen_sportGuru",
				mContext.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(key,value);
		editor.commit();
	}
}
