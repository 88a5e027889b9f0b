/*
 * Shows a floating confirmation window over other apps, asking whether to lock the package most
 * recently stored in InstallReceiver.pkg. onCreate passes that package to showdilog, which fills
 * the shared name and icon fields from the installed-package list. displayAlert then inflates the
 * popup, attaches it through WindowManager and wires its buttons. Confirming writes the app to
 * DataBaseAdapter with value 1 and to DataBaseUnlockapp with value 2, and either button removes
 * the window and finishes the activity. The wm and view fields are shared with onBackPressed and
 * onDestroy so the window can be detached there too.
 */
package com.app.lukkoapp.play.pkginstaller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;

import java.util.List;

public class AlertDialogActivity extends Activity {
WindowManager wm;
View view;
CharSequence name;
Drawable icon;
WindowManager.LayoutParams params;
AlertDialogActivity alertDialogActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertDialogActivity = this;
        // The package comes from a static field that InstallReceiver sets, not from the launching
        // intent, so it reflects whichever install the receiver handled last.
        String pk = InstallReceiver.pkg;
        showdilog(pk);


    }

    private void showdilog(String pk){

        try {

            // The installed-package entry for pk supplies the label and icon; the popup is shown
            // in every case.
            List<PackageInfo> list = alertDialogActivity.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equals(pk)) {
                    name = list.get(i).applicationInfo.loadLabel(getPackageManager()).toString();
                    icon = list.get(i).applicationInfo.loadIcon(getPackageManager());
                }
            }
            displayAlert(alertDialogActivity);

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "error in getting icon", Toast.LENGTH_SHORT).show();
            // Any failure while reading labels or icons still shows the popup, with whatever name
            // and icon were set before the exception.
            displayAlert(alertDialogActivity);
        }


    }
    public void displayAlert(Context _context) {
        try {
            wm = (WindowManager) _context.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);


            int LAYOUT_FLAG;
            // From Android 8.0 (API 26) on, apps must use TYPE_APPLICATION_OVERLAY for overlay
            // windows; older versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }


            // FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets touches outside the popup reach
            // the windows behind it, while the popup's own buttons still get taps.
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    LAYOUT_FLAG,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSPARENT);
            // This replaces the TRANSPARENT format passed to the constructor just above.
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity= Gravity.CENTER;

            LayoutInflater layoutInflater = LayoutInflater.from(_context.getApplicationContext());
            // Inflated with the application context and no parent, because the view lives in its
            // own WindowManager window and not in this activity's layout.
            view = layoutInflater.inflate(R.layout.installpouop, null);
            final TextView

                    content_text = (TextView) view.findViewById(R.id.content_text);

            final ImageView error_x = (ImageView) view.findViewById(R.id.error_x);
            final Button btnCancel = (Button) view.findViewById(R.id.cancel_button);
            final Button btnok = (Button) view.findViewById(R.id.confirm_button);

            TextView title_text = (TextView) view.findViewById(R.id.title_text);


            // name and icon come from showdilog; if it left them null, the title is empty and no
            // icon is drawn.
            title_text.setText(name);
            content_text.setText(getResources().getString(R.string.do_you_want_to_lock));
            error_x.setImageDrawable(icon);

            // our view is added to the window manager.
            wm.addView(view, params);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {

                    try {
                        DataBaseUnlockapp dataBaseUnlockapp = new DataBaseUnlockapp(getApplicationContext());
                        // The overlay is attached through the application's WindowManager; it is
                        // removed here at once, and onDestroy also removes it if still attached.
                        wm.removeView(view);
                        finish();
                    } catch (NullPointerException nullPointerException) {
                        //no point in trying to close null view
                    }


                }
            });

            btnok.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {

                    try {
                        getApplicationContext().getPackageManager();
                        DataBaseUnlockapp dataBaseUnlockapp = new DataBaseUnlockapp(_context);
                        DataBaseAdapter dataBaseAdapter = new DataBaseAdapter(alertDialogActivity);
                        // If showdilog set no name, name.toString() throws NullPointerException,
                        // which the catch below absorbs, leaving the popup shown and the activity
                        // running.
                        dataBaseAdapter.insertApp(name.toString(), InstallReceiver.pkg , 1);
                        // The same name and package go to DataBaseUnlockapp with value 2, which
                        // the trailing comment marks as the lock state.
                        dataBaseUnlockapp.update_lock_unlock_app(name.toString(), InstallReceiver.pkg ,2);//lock

                        wm.removeView(view);
                        finish();
                    } catch (NullPointerException nullPointerException) {
                        //no point in trying to close null view
                    }


                }
            });



        } catch (RuntimeException e) {
            //the view could not be added
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // wm is assigned at the start of displayAlert, so this guard skips removal when that
        // method never ran or the view is not attached.
        if(wm != null && view != null && view.getParent() != null) {
            wm.removeView(view);
        }
    }

    @Override
    protected void onDestroy() {
        if (wm != null && view != null && view.getParent() != null) {
            wm.removeView(view);
        }
        super.onDestroy();
    }

}
