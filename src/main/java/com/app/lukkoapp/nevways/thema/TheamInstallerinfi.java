/*
 * Supplies artwork from separately installed theme packages, choosing the package by the theme
 * number stored in settings as an index into Theam_Utility.theam_pakage.
 */
package com.app.lukkoapp.nevways.thema;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class TheamInstallerinfi {


    /**
     * True when the package for the selected theme is installed; a missing package raises
     * NameNotFoundException, which maps to false.
     */
    public static boolean isPackageInstalled( Context c) {
       int no_of_thema= Saveboolean.get_diy_no_of_thema(c);
        try {
            c.getPackageManager().getPackageInfo(Theam_Utility.theam_pakage[no_of_thema], PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Drawable imageset_anotherpakage(Context context, int i) {
        int no_of_thema = Saveboolean.get_diy_no_of_thema(context);
        Resources themeResources = null;
        Drawable[] drawables = null;

        try {

            // Once the static LoginScreen.buttondrawable cache is filled, it is returned whatever
            // the current theme number is.
            if (LoginScreen.buttondrawable != null) {
                return LoginScreen.buttondrawable[i];
            }
            // load every theme image once from the installed theme package and cache it
            drawables = new Drawable[Theam_Utility.imagename.length];
            themeResources = context.getPackageManager().getResourcesForApplication(Theam_Utility.theam_pakage[no_of_thema]);
            for (int n = 0; n < Theam_Utility.imagename.length; n++) {
                // Each name is resolved to a drawable id in the theme package's own resources, so
                // i indexes imagename; for example, 13 is "circel".
                drawables[n] = themeResources.getDrawable(themeResources.getIdentifier(Theam_Utility.imagename[n], "drawable", Theam_Utility.theam_pakage[no_of_thema]));


            }

            LoginScreen.buttondrawable = drawables;
            return LoginScreen.buttondrawable[i];

        }catch (Exception | OutOfMemoryError e){
            // On any failure, including running out of memory, returns the entry already loaded at
            // i if the array exists, which is null when loading stopped before that image.
            return drawables != null ? drawables[i] : null;
        }

    }
}
