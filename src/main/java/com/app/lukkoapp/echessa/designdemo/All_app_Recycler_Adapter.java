/*
 * Shows a list of Applications as checkbox rows that lock or unlock each app, saves every change
 * to two databases and keeps a shared static list of locked package names current. The constructor
 * loads lockedapp from DataBaseAdapter, and onBindViewHolder reads it to set each checkbox. The
 * click listener writes through DataBaseAdapter (insert or remove) and DataBaseUnlockapp (status 2
 * when locked, 1 when unlocked), then totaapploked reloads lockedapp and rewrites the toolbar
 * count. The first bind stores the divider index in Installapplication.toplistsize, which decides
 * where the two section headers appear. Before any toggle is saved, static flags on
 * Hide_ImageAlbumActivity and permission checks may send the click to a popup instead.
 */
package com.app.lukkoapp.echessa.designdemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.AndroidEightUtility;
import com.app.lukkoapp.mallow.dilog.OtherPhoneAppLockPermation;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.mallow.showhideimage.Hide_ImageAlbumActivity;
import com.app.lukkoapp.mallow.unlockedapp.DataBaseUnlockapp;
import com.app.lukkoapp.play.lockscre.Finger_Utility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AssibilityServicsDilog;

import java.util.ArrayList;

public class All_app_Recycler_Adapter extends RecyclerView.Adapter<View_Holder> {
    /**
     * Rows in display order; a bind position indexes straight into this list, and the click
     * listener reads it again by that position.
     */
    ArrayList<Applications> list;
    /**
     * Overwritten on every bind, so it is only meaningful within the current onBindViewHolder
     * call; the click listener reads list.get(position) instead.
     */
    Applications allapp;

    Activity context;
    DataBaseAdapter dataBaseAdapter;
    DataBaseUnlockapp dataBaseUnlockapp;
    RecyclerView recycle;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call replaces it.
     */
    View v;
    /**
     * When false, no row ever shows a section header.
     */
    boolean dividetlist = true;
   /**
    * Static, so every adapter instance shares it. Each constructor and each updatelokedapplist
    * call replaces it with a fresh list read from the database.
    */
   public static ArrayList<String>lockedapp;
   /**
    * While true, the next bind computes the divider index and then clears this, so the scan runs
    * once per adapter.
    */
   boolean issubtrack=true;
    public All_app_Recycler_Adapter(ArrayList<Applications> list, Activity context, RecyclerView recycle,boolean dividetlist,boolean issubtrack) {
        this.list = list;
        this.context = context;
        this.recycle = recycle;
        this.dividetlist = dividetlist;
        dataBaseAdapter=new DataBaseAdapter(context);
        dataBaseUnlockapp=new DataBaseUnlockapp(context);
        lockedapp=new ArrayList<>();
        // Replaces the empty list created on the line above with the package names of every row in
        // the locked table.
        lockedapp=dataBaseAdapter.getAllLockappPakge();
        this.issubtrack=issubtrack;

    }

    @Override
    public View_Holder onCreateViewHolder(final ViewGroup parent, int viewType) {


        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.applicationlist_item, parent, false);

        return new View_Holder(v);
    }

    @Override
    public void onBindViewHolder(final View_Holder holder, final int position) {
        if(issubtrack){
            issubtrack=false;
            Installapplication.toplistsize=spacesize();
        }
       // divider visibile invibble
        if(( position==0 || position==Installapplication.toplistsize )&& dividetlist){
            // Position 0 gets the Advanced header and position toplistsize gets the General
            // header. For example, with "zzz" at index 5, rows 0 and 5 show headers. With no
            // "zzz", toplistsize is 0, so only row 0 shows one, taking the Advanced branch.
            if(position==0){
                holder.marzineimage.setVisibility(View.VISIBLE);
                holder.textimage.setVisibility(View.VISIBLE);
                holder.marzineimage.setBackgroundResource(R.drawable.chatlock2);
                holder.textimage.setText(context.getString(R.string.Advanced));

            }else{
                holder.marzineimage.setVisibility(View.VISIBLE);
                holder.textimage.setVisibility(View.VISIBLE);
                holder.marzineimage.setBackgroundResource(R.drawable.chatlock);
                holder.textimage.setText(context.getString(R.string.General));
            }

        }else{
            // Headers must be hidden explicitly because a recycled holder may still show one from
            // an earlier row; INVISIBLE keeps the header's space in the layout.
            holder.textimage.setVisibility(View.INVISIBLE);
            holder.marzineimage.setVisibility(View.INVISIBLE);
        }

        allapp=list.get(position);

                // Pseudo-entries are matched by name, ignoring case, and get a fixed title and
                // description. Every other row uses its installed label and hides the description.
                if(allapp.getName().equalsIgnoreCase("Incoming Call")){

                    holder.title.setText(context.getResources().getString(R.string.incoming_call_ORG));
                    holder.appdescpration.setVisibility(View.VISIBLE);
                    holder.appdescpration.setText(context.getResources().getString(R.string.in_call_info));

                }else if(allapp.getName().equalsIgnoreCase("Package installer")){

                    holder.title.setText(context.getResources().getString(R.string.install_uninstall));
                    holder.appdescpration.setVisibility(View.VISIBLE);
                    holder.appdescpration.setText(context.getResources().getString(R.string.googleplay_info));
                }
                else if(allapp.getName().equalsIgnoreCase("Play Store")){

                    // Play Store and Settings take their installed label as the title but get a
                    // fixed description.
                    holder.title.setText(getAppNameFromPakagename(allapp.getA_pakagename()));
                    holder.appdescpration.setVisibility(View.VISIBLE);
                    holder.appdescpration.setText(context.getResources().getString(R.string.googleplay_info));
                }
                else if(allapp.getName().equalsIgnoreCase("Settings")){

                    holder.title.setText(getAppNameFromPakagename(allapp.getA_pakagename()));
                    holder.appdescpration.setVisibility(View.VISIBLE);
                    holder.appdescpration.setText(context.getResources().getString(R.string.setings_info));
                }
                else if(allapp.getName().equalsIgnoreCase("Recent Task")){

                    holder.title.setText(context.getResources().getString(R.string.Recent_Task));
                    holder.appdescpration.setVisibility(View.VISIBLE);
                    holder.appdescpration.setText(context.getResources().getString(R.string.recenttask_info));

                }
                else{
                    // GONE is reset here so that a recycled holder does not keep an earlier row's
                    // description.
                    holder.appdescpration.setVisibility(View.GONE);
                    holder.title.setText(getAppNameFromPakagename(allapp.getA_pakagename()));

                }
                // If the package is not installed, the icon lookup throws and the rest of the
                // block is skipped, so that row gets its checkbox state and no click listener.
                try {
                    if(allapp.getName().equalsIgnoreCase("Incoming Call")){
                        // Incoming Call uses a bundled drawable. Every other row asks
                        // PackageManager, which throws NameNotFoundException for a package that is
                        // not installed.
                        holder.appicon.setImageDrawable(context.getResources().getDrawable(R.drawable.incomingcall));
                    }else
                        holder.appicon.setImageDrawable(context.getPackageManager().getApplicationIcon(allapp.getA_pakagename()));
                    try{
                        System.out.println("tttttrrr");
                        // Checks the static lockedapp list, not the database, so the checkbox
                        // matches the last reload.
                        if(isloked(allapp.getA_pakagename())){

                            holder.checkbox.setChecked(true);
                        }
                        else{
                            holder.checkbox.setChecked(false);
                        }
                    }catch (Exception e){}
                    // The checks run in order: usage-stats access, then overlay, then battery
                    // optimization, then the one-time prompt for other phones below Lollipop. The
                    // toggle is saved only when none of them fires; a permission popup reverts the
                    // checkbox, and the one-time prompt leaves it toggled.
                    holder.checkbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click has already flipped the box, so each popup branch flips it
                            // back. Clearing both flags means the overlay and battery checks are
                            // skipped on later clicks until the flags are set true again.
                            if(!AssibilityServicsDilog.hasUsageStatsPermission(context)) {
                                ((CompoundButton) view).setChecked(!((CompoundButton) view).isChecked());
                                Hide_ImageAlbumActivity.IsOpenOverDraw = false;
                                Hide_ImageAlbumActivity.IsOpenBatteryoptimizator=false;
                                Installapplication.installapplication.assibility_poup();
                            }
                            else  if(!Finger_Utility.chake_overlay(context) && Hide_ImageAlbumActivity.IsOpenOverDraw){
                                ((CompoundButton) view).setChecked(!((CompoundButton) view).isChecked());
                                Hide_ImageAlbumActivity.IsOpenOverDraw = false;
                                Hide_ImageAlbumActivity.IsOpenBatteryoptimizator=false;
                                Installapplication.installapplication.assibility_poup();
                            }
                            else  if(!AndroidEightUtility.checkIfBatteryOptimizationIgnored(context) && Hide_ImageAlbumActivity.IsOpenBatteryoptimizator){
                                ((CompoundButton) view).setChecked(!((CompoundButton) view).isChecked());
                                Hide_ImageAlbumActivity.IsOpenOverDraw = false;
                                Hide_ImageAlbumActivity.IsOpenBatteryoptimizator=false;
                                Installapplication.installapplication.assibility_poup();
                            }
                           else if(AndroidEightUtility.ISOtherPhone(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                                   && Saveboolean.getbooleandata(context, "IS_MI_FOUR_FIRST_TIME")){
                                // The flag is saved as false before the dialog is shown, so the
                                // prompt appears once. That click saves nothing, though the box
                                // stays toggled.
                                Saveboolean.savebooleandata(context, "IS_MI_FOUR_FIRST_TIME", false);
                                OtherPhoneAppLockPermation.OtherPhoneAppLockPermation_Dilog(context);
                            }

                            else {
                                // position is the one captured when this holder was bound.
                                Applications appinfo = list.get(position);
                                CompoundButton chk = (CompoundButton) view;
                                // isChecked already reflects the new state after the click's flip.
                                if (chk.isChecked()) {
                                    chk.setChecked(true);
                                    // insertApp does nothing if the package is already in the
                                    // table.
                                    dataBaseAdapter.insertApp(appinfo.getName(), appinfo.getA_pakagename(), 1);
                                    dataBaseUnlockapp.update_lock_unlock_app(appinfo.getName(), appinfo.getA_pakagename(),2);
                                    if (appinfo.getName().equalsIgnoreCase("Incoming Call")) {
                                        Saveboolean.savebooleandata(context, "INCOMINGALL", true);
                                    }


                                } else {
                                    // Unchecking Settings puts the check back and asks for
                                    // confirmation. Any unlock happens only in the dialog's unlock
                                    // button.
                                    if (appinfo.getName().equalsIgnoreCase("Settings")) {
                                        chk.setChecked(true);
                                        Setting_alert(appinfo,view);
                                    } else {
                                        dataBaseUnlockapp.update_lock_unlock_app(appinfo.getName(), appinfo.getA_pakagename(),1);
                                        chk.setChecked(false);
                                        dataBaseAdapter.remove(appinfo.getA_pakagename());
                                        if (appinfo.getName().equalsIgnoreCase("Incoming Call")) {
                                            Saveboolean.savebooleandata(context, "INCOMINGALL", false);
                                        }
                                    }
                                }
                                // Reloads lockedapp from the database and refreshes the toolbar
                                // count.
                                totaapploked();
                            }
                        }
                    });
                } catch (PackageManager.NameNotFoundException e) {
                    // Clears a listener left over from a recycled holder, which would otherwise
                    // act on that earlier row's position.
                    holder.checkbox.setOnClickListener(null);
                    holder.checkbox.setChecked(isloked(allapp.getA_pakagename()));
                }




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
    * The positive button, labelled lock, only closes the dialog and leaves Settings locked. The
    * negative button, labelled unlock, performs the unlock: it clears the box, removes the row and
    * updates the status to 1.
    */
   private void  Setting_alert(final Applications appinfo, final View v){
       AlertDialog.Builder builder = new AlertDialog.Builder(context);
       // The dialog cannot be cancelled, so the user must pick a button. Unless unlock is chosen,
       // Settings stays checked and stored.
       builder.setMessage(R.string.settings_lock_info)
               .setCancelable(false)
               .setPositiveButton(context.getResources().getString(R.string.lockbutton), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       // Both buttons reset settinglock_unlock to false.
                       Installapplication.settinglock_unlock=false;
                       dialog.cancel();
                   }
               })
               .setNegativeButton(context.getResources().getString(R.string.unlockbutton), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       Installapplication.settinglock_unlock=false;
                       dataBaseUnlockapp.update_lock_unlock_app(appinfo.getName(), appinfo.getA_pakagename(),1);
                       // This v is the clicked checkbox passed in as a parameter, not the
                       // adapter's v field.
                       CompoundButton chk = (CompoundButton) v;
                       chk.setChecked(false);
                       dataBaseAdapter.remove(appinfo.getA_pakagename());
                       totaapploked();
                   }
               });
       AlertDialog alert = builder.create();
       alert.show();

   }


    // index of the divider entry ("zzz"), 0 if none
    public int spacesize(){
        int position=0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equalsIgnoreCase("zzz")) {
               // Only the first match counts; for names [A, zzz, B, zzz] the result is 1.
               return i;
            }
        }
        return position;
    }

/**
 * The title is the Applock string followed by " (locked /total)". The total is gettotalapp minus 2
 * whenever gettotalapp is non-zero. For example, 30 total and 4 locked gives "(4 /28)", while 0
 * total gives "(n /0)".
 */
private void totaapploked(){
    updatelokedapplist(context);
    int totalapp=0;
    if(dataBaseUnlockapp.gettotalapp()!=0)totalapp=2;
    // toolbar is static and can be null when no screen has set it, so the title update is skipped
    // then.
    if( Installapplication.toolbar!=null)
        Installapplication.toolbar.setTitle(context.getResources().getString(R.string.Applock)+" ("+lockedapp.size()+" /"+(dataBaseUnlockapp.gettotalapp()-totalapp)+")");
  }

 /**
  * Runs a linear contains on the static list, so the result depends on the last reload.
  */
 private boolean  isloked(String pakge){
     if(lockedapp.contains(pakge))return true;
     return false;
 }

    /**
     * Static, so callers can refresh the shared list without an adapter. It opens its own helper,
     * and adapters see the new list on their next bind.
     */
    public static void updatelokedapplist(Context context) {
        System.out.println("settotoototafsar");
            DataBaseAdapter dataBaseAdapter=new DataBaseAdapter(context);
            lockedapp=new ArrayList<>();
            lockedapp=dataBaseAdapter.getAllLockappPakge();

        }
   /**
    * Returns an empty string when the package is not installed.
    */
   private  String getAppNameFromPakagename(String PackgeName){
       String Name = "";
       try {
           PackageManager packageManager = context.getPackageManager();
           ApplicationInfo applicationInformation = packageManager.getApplicationInfo(PackgeName, PackageManager.GET_META_DATA);
           Name = packageManager.getApplicationLabel(applicationInformation).toString();
       } catch (final PackageManager.NameNotFoundException e) {
       }
       return Name;
   }


}
