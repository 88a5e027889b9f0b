/*
 * Builder creates the dialog at once and applies each setting to it directly, so show() displays
 * and returns that same instance. Setting a button slot twice replaces the earlier text and
 * listener.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog in the device's (Material) style with a title, a message and two buttons.
 */
public class AndroidLDialog extends AlertDialog {

    /**
     * Package-private, so code outside this package gets the dialog only through Builder.
     */
    AndroidLDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private AndroidLDialog dialog;

        public Builder(Context context) {
            dialog = new AndroidLDialog(context);
        }

        public Builder Title(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder Message(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public AndroidLDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
