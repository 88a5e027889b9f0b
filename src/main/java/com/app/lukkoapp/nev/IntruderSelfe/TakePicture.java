package com.app.lukkoapp.nev.IntruderSelfe;

import android.app.Activity;
import android.hardware.Camera;

import com.app.lukkoapp.mallow.settings.Saveboolean;

/**
 * Takes a picture at once with the camera that CameraUtility opened and hands the JPEG to the
 * lock screen's callback. The shutter sounds only when the CLICKSOUND setting is on.
 */
public class TakePicture {

    public TakePicture(Camera.PictureCallback jpegCallback, Activity activity) {
        Camera camera = Preview.mCamera;
        if (camera == null) {
            return;
        }
        try {
            camera.enableShutterSound(Saveboolean.getbooleandata(activity, "CLICKSOUND"));
            camera.takePicture(null, null, jpegCallback);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
