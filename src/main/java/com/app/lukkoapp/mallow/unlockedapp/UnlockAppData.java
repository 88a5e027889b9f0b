/*
 * Plain holder for one app entry: icon, display name, package name and an integer status. It is
 * filled either through the four-argument constructor or, as DataBaseUnlockapp does, through the
 * setters.
 */
package com.app.lukkoapp.mallow.unlockedapp;

import android.graphics.drawable.Drawable;

public class UnlockAppData {

    private  Drawable icon;
    private String a_name;
    private String a_pakagename;
    private int status;

    public UnlockAppData(){


    }
    public UnlockAppData(Drawable icon, String name, String pakagename, int status) {
        this.icon = icon;
        this.a_name = name;
        this.a_pakagename = pakagename;
        this.status = status;
    }
    public Drawable getIcon(){
        return icon;
    }
    public void setIcon(Drawable icon) {
        this.icon = icon;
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
     * Returns the int status, not a boolean. DataBaseUnlockapp stores 1 for newly added rows and 2
     * for rows copied out.
     */
    public int isStatus(){
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
