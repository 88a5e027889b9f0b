/*
 * Shows the privacy policy screen: onCreate records the instance in a static field, applies the
 * theme and inflates the layout, then sets up the toolbar and status bar before loading the policy
 * page into a WebView.
 */
package com.app.lukkoapp.mallow.settings;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class PrivacyPolicy extends AppCompatActivity {

	public static PrivacyPolicy privacyPolicy;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		privacyPolicy=this;
		KillAllActivity.kill_activity(privacyPolicy);
		// Theme setup runs before setContentView, so whatever it applies is in effect when the
		// layout inflates.
		AppThemeUtility.settheme(privacyPolicy);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacypolicy);	
		actiobar();
		loadHtmlInWeb();
		
	}
	
	private void actiobar() 
	{
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getResources().getString(R.string.privacyPolice_Utext));
		toolbar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// setStatusBarColor exists only from API 21, and it takes effect only once the translucent
		// status flag is cleared and system bar backgrounds are enabled.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(AppThemeUtility.getststuscolor(privacyPolicy));
		}
	}

	private void loadHtmlInWeb()
	{
		WebView webView=findViewById(R.id.ppolicy);
		// The page is fetched remotely, so it shows only with a network connection.
		webView.loadUrl("https://privacy-policy.example/policy.html");
	}
}
