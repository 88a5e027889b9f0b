/*
 * Shows a tutorial for the random keypad option and lets the user turn that option on or off.
 * onCreate first looks up every view into fields. It then wires the back button and status bar,
 * hands the views to an Imageview_RandomKey helper for sizing and layout, and finally binds the
 * switch. The switch reads and writes the boolean stored under RANDOM_KEYBOARD through
 * Saveboolean, so its state carries over between visits.
 */
package com.app.lukkoapp.mallow.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

public class Random_Keybord_Tutrial extends AppCompatActivity {

	/**
	 * Points at the most recently created instance; it is set in onCreate and never cleared here.
	 */
	public static Random_Keybord_Tutrial random_Keybord_Tutrial;

	String[] number = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
	/**
	 * Ordered 1 through 9 and then 0, so numberid[0] is pin_btn1 and numberid[9] is pin_btn0;
	 * numberid_bottom follows the same order.
	 */
	final int[] numberid = { R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3,
			R.id.pin_btn4, R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7,
			R.id.pin_btn8, R.id.pin_btn9, R.id.pin_btn0 };
	final int[] numberid_bottom={R.id.pin_btn1_b, R.id.pin_btn2_b, R.id.pin_btn3_b,
			R.id.pin_btn4_b, R.id.pin_btn5_b, R.id.pin_btn6_b, R.id.pin_btn7_b,
			R.id.pin_btn8_b, R.id.pin_btn9_b, R.id.pin_btn0_b}; 
	
	ImageView circle_image, fb_screen, fbicon, fbbgcirel;
	TextView randomkeyltext;
	Button trybutton;
	TextView pin_btn0, pin_btn1, pin_btn2, pin_btn3, pin_btn4, pin_btn5,
			pin_btn6, pin_btn7, pin_btn8, pin_btn9;
	TextView pin_btn0_b, pin_btn1_b, pin_btn2_b, pin_btn3_b, pin_btn4_b,
									pin_btn5_b,pin_btn6_b, pin_btn7_b, pin_btn8_b, pin_btn9_b;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		random_Keybord_Tutrial=this;
		KillAllActivity.kill_activity(random_Keybord_Tutrial);
		AppThemeUtility.settheme(random_Keybord_Tutrial);
		setContentView(R.layout.random_key_bord_tutrial);
		// Must run before the helper calls below, which read the view fields it fills; if it ran
		// later, those calls would receive null.
		Get_All_Imageview_Text_Id();
		actiobar();
		Imageview_RandomKey obj = new Imageview_RandomKey(Random_Keybord_Tutrial.this);
		// Each width from ResizeImageView is stored on obj before set_circel_mobile runs, so those
		// values are already set when it lays out the views.
		obj.circle_image_W = obj.ResizeImageView(obj._per_cicel_mobile, circle_image);
		obj.fb_screen_W = obj.ResizeImageView(obj._per_fbScreeen, fb_screen);
		obj.fb_icon_W = obj.ResizeImageView(obj._per_fbIcon, fbicon);
		obj.fb_BG_icon_W = obj.ResizeImageView(obj._per_fb_BG_Icon, fbbgcirel);
		obj.set_circel_mobile(circle_image, fb_screen, fbicon, pin_btn1,
				pin_btn2, pin_btn3, pin_btn4, pin_btn5, pin_btn6, pin_btn7,
				pin_btn8, pin_btn9, pin_btn0, pin_btn1_b, pin_btn2_b,
				pin_btn3_b, pin_btn4_b, pin_btn5_b, pin_btn6_b, pin_btn7_b,
				pin_btn8_b, pin_btn9_b, pin_btn0_b,trybutton,fbbgcirel,randomkeyltext);
		obj.buttonresize(trybutton);
		checkbuttonclick();
		
		
	}

	private void Get_All_Imageview_Text_Id() {
		circle_image = (ImageView) findViewById(R.id.mobilecircel);
		fb_screen = (ImageView) findViewById(R.id.fb_screen);
		fbicon = (ImageView) findViewById(R.id.fbicon);
		fbbgcirel = (ImageView) findViewById(R.id.fbbgcirel);
		trybutton=  (Button) findViewById(R.id.eccessbutton);
		
		// Each field is read by index, so reordering numberid changes which view a field holds.
		pin_btn1 = (TextView) findViewById(numberid[0]);
		pin_btn2 = (TextView) findViewById(numberid[1]);
		pin_btn3 = (TextView) findViewById(numberid[2]);
		pin_btn4 = (TextView) findViewById(numberid[3]);
		pin_btn5 = (TextView) findViewById(numberid[4]);
		pin_btn6 = (TextView) findViewById(numberid[5]);
		pin_btn7 = (TextView) findViewById(numberid[6]);
		pin_btn8 = (TextView) findViewById(numberid[7]);
		pin_btn9 = (TextView) findViewById(numberid[8]);
		pin_btn0 = (TextView) findViewById(numberid[9]);
		
		pin_btn1_b = (TextView) findViewById(numberid_bottom[0]);
		pin_btn2_b = (TextView) findViewById(numberid_bottom[1]);
		pin_btn3_b = (TextView) findViewById(numberid_bottom[2]);
		pin_btn4_b = (TextView) findViewById(numberid_bottom[3]);
		pin_btn5_b = (TextView) findViewById(numberid_bottom[4]);
		pin_btn6_b = (TextView) findViewById(numberid_bottom[5]);
		pin_btn7_b = (TextView) findViewById(numberid_bottom[6]);
		pin_btn8_b = (TextView) findViewById(numberid_bottom[7]);
		pin_btn9_b = (TextView) findViewById(numberid_bottom[8]);
		pin_btn0_b = (TextView) findViewById(numberid_bottom[9]);
		
		randomkeyltext = (TextView) findViewById(R.id.randomkeyltext);
		
		

		// the top keypad row starts hidden
		for (int id : numberid) {

			// Only the top row is hidden; the bottom row keeps the visibility set in the layout.
			TextView btn_num = (TextView) findViewById(id);
			btn_num.setVisibility(View.INVISIBLE);

		}

		trybutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

	}

	private void actiobar() 
	{
		// The layout's own back area stands in for a toolbar Up button and behaves like the system
		// back key.
		RelativeLayout back_button=(RelativeLayout) findViewById(R.id.backbutton);
		back_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		
		// Same status bar colouring as the privacy screen, limited to API 21 and above, where
		// setStatusBarColor exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) 
		{
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(AppThemeUtility.getststuscolor(this));
		}
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Up/Home acts as back; any other item falls through to the default handling.
		switch (item.getItemId()) 
		{
			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	
	
	
	private void checkbuttonclick() 
	{
		SwitchCompat checkBox = (SwitchCompat) findViewById(R.id.checkbox);
		// When MainActivity.height is 900 or less, the switch is shrunk to 45 by 25; setWidth and
		// setHeight take pixels.
		if(MainActivity.height<=900){
			checkBox.setSwitchMinWidth(45);
			checkBox.setWidth(45);
			checkBox.setHeight(25);
			
		}
		// The stored value is applied before the listener is attached, so restoring it does not
		// write it back.
		if (Saveboolean.getbooleandata(this,"RANDOM_KEYBOARD")) 
		{
			checkBox.setChecked(true);

		} else {
			checkBox.setChecked(false);
		}
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) 
					{
						// Saves on every toggle, so the stored flag follows each change.
						Saveboolean.savebooleandata(Random_Keybord_Tutrial.this,"RANDOM_KEYBOARD",isChecked);
						
					}
				});

	}
	

}
