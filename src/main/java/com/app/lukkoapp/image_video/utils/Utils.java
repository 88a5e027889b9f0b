package com.app.lukkoapp.image_video.utils;

import android.database.Cursor;
import android.provider.MediaStore;

import com.app.lukkoapp.mallow.model.MediaObject;

import java.util.ArrayList;
import java.util.Collection;

public class Utils {

    /**
     * Reads every row of a MediaStore Images or Video cursor, from the first, into MediaObjects.
     * Both kinds name their path and size columns alike, so the type changes nothing here.
     */
    public static Collection<MediaObject> extractMediaList(Cursor cursor, MediaType type) {
        ArrayList<MediaObject> list = new ArrayList<>();
        int data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        int width = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH);
        int height = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT);
        if (cursor.moveToFirst()) {
            do {
                list.add(new MediaObject(cursor.getString(data), cursor.getInt(width), cursor.getInt(height)));
            } while (cursor.moveToNext());
        }
        return list;
    }
}
