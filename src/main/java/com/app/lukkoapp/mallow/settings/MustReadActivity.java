/*
 * Shows a guide screen whose toolbar back arrow returns to the previous screen, and decides
 * whether the native ad area is shown. The theme is applied before super.onCreate so that it takes
 * effect when the layout is inflated. Both ad containers and the loading image start hidden. The
 * loading image and ad layout become visible only when the network is available and
 * Saveboolean.get_IsAds returns false. A static field exposes the current instance to other code.
 */
package com.app.lukkoapp.mallow.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.benhirashima.deviceadminbugdemo.Rate_Share_Moreapps;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class MustReadActivity extends AppCompatActivity 
{
	TextView appversnnametext,eulasmallText,eulalargetext;

	ImageView LodingImage;

	/**
	 * Set to the newest instance at the start of onCreate.
	 */
	public static MustReadActivity mustReadActivity; 

	private RelativeLayout nativeBannerAdContainer;
	private LinearLayout adView; 	

	LinearLayout nativeaddlayout; 


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		mustReadActivity=this; 


		AppThemeUtility.settheme(mustReadActivity);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dontuseclean);

		KillAllActivity.kill_activity(mustReadActivity);

		actiobar(); 

		nativeaddlayout =(LinearLayout)findViewById(R.id.nativeaddlayout); 

		// Hidden by default; the network and ad-setting check below may show it again, while the
		// banner container stays hidden.
		nativeaddlayout.setVisibility(View.GONE); 

		nativeBannerAdContainer=(RelativeLayout)findViewById(R.id.native_banner_ad_container); 

		nativeBannerAdContainer.setVisibility(View.GONE); 

		LodingImage=(ImageView)findViewById(R.id.nativeadsloding);

		LodingImage.setVisibility(View.GONE); 

		if(Rate_Share_Moreapps.isNetworkAvaliable(MustReadActivity.this))
		{
			if(!Saveboolean.get_IsAds(getApplicationContext()))
			{
				LodingImage.setVisibility(View.VISIBLE);
				nativeaddlayout.setVisibility(View.VISIBLE);
			}
		}



	}



	/**
	 * Returns this app's versionName from the PackageManager lookup of its own package.
	 */
	private String getversionname() 
	{

		PackageInfo pInfo = null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = pInfo.versionName;


		return version;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();


		// The toolbar's up arrow arrives as android.R.id.home and acts as back; every item returns
		// true, which marks it handled.
		if (id == android.R.id.home)
		{
			onBackPressed();
		}

		return true;
	}

	private void actiobar()
	{
		// Titles longer than 12 characters become their first 9 characters plus "...", 12 in all;
		// a 15-character title loses its last 6.
		String str =getResources().getString(R.string.antilostguide_V);

		if(str.length()>12)
		{
			str=str.substring(0, 9);  
			str=str+"...";
		}

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(str);
		toolbar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolbar);


		androidx.appcompat.app.ActionBar	mActionBar = getSupportActionBar();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);

		// On SDK levels above 19, colors the status bar with the color that AppThemeUtility
		// returns for this activity.
		if (Build.VERSION.SDK_INT > 19) 
		{
			Window window = this.getWindow();

			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			// finally change the color
			window.setStatusBarColor(AppThemeUtility.getststuscolor(mustReadActivity));
		}

	}



}
