/*
 * For a content Uri, the resolver is queried for the DATA column, and the path in the first row is
 * used. Any other scheme, or a content query that returns no row or a null path, falls back to the
 * Uri's own path.
 */
package com.app.lukkoapp.mallow.theam;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** Turns the Uri of a picked or cropped picture into the file behind it (Theamemain.handleCrop). */
public class FileUtils {

    public static File getFile(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (c != null) {
                try {
                    if (c.moveToFirst() && c.getString(0) != null) return new File(c.getString(0));
                } finally {
                    // The finally block closes the cursor even when the method returns from inside
                    // the try.
                    c.close();
                }
            }
        }
        return new File(uri.getPath());
    }
}
