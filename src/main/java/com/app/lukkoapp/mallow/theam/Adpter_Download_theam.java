/*
 * Shows downloadable themes in a grid and lets the user pick one as the DIY theme. getView fills
 * each recycled tile and ticks the tile whose position equals the saved DIY index. It also
 * installs the grid's click listener, so the listener from the latest getView call handles taps. A
 * tap checks whether the package at the same index of Theam_Utility.theam_pakage is installed. If
 * it is, the tap saves the DIY selection, refreshes the colour and classic grids and the action
 * bar, and rebuilds this adapter; if not, it offers a store download.
 */
package com.app.lukkoapp.mallow.theam;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;
import com.app.lukkoapp.nevways.thema.Theam_Utility;

import java.util.ArrayList;

public class Adpter_Download_theam extends ArrayAdapter<Item> {
    Context context;
    Adpter_Download_theam adpter_Download_theam;
    int layoutResourceId;
    ArrayList<Item> data = new ArrayList<>();
    GridView gridView;
    /**
     * Reassigned on every getView call, either to a new holder for a fresh row or to the holder
     * tagged on a recycled row.
     */
    RecordHolder holder = null;

    public Adpter_Download_theam(Context context, int layoutResourceId, ArrayList<Item> data, GridView gridView) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.gridView = gridView;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // The cast requires the adapter's context to be an Activity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.item_text);
            holder.imageItem = (ImageView) row.findViewById(R.id.item_image);
            holder.tickbutton = (ImageView) row.findViewById(R.id.tickbutton);
            holder.tickbutton.setVisibility(View.INVISIBLE);
            row.setTag(holder);
            // Integer division runs first. A width of 1080 gives 1080/100 = 10, times 70 = 700
            // wide, and 700/6 = 116 is added for a height of 816; any width from 1000 to 1099
            // gives the same 700.
            int he = (MainActivity.width / 100 * 70);
            int twop = (he / 6);
            holder.imageItem.getLayoutParams().height = he + twop;
            holder.imageItem.getLayoutParams().width = he;

        } else {
            holder = (RecordHolder) row.getTag();
        }
        Item item = data.get(position);
        holder.txtTitle.setText(item.getTitle());
        BitmapDrawable ob = new BitmapDrawable(context.getResources(), item.getImage());
        holder.imageItem.setBackground(ob);
        // Drawing the ticked tile also writes 1000 into the colour and classic selection slots, so
        // rendering changes saved settings.
        if (Saveboolean.get_diy_no_of_thema(context) == position) {
            holder.tickbutton.setVisibility(View.VISIBLE);
            Saveboolean.savecolor_no_theam(context, 1000);
            Saveboolean.saveclassic_no_theam(context, 1000);
        } else {
            holder.tickbutton.setVisibility(View.INVISIBLE);
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The tapped position indexes theam_pakage directly, so the order of data must
                // match that array and the grid must not hold more tiles than it has entries.
                if (isPackageInstalled(Theam_Utility.theam_pakage[position], context)) {
                    LoginScreen.buttondrawable = null;

                    Saveboolean.saveclassic_no_theam(context, 1000);
                    Saveboolean.savetheamtype(context, "DIY");
                    Saveboolean.savecolor_no_theam(context, 1000);
                    // The other slots and the type are saved before the rebuilds below, because
                    // the rebuilt colour and classic grids read their saved slots when they redraw
                    // their ticks.
                    Saveboolean.save_Diy_no_theam(context, position);
                    Theamemain.theamemain.chnageactionbar_button();
                    ColorTheams.setcoloradpter();
                    CalassicTheams.setwall();
                    // A new adapter over the same list makes the grid redraw every tile, moving
                    // the tick to the new DIY index.
                    adpter_Download_theam = new Adpter_Download_theam(context, R.layout.row_grid, data, gridView);
                    gridView.setAdapter(adpter_Download_theam);
                    gridView.setSelection(position);
                } else {
                    alert_theamdilog(context, position);
                }

            }
        });
        return row;
    }

    /**
     * Reports true for any package the package manager can describe; NameNotFoundException is the
     * only outcome mapped to false.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks the user to download the theme at the given position; the positive button opens that
     * package's store listing and then dismisses the dialog.
     */
    public void alert_theamdilog(final Context cot, final int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(cot);
        alert.setMessage(cot.getResources().getString(R.string.please_download_theme));
        alert.setPositiveButton(cot.getResources().getString(R.string.download_Text),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // This uses the market: scheme. On a device with no app that handles it,
                        // startActivity throws ActivityNotFoundException, which is caught
                        // here and the store web page is opened instead.
                        intent.setData(Uri.parse("market://details?id=" + Theam_Utility.theam_pakage[position]));
                        try {
                            cot.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            cot.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Theam_Utility.theam_pakage[position])));
                        }
                        dialog.dismiss();
                    }
                });
        alert.create().show();
    }

    /**
     * Caches a tile's views in the row tag so recycled rows skip the findViewById lookups.
     */
    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
        ImageView tickbutton;
    }
}
