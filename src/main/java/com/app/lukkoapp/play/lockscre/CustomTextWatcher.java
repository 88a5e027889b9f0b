package com.app.lukkoapp.play.lockscre;

import android.text.method.PasswordTransformationMethod;

/**
 * Masks the digits typed in a PIN field.
 */
public class CustomTextWatcher extends PasswordTransformationMethod {
}
