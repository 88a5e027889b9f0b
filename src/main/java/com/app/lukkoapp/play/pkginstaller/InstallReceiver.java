/*
 * Handles package install and removal broadcasts. On an install, if the unlock database already
 * has entries and the new package is not locked, it records the package with status 1. When the
 * "Lock_new_App" setting is on, it also launches AlertDialogActivity and passes the package
 * through the static pkg field. On a removal that is not part of an update, it deletes the package
 * from both app databases and resets the saved theme settings if the removed package is the
 * selected theme package.
 */
package com.app.lukkoapp.play.pkginstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.unlockedapp.UnlockAppData;
import com.app.lukkoapp.nevways.thema.Theam_Utility;

import java.util.List;

public class InstallReceiver extends BroadcastReceiver {

    /**
     * Shared with AlertDialogActivity, which reads pkg in onCreate; name holds the label that
     * showdilog last found, or the package name when none was found.
     */
    public static  String pkg;
    public static  String name;
    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_REPLACING is true when a removal is part of an app update, which is then followed
        // by an install broadcast.
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {

            // For package broadcasts the data URI has the form package:<name>, so the
            // scheme-specific part is the package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            DataBaseUnlockapp dataBaseUnlockapp = new DataBaseUnlockapp(context);
            // When the unlock database has no entries, new installs are ignored entirely.
            if (dataBaseUnlockapp.getAllapps_lock_unlock(false,context).size() != 0){
                if (!dataBaseUnlockapp.islockapp(packageName)){
                    showdilog(packageName, context);
                    boolean isopenpouop = Saveboolean.getbooleandata(context,"Lock_new_App");
                    if (isopenpouop) {
                        Intent intent1 = new Intent(context, com.app.lukkoapp.play.pkginstaller.AlertDialogActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        // pkg is assigned after startActivity but inside the same onReceive call,
                        // before the new activity's onCreate reads it.
                        pkg  =packageName;
                    }
                }
            }

        } else if (!replacing && intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            String packageName = intent.getData().getSchemeSpecificPart();

            Log.i("GLock", "GLock InstallReceiver  updated.");
            DataBaseAdapter dbAdapter = new DataBaseAdapter(context);
            // Both stores are cleared by package name so an uninstalled app leaves no lock or
            // unlock entry behind.
            dbAdapter.remove(packageName);

            DataBaseUnlockapp unlockapp = new DataBaseUnlockapp(context);
            unlockapp.remove(packageName);

            if (serch_pakage(packageName , context)){
                // Theme preferences are reset, with 1000 written for the two theme numbers, the
                // same value serch_pakage treats as no dynamic theme.
                Saveboolean.savecolor(context , 0);
                Saveboolean.saveclassic_no_theam(context ,1000);
                Saveboolean.save_Diy_no_theam(context ,1000);
                Saveboolean.savetheamtype(context , "ONE");
                Saveboolean.savecolor_no_theam(context ,0);
            }
        }

    }



    private void showdilog(String pk,Context context){
        try {

            PackageManager pm = context.getPackageManager();
            List<PackageInfo> list = pm.getInstalledPackages(0);

            // Linear scan of installed packages; if none matches, the package name itself is
            // stored as the name.
            name = pk;
            for(int i = 0 ; i<list.size(); i++) {
                PackageInfo packageInfo = list.get(i);
                if (packageInfo.packageName.equals(pk)) {
                    name = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                        break;
                }
            }

            DataBaseUnlockapp dataBaseUnlockapp = new DataBaseUnlockapp(context);
            UnlockAppData unlockAppData = new UnlockAppData();
            unlockAppData.setA_pakagename(pk);
            unlockAppData.setName(name);
            unlockAppData.setStatus(1);
            dataBaseUnlockapp.Unlockapp_insertApp(unlockAppData);



        }catch (Exception e){
            e.printStackTrace();

        }

    }

    private boolean serch_pakage(String pak,Context context){

        int dynamicno = Saveboolean.get_diy_no_of_thema(context);
        if ( dynamicno != 1000 ) {
            // For example, dynamicno 3 compares pak with theam_pakage[3] ignoring case, while 1000
            // skips the lookup and returns false.
            if (pak.equalsIgnoreCase(Theam_Utility.theam_pakage[dynamicno])) {

                return true;
            }

        }
     return false;
    }

}
