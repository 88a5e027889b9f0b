/*
 * Maps the stored app-theme number from Saveboolean.get_apptheme to a style or color resource.
 * settheme applies one of sixteen styles to an activity. getupbarlayoutcolor resolves the matching
 * primary color to a color value, while getappwallcolor returns that same color's resource id
 * without resolving it. Number 11 maps to the base AppTheme and R.color.primary; any number
 * outside 1 to 16 leaves the theme unchanged or falls back to R.color.primary.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.util.Locale;

public class AppThemeUtility {


    /**
     * setTheme only takes effect if called before the activity inflates its views, so this belongs
     * before setContentView; for a number outside 1 to 16 no style is set and the manifest theme
     * remains.
     */
    public static void settheme(Activity activity){
        // The language chosen in LanguageList (LANGUAGE_CODE) is applied to every screen before it
        // inflates its layout; until one is chosen the system language stays.
        if (activity.getSharedPreferences("PROJECT_NAME", Activity.MODE_PRIVATE).contains("LANGUAGE_CODE")) {
            Locale locale = new Locale(Saveboolean.get_language(activity));
            Locale.setDefault(locale);
            Configuration config = activity.getResources().getConfiguration();
            config.setLocale(locale);
            activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        }
        // The preference is read again for each comparison, so one call can read it up to sixteen
        // times.
        if (Saveboolean.get_apptheme(activity) == 1){
            activity.setTheme(R.style.AppTheme_One);
        }else  if (Saveboolean.get_apptheme(activity) == 2){
            activity.setTheme(R.style.AppTheme_TWO);
        }else  if (Saveboolean.get_apptheme(activity) == 3){
            activity.setTheme(R.style.AppTheme_three);
        }else  if (Saveboolean.get_apptheme(activity) == 4) {
            activity.setTheme(R.style.AppTheme_four);
        }else  if (Saveboolean.get_apptheme(activity) == 5) {
            activity.setTheme(R.style.AppTheme_five);
        }else  if (Saveboolean.get_apptheme(activity) == 6){
            activity.setTheme(R.style.AppTheme_six);
        }else  if (Saveboolean.get_apptheme(activity) == 7) {
            activity.setTheme(R.style.AppTheme_siven);
        }else  if (Saveboolean.get_apptheme(activity) == 8) {
            activity.setTheme(R.style.AppTheme_eight);
        }else  if (Saveboolean.get_apptheme(activity) == 9) {
            activity.setTheme(R.style.AppTheme_nine);
        }else  if (Saveboolean.get_apptheme(activity) == 10) {
            activity.setTheme(R.style.AppTheme_ten);
        }else  if (Saveboolean.get_apptheme(activity) == 11) {
            // Theme 11 uses the unnumbered AppTheme style rather than a numbered variant.
            activity.setTheme(R.style.AppTheme);
        }else  if (Saveboolean.get_apptheme(activity) == 12) {
            activity.setTheme(R.style.AppTheme_Twelve);
        }else  if (Saveboolean.get_apptheme(activity) == 13) {
            activity.setTheme(R.style.AppTheme_Thirteen);
        }else  if (Saveboolean.get_apptheme(activity) == 14) {
            activity.setTheme(R.style.AppTheme_Tourteen);
        }else  if (Saveboolean.get_apptheme(activity) == 15) {
            activity.setTheme(R.style.AppTheme_Fifteen);
        }else  if (Saveboolean.get_apptheme(activity) == 16) {
            activity.setTheme(R.style.AppTheme_Sixteen);
        }
    }

    /**
     * Gives the status bar color, the same value as getupbarlayoutcolor, with R.color.primary
     * resolved first as the fallback if that call throws.
     */
    public static int getststuscolor(Activity activity){
        int color = activity.getResources().getColor(R.color.primary);
        try {
          // getupbarlayoutcolor catches exceptions raised inside its branches, so this fallback
          // only catches a failure of its first getColor call, which sits outside its try.
          return getupbarlayoutcolor(activity);
        }catch (Exception e){
            return color;
        }

    }

    public static int getupbarlayoutcolor(Context context){
        // The primary color is resolved first so it is returned when the theme number is outside 1
        // to 16 or when a lookup in the try block throws.
        int colorr = context.getResources().getColor(R.color.primary);
        try{
            // Example: stored theme 5 resolves R.color.primary_t5 to its ARGB int and returns it.
            if (Saveboolean.get_apptheme(context) == 1){
                colorr = context.getResources().getColor(R.color.primary_t1);
            }else  if (Saveboolean.get_apptheme(context) == 2){
                colorr = context.getResources().getColor(R.color.primary_t2);
            }else  if (Saveboolean.get_apptheme(context) == 3){
                colorr = context.getResources().getColor(R.color.primary_t3);
            }else  if (Saveboolean.get_apptheme(context) == 4) {
                colorr = context.getResources().getColor(R.color.primary_t4);
            }else  if (Saveboolean.get_apptheme(context) == 5) {
                colorr = context.getResources().getColor(R.color.primary_t5);
            }else  if (Saveboolean.get_apptheme(context) == 6){
                colorr = context.getResources().getColor(R.color.primary_t6);
            }else  if (Saveboolean.get_apptheme(context) == 7) {
                colorr = context.getResources().getColor(R.color.primary_t7);
            }else  if (Saveboolean.get_apptheme(context) == 8) {
                colorr = context.getResources().getColor(R.color.primary_t8);
            }else  if (Saveboolean.get_apptheme(context) == 9) {
                colorr = context.getResources().getColor(R.color.primary_t9);
            }else  if (Saveboolean.get_apptheme(context) == 10) {
                colorr = context.getResources().getColor(R.color.primary_t10);
            }else  if (Saveboolean.get_apptheme(context) == 11) {
                // Theme 11 again uses the base primary color, matching the AppTheme style that
                // settheme picks for it.
                colorr = context.getResources().getColor(R.color.primary);
            }else  if (Saveboolean.get_apptheme(context) == 12) {
                colorr = context.getResources().getColor(R.color.primary_t12);
            }else  if (Saveboolean.get_apptheme(context) == 13) {
                colorr = context.getResources().getColor(R.color.primary_t13);
            }else  if (Saveboolean.get_apptheme(context) == 14) {
                colorr = context.getResources().getColor(R.color.primary_t14);
            }else  if (Saveboolean.get_apptheme(context) == 15) {
                colorr = context.getResources().getColor(R.color.primary_t15);
            }else  if (Saveboolean.get_apptheme(context) == 16) {
                colorr = context.getResources().getColor(R.color.primary_t16);
            }
        }catch (Exception e){
        }
        return colorr;

    }

    /**
     * Unlike getupbarlayoutcolor, this returns a resource id such as R.color.primary_t3, not a
     * color value, so callers must resolve it, for example with getResources().getColor.
     */
    public static int getappwallcolor(Context context){
        // This id is the result for any theme number outside 1 to 16.
        int commagg_color = R.color.primary;
        try{
            // Example: stored theme 3 returns the id R.color.primary_t3 unchanged, and theme 11 or
            // 0 returns R.color.primary.
            if (Saveboolean.get_apptheme(context) == 1){
                commagg_color = R.color.primary_t1;
            }else  if (Saveboolean.get_apptheme(context) == 2){
                commagg_color = R.color.primary_t2;
            }else  if (Saveboolean.get_apptheme(context) == 3){
               commagg_color = R.color.primary_t3;
            }else  if (Saveboolean.get_apptheme(context) == 4) {
                commagg_color = R.color.primary_t4;
            }else  if (Saveboolean.get_apptheme(context) == 5) {
                commagg_color = R.color.primary_t5;
            }else  if (Saveboolean.get_apptheme(context) == 6){
                commagg_color = R.color.primary_t6;
            }else  if (Saveboolean.get_apptheme(context) == 7) {
                commagg_color = R.color.primary_t7;
            }else  if (Saveboolean.get_apptheme(context) == 8) {
                commagg_color = R.color.primary_t8;
            }else  if (Saveboolean.get_apptheme(context) == 9) {
                commagg_color = R.color.primary_t9;
            }else  if (Saveboolean.get_apptheme(context) == 10) {
                commagg_color = R.color.primary_t10;
            }else  if (Saveboolean.get_apptheme(context) == 11) {
                commagg_color = R.color.primary;
            }else  if (Saveboolean.get_apptheme(context) == 12) {
                commagg_color = R.color.primary_t12;
            }else  if (Saveboolean.get_apptheme(context) == 13) {
                commagg_color = R.color.primary_t13;
            }else  if (Saveboolean.get_apptheme(context) == 14) {
                commagg_color = R.color.primary_t14;
            }else  if (Saveboolean.get_apptheme(context) == 15) {
                commagg_color = R.color.primary_t15;
            }else  if (Saveboolean.get_apptheme(context) == 16) {
                commagg_color = R.color.primary_t16;
            }
        }catch (Exception e){
        }
        return commagg_color;

    }
}
