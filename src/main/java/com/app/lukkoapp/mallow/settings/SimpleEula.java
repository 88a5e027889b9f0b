/*
 * Each call to show() builds and shows a new one-button AlertDialog. The activity given to the
 * constructor is the dialog's context, so show() must be called while that activity is still
 * alive.
 */
package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.app.lukkoapp.R;

/**
 * Shows the end-user licence agreement in a dialog (Settings row 24).
 */
public class SimpleEula {
    private Activity mActivity;

    public SimpleEula(Activity context) {
        mActivity = context;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.eula_Utext);
        builder.setMessage(R.string.eula_text);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // OK only closes the dialog; nothing about acceptance is recorded.
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
