/*
 * Binds a folder's hidden items to grid cells that show a thumbnail, an optional video badge and
 * selection overlays. activityName picks the loading branch. "video" loads frames sized to the
 * grid cell, "image" loads sized pictures, and anything else takes a type-specific placeholder
 * from Utility.files_typ_im. Selection state comes from SelectableAdapter through isSelected, and
 * each ViewHolder forwards taps and long presses to the ClickListener with its adapter position.
 * Building an adapter also replaces the shared Utility.image_selction array.
 */
package com.app.lukkoapp.mallow.cv;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.util.ArrayList;

public class Cover_pic_Adpter extends SelectableAdapter<Cover_pic_Adpter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    ArrayList<HidendataStore> hideimagepath;
    RecyclerView mrecyclerView;
    byte[] bit_image;
    boolean isapply_l = false;
    private ViewHolder.ClickListener clickListener;
    String activityName = "";

    public Cover_pic_Adpter(Context context, ArrayList<HidendataStore> hideimagepath, boolean isapply_l, RecyclerView recyclerView, ViewHolder.ClickListener clickListener, String intentvalue) {
        this.mContext = context;
        this.isapply_l = isapply_l;
        this.hideimagepath = hideimagepath;
        mrecyclerView = recyclerView;
        // The shared array is recreated with one entry per item, discarding any flags from an
        // earlier adapter.
        Utility.image_selction = new boolean[this.hideimagepath.size()];
        this.clickListener = clickListener;
        this.activityName = intentvalue;
    }

    @Override
    public Cover_pic_Adpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        mLayoutInflater = LayoutInflater.from(mContext);
        View itemView = null;
        System.out.println("sssppspsps=" + All_Album_Image.chakelayout);
        // Both branches inflate the same layout, so isapply_l does not change the cell.
        if (isapply_l) {
            itemView = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false);
        } else {
            itemView = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false);
        }
        ViewHolder cpv = new ViewHolder(itemView, clickListener);
        return cpv;

    }

    @Override
    public void onBindViewHolder(Cover_pic_Adpter.ViewHolder holder, final int position) {
        final HidendataStore information = hideimagepath.get(position);

        // The badge is set on every bind because a recycled holder keeps the visibility of the
        // item it showed before.
        if (activityName.equalsIgnoreCase("video")) {
            holder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
        }
        GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(holder.imgThumb);
        // Glide decodes to this size, for example 1080/3 = 360 px at width 1080.
        int all_show_h = (int) (MainActivity.width / TabClass.fiveRowandcolum());
        if (activityName.equalsIgnoreCase("video")) {
            // Pixels always come from the hidden copy, while the type and GIF tests use the name
            // from the original path.
            String uri = Uri.fromFile(new File(information.getHiden_folder_path())).toString();
            Glide.with(mContext).load(uri).placeholder(R.drawable.vloding).override(all_show_h, all_show_h).into(target);
        } else if(!activityName.equalsIgnoreCase(("image"))) {
            // typpos indexes files_typ_im directly, so getFileType must return a value from 0 to
            // 9.
            int typpos=OtherFilesUtility.getFileType(information.getImage_orignal_path());
            // Other files load at their natural size, and GIFs skip centerCrop.
            if(Utility.IsGiffile(new File(information.getImage_orignal_path()))){
                String uri = Uri.fromFile(new File(information.getHiden_folder_path())).toString();
                Glide.with(mContext).load(uri).placeholder(Utility.files_typ_im[typpos]).into(target);
            }else {
                String uri = Uri.fromFile(new File(information.getHiden_folder_path())).toString();
                Glide.with(mContext).load(uri).placeholder(Utility.files_typ_im[typpos]).centerCrop().into(target);
            }

            // In this branch the badge follows the file type instead of activityName.
            if(typpos==1){//video
                holder.videoIcon.setVisibility(View.VISIBLE);
            }else{
                holder.videoIcon.setVisibility(View.GONE);
            }
        }else{
            if(Utility.IsGiffile(new File(information.getImage_orignal_path()))){
                String uri = Uri.fromFile(new File(information.getHiden_folder_path())).toString();
                Glide.with(mContext).load(uri).placeholder(R.drawable.imageloding).override(all_show_h, all_show_h).into(target);
            }else {
                String uri = Uri.fromFile(new File(information.getHiden_folder_path())).toString();
                Glide.with(mContext).load(uri).placeholder(R.drawable.imageloding).override(all_show_h, all_show_h).centerCrop().into(target);
            }
        }
        // All three overlays use one test, so a cell is either fully marked or fully plain.
        holder.selectedOverlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.selectedOverlay_BG.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.rectuangle_select.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public int getItemCount() {
            return hideimagepath.size();
    }


    /**
     * Looks up the cell's views once and sizes the thumbnail and the selection rectangle to the
     * grid cell at creation, so binding only changes content and visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final ImageView rectuangle_select;
        private final ImageView selectedOverlay;
        private final ImageView selectedOverlay_BG;
        private final ImageView selected_overlay_circel;
        private final ImageView videoIcon;
        private ClickListener listener;
        ImageView imgThumb;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            rectuangle_select = (ImageView) itemView.findViewById(R.id.rectuangle);
            selected_overlay_circel = (ImageView) itemView.findViewById(R.id.selected_overlay_circel);
            selectedOverlay = (ImageView) itemView.findViewById(R.id.selected_overlay);
            selectedOverlay_BG = (ImageView) itemView.findViewById(R.id.selected_overlay2);
            this.listener = listener;
            imgThumb = (ImageView) itemView.findViewById(R.id.imgThumbnail);
            videoIcon = (ImageView) itemView.findViewById(R.id.videoiconcover);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview_show(imgThumb);
            Utility.setimageview_show(rectuangle_select);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout
                // change is pending.
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                return listener.onItemLongClicked(getAdapterPosition());
            }
            // Without a listener the long press is not consumed.
            return false;
        }

        /**
         * Implemented by Cover_pic_Activity; the long-click return value tells the view whether
         * the press was consumed.
         */
        public interface ClickListener {
            void onItemClicked(int position);

            boolean onItemLongClicked(int position);
        }


    }

}
