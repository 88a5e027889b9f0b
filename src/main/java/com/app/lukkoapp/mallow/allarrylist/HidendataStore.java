/*
 * Holds one hidden file's hidden path and original path; Hide_and_Unhide_DB.getAllapps_lock_unlock
 * fills one per row. Both fields start as "", so an unset field reads as an empty string rather
 * than null.
 */
package com.app.lukkoapp.mallow.allarrylist;

public class HidendataStore {
    private String hiden_folder_path;
    private String image_orignal_path;

    public HidendataStore() {
        this.hiden_folder_path ="";
        this.image_orignal_path = "";
    }

    public String getHiden_folder_path() {
        return hiden_folder_path;
    }

    public void setHiden_folder_path(String hiden_folder_path) {
        this.hiden_folder_path = hiden_folder_path;
    }

    public String getImage_orignal_path() {
        return image_orignal_path;
    }

    public void setImage_orignal_path(String image_orignal_path) {
        this.image_orignal_path = image_orignal_path;
    }
}
