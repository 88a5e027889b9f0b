/*
 * Turns a newly drawn pattern into a SHA-1 string, then either passes it on or stores it,
 * depending on the inherited ISSetpassword value. With YES in any case, the hash and lock type go
 * to Get_Email_Id and this screen closes. Otherwise the hash is saved, a toast confirms it, and an
 * open forgot-password flow is reset and closed. getPassword and savePassword use the preferences
 * file and key that SampleConfirmPatternActivity reads.
 */
package com.app.lukkoapp.sm.mallowpattnerlock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.Get_Email_Id;
import com.app.lukkoapp.mallow.loginscreen.LockOptionActivity;
import com.app.lukkoapp.mallow.settings.ForgotPassword;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import me.zhanghai.android.patternlock.PatternUtils;
import me.zhanghai.android.patternlock.PatternView;
import com.app.lukkoapp.me.zhanghai.android.patternlock.SetPatternActivity;

import java.util.List;

public class SampleSetPatternActivity extends SetPatternActivity {
	@Override
	protected void onSetPattern(List<PatternView.Cell> pattern) {
		if (ISSetpassword.equalsIgnoreCase("YES")) {
			final String password = PatternUtils.patternToSha1String(pattern);
			// Nothing is saved on this path; the hash travels only in the PASSWORD extra.
			Intent switch_lock_patter = new Intent(SampleSetPatternActivity.this, Get_Email_Id.class);
			switch_lock_patter.putExtra("PASSWORD", password);
			switch_lock_patter.putExtra("LOCK_TYPE", "Pattern");
			startActivity(switch_lock_patter);
			overridePendingTransition(R.anim.push_down_in,
					R.anim.push_down_out);
			finish();

		} else {

			final String password = PatternUtils.patternToSha1String(pattern);

			Toast.makeText(getApplicationContext(),
					getResources().getString(R.string.pl_your_password_Tost),
					Toast.LENGTH_SHORT).show();
			Saveboolean.savebooleandata(SampleSetPatternActivity.this,
					"LOCKTYPE", true);

			// Saved before the forgot-password block, so the new pattern stands even if that block
			// throws a NullPointerException, which the empty catch ignores.
			SampleSetPatternActivity.savePassword(password,
					SampleSetPatternActivity.this);
			MainActivity.full_add_1(getApplicationContext());

			try {
				// Runs only when the static ForgotPassword.forgotPassword is set. Its state and
				// timer are reset before the other screens close.
				if (ForgotPassword.forgotPassword != null) {
					ForgotPassword.forgotPassword.After_codeInter_and_timeup(false);
					ForgotPassword.forgotPassword.resetcodetimer();
					if (LockOptionActivity.lockOptionActivity != null) {
						LockOptionActivity.lockOptionActivity.finish();
					}

					ForgotPassword.blockActivity(this);
				}
			} catch (NullPointerException e) {

			}

		}

	}


	public static String getPassword(Activity activity) {
		final SharedPreferences prefs = activity.getSharedPreferences(
				"SplashScreen_sportGuru", Activity.MODE_PRIVATE);
		String password = prefs.getString("PATTERNLOCK", "");
		return password;
	}

	public static void savePassword(String password, final Activity activity) {
		SharedPreferences.Editor prefs = activity.getSharedPreferences(
				"SplashScreen_sportGuru", Activity.MODE_PRIVATE).edit();
		prefs.putString("PATTERNLOCK", password);
		// commit writes synchronously, so the new hash is stored before onSetPattern goes on.
		prefs.commit();

	}
}
