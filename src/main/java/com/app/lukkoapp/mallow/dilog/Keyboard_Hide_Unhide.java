/*
 * Static helpers that show or hide the soft keyboard for an EditText in an activity.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Keyboard_Hide_Unhide {


    public static void open_keyBoard(Activity activity, EditText editTextt) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so it shows the keyboard only when the
        // keyboard is currently hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        editTextt.requestFocus();
    }


    public static void close_keyBoard(Activity activity, EditText editTextt) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextt.getWindowToken(), 0);
    }

}
