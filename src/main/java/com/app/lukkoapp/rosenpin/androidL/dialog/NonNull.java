/*
 * Declares an empty marker annotation with no members or retention setting.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

public @interface NonNull {
}
