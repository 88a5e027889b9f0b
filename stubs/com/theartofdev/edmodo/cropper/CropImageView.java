// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper 2.8.x): the app uses only its
// option enums; the crop itself is done by CropImageActivity.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {
    }

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        RECTANGLE
    }
}
