/*
 * Network check that forwards the context to Startapp_add.isNetworkAvaliable and returns its
 * answer.
 */
package com.app.lukkoapp;

import android.content.Context;

import com.app.lukkoapp.add.com.Startapp_add;

public class MyConstants {
    public static boolean isNetworkAvailable(Context context) {
        return Startapp_add.isNetworkAvaliable(context);
    }
}
