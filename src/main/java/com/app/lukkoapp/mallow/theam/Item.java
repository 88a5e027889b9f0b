package com.app.lukkoapp.mallow.theam;

import android.graphics.Bitmap;

/**
 * One tile of a theme grid: its picture and the text under it.
 */
public class Item {
    private Bitmap image;
    private String title;

    public Item(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
