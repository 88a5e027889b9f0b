/*
 * Shows the selectable language names in a RecyclerView and marks the row whose index equals the
 * position saved by Saveboolean. A tapped row's index is used in both dataSet, the displayed
 * names, and versions, the language codes, so both lists must keep the same order. Confirming the
 * dialog saves the position and name, stores the matching code and reopens LoginScreen.
 */
package com.app.lukkoapp.nevways.language;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.loginscreen.LoginScreen;
import com.app.lukkoapp.mallow.settings.Saveboolean;

import java.util.ArrayList;

public class CardViewDataAdapter extends RecyclerView.Adapter<CardViewDataAdapter.ViewHolder> {

    /**
     * Codes in the same order as the titles built by LanguageList; tapping row 2 (German) selects
     * versions[2], "de". Slot 0 copies LanguageList.systamlanguage at construction, so the device
     * language must be read before the adapter is built.
     */
    final String[] versions;

    /**
     * Being static, it holds the activity given to the most recently constructed adapter, and
     * every instance's dialogs and preference calls use that one.
     */
    private static Activity activity;
    private ArrayList<FeddProperties> dataSet;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvVersionName;
        ImageView selectlanguage, languagemarke;
        public FeddProperties feed;

        public ViewHolder(View v) {
            super(v);

            tvVersionName = (TextView) v.findViewById(R.id.counteryname);
            languagemarke = (ImageView) v.findViewById(R.id.lanmark);
            selectlanguage = (ImageView) v.findViewById(R.id.selectlanguage);

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Finds the row through the feed stored at bind time rather than the holder
                    // position; if that feed is not in dataSet, indexOf gives -1 and get throws.
                    int postion = dataSet.indexOf(feed);
                    String language = dataSet.get(postion).getTitle();
                    RestartAppDilog(postion, language);


                }
            });
        }
    }

    public CardViewDataAdapter(ArrayList<FeddProperties> data, Activity Mcon) {
        versions = new String[]{LanguageList.systamlanguage, "en", "de", "es", "fr", "pt", "ru", "it", "in", "hi", "ar", "ko", "zh", "ja"};
        this.dataSet = data;
        activity = Mcon;
    }

    @Override
    public CardViewDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.languageadpter, null);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        FeddProperties feed = dataSet.get(pos);
        viewHolder.tvVersionName.setText(feed.getTitle());

        // The saved index, not a saved code, decides which row shows both marks, so reordering the
        // titles or codes would mark a different language.
        if (Saveboolean.get_lan_possition(activity) == pos) {
            viewHolder.selectlanguage.setVisibility(View.VISIBLE);
            viewHolder.languagemarke.setVisibility(View.VISIBLE);

        } else {
            viewHolder.selectlanguage.setVisibility(View.INVISIBLE);
            viewHolder.languagemarke.setVisibility(View.INVISIBLE);
        }

        // Keeps the bound item on the holder so the click listener resolves the row this recycled
        // view currently shows.
        viewHolder.feed = feed;

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    private void RestartAppDilog(final int position, final String name) {


        AlertDialog.Builder ad = new AlertDialog.Builder(activity);
        ad.setMessage(R.string.language_Notice)
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.Restart), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KillAllActivity.chake_and_kill_activity();

                        // The position is saved before switching so the next binding marks this
                        // row; with a null name, name + "" stores the text "null".
                        Saveboolean.savelan_possition(activity, position);
                        Saveboolean.SaveFullLanguageName(activity, name + "");
                        Change_language_app(versions[position]);

                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.cancel();
                    }
                });

        AlertDialog builder = ad.create();
        builder.setTitle(R.string.language_title);
        builder.show();


    }

    private void Change_language_app(String lan) {
        // Stores the chosen code, then opens LoginScreen and finishes the activity this adapter
        // was built with.
        Saveboolean.Language(activity, lan);

        Intent intent = new Intent(activity, LoginScreen.class);
        activity.startActivity(intent);
        activity.finish();


    }
}
