/*
 * Picks grid column counts and first-screen divisors from MainActivity.width, counting widths
 * above 1500 px as large. Each int method overwrites the shared static row before returning it.
 * For example, width 1080 gives 2, 3 and 2.3.
 */
package com.app.lukkoapp.mallow.allarrylist;

import com.app.lukkoapp.echessa.designdemo.MainActivity;

public class TabClass {
    static int row=2;
    public static int  Rowandcolum(){
        if (MainActivity.width>1500){
           row=4;
        }else{
            row=2;
        }
        return row;
    }

    public static int  fiveRowandcolum(){
        if (MainActivity.width>1500){
            row=4;
        }else{
            row=3;
        }
        return row;
    }


    /**
     * isshow true gives 5 or 6; false gives 2.3 or 3.5.
     */
    public static float first_screen_row(boolean isshow){
        float f=2.3f;
        if(isshow){
            f= MainActivity.width>1500?6f:5f;
        }else{
            f= MainActivity.width>1500?3.5f:2.3f;
        }
        return f;
    }
}
