package com.app.lukkoapp.photo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.FileProvider;

import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.Copy_in_vid_Service;
import com.app.lukkoapp.mallow.image.UNhide_servics;
import com.app.lukkoapp.stubs.UpdateServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: what the user granted and set up on an earlier run, the update server
 * on this machine, and a finger that taps views and follows the activities the app starts.
 */
public class Vault {
    static UpdateServer server;
    public static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** The device: one storage root as on a phone (Robolectric keeps the public folders apart), its system UI, and the storage and camera permissions the user granted. */
    public static Application device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        PackageInfo systemui = new PackageInfo();
        systemui.packageName = "com.android.systemui";
        systemui.applicationInfo = new ApplicationInfo();
        systemui.applicationInfo.packageName = systemui.packageName;
        shadowOf(app.getPackageManager()).installPackage(systemui);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        newProcess();
        return app;
    }

    /**
     * What a new process of the app starts with. Robolectric keeps classes loaded between tests, so
     * the vault's paths (taken from the storage of the first test), batch counters a test left
     * running, and the storage root the FileProvider remembered are set back.
     */
    public static void newProcess() throws Exception {
        Utility.pathdata = Environment.getExternalStorageDirectory() + "/Android/data";
        Utility.sharepath = Utility.pathdata + "/com.nevways.applock/cache";
        Copy_in_vid_Service.filecopycount = 0;
        UNhide_servics.filecopycount = 0;
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        controllers.clear();
    }

    /** Starts the app from its launcher activity and unlocks it with the saved PIN; returns the main screen. */
    public static Activity openHome() throws Exception {
        Application app = device();
        app.getSharedPreferences("SplashScreen_sportGuru", 0).edit().putString("PASSWORD", "1234").commit();
        if (server == null) {
            server = new UpdateServer(0, Collections.<String, String>emptyMap()).start();
        }
        System.setProperty("update.url", "http://127.0.0.1:" + server.getPort() + "/api/newappurl?app_name=lukko");
        Robolectric.buildActivity(Class.forName("com.app.lukkoapp.mallow.loginscreen.LoginScreen")
                .asSubclass(Activity.class)).setup();
        Activity lock = next();
        for (char d : "1234".toCharArray()) {
            for (int i = 0; i <= 9; i++) {
                TextView key = lock.findViewById(lock.getResources().getIdentifier("pin_btn" + i, "id", lock.getPackageName()));
                if (key.getText().toString().equals("" + d)) key.performClick();
            }
        }
        idle(2000);
        Activity splash = next();
        for (int i = 0; i < 100 && peekNext() == null; i++) {
            Thread.sleep(50);
            idle(10);
        }
        return next();
    }

    /** The Home tab of the main screen. */
    public static View home() {
        return com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity.hide_ImageAlbumActivity.getView();
    }

    /** Opens the folder at the row of Home. */
    public static Activity folder(int row) throws Exception {
        row((RecyclerView) id(home(), "recyclerView"), row).performClick();
        idle(300);
        return next();
    }

    /** From a folder screen: add, first gallery album, tap the photos at these places, add; returns the album screen, its batch running. */
    public static Activity add(Activity grid, int... photos) throws Exception {
        tap(grid, "addbutton_new");
        Activity albums = next();
        row((RecyclerView) id(albums, "recyclerView"), 0).performClick();
        idle(300);
        Activity pick = next();
        RecyclerView rv = (RecyclerView) id(pick, "recyclerView");
        for (int p : photos) row(rv, p).performClick();
        tap(pick, "addbuton");
        return pick;
    }

    /** Like add, then waits for Done and taps it; returns the folder screen opened again. */
    public static Activity hide(Activity grid, int... photos) throws Exception {
        add(grid, photos);
        until(() -> !com.app.lukkoapp.mallow.dilog.Copydilog.handeldismis);
        tap(dialog(), "canceltext");
        return next();
    }

    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Builds and shows the activity the app started last. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(c.get(), c);
        idle(500);
        return c.get();
    }

    /** Runs main-looper work until the condition holds, waiting for worker threads (up to 10 s). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
    }

    public static View id(Object where, String name) {
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView()
                : where instanceof Dialog ? ((Dialog) where).getWindow().getDecorView() : (View) where;
        return root.findViewById(root.getResources().getIdentifier(name, "id", "com.app.lukkoapp"));
    }

    public static void tap(Object where, String name) {
        id(where, name).performClick();
        idle(300);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays out a RecyclerView and returns the item view at the position. */
    public static View row(RecyclerView rv, int position) {
        idle(300);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        return vh == null ? null : vh.itemView;
    }
}
