/*
 * A single Robolectric test that plays the device. It installs three launcher apps into the shadow
 * package manager, grants overlay drawing and four runtime permissions, starts the update server,
 * points update.url at it, and then launches LoginScreen. Up to ten further activity starts are
 * followed, and the last activity built is the one reported. printTexts and draw walk the decor
 * view tree depth-first, skipping any view that is not visible together with all its children.
 */
package com.app.lukkoapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.stubs.UpdateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * The start command's host: a phone under Robolectric. It does the device's part only (a few installed
 * launcher apps, what a user grants in system settings, starting the activities the app asks for),
 * launches the launcher activity LoginScreen, prints the texts on screen and writes target/phone.png,
 * a plain box-and-text picture of the views. SplashScreen's update check goes to the update server
 * stand-in on this machine. Run: mvn -q test -Dtest=Phone
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] p : new String[][]{{"com.example.mail", "Mail"}, {"com.example.chat", "Chat"}, {"com.example.photos", "Photos"}}) {
            install(p[0], p[1]);
        }
        ShadowSettings.setCanDrawOverlays(true);
        UpdateServer updates = new UpdateServer(0, Collections.<String, String>emptyMap()).start();
        // Set before any activity is built, so the app reads this address when the chain of
        // screens reaches its update check.
        System.setProperty("update.url", updates.baseUrl() + "/api/newappurl?app_name=lukko");
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.GET_ACCOUNTS,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // setup() takes LoginScreen through create, start, resume and visible, so any activity it
        // starts along the way is queued on the application shadow for the loop below.
        Activity top = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // Robolectric only records started intents, so each one is built by hand. The loop stops
        // after ten hops or when no intent with a component is queued, leaving top as the last
        // screen built.
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws if the named class is not an Activity, and Class.forName throws if
            // it does not exist.
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(c, next).setup().get();
        }
        View root = top.getWindow().getDecorView();
        System.out.println("Screen: " + top.getClass().getSimpleName());
        printTexts(root);
        // At least 1 × 1, because BufferedImage rejects zero sizes when the decor view has not
        // been laid out.
        BufferedImage img = new BufferedImage(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        draw(g, root, 0, 0);
        File out = new File("target/phone.png");
        ImageIO.write(img, "png", out);
        System.out.println("Picture: " + out.getAbsolutePath());
        updates.stop();
    }

    /**
     * Makes a package look installed and launchable. The PackageInfo registers it with the package
     * manager, and the ResolveInfo answers MAIN/LAUNCHER queries with the given label.
     */
    private static void install(String pkg, String label) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        ri.activityInfo.applicationInfo = pi.applicationInfo;
        ri.nonLocalizedLabel = label;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Each call adds one more match for the same launcher intent, so the three installs
        // resolve as three apps.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, ri);
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Prints only non-empty texts, each indented by two spaces.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }

    private static void draw(Graphics2D g, View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return;
        // The parent's corner plus this view's left and top, minus its own scroll, gives this
        // view's corner in picture pixels. That point is passed on to its children.
        x += v.getLeft() - v.getScrollX();
        y += v.getTop() - v.getScrollY();
        // Only solid ColorDrawable backgrounds are filled, with their alpha. Any other background
        // stays white, and every visible view gets a light grey outline.
        if (v.getBackground() instanceof ColorDrawable) {
            g.setColor(new Color(((ColorDrawable) v.getBackground()).getColor(), true));
            g.fillRect(x, y, v.getWidth(), v.getHeight());
        }
        g.setColor(Color.LIGHT_GRAY);
        g.drawRect(x, y, v.getWidth(), v.getHeight());
        if (v instanceof TextView) {
            g.setColor(new Color(((TextView) v).getCurrentTextColor(), true));
            // The font size follows the text size in pixels, with a minimum of 10. Text is drawn 4
            // px in, with its baseline one text size below the top.
            g.setFont(g.getFont().deriveFont(Math.max(((TextView) v).getTextSize(), 10f)));
            g.drawString(((TextView) v).getText().toString(), x + 4, y + (int) ((TextView) v).getTextSize());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) draw(g, ((ViewGroup) v).getChildAt(i), x, y);
    }
}
