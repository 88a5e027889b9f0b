// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper 2.8.x): shows the picture
// and a crop button; the crop is the largest centred area of the asked aspect ratio (Bitmap.createBitmap), scaled
// down to fit the requested size, saved as JPEG in the cache dir and returned as a file Uri. Failures return
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the exception.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in);
            if (picture == null) {
                throw new IOException("Not an image: " + source);
            }
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        if (intent.hasExtra(CropImage.EXTRA_TITLE)) {
            setTitle(intent.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(picture);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        CharSequence buttonTitle = intent.getCharSequenceExtra(CropImage.EXTRA_BUTTON_TITLE);
        crop.setText(buttonTitle != null ? buttonTitle : "Crop");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
        layout.addView(crop);
        setContentView(layout);
    }

    private void crop() {
        try {
            int width = picture.getWidth();
            int height = picture.getHeight();
            int[] aspect = getIntent().getIntArrayExtra(CropImage.EXTRA_ASPECT);
            if (aspect != null && aspect[0] > 0 && aspect[1] > 0) {
                // Unlike in the library, the crop window cannot be moved or resized. With aspect
                // 1:1, a 4000x3000 picture gives a 3000x3000 crop cut from x 500, y 0. With no
                // aspect, or a zero in it, the whole picture is kept.
                if ((long) width * aspect[1] > (long) height * aspect[0]) {
                    width = (int) ((long) height * aspect[0] / aspect[1]);
                } else {
                    height = (int) ((long) width * aspect[1] / aspect[0]);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            int[] size = getIntent().getIntArrayExtra(CropImage.EXTRA_REQUESTED_SIZE);
            if (size != null && size[0] > 0 && size[1] > 0 && (width > size[0] || height > size[1])) {
                float scale = Math.min((float) size[0] / width, (float) size[1] / height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
            finish();
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        finish();
    }
}
