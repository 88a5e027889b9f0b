/*
 * Adapter for a list of folders, each given as a String[] with the display name at [0] and a
 * folder key at [1]. For every row it picks a cover: a cover recorded in CoverPhoto_DataBase when
 * that file still exists, otherwise the path from Hide_and_Unhide_DB. It then loads it with Glide,
 * choosing placeholder and scaling by imageviewType: "video", "image", or anything else as other
 * files. Both database helpers are created once in the constructor and queried on each getView.
 */
package com.app.lukkoapp.nevways.recyleview;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.util.ArrayList;

public class FolderListAdpter extends BaseAdapter {


    Activity activity;
    /**
     * Holds the cover rows of the row bound last; each getView overwrites it.
     */
    ArrayList<String[]> conerpicArrayList;
    private LayoutInflater l_Inflater;
    ArrayList<String[]> folder_list_name;
    CoverPhoto_DataBase coverPhoto_DataBase;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    /**
     * Must not be null, since getView calls equalsIgnoreCase on it; matching with "video" and
     * "image" ignores case.
     */
    String imageviewType;

    public FolderListAdpter(ArrayList<String[]> folder_list_name, Activity Mcon, String imageviewType) {

        this.activity = Mcon;
        this.folder_list_name = folder_list_name;
        l_Inflater = LayoutInflater.from(Mcon);

        coverPhoto_DataBase = new CoverPhoto_DataBase(Mcon);
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(Mcon);
        this.imageviewType = imageviewType;
    }

    @Override
    public int getCount() {
        return folder_list_name.size();
    }

    @Override
    public Object getItem(int position) {
        return folder_list_name.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view gets one holder, kept as its tag; a recycled view reuses it.
        if (convertView == null) {
            convertView = l_Inflater.inflate(R.layout.recylevirefolderadpter, null);


            holder = new ViewHolder();

            holder.txt_itemName = (TextView) convertView.findViewById(R.id.fanem);
            holder.coverpic = (ImageView) convertView.findViewById(R.id.coverpic);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Looks up a cover for this folder's key at [1] and the current type; only the first
        // result's [1] is used.
        conerpicArrayList = coverPhoto_DataBase.get_coverpic("" + imageviewType, folder_list_name.get(i)[1]);



        String cover_path = hide_and_Unhide_DB.getcoverpic("" + imageviewType, folder_list_name.get(i)[1]);
        // The text "null" means no recorded cover. With no rows, or a recorded file that no longer
        // exists, cover_path keeps the value from Hide_and_Unhide_DB.
        String coverpc = "null";
        if (conerpicArrayList.size() > 0) {
            coverpc = conerpicArrayList.get(0)[1];
        }
        if (!coverpc.equalsIgnoreCase("null")) {
            if (new File(coverpc).exists()) {
                cover_path = coverpc;
            }
        }
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.coverpic);
        // Videos are cropped to fill the view with the video loading placeholder.
        if (imageviewType.equalsIgnoreCase("video")) {

            Glide.with(activity).load(Uri.fromFile(new File(cover_path)).toString())
                    .placeholder(R.drawable.vloding).centerCrop().into(imageViewTarget);
        } else if (imageviewType.equalsIgnoreCase("image")) {
            // The GIF test runs on the original file mapped from cover_path; GIFs skip centerCrop,
            // and both image cases are limited to 160 by 160 pixels.
            if (Utility.IsGiffile(new File(hide_and_Unhide_DB.ge_image_orignal(imageviewType, cover_path)))) {
                Glide.with(activity).load(Uri.fromFile(new File(cover_path)).toString())
                        .placeholder(R.drawable.imageloding).override(160, 160).into(imageViewTarget);
            } else {
                Glide.with(activity).load(Uri.fromFile(new File(cover_path)).toString())
                        .placeholder(R.drawable.imageloding).centerCrop().override(160, 160).into(imageViewTarget);
            }
        } else {

            // For other files, the original path is looked up and its file type decides the
            // loading path.
            String originalpath = hide_and_Unhide_DB.get_hideFile_Orignal_path(cover_path, folder_list_name.get(i)[1]);
            int type = OtherFilesUtility.getFileType(originalpath);
            // With a non-empty cover path and a type other than 0 or 1, the original file is
            // loaded with files_typ_im[type] as placeholder; otherwise cover_path is shown like an
            // image with the document placeholder.
            if (!cover_path.equalsIgnoreCase("") && type != 0
                    && type != 1) {
                Glide.with(activity).load(Uri.fromFile(new File(originalpath)).toString())
                        .placeholder(Utility.files_typ_im[type]).into(imageViewTarget);

            } else {


                if (Utility.IsGiffile(new File(hide_and_Unhide_DB.ge_image_orignal(imageviewType, cover_path)))) {
                    Glide.with(activity).load(Uri.fromFile(new File(cover_path)).toString())
                            .placeholder(R.drawable.docmntloding).into(imageViewTarget);
                } else {

                    Glide.with(activity).load(Uri.fromFile(new File(cover_path)).toString())
                            .placeholder(R.drawable.docmntloding).centerCrop().into(imageViewTarget);

                }
            }
        }
        // The label comes from [0] while every lookup above uses [1].
        holder.txt_itemName.setText(folder_list_name.get(i)[0]);
        return convertView;
    }

    class ViewHolder {
        TextView txt_itemName;
        ImageView coverpic;
    }
}
