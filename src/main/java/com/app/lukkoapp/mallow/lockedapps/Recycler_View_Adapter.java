/*
 * Binds locked-app rows to a RecyclerView and lets the user unlock an app by switching its row
 * off. Each row's label and icon come from the PackageManager by package name, except three
 * built-in names that map to string resources (and, for "Incoming Call", to a drawable). Switching
 * a row off records the app through DataBaseUnlockapp with value 1, removes it from the shared
 * list with an animation and deletes it from DataBaseAdapter. The "Settings" row asks for
 * confirmation in a dialog first. When the last row goes, the empty-state views passed in by
 * LockedApplication are shown.
 */
package com.app.lukkoapp.mallow.lockedapps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.echessa.designdemo.Installapplication;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;

import java.util.ArrayList;

public class Recycler_View_Adapter extends RecyclerView.Adapter<View_Holder> {
    /**
     * The same list object the activity built; remove() edits it in place.
     */
    ArrayList<LockedAppData> list;
    Context context;
    DataBaseAdapter db;
    RecyclerView recycle;
    /**
     * Set on every bind, so it holds whichever row was bound last; the switch listener reads rows
     * by adapter position instead.
     */
    LockedAppData lockedAppData;
    ImageView iconinfo;
    TextView infotext;
    DataBaseUnlockapp dataBaseUnlockapp;


    public Recycler_View_Adapter(ArrayList<LockedAppData> list, Context context, RecyclerView recycle, ImageView infoicon, TextView infotext) {
        this.list = list;
        this.context = context;
        this.recycle = recycle;
        this.db = new DataBaseAdapter(context);
        dataBaseUnlockapp = new DataBaseUnlockapp(context);
        this.iconinfo = infoicon;
        this.infotext = infotext;


    }

    View v;

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.applicationlist_item, parent, false);
        View_Holder View_Holder = new View_Holder(v);

        return View_Holder;
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {

        lockedAppData = list.get(position);

        // Built-in entries stored under fixed English names get localized labels from resources.
        // Because the match uses equalsIgnoreCase, "incoming call" matches too.
        if (lockedAppData.getName().equalsIgnoreCase("Incoming Call")) {

            holder.title.setText(context.getResources().getString(R.string.incoming_call_ORG));
        } else if (lockedAppData.getName().equalsIgnoreCase("Package installer")) {

            holder.title.setText(context.getResources().getString(R.string.install_uninstall));

        } else if (lockedAppData.getName().equalsIgnoreCase("Recent Task")) {

            holder.title.setText(context.getResources().getString(R.string.Recent_Task));

        } else {
            // Any other row shows the installed app's label; a package that is not installed gives
            // an empty title.
            holder.title.setText(getAppNameFromPakagename(lockedAppData.getA_pakagename()));
        }

        // A missing package only skips the icon.
        try {
            if (lockedAppData.getName().equalsIgnoreCase("Incoming Call")) {
                holder.appicon.setImageDrawable(context.getResources().getDrawable(R.drawable.incomingcall));
            } else {

                holder.appicon.setImageDrawable(context.getPackageManager().getApplicationIcon(lockedAppData.getA_pakagename()));
            }
        } catch (PackageManager.NameNotFoundException e1) {
        }

            // Every shown row is locked, so the switch starts on. It is set before the new
            // listener is attached, so a recycled holder's old listener sees isChecked true and
            // does nothing.
            holder.checkbox.setChecked(true);
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Rows above may have been removed since the bind, so the row's current
                    // position is used; a removed row has none.
                    int position = holder.getAdapterPosition();
                    if (position < 0 || position >= list.size()) return;
                    // Only switching a row off does anything; switching it back on is ignored.
                    if (!isChecked) {
                        LockedAppData item = list.get(position);
                        // Settings needs confirmation, so Setting_alert forces the switch back on
                        // and decides in its dialog.
                        if (item.getName().equalsIgnoreCase("Settings")) {
                            Setting_alert(position, holder.checkbox);
                        } else {
                            holder.checkbox.setChecked(false);
                            // The app is recorded through DataBaseUnlockapp, removed from the
                            // visible list, then deleted from the locked-app table by package
                            // name. Unlocking Incoming Call also saves INCOMINGALL as false.
                            dataBaseUnlockapp.update_lock_unlock_app(item.getName(), item.getA_pakagename(), 1);
                            remove(item);
                            db.remove(item.getA_pakagename());
                            if (item.getName().equalsIgnoreCase("Incoming Call")) {
                                Saveboolean.savebooleandata(context, "INCOMINGALL", false);
                            }
                        }
                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Finds the row with indexOf. LockedAppData does not override equals, so this matches only the
     * same object. Only that row's removal is animated, and a full rebind 1 second later re-syncs
     * positions bound before the removal. An item that is not in the list is skipped, but the
     * delayed rebind and the empty check still run.
     */
    public void remove(LockedAppData item) {
        int posi = list.indexOf(item);
        if (posi != -1) {
            list.remove(posi);
            notifyItemRemoved(posi);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }

        }, 1000);
        // This shows the empty state when the last row is unlocked while the list is on screen.
        if (list.size() == 0) {
            iconinfo.setVisibility(View.VISIBLE);
            infotext.setVisibility(View.VISIBLE);
            iconinfo.setImageResource(R.drawable.lockedappicon);
            infotext.setText(context.getResources().getString(R.string.N0_Apps_R_Loked));
        }
    }

    /**
     * Set to false once Settings has been unlocked through the dialog; after that, Setting_alert
     * does nothing for this adapter.
     */
    private boolean poup = true;

    /**
     * Forces the switch back on, then asks. Lock leaves the row as it is; unlock turns the switch
     * off and removes the row the same way as the plain path. Either button clears
     * Installapplication.settinglock_unlock. The builder uses the activity's static handle,
     * because a dialog needs an activity context rather than the adapter's Application context.
     * Any exception is only printed.
     */
    private void Setting_alert(final int position, SwitchCompat checkbox) {
        try {
            if (poup) {
                final SwitchCompat btn = checkbox;
                btn.setChecked(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(LockedApplication.lockedApplication);
                builder.setMessage(R.string.settings_lock_info)
                        .setCancelable(false)
                        .setPositiveButton(context.getResources().getString(R.string.lockbutton),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        Installapplication.settinglock_unlock = false;
                                    }
                                })
                        .setNegativeButton(context.getResources().getString(R.string.unlockbutton), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                poup = false;
                                Installapplication.settinglock_unlock = false;
                                LockedAppData item = list.get(position);
                                btn.setChecked(false);
                                dataBaseUnlockapp.update_lock_unlock_app(item.getName(), item.getA_pakagename(), 1);
                                remove(item);
                                db.remove(item.getA_pakagename());
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            }

        } catch (Exception e) {
            System.out.println("e" + e);
        }
    }

    /**
     * Returns the app's label, or an empty string when the package is not installed.
     */
    private String getAppNameFromPakagename(String pakagename) {
        String name = "";
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(pakagename, PackageManager.GET_META_DATA);
            name = pm.getApplicationLabel(ai).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }

        return name;
    }

}
