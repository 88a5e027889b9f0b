/*
 * Reports the package name of whichever app is currently in the foreground.
 */
package com.app.lukkoapp.nevways.serviceslock;

import android.content.Context;

public interface Detector {

    String getForegroundApp(Context context);
}
