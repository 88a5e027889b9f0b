/*
 * Holds public static state shared by the monitoring service, its foreground listener and the
 * other lock classes.
 */
package com.app.lukkoapp.nevways.serviceslock;

import android.content.Context;

import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.play.lockscre.ActivityStartingListener;

public class Utility_lock {

    public static final String TAG = "AppCheckServices";
    public static  AppChecker appChecker;
    /**
     * Set by AppCheckServices to the last foreground package found unlocked. It starts as null.
     */
    public static  String mPackageName_assi;
    public static  String runningApp="";
    public static  boolean IsservicesRunning=false;
    public static boolean openscreen =false;
    public static boolean ispoupshow =false;
    public static Context context;
    public static DataBaseAdapter dp;
    public static ActivityStartingListener mListener;
}
