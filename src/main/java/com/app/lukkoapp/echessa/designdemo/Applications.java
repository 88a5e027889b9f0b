/*
 * Holds the data for one app row: a display name, a package name, an int status and an icon. The
 * adapter matches special rows by name and uses the package name for lookups and storage; this
 * class has no getter for the icon.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.graphics.drawable.Drawable;

public class Applications {
    private String a_name;
    private String a_pakagename;
    private int status;
    private Drawable icon;


    public Applications() {
    }

    public Applications( Drawable icon,String a_name, String a_pakagename,int status) {
        this.icon = icon;
        this.a_name = a_name;
        this.a_pakagename = a_pakagename;
        this.status=status;

    }

    public String getName() {
        return a_name;
    }

    public void setName(String a_name) {
        this.a_name = a_name;
    }

    public String getA_pakagename() {
        return a_pakagename;
    }

    public void setA_pakagename(String a_pakagename) {
        this.a_pakagename = a_pakagename;
    }

    /**
     * Returns the raw int status despite the is prefix.
     */
    public int isStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
