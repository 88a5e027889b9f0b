/*
 * Keeps the login PIN, email address, a first-run flag and security question answers in one
 * private SharedPreferences file named SplashScreen_sportGuru. The static getters read through any
 * Context passed in, while the save methods and get_Firsttime use the Activity given to the
 * constructor, so they need an instance. Each save calls apply(), which updates the in-memory
 * values at once and writes to disk in the background.
 */
package com.app.lukkoapp.mallow.loginscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SavePasswordand_emailid {
	Activity activity1;
	
	public SavePasswordand_emailid(Activity context){
		activity1=context;
	}
	//-------------------save password-------------------
	public static String getPassword(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		// Returns an empty string when no password has been saved yet.
		String PREFS_pin = prefs.getString("PASSWORD", "");
		return PREFS_pin;
	}
	
	public void savePassword(String password) {
		SharedPreferences.Editor editor = activity1.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE).edit();
		editor.putString("PASSWORD", password);
		editor.apply();
	}
	//-------------------save Email-------------------
	public static String get_EmailID(Context context){
		SharedPreferences prefs = context.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		String email_id = prefs.getString("EMAIL_ID", "");
		return email_id;
	}

	public void saveEmail_id(String email_id) {
		SharedPreferences.Editor editor = activity1.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE).edit();
		editor.putString("EMAIL_ID", email_id);
		editor.apply();
	}
	
	//----------------first time save---------------
	public	boolean get_Firsttime(){
		SharedPreferences prefs = activity1.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		// Reads as false when the flag was never saved.
		boolean firsttime = prefs.getBoolean("FIRSTTIME", false);
		return firsttime;
	}
	
	/**
	 * Takes a boxed Boolean, which is unboxed for putBoolean, so callers must not pass null.
	 */
	public	void saveFirsttime(Boolean firstfirsttime){
		SharedPreferences.Editor editor = activity1.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE).edit();
		editor.putBoolean("FIRSTTIME", firstfirsttime);
		editor.apply();
	}

	
	//----------------security que ans---------------
	public static String  getSecurity_qes_ans(Activity activity,String Security_qes_ans_key){
		SharedPreferences prefs = activity.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE);
		String password = prefs.getString(Security_qes_ans_key, "");
		return password;
	}
	
	/**
	 * The key is chosen by the caller and lives in the same file as PASSWORD, EMAIL_ID and
	 * FIRSTTIME, so it must differ from those names or it overwrites them; getSecurity_qes_ans
	 * reads it back, with an empty string if it is absent.
	 */
	public void save_Security_Que_Ans(String Security_qes_ans_key, String Seq_ans){
		SharedPreferences.Editor editor = activity1.getSharedPreferences("SplashScreen_sportGuru",
				Context.MODE_PRIVATE).edit();
		editor.putString(Security_qes_ans_key, Seq_ans);
		editor.apply();
	}
	
}
