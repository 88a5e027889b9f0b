/*
 * Checks and requests runtime permissions for storage, camera and accounts. Each check method
 * returns true only when ContextCompat reports PERMISSION_GRANTED for every permission it checks.
 * Each request method hands its list and request code to ActivityCompat.requestPermissions, whose
 * answer reaches the activity's onRequestPermissionsResult under that same code.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermationChake {
    public void requestAllPermationPermission(Activity activity, int requestCode) {

        // the rationale results are not used; the permissions are requested either way
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.CAMERA)) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Read storage, camera and write storage go together in one request under requestCode.
        ActivityCompat.requestPermissions(activity,
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);

    }

    public boolean isAllPermationAllowed(Context context) {

        int rsForReadStorage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // This result is for CAMERA.
        int rsForReadphone = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);
        int rsForWriteStorage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // One missing permission is enough for false: storage granted but camera denied returns
        // false.
        if (rsForReadStorage != PackageManager.PERMISSION_GRANTED || rsForReadphone != PackageManager.PERMISSION_GRANTED || rsForWriteStorage != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public boolean isReadStorageAllowed(Context context) {

        int rsForReadStorage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (rsForReadStorage != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public boolean isWriteStorageAllowed(Context context) {
        int rsForWriteStorage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (rsForWriteStorage != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public boolean isAccount(Context context) {
        // Checks GET_ACCOUNTS, the permission that requestAccount asks for.
        int rsForReadStorage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.GET_ACCOUNTS);

        if (rsForReadStorage != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    public void requestAccount(Activity activity, int requestCode) {
        // The rationale answer is discarded; the request below is made either way.
        ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.GET_ACCOUNTS);

        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.GET_ACCOUNTS}, requestCode);

    }

    public boolean isCameraAllowed(Context context) {
        // Checks CAMERA only, not storage.
        int rsForReadStorage = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);

        if (rsForReadStorage != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }


}
