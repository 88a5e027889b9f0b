// Stand-in for com.google.android.cameraview.CameraView (the Google CameraView sample library): the camera is a
// device the host does not have, so this is a plain view and its preview shows nothing.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No camera: there is no preview to start. */
    public void start() {
    }

    public void stop() {
    }
}
