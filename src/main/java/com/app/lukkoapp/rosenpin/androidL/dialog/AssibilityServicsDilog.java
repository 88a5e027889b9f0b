/*
 * Shows a themed prompt dialog whose one button opens the system usage-access settings and then
 * the SettingsLollipop screen. The display width read in the constructor decides the side margins,
 * and AppThemeUtility supplies the colour for the button and header image. The static helpers work
 * without a dialog: hasUsageStatsPermission asks AppOpsManager about the usage-stats op,
 * requestUsageStatsPermission opens the settings only when that check fails, and startservices
 * starts AppCheckServices.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nevways.serviceslock.AppCheckServices;
import com.app.lukkoapp.play.lockscre.SettingsLollipop;

/**
 * Dialog asking the user to grant usage access before opening the lock settings.
 */
public class AssibilityServicsDilog extends Dialog  implements
android.view.View.OnClickListener,PreferenceManager.OnActivityResultListener{
	public Dialog d;
	public Activity activity;
	public TextView ratebutton;
	RelativeLayout relativeLayout;
	RelativeLayout curvelayout;
	/**
	 * Display width in pixels, read once in the constructor; onCreate narrows the side margins
	 * when it is 480 or less.
	 */
	int width;
	/**
	 * Shared by every caller of hasUsageStatsPermission; below Lollipop it is never written, so
	 * the check returns true there.
	 */
	static boolean granted = true;
	/*
	 * Constructor
	 */
	public AssibilityServicsDilog(Activity activity) {
		super(activity);
		width=activity.getWindowManager().getDefaultDisplay().getWidth();
		this.activity=activity;
		
		
	}
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assibilitydilog);
		ratebutton=(TextView)findViewById(R.id.textView3);
		// The cast needs the button background in the layout to be a GradientDrawable; setColor
		// then recolours that shape in place.
		GradientDrawable gradientDrawable = (GradientDrawable)ratebutton.getBackground();
		gradientDrawable.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
		ratebutton.setOnClickListener(this);
		relativeLayout=(RelativeLayout)findViewById(R.id.relativeLayout1);
		
		
		
		curvelayout=(RelativeLayout)findViewById(R.id.cravelayout);
		
		ImageView imageView=(ImageView)findViewById(R.id.imageview_up);
		GradientDrawable gradientDrawable3 = (GradientDrawable)imageView.getBackground();
		gradientDrawable3.setColor(AppThemeUtility.getupbarlayoutcolor(activity));
		
		
		// On a display 480 pixels wide or narrower, the content layout keeps only 10-pixel side
		// margins.
		if(width<=480){
			
		     RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)relativeLayout.getLayoutParams();
		     // Change margins
		     layoutParams.leftMargin = 10;
		     layoutParams.rightMargin = 10;
		     // Apply layout parameters
		     relativeLayout.setLayoutParams(layoutParams);
		}
		

		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textView3:
			// Order matters: the dialog closes and the usage-access screen is requested first, and
			// the lock settings screen opens 500 ms later through a Handler on the clicking
			// thread.
			dismiss();
			Installapplication.settinglock_unlock=true;
			 requestUsageStatsPermission(activity);
			 Saveboolean.savebooleandata(activity, "ASSIBILITY_POUP", false);
			 Handler handler=new Handler();
			 handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					Intent intent=new Intent(activity, SettingsLollipop.class);
					// Tells SettingsLollipop which screen opened it.
					intent.putExtra("ACTIVITYNAME", "AssibilityServicsDilog");
					activity.startActivity(intent);
				}
			}, 500);
			break;
		default:
			break;
		}
		
	}
	public static void requestUsageStatsPermission(Activity activity) {
		 Activity activity1=activity;
	    // Does nothing below Lollipop or when access is already granted; otherwise the result
	    // returns to the activity with request code 121.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !hasUsageStatsPermission(activity1)) {
	        activity1.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),121);
	        
	    }
	}
	public static boolean hasUsageStatsPermission(Context context) {
		
		 
		 
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
	    	  AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
	          // Checks the mode for this app's own uid and package; only MODE_ALLOWED counts as
	          // granted, so default or errored modes read as not granted.
	          int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
	                  Process.myUid(), context.getPackageName());
	          granted = mode == AppOpsManager.MODE_ALLOWED;
	    }
	 
		return granted;
	}
	

	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		dismiss();
	}
	/**
	 * Starts AppCheckServices with startService on every SDK level; both branches build the same
	 * intent.
	 */
	public static void startservices(Context context){
		Intent serviceIntent =null;
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			 	serviceIntent = new Intent(context,AppCheckServices.class);
			 context.startService(serviceIntent);
			
			}else{
				serviceIntent = new Intent(context,AppCheckServices.class);
				context.startService(serviceIntent);
				
			}
	}

	@Override
	public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
		System.out.println();
		return false;
	}

}
