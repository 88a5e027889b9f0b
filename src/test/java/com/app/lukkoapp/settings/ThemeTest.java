/*
 * Checks that choices made in the tabs of Theamemain reach the lock screens. Helpers open
 * Theamemain, move its ViewPager to a tab and find that page's grid, tap a grid position, and read
 * the background of the pattern lock's window-manager view. The tests pick a colour, a cropped
 * picture of the user's own, or an installed theme package. Each then asserts both the stored
 * Saveboolean value and what the lock shows or starts.
 */
package com.app.lukkoapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.theam.CalassicTheams;
import com.app.lukkoapp.mallow.theam.ColorTheams;
import com.app.lukkoapp.mallow.theam.Downloadtheam;
import com.app.lukkoapp.mallow.theam.Theamemain;
import com.app.lukkoapp.nevways.thema.Pin_Theam;
import com.app.lukkoapp.sm.mallowpattnerlock.SampleConfirmPatternActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Theamemain open() {
        Theamemain t = Robolectric.buildActivity(Theamemain.class).setup().get();
        idle();
        return t;
    }

    /** The grid on the given tab, shown. */
    static GridView grid(Theamemain t, int tab, Class<? extends Fragment> page) {
        ((ViewPager) t.findViewById(R.id.viewpager)).setCurrentItem(tab);
        idle();
        // Returns the grid of the first fragment of the requested class whose view exists, or null
        // if none.
        for (Fragment f : t.getSupportFragmentManager().getFragments())
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.gridView1);
        return null;
    }

    static void tap(GridView g, int position) {
        // A GridView's children are only its visible items, so the child index is the position
        // minus the first visible one; position 4 with 0 first visible is child 4.
        g.performItemClick(g.getChildAt(position - g.getFirstVisiblePosition()), position, position);
        idle();
    }

    /** The background of the pattern lock the app shows over itself. */
    static android.graphics.drawable.Drawable lockBackground() {
        // Opens the pattern lock for this app's own package and returns the multiop background
        // from its window-manager view, or null if none holds it.
        Intent lock = new Intent(RuntimeEnvironment.getApplication(), SampleConfirmPatternActivity.class)
                .putExtra("PAKAGENAME", RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SampleConfirmPatternActivity.class, lock).setup();
        idle();
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class))).getViews())
            if (v.findViewById(R.id.multiop) != null) return v.findViewById(R.id.multiop).getBackground();
        return null;
    }

    @Test
    public void colourThemeColoursTheLockScreen() {
        Theamemain t = open();
        // Tab 0 is colour themes; position 2 must store type ONE and colour the lock with
        // LoginScreen.colorname[2].
        tap(grid(t, 0, ColorTheams.class), 2);
        assertEquals("ONE", Saveboolean.get_theamtype(t));
        assertEquals(Color.parseColor(LoginScreen.colorname[2]), ((ColorDrawable) lockBackground()).getColor());
    }

    @Test
    public void ownPictureCroppedBecomesTheLockBackground() throws Exception {
        LoginScreen.custamne_im_d = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));   // an earlier own picture, still cached
        // Kept so the last checks can tell a fresh picture from this cached drawable.
        android.graphics.drawable.Drawable earlier = LoginScreen.custamne_im_d;
        Theamemain t = open();
        grid(t, 1, CalassicTheams.class);
        // The serchview item must start a picker for a result, answered with a 600×1000 PNG
        // written to the cache.
        shadowOf(t).clickMenuItem(R.id.serchview);
        ShadowActivity.IntentForResult pick = shadowOf(t).getNextStartedActivityForResult();
        File photo = new File(t.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(t).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked image must lead on to CropImageActivity; its button is pressed and its result
        // is fed back to Theamemain.
        ShadowActivity.IntentForResult crop = shadowOf(t).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        clickButton(cropper);
        shadowOf(t).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();

        // Position 4 on the classic tab must store 4, and the lock must show exactly the drawable
        // now held in LoginScreen.custamne_im_d.
        tap(grid(t, 1, CalassicTheams.class), 4);
        assertEquals(4, Saveboolean.get_classic_no_theam(t));
        android.graphics.drawable.Drawable shown = lockBackground();
        assertNotSame(earlier, shown);
        assertSame(LoginScreen.custamne_im_d, shown);
    }

    static void clickButton(Activity a) {
        // Presses the last child of the root layout under the content frame, so this depends on
        // the crop screen's view order.
        android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(layout.getChildCount() - 1).performClick();
    }

    @Test
    public void installedThemePackageIsUsedByThePinLock() {
        // Registers a package under that theme name so the download tab lists it; position 1 must
        // store DIY and theme number 1.
        PackageInfo theme = new PackageInfo();
        theme.packageName = "com.nevways.applock.theme2";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(theme);
        Theamemain t = open();
        tap(grid(t, 2, Downloadtheam.class), 1);
        assertEquals("DIY", Saveboolean.get_theamtype(t));
        assertEquals(1, Saveboolean.get_diy_no_of_thema(t));
        // With a PIN saved, LoginScreen must start Pin_Theam.
        t.getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PASSWORD", "1234").commit();
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).create().get();
        assertEquals(Pin_Theam.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
