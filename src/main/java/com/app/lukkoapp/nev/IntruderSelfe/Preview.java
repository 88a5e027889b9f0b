package com.app.lukkoapp.nev.IntruderSelfe;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holder of the front camera for intruder photos. It shows the camera's preview on the lock
 * screen's SurfaceView once that surface exists; the camera itself is kept in a static field so
 * that any lock screen can release it through relasecamera().
 */
public class Preview extends ViewGroup implements SurfaceHolder.Callback {

    static Camera mCamera;
    SurfaceHolder mHolder;

    public Preview(Context context, SurfaceView surfaceView) {
        super(context);
        mHolder = surfaceView.getHolder();
        mHolder.addCallback(this);
    }

    public void setCamera(Camera camera) {
        mCamera = camera;
        if (mHolder.getSurface() != null && mHolder.getSurface().isValid()) {
            surfaceCreated(mHolder);
        }
    }

    public static void relasecamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (mCamera != null) {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
