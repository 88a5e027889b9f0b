/*
 * An activity that finishes itself as soon as it is created, so it shows nothing.
 */
package com.app.lukkoapp.play.lockscre;

import android.app.Activity;
import android.os.Bundle;

public class AfterScreenLock extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
