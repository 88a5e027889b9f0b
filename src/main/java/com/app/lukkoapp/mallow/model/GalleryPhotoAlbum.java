package com.app.lukkoapp.mallow.model;

/**
 * One MediaStore image bucket: its id, name, and the date and path of the photo shown as cover.
 */
public class GalleryPhotoAlbum {
    private long bucketId;
    private String bucketName;
    private String dateTaken;
    private String data;

    public long getBucketId() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
