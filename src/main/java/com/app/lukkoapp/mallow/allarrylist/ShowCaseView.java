/*
 * Shows one-time coach-mark overlays over an ImageView and keeps the flags that decide whether
 * they have already been shown. The two Show methods build a MaterialShowcaseView on the given
 * activity with a dismiss label and a hint text. They differ only in the text and in the padding
 * around the highlighted shape. The getters and setters keep their state in two separate private
 * preference files, an int counter in one and a boolean in the other, so each value must be read
 * and written through its matching pair.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.ImageView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class ShowCaseView {
    /**
     * A padding of 30 leaves a wider ring around the target than the 12 used for list items; text
     * and colours come from the resources of the passed activity.
     */
    public static void ShowOnButton(ImageView show_on, Activity activity) {
        new MaterialShowcaseView.Builder(activity)
                .setTarget(show_on)
                .setMaskColour(AppThemeUtility.getupbarlayoutcolor(activity))
                .setShapePadding(30)
                .setDismissText(activity.getResources().getString(R.string.GOT_It))
                .setContentText(activity.getResources().getString(R.string.Tap_to_create_folders))
                .setContentTextColor(activity.getResources().getColor(R.color.whitecolor))
                .setMaskColour(Color.parseColor("#BF000000"))
                .show();
    }


    public static void ShowOnIteam(ImageView show_on, Activity activity) {
        new MaterialShowcaseView.Builder(activity)
                .setTarget(show_on)
                .setMaskColour(AppThemeUtility.getupbarlayoutcolor(activity))
                .setShapePadding(12)
                .setDismissText(activity.getResources().getString(R.string.GOT_It))
                .setContentText(activity.getResources().getString(R.string.Long_Press_to_enter_edit_mode))
                .setContentTextColor(activity.getResources().getColor(R.color.whitecolor))
                .setMaskColour(Color.parseColor("#BF000000"))
                .show();
    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    public static int get_shoocaseview(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
        return preferences.getInt("SHOWCASEVIEW", 0);
    }

    /**
     * commit writes synchronously, so a read right after this returns the new count.
     */
    public static void save_shocaseview(Context context, int count) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("SplashScreen_sportGuru", Context.MODE_PRIVATE);
        SharedPreferences.Editor editors = preferences.edit();
        editors.putInt("SHOWCASEVIEW", count);
        editors.commit();
    }

    /**
     * Returns true until saveButtonshowcase has stored a value.
     */
    public static boolean get_butonShocse(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        return preferences.getBoolean("SHOWVIEW", true);
    }

    public static void saveButtonshowcase(Context context, boolean p) {
        SharedPreferences preferences = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editors = preferences.edit();
        editors.putBoolean("SHOWVIEW", p);
        editors.commit();
    }
}
