/*
 * Adapter that draws the settings list. Each row takes its title and a shortened description from
 * a Weather item, and its icon from upbg by position. Rows at fixed positions also get a section
 * header button or a switch tied to a stored boolean. Positions are hard-coded throughout: 0, 4
 * and 17 are headers; 1, 2, 3, 6, 9, 10 and 11 have switches; and the divider is hidden at 3, 16
 * and 24. A tap on a switch writes its state through Saveboolean under a per-position key. Taps at
 * positions 2, 3 and 6 have extra effects on the notification, the Settings.setting device-admin
 * toggle and fingerprint handling.
 */
package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.play.lockscre.Finger_Utility;

import java.util.ArrayList;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {
    Activity activity;
    private ArrayList<Weather> dataSet;
    public LayoutInflater inflater;
    Saveboolean sav;
    /**
     * One icon per row index, 25 entries. onBindViewHolder indexes this array by position, so a
     * data set longer than 25 items throws ArrayIndexOutOfBoundsException when row 25 is bound.
     */
    int[] upbg = {R.drawable.settingicon, R.drawable.lnewapp, R.drawable.notificon, R.drawable.privunins, R.drawable.settingicon, R.drawable.ltype, R.drawable.flock, R.drawable.changepass, R.drawable.changepattnr, R.drawable.pinvisible, R.drawable.vibration, R.drawable.rkeybrd, R.drawable.email, R.drawable.sqsettings, R.drawable.delytime, R.drawable.appthemei, R.drawable.languageicon, R.drawable.settingicon, R.drawable.ratest, R.drawable.sharest, R.drawable.email, R.drawable.abapp, R.drawable.changefup, R.drawable.ela, R.drawable.ela};

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        TextView discptration;
        Button button1;
        ImageView lineimageview;
        ImageView texticon;
        SwitchCompat switchbutton;

        /**
         * The button, switch and icon all start INVISIBLE; onBindViewHolder and Divider_Lineset
         * set each one explicitly for the row's position, so recycled holders carry no stale
         * visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            this.discptration = (TextView) itemView.findViewById(R.id.discrption);
            this.button1 = (Button) itemView.findViewById(R.id.button1);
            button1.setVisibility(View.INVISIBLE);
            this.switchbutton = (SwitchCompat) itemView.findViewById(R.id.settingcheckbox);
            this.switchbutton.setVisibility(View.INVISIBLE);
            this.lineimageview = (ImageView) itemView.findViewById(R.id.lineimageview);
            this.texticon = (ImageView) itemView.findViewById(R.id.imageView1);
            texticon.setVisibility(View.INVISIBLE);


            // When MainActivity.height is at most 900, the switch is shrunk to 45 by 25 pixels.
            if (MainActivity.height <= 900) {
                switchbutton.setSwitchMinWidth(45);
                switchbutton.setWidth(45);
                switchbutton.setHeight(25);
            }

        }
    }

    public WeatherAdapter(ArrayList<Weather> data, Activity ctx) {
        this.dataSet = data;
        this.activity = ctx;
    }


    @Override
    public WeatherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listview_item_row, null);

        WeatherAdapter.ViewHolder myViewHolder = new WeatherAdapter.ViewHolder(view);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition) {

        Weather weather = dataSet.get(listPosition);

        holder.txtTitle.setText(weather.getTitle());
        // Descriptions under 60 characters are shown whole; longer ones are cut to the first 55
        // characters plus "...". A 70-character text becomes 58 characters, while a 59-character
        // text stays whole.
        if (weather.getDiscpration().length() < 60)
            holder.discptration.setText(weather.getDiscpration());
        else
            holder.discptration.setText(weather.getDiscpration().substring(0, 55) + "...");

        // The stored state is set before the listener is attached. Because a click listener, not a
        // change listener, is used, the programmatic setChecked in setchaked_unchaked never writes
        // storage or fires side effects.
        if (listPosition == 1 || listPosition == 2 || listPosition == 3 || listPosition == 6 || listPosition == 9 || listPosition == 10 || listPosition == 11) {
            holder.switchbutton.setVisibility(View.VISIBLE);
            setchaked_unchaked(listPosition, holder);
            Radio_Buttonclick(holder.switchbutton, listPosition);
        } else
            holder.switchbutton.setVisibility(View.INVISIBLE);


        holder.texticon.setImageResource(upbg[listPosition]);

        linevisibility(listPosition, holder.lineimageview);
        Divider_Lineset(holder, listPosition);


    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Header rows 0, 4 and 17 show the button as a labelled section title and hide the icon; every
     * other row shows the icon and hides the button. Row 0 replaces the chatlock background with
     * chatlock2, and labels are padded with three leading spaces.
     */
    private void Divider_Lineset(ViewHolder holder, int listPosition) {
        if (listPosition == 0 || listPosition == 4 || listPosition == 17) {
            holder.button1.setVisibility(View.VISIBLE);
            holder.button1.setBackgroundResource(R.drawable.chatlock);
        } else {
            holder.texticon.setVisibility(View.VISIBLE);
            holder.button1.setVisibility(View.INVISIBLE);
            return;
        }
        if (listPosition == 0) {
            holder.button1.setBackgroundResource(R.drawable.chatlock2);
            holder.button1.setText("   " + activity.getResources().getString(R.string.Advanced));
        } else if (listPosition == 4)
            holder.button1.setText("   " + activity.getResources().getString(R.string.General));
        else if (listPosition == 17)
            holder.button1.setText("   " + activity.getResources().getString(R.string.about));

        holder.texticon.setVisibility(View.INVISIBLE);
    }

    /**
     * The divider is hidden on the rows just before headers 4 and 17, and on position 24.
     */
    private void linevisibility(int listposition, ImageView lineimview) {

        if (listposition != 3 && listposition != 16 && listposition != 24)
            lineimview.setVisibility(View.VISIBLE);
        else
            lineimview.setVisibility(View.INVISIBLE);

    }

    private void Radio_Buttonclick(final SwitchCompat holder, final int position) {

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read inside the click, so it is the state after the user's toggle.
                boolean checked = ((CompoundButton) v).isChecked();
                if (position == 1) {
                    Saveboolean.savebooleandata(activity, "Lock_new_App", checked);
                } else if (position == 2) {
                    Saveboolean.savebooleandata(activity, "NOTIFACTION", checked);
                    // Posts the "app lock running" notification when on, removes it when off.
                    if (checked)
                        notifaction();
                    else
                        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
                } else if (position == 3) {
                    // If PREVENTINSTALLER is already true, the device-admin toggle runs at once.
                    // Otherwise the switch is first forced off and the guide dialog is shown; its
                    // Activate button runs the same toggle.
                    if (Saveboolean.getbooleandata(activity, "PREVENTINSTALLER")) {
                        Settings.setting.toggleDeviceAdmin(holder);
                    } else {
                        holder.setChecked(false);
                        privent_unstaller(holder);
                    }
                } else if (position == 6) {
                    Finger_Utility finger_utility = new Finger_Utility();
                    // fingerprint_notifaction runs first, and Finger_Utility.ispoupshoe then
                    // decides the result. When it is false, the switch and the stored value are
                    // forced off. When it is true, the stored value is flipped rather than copied
                    // from checked: a stored true becomes false after the tap.
                    finger_utility.fingerprint_notifaction(activity, true);

                    if (!Finger_Utility.ispoupshoe) {
                        holder.setChecked(false);
                        Saveboolean.savebooleandata(activity, "FINGERPRINT", false);
                    } else if (Saveboolean.getbooleandata(activity, "FINGERPRINT")) {
                        Saveboolean.savebooleandata(activity, "FINGERPRINT", false);
                    } else {
                        Saveboolean.savebooleandata(activity, "FINGERPRINT", true);
                    }
                } else if (position == 9) {
                    Saveboolean.savebooleandata(activity, "VISIBLE_PTNER", checked);
                } else if (position == 10) {
                    Saveboolean.savebooleandata(activity, "VIBRATION_ON_OFF", checked);
                } else if (position == 11) {
                    Saveboolean.savebooleandata(activity, "RANDOM_KEYBOARD", checked);
                }

            }
        });
    }


    public void notifaction() {
        // Posts only while NOTIFACTION is stored true, which the position-2 tap has just saved. ID
        // 1 is the same one that tap cancels when the switch is turned off.
        if (Saveboolean.getbooleandata(activity, "NOTIFACTION")) {
            NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android 8 a notification shows only on a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                nm.createNotificationChannel(new NotificationChannel("applock", activity.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            Notification n = new NotificationCompat.Builder(activity, "applock")
                    .setSmallIcon(R.drawable.loginicon)
                    .setContentTitle(activity.getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(activity.getResources().getString(R.string.Applock_running_n_text)))
                    .setContentText(activity.getResources().getString(R.string.Applock_running_n_text)).build();

            // FLAG_NO_CLEAR stops a clear-all action from removing the notification while the lock
            // runs.
            n.flags = Notification.FLAG_NO_CLEAR;
            nm.notify(1, n);

        }
    }


    private void assibility_alert(final SwitchCompat holder) {
        androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder1.setMessage(R.string.save_mode_activate_message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(R.string.activate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Settings.setting.call_assibility_activity(activity, "ON");
                dialog.dismiss();
            }
        });
        builder1.setNegativeButton(R.string.Cancel_V, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder1.show();

    }

    /**
     * Holders are recycled, so every switch row is set explicitly. Any row whose stored value is
     * false, or that matches no branch, falls to the final setChecked(false).
     */
    private void setchaked_unchaked(int listPosition, ViewHolder holder) {
        if (listPosition == 1 && Saveboolean.getbooleandata(activity, "Lock_new_App")) {
            holder.switchbutton.setChecked(true);
        } else if (listPosition == 2 && Saveboolean.getbooleandata(activity, "NOTIFACTION")) {
            holder.switchbutton.setChecked(true);
        } else if (listPosition == 3 && Saveboolean.getbooleandata(activity, "PREVENTINSTALLER")) {
            holder.switchbutton.setChecked(true);
        } else if (listPosition == 6 && Saveboolean.getbooleandata(activity, "FINGERPRINT")) {
            holder.switchbutton.setChecked(true);
        } else if (listPosition == 9 && Saveboolean.getbooleandata(activity, "VISIBLE_PTNER")) {
            holder.switchbutton.setChecked(true);
        } else if (listPosition == 10 && Saveboolean.getbooleandata(activity, "VIBRATION_ON_OFF")) {
            holder.switchbutton.setChecked(true);
        } else if (listPosition == 11 && Saveboolean.getbooleandata(activity, "RANDOM_KEYBOARD")) {
            holder.switchbutton.setChecked(true);
        } else {
            holder.switchbutton.setChecked(false);
        }

    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose Activate or
     * Cancel. Cancel leaves the switch off, as Radio_Buttonclick set it before showing the dialog.
     */
    private void privent_unstaller(final SwitchCompat holder) {
        androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder1.setMessage(R.string.privantinstallerguide);
        builder1.setCancelable(false);
        builder1.setPositiveButton(R.string.activate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Settings.setting.toggleDeviceAdmin(holder);
                dialog.dismiss();
            }
        });
        builder1.setNegativeButton(R.string.Cancel_V, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder1.show();
    }
}
