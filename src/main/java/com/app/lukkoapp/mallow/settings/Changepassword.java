/*
 * Lets the user replace the stored password after re-entering the current one. onCreate applies
 * the theme colours, masks the three fields and sets their typeface. The save button rejects an
 * empty new password, compares the old entry with the value from SavePasswordand_emailid and
 * requires the new and confirm fields to match. Only then does it save the new value and open
 * MainActivity. Each rejection shows a toast and leaves the screen open.
 */
package com.app.lukkoapp.mallow.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.play.lockscre.CustomTextWatcher;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Changepassword extends AppCompatActivity {
	/**
	 * Holds the current instance until it is destroyed and is passed as the Context to the helper
	 * calls below.
	 */
	public static Changepassword changepassword;

	SavePasswordand_emailid savePasswordand_emailid;
	AppCompatButton savebutton;
	private EditText oldpassword;
	private EditText newpassword;
	private EditText conformpass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		changepassword = this;
		KillAllActivity.kill_activity(changepassword);
		AppThemeUtility.settheme(changepassword);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();

			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			// finally change the color
			window.setStatusBarColor(AppThemeUtility.getststuscolor(changepassword));
		}

		LinearLayout multiop = (LinearLayout) findViewById(R.id.multiop);
		multiop.setBackgroundColor(AppThemeUtility.getupbarlayoutcolor(changepassword));
		savePasswordand_emailid = new SavePasswordand_emailid(Changepassword.this);

		// The view ids do not follow the field names: enterpass is the old password, reenterpass
		// the new one and enteremailid the confirmation, so layout changes must keep this mapping.
		oldpassword = findViewById(R.id.enterpass);
		newpassword = findViewById(R.id.reenterpass);
		conformpass = findViewById(R.id.enteremailid);
		savebutton = findViewById(R.id.savebutton);
		savebutton.setTextColor(AppThemeUtility.getupbarlayoutcolor(changepassword));

		oldpassword.setTransformationMethod(new CustomTextWatcher());
		newpassword.setTransformationMethod(new CustomTextWatcher());
		conformpass.setTransformationMethod(new CustomTextWatcher());

		// createFromAsset throws if fonts/naz.otf is not among the assets, so onCreate fails
		// without that file.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/naz.otf");
		oldpassword.setTypeface(typeFace);
		newpassword.setTypeface(typeFace);
		conformpass.setTypeface(typeFace);

		savebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String oldpassword_string = oldpassword.getText().toString();
				String newpassword_string = newpassword.getText().toString();
				String conformpass_string = conformpass.getText().toString();
				// All three fields empty, or an empty new password, is rejected here. Other partly
				// empty input goes on to the comparisons.
				if ((oldpassword_string.equalsIgnoreCase("") && newpassword_string.equalsIgnoreCase("")
						&& conformpass_string.equalsIgnoreCase("")) || newpassword_string.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.Enter_PIN_TOST),
							Toast.LENGTH_SHORT).show();
				} else {
					// Unlike the email screen, this comparison is case-sensitive, so a stored
					// "Ab12" and a typed "ab12" do not match and the old-password toast is shown.
					if (!oldpassword_string
							.equals(SavePasswordand_emailid.getPassword(getApplicationContext()))) {
						Toast.makeText(getApplicationContext(),
								getResources().getString(R.string.oldpasswordnothmath_TOST), Toast.LENGTH_SHORT).show();
					} else {
						// Example: new "4321" with confirm "4321" saves; a confirm of "4312" shows
						// the mismatch toast and keeps the stored password.
						if (newpassword_string.equals(conformpass_string)) {
							MainActivity.full_add_1(getApplicationContext());
							// The new password is not checked with any format rule. Any two
							// identical non-empty strings are accepted.
							savePasswordand_emailid.savePassword(newpassword_string);
							startActivity(new Intent(Changepassword.this, MainActivity.class));
							// finish keeps the back stack from returning to the form after the
							// save.
							finish();
						} else {
							Toast.makeText(getApplicationContext(), getResources().getString(R.string.PINs_dontmatch_TOST),
									Toast.LENGTH_SHORT).show();

						}
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// A newer instance's onCreate may already have replaced the static; clearing it only when
		// it still points here keeps that live instance reachable.
		if (changepassword == this) {
			changepassword = null;
		}
		super.onDestroy();
	}

	protected boolean chakeid(String mail) {
		final String EMAIL_PATTERN = "^[_A-Za-z0-9+-]+(\\.[_A-Za-z0-9+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
		Pattern pattern = null;
		Matcher matcher = null;
		pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(mail);
		return matcher.matches();
	}
}
