/*
 * Drives the numeric PIN pad used by the lock screens. Each digit tap is appended to
 * passset_offscreen, shown in the password field and checked against the stored password by
 * passwordcode. A match broadcasts ACTION_APPLICATION_PASSED with the PAKAGENAME extra of the
 * launching intent, which ActivityStartingHandler turns into a temporary allowance, and then
 * finishes the activity. A mismatch at full length, or an entry longer than the password, shakes
 * the field, clears the entry and counts toward an intruder photo. The entry and the activity are
 * kept in static fields, and allbuttonclick must run before any tap, because it sets them.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.FulladdDisplay;
import com.app.lukkoapp.echessa.designdemo.SplashScreen;
import com.app.lukkoapp.mallow.loginscreen.SavePasswordand_emailid;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nev.IntruderSelfe.TakePicture;
import com.app.lukkoapp.nevways.serviceslock.Utility_lock;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.ShakeAnimation;

import java.lang.reflect.Method;

public class Buttonclick {
	/**
	 * This must stay identical to the action that ActivityStartingHandler's receiver filters on,
	 * or unlocks never register.
	 */
	public static final String ACTION_APPLICATION_PASSED = "com.echessa.designdemo.applicationpassedtest";
	/**
	 * The extra key under which the unlocked package name travels to the receiver.
	 */
	public static final String EXTRA_PACKAGE_NAME = "com.inglax.AppzLock.extra.package.name";
	public static final String BlockedActivityName="locked activity name";
	public static final String BlockedPackageName="locked package name";

	TextView textView2;
	EditText passwordEditText;
	EditText editText;
	/**
	 * False while a shake animation runs, so digit taps are ignored until onAnimationEnd sets it
	 * back to true. The delete key does not check it.
	 */
	boolean isclick = true;
	Activity activity;
	public static String passset = "";
	public static String passset_offscreen = "";
	static	Activity context;
	TextView textView;
	String activityuNmae="";
	/**
	 * Counts wrong entries since allbuttonclick last ran. takeselfefromcamera sets it to -99999
	 * after a photo, so about 100000 more misses are needed before another one.
	 */
	int incorrectAttwmpt=0;
	TextView hinttextview;

	/**
	 * Resets the miss count and the entry, stores the activity in the static context and sets the
	 * field font. It then wires ten digit listeners that are identical except for the button whose
	 * label they read. Each listener passes that one-digit label to passwordcode, which appends
	 * it.
	 */
	public void allbuttonclick(final TextView digitButton0, final TextView digitButton1, final TextView digitButton2, final TextView digitButton3, final TextView digitButton4, final TextView digitButton5, final TextView digitButton6, final TextView digitButton7, final TextView digitButton8, final TextView digitButton9, ImageView deleteButton, final EditText passwordEditText, final Activity activity, String activityuNmae, final TextView textView,final TextView hinttextview) {
		this.passwordEditText=passwordEditText;
		incorrectAttwmpt=0;
		passset_offscreen="";
		context=activity;
		this.activityuNmae=activityuNmae;
		this.hinttextview=hinttextview;
		// createFromAsset throws if the font asset cannot be loaded.
		passwordEditText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/naz.otf"));
				digitButton0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView = textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton0;
					Buttonclick.this.activity = activity;
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					vibration();
					// Only the zero key also clears the field's compound drawables.
					Buttonclick.this.passwordEditText.setCompoundDrawables(null, null ,null, null);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					// editText and passwordEditText are the same field here, so the single digit
					// shown now is replaced by the full entry inside passwordcode.
					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton1;
					Buttonclick.this.activity = activity;
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					vibration();
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton2;
					Buttonclick.this.activity = activity;
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					vibration();
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton3;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton4;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton5;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton6;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton7;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton8;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		digitButton9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isclick) {
					Buttonclick.this.textView=textView;
					Buttonclick.this.editText = passwordEditText;
					Buttonclick.this.textView2 = digitButton9;
					Buttonclick.this.activity = activity;
					vibration();
					Buttonclick.this.textView.setVisibility(View.INVISIBLE);
					Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);

					editText.setText(textView2.getText().toString());
					passwordcode(editText.getText().toString(), Buttonclick.this.activity);
					hinttext_visible(Buttonclick.this.hinttextview,false);
				}
			}
		});
		// Removes the last character and syncs passset_offscreen with the field. On an empty field
		// nothing is removed. Once the entry becomes empty, the hint is shown again.
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Buttonclick.this.passwordEditText.setVisibility(View.VISIBLE);
				vibration();
				textView.setVisibility(View.INVISIBLE);
				if (Buttonclick.this.passwordEditText.length() > 0) {

					Buttonclick.this.passwordEditText.getText().delete(Buttonclick.this.passwordEditText.length()-1, Buttonclick.this.passwordEditText.length());
					passset_offscreen = Buttonclick.this.passwordEditText.getText().toString();
				}
				hinttext_visible(Buttonclick.this.hinttextview,false);
			}
		});
	}

	/**
	 * There are three outcomes. With a stored password of "1234", the entry "12" only waits,
	 * "1234" unlocks, and "1235" shakes and resets. An entry longer than the password, for example
	 * any digit when the stored password is empty, takes the same reset path. The comparison
	 * ignores case.
	 */
	public void passwordcode(String stringpasscode, Activity activity) {
		// The password is read again on every tap, so a change to it applies from the next digit.
		String passcode = SavePasswordand_emailid.getPassword(activity);
		passset_offscreen = passset_offscreen + stringpasscode;
		passwordEditText.setText(passset_offscreen);
		System.out.println("passset_offscreen length=" + passset_offscreen.length());
		if (passset_offscreen.length() > passcode.length()) {
			// Blocks digit input for the 150 ms shake. The entry is cleared only when the
			// animation ends, which is why the wrong digits stay visible until then.
			isclick = false;
			passwordEditText.setText(passset_offscreen);
			new ShakeAnimation(passwordEditText)
					.setNumOfShakes(1)
					.setDuration(150)
					.setListener(new AnimationListener() {

						@Override
						public void onAnimationEnd(Animation animation) {
							// Don't forget to use clearAnimation
							isclick = true;
							passwordEditText.clearAnimation();
							passset_offscreen = "";
							passwordEditText.setText("");
							hinttext_visible(hinttextview,true);

						}
					}).animate();
			// Each rejected entry counts toward the intruder photo threshold.
			takeselfefromcamera();
		} else {
			if (passset_offscreen.equalsIgnoreCase(passcode)) {
				// setPackage limits delivery to this app. getExtras() must be non-null, which
				// holds when the screen was opened by blockActivity, because that always adds
				// PAKAGENAME.
				activity.sendBroadcast(new Intent().setAction(Buttonclick.ACTION_APPLICATION_PASSED).setPackage(activity.getPackageName()).putExtra(Buttonclick.EXTRA_PACKAGE_NAME, activity.getIntent().getExtras().getString("PAKAGENAME")));

				passwordEditText.setText("");
				passset_offscreen = "";
				Utility_lock.openscreen=true;
				// Finishes the FulladdDisplay activity if its static reference is set.
				if (FulladdDisplay.fulladdDisplay !=null) {
					FulladdDisplay.fulladdDisplay.finish();
				}
				activity.getIntent().getExtras().getString("PAKAGENAME");

				// lock() reads the same PAKAGENAME extra to decide what, if anything, to open
				// before this activity finishes.
				lock();
				activity.finish();
				Changepincode.remove();
				hinttext_visible(hinttextview,false);

			} else {
				// Entries shorter than the password are neither accepted nor rejected; they wait
				// for more digits.
				if (passset_offscreen.length() == passcode.length()) {

					isclick = false;
					passwordEditText.setText(passset_offscreen);
					new ShakeAnimation(passwordEditText)
							.setNumOfShakes(1)
							.setDuration(150)
							.setListener(new AnimationListener() {

								@Override
								public void onAnimationEnd(Animation animation) {
									// Don't forget to use clearAnimation
									isclick = true;
									passwordEditText.clearAnimation();
									passset_offscreen = "";
									passwordEditText.setText("");
									hinttext_visible(hinttextview,true);
								}
							}).animate();
					takeselfefromcamera();
				}

			}
		}
	}

	/**
	 * If the unlocked package is this app, SplashScreen is opened with CLEAR_TOP. If it is
	 * com.android.systemui, the recents screen is toggled. Any other package gets no follow-up
	 * screen. A missing extra throws here.
	 */
	private void lock(){

		String pakagename = context.getIntent().getExtras().getString("PAKAGENAME");


		if (pakagename.equalsIgnoreCase(context.getPackageName())){
			Intent startIntent = new Intent(context, SplashScreen.class);
			startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(startIntent);
		}else
		if(pakagename.equalsIgnoreCase("com.android.systemui")){
			openRecentApps(context);
		}

        }



	/**
	 * Vibrates for 40 ms only when the VIBRATION_ON_OFF preference is on.
	 */
	private void vibration() {
		if (Saveboolean.getbooleandata(context, "VIBRATION_ON_OFF")) {
			Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrate for 40 milliseconds

			v.vibrate(40);
		}
	}

	/**
	 * The hint shows only when the entry is empty. When istrue is set, its text is also replaced
	 * with the wrong-password message; when it is false, the text it already had is kept.
	 */
	private void hinttext_visible(TextView hinttextview, Boolean istrue) {
		if(passset_offscreen.length()<=0){
			hinttextview.setVisibility(View.VISIBLE);
			if(istrue)
				hinttextview.setText(context.getResources().getString(R.string.Wrongpassword_lockscreen));

		}else {
			hinttextview.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Runs only when the INTRUDERSELFE preference is on. A photo is taken once the count exceeds
	 * the stored limit; with a limit of 2, the third wrong entry triggers it.
	 * Changepincode.changepincode must already exist to supply the JPEG callback.
	 */
	private void takeselfefromcamera() {
		if(Saveboolean.getbooleandata(context, "INTRUDERSELFE")) {
		incorrectAttwmpt++;
		if(incorrectAttwmpt>Saveboolean.get_incorrectpass(context)){
			incorrectAttwmpt=-99999;
			new TakePicture(Changepincode.changepincode.jpegCallback,context);
		}
		}
	}

	// Toggles the recent apps screen through the status bar service
	public static void openRecentApps(Activity activity) {
		// Looks up the hidden ServiceManager by reflection to get the "statusbar" binder. It loads
		// the interface class named by the binder's descriptor, wraps the binder through the
		// stub's asInterface and calls toggleRecentApps on the result. Any failure is printed and
		// ignored.
		try {
			Class serviceManagerClass = Class.forName("android.os.ServiceManager");
			Method getService = serviceManagerClass.getMethod("getService", String.class);
			Object statusBarObject = getService.invoke(serviceManagerClass, "statusbar");
			IBinder iBinder = (IBinder) statusBarObject;
			Class<?> statusBarClass = Class.forName(iBinder.getInterfaceDescriptor());
			// The first nested class of the interface is taken as the stub that owns asInterface.
			Class stub = statusBarClass.getClasses()[0];
			Method asInterface = stub.getMethod("asInterface", IBinder.class);
			Object statusBarService = asInterface.invoke(null, iBinder);
			Method toggleRecentApps = statusBarClass.getMethod("toggleRecentApps");
			toggleRecentApps.setAccessible(true);
			toggleRecentApps.invoke(statusBarService);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Repeats the lookup from openRecentApps without toggling anything. It returns true only if
	 * every step succeeds and toggleRecentApps is found, and false on any exception.
	 */
	public static boolean isRecentApps(Activity activity) {
		try {
			Class serviceManagerClass = Class.forName("android.os.ServiceManager");
			Method getService = serviceManagerClass.getMethod("getService", String.class);
			Object statusBarObject = getService.invoke(serviceManagerClass, "statusbar");
			IBinder iBinder = (IBinder) statusBarObject;
			Class<?> statusBarClass = Class.forName(iBinder.getInterfaceDescriptor());
			Class stub = statusBarClass.getClasses()[0];
			Method asInterface = stub.getMethod("asInterface", IBinder.class);
			asInterface.invoke(null, iBinder);
			statusBarClass.getMethod("toggleRecentApps");
			return true;
		}
		catch(Exception e){
			e.printStackTrace();

		}
		return false;
	}

}
