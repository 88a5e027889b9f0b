package com.app.lukkoapp.nev.IntruderSelfe;

import android.app.Activity;
import android.hardware.Camera;

/**
 * Opens the front camera into a lock screen's Preview, so that a picture can be taken at once
 * when an intruder fails to unlock. A device without a front camera, or a camera that is busy or
 * not permitted, leaves the Preview without a camera.
 */
public class CameraUtility {

    public static void setCamera(Activity activity, Preview preview) {
        Preview.relasecamera();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    preview.setCamera(Camera.open(i));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
