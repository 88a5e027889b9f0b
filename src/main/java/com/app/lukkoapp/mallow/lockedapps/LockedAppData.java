/*
 * Holds one row of the locked-app list: an icon, a display name, a package name and a status flag,
 * each read and written through plain getters and setters. The adapter uses the package name for
 * icon and label lookups and to delete rows from the database.
 */
package com.app.lukkoapp.mallow.lockedapps;

import android.graphics.drawable.Drawable;

public class LockedAppData {

    private Drawable icon;
    private String name;
    private String packageName;
    private boolean status;

    public LockedAppData() {
    }

    public LockedAppData(Drawable icon, String name, String packageName, boolean status) {
        super();
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.status = status;

    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the package name field, whatever the accessor's name suggests.
     */
    public String getA_pakagename() {
        return packageName;
    }

    public void setA_pakagename(String packageName) {
        this.packageName = packageName;
    }



    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}
