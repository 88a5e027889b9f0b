/*
 * Launches the main screen, then a lock screen over it, and finishes at once with no UI of its
 * own. A stored boolean under "LOCKTYPE" selects the pattern confirmation screen when true and the
 * pin-code screen otherwise. Both screens receive this app's package name as the "PAKAGENAME"
 * extra, and the static flags in Settings and LoginScreen are set before launch.
 */
package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.play.lockscre.Changepincode;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;

public class ManageSpaceIconHide extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		blockActivity(getPackageName(),getApplicationContext());
		// Finishing right away removes this activity, so it does not stay in the back stack.
		finish();

	}
	private void blockActivity(String app, final Context mContext) 
	{
		final boolean checkiflockis = Saveboolean.getbooleandata(mContext, "LOCKTYPE"); 

		if(checkiflockis)
		{
			// MainActivity starts first, so the lock screen started after it with REORDER_TO_FRONT
			// lands on top.
			operapp(mContext); 
			Settings.ischnagepattner=false; 
			LoginScreen.isforgotopen=true; 
			final Intent dialogIntent = new Intent(mContext, SampleConfirmPatternActivity.class);
			// NEW_TASK is required because the launch uses the application context rather than an
			// activity.
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);  
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);  						
			dialogIntent.putExtra("PAKAGENAME", app);
			mContext.startActivity(dialogIntent);
		}
		else
		{
			LoginScreen.isforgotopen=true; 
			operapp(mContext); 

			final Intent dialogIntent = new Intent(mContext, Changepincode.class);
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);  
			dialogIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);  						
			dialogIntent.putExtra("PAKAGENAME", app);
			mContext.startActivity(dialogIntent);
		}
	}

	private  void operapp(final Context mContext) 
	{
		Intent intent = new Intent(mContext,MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}
}
