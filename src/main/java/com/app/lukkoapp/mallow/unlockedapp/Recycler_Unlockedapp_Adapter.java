/*
 * Binds UnlockAppData rows into a RecyclerView, each row with a title, an icon and a checkbox.
 * Checking a row copies the app into DataBaseAdapter with status 1, sets its DataBaseUnlockapp row
 * to status 2, and removes the item through remove_animation. Once the list is empty,
 * remove_animation shows the empty-state icon and text. The list passed to the constructor is the
 * one modified, so the caller's list shrinks as well.
 */
package com.app.lukkoapp.mallow.unlockedapp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.DataBaseAdapter;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.util.ArrayList;

public class Recycler_Unlockedapp_Adapter extends RecyclerView.Adapter<View_Holder_Unlockedapp> {

    Context context;
    View itemView;
    boolean buttonclick = true;
    UnlockAppData lockedAppData;
    ArrayList<UnlockAppData> list;
    DataBaseUnlockapp dataBaseUnlockapp;
    DataBaseAdapter db ;
    RecyclerView recycle;
    ImageView iconinfo;
    TextView infotext;


    public Recycler_Unlockedapp_Adapter(ArrayList<UnlockAppData> array_data, Context context, RecyclerView recycle,ImageView iconinfo,TextView infotext) {
        super();
        this.list = array_data;
        this.context = context;
        this.recycle = recycle;
        db = new DataBaseAdapter(context);
        dataBaseUnlockapp=new DataBaseUnlockapp(context);
        this.iconinfo=iconinfo;
        this.infotext=infotext;
    }


    @NonNull
    @Override
    public View_Holder_Unlockedapp onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.applicationlist_item, parent, false);
        return new View_Holder_Unlockedapp(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final View_Holder_Unlockedapp holder, final int position) {

        // This field is overwritten on every bind and holds whichever row was bound last. That is
        // why the checkbox listener below reads the holder's position instead.
        lockedAppData = list.get(position);

        // Recycled holders keep their old checked state, so it is cleared first. The old listener
        // still attached acts only on checked, so clearing it here triggers nothing.
        holder.checkbox.setChecked(false);

        if (lockedAppData.getName().equalsIgnoreCase("Incoming Call")) {

            holder.title.setText(context.getResources().getString(R.string.incoming_call_ORG));

        } else if (lockedAppData.getName().equalsIgnoreCase("Package installer")) {

            holder.title.setText(context.getResources().getString(R.string.install_uninstall));

        } else if (lockedAppData.getName().equalsIgnoreCase("Recent Task")) {


            holder.title.setText(context.getResources().getString(R.string.Recent_Task));

        } else {

            // Other rows take the installed app's label, or an empty title when the package is not
            // found.
            holder.title.setText(getAppNameFromPakagename(lockedAppData.getA_pakagename()));

        }

        // A missing package only skips the icon.
        try {

            if(lockedAppData.getName().equalsIgnoreCase("Incoming Call")){

                holder.appicon.setImageDrawable(context.getResources().getDrawable(R.drawable.incomingcall));

            }else {

                holder.appicon.setImageDrawable(context.getPackageManager().getApplicationIcon(lockedAppData.getA_pakagename()));

            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }

            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Rows above may have been removed since the bind, so the row's current
                    // position is used; a removed row has none.
                    int position = holder.getAdapterPosition();
                    if (position >= 0 && position < list.size()) {

                        if (isChecked) {

                            UnlockAppData item = list.get(position);

                            db.insertApp(item.getName(), item.getA_pakagename(), 1);

                            // Setting status 2 instead of deleting keeps the package known to
                            // DataBaseUnlockapp.islockapp.
                            dataBaseUnlockapp.update_lock_unlock_app(item.getName(), item.getA_pakagename(), 2);

                            remove_animation(item);

                            if(item.getName().equalsIgnoreCase("Incoming Call")) {

                                Saveboolean.savebooleandata(context, "INCOMINGALL", true);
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

    /**
     * Alternative removal path: it deletes the row from DataBaseUnlockapp outright instead of
     * setting status 2, then copies and removes the item as the checkbox does.
     */
    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            int selectedItemPosition = recycle.getChildPosition(v);

            if (selectedItemPosition != recycle.NO_POSITION) {

                UnlockAppData item = list.get(selectedItemPosition);

                dataBaseUnlockapp.remove(item.getA_pakagename());

                db.insertApp(item.getName(), item.getA_pakagename(), 1);

                remove_animation(item);

            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void remove_animation(UnlockAppData item) {

        // UnlockAppData does not override equals, so indexOf finds the item only if it is the same
        // object held in list. Otherwise nothing is removed, but the delayed refresh and the empty
        // check still run.
        final int position = list.indexOf(item);
        if(position != -1){

            list.remove(position);  //remove selected item
            notifyItemRemoved(position);
        }
        // The Handler uses the calling thread's Looper, the UI thread for these callbacks. A
        // second later, after the removal animation, every row is rebound at its new position.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged(); //notify here
            }
        }, 1000);

        // For example, removing the only remaining item leaves size 0 and switches on the
        // empty-state views.
        if(list.size()==0){

            iconinfo.setVisibility(View.VISIBLE);
            infotext.setVisibility(View.VISIBLE);
            iconinfo.setImageResource(R.drawable.lockedappicon);
            infotext.setText(context.getResources().getString(R.string.N0_Apps_R_Un_Loked));
        }
    }

    /**
     * GET_META_DATA is requested, but only the label is read.
     */
    private String getAppNameFromPakagename(String pakage_name) {
        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(pakage_name, PackageManager.GET_META_DATA);

            String applicationName1 = pm.getApplicationLabel(ai).toString();
            return applicationName1;
        } catch (final PackageManager.NameNotFoundException e) {
            // A package that is not installed yields an empty title instead of an exception.
            return "";
        }
    }


}
