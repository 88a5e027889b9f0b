/*
 * Names the two kinds of media, video and photo.
 */
package com.app.lukkoapp.image_video.utils;

public enum  MediaType {

    VIDEO,
    PHOTO
}
