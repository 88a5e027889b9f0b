/*
 * Shows the PIN keypad screen used to set or change the passcode. onCreate records the instance in
 * a static field, themes the activity, inflates the layout, reads the optional ISSETPASSWORD
 * extra, colors the status bar and then looks up the keypad views. All key handling goes to
 * LoginButtonclick, which receives the ten digit views, the clear and OK buttons, the passcode
 * field, the hint text, the mode string Changepincode and the extra.
 */
package com.app.lukkoapp.mallow.loginscreen;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.play.lockscre.CustomTextWatcher;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Setpassword extends AppCompatActivity{
	private static final String TAG=Setpassword.class.getSimpleName();
	TextView button0,
	   		 button1, 
	   		 button2, 
	   		 button3, 
	   		 button4, 
	   		 button5, 
	   		 button6, 
	   		 button7, 
	   		 button8, 
	   		 button9,okbutton,textViewhint;
	EditText pass;
	ImageView button_cler;
	LoginButtonclick loginButtonclick;
	LinearLayout mainlayout;
	/**
	 * Static handle to the running instance, set in onCreate and used there as the Context for the
	 * theme and status-bar helpers.
	 */
	public static Setpassword setpassword;
	/**
	 * Stays null when the activity starts without extras, and is passed on to LoginButtonclick
	 * either way.
	 */
	String  ISSetpassword;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setpassword=this;
		AppThemeUtility.settheme(setpassword);
		setContentView(R.layout.setpasswordlayout);
		KillAllActivity.kill_activity(setpassword);
		Bundle getintent = getIntent().getExtras();
		if (getintent != null) {
			ISSetpassword = getintent.getString("ISSETPASSWORD");
		}

		/*--------------actionbar color when change theme--------------*/
		actiobar();
		/*--------------get all ids--------------*/
		getids();

	}
	/*--------------actionbar color when change theme--------------*/
	private void actiobar() {
		// Runs only on API 21 and above, where Window.setStatusBarColor exists; the translucent
		// flag must be cleared and the system-bar-background flag set for the color to take
		// effect.
		if (Build.VERSION.SDK_INT > 19){
			Window window = this.getWindow();
			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// finally change the color
			window.setStatusBarColor(AppThemeUtility.getststuscolor(setpassword));
		}
	}
	/*--------------get all ids--------------*/
	private void getids() {
		// Must run after setContentView in onCreate, since every lookup reads the inflated
		// setpasswordlayout.
		mainlayout = (LinearLayout) findViewById(R.id.multiop);
		button0 = (TextView) findViewById(R.id.pin_btn0);
		button1 = (TextView) findViewById(R.id.pin_btn1);
		button2 = (TextView) findViewById(R.id.pin_btn2);
		button3 = (TextView) findViewById(R.id.pin_btn3);
		button4 = (TextView) findViewById(R.id.pin_btn4);
		button5 = (TextView) findViewById(R.id.pin_btn5);
		button6 = (TextView) findViewById(R.id.pin_btn6);
		button7 = (TextView) findViewById(R.id.pin_btn7);
		button8 = (TextView) findViewById(R.id.pin_btn8);
		button9 = (TextView) findViewById(R.id.pin_btn9);
		okbutton = (TextView) findViewById(R.id.okbtn);
		button_cler = (ImageView) findViewById(R.id.number_button_clear);
		pass = (EditText) findViewById(R.id.passcode);
		textViewhint = (TextView) findViewById(R.id.textViewhint);
		pass.setTransformationMethod(new CustomTextWatcher());
		textViewhint.setSelected(true);
		loginButtonclick = new LoginButtonclick();
		loginButtonclick.LoginButtonclick(button0, button1, button2, button3, button4, button5, button6,
				button7, button8, button9,button_cler,pass,this,"Changepincode",
				textViewhint,okbutton,ISSetpassword);
	}

}
