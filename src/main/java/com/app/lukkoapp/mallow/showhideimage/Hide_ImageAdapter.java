/*
 * Shows the hidden images as a grid of square thumbnails for a RecyclerView, with one item per
 * HidendataStore entry. The selection state kept by SelectableAdapter and the static edit-mode
 * flag on Show_Hide_image_Gridview decide which overlays each item shows. Each bind loads the copy
 * in the hidden folder through Glide and sizes it from the screen width. Clicks and long clicks go
 * from the holder to the ClickListener given to the constructor, keyed by adapter position.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.echessa.designdemo.MainActivity;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.ShowCaseView;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class Hide_ImageAdapter extends SelectableAdapter<Hide_ImageAdapter.ViewHolder> {


    boolean isapply_l = false;
    private LayoutInflater mLayoutInflater;
    byte[] bit_image;
    ArrayList<HidendataStore> hideimagepath;
    private Activity mContext;
    RecyclerView mrecyclerView;

    private ViewHolder.ClickListener clickListener;

    public Hide_ImageAdapter(Activity mContext, ArrayList<HidendataStore> hideimagepath, boolean isapply_l, RecyclerView recyclerView, ViewHolder.ClickListener clickListener) {
        this.mContext = mContext;
        this.isapply_l = isapply_l;
        this.hideimagepath = hideimagepath;
        this.mrecyclerView = recyclerView;
        // Replaces the shared static selection array with one sized to the list at construction,
        // so every entry starts false.
        Utility.image_selction = new boolean[this.hideimagepath.size()];
        this.clickListener = clickListener;

    }


    @Override
    public Hide_ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        super.getItemViewType(viewType);
        mLayoutInflater = LayoutInflater.from(mContext);
        System.out.println("sssppspsps="+ All_Album_Image.chakelayout);
        if(isapply_l) {

            itemView = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false);

        }else{
            itemView = mLayoutInflater.inflate(R.layout.hideimage_iteam_layout, parent, false);
        }
        return new ViewHolder(itemView,clickListener);
    }


    @Override
    public void onBindViewHolder(final Hide_ImageAdapter.ViewHolder holder, int position) {
        final HidendataStore imagefolder = hideimagepath.get(position);

        // The thumbnail side in pixels, using integer division: with a width of 1080 and a divisor
        // of 4 it is 270, and with a divisor of 7 it is 154 (remainder dropped).
        int wid = MainActivity.width / TabClass.fiveRowandcolum() ;
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.imgThumb);

        // The GIF test uses the original path, but the bytes come from the hidden-folder path.
        // GIFs skip centerCrop, while other images are cropped to fill the square.
        if (Utility.IsGiffile(new File(imagefolder.getImage_orignal_path()))) {
            Glide.with(mContext)
                    .load(Uri.fromFile(new File(imagefolder.getHiden_folder_path())).toString())
                    .override(wid,wid)
                    .placeholder(R.drawable.imageloding)
                    .into(imageViewTarget);

        } else {
            Glide.with(mContext)
                    .load(Uri.fromFile(new File(imagefolder.getHiden_folder_path())).toString())
                    .override(wid,wid)
                    .centerCrop()
                    .placeholder(R.drawable.imageloding)
                    .into(imageViewTarget);
        }

        // A recycled holder keeps the visibility it had at its last position, so each bind sets
        // all three selection views explicitly from isSelected.
        holder.selectedOverlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.selectedOverlay_BG.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
        holder.rectuangle_select.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);

        // In edit mode the circle shows on every item whatever its selection; outside edit mode it
        // is hidden on every item.
        if(Show_Hide_image_Gridview.iseditmode) {
            holder.selected_overlay_circel.setVisibility(isSelected(position) ? View.VISIBLE : View.VISIBLE);
        }else{

        holder.selected_overlay_circel.setVisibility(isSelected(position) ? View.INVISIBLE : View.INVISIBLE);
        }
        // The scale-in plays only for unselected items outside edit mode, so rebinding a selected
        // item or binding during editing does not replay it.
        if(!(isSelected(position))) {
            if(!Show_Hide_image_Gridview.iseditmode) {
                ScaleInAnimation anim = new ScaleInAnimation(holder.itemView);
                anim.animate();
            }
        }
        // The showcase hint is anchored to the first item only while the stored flag is 0. Saving
        // 1 right after means later binds, and later runs, skip it.
        if (position==0&& ShowCaseView.get_shoocaseview(mContext)==0){
            ShowCaseView.ShowOnIteam(holder.imgThumb,mContext);
            ShowCaseView.save_shocaseview(mContext,1);
        }
    }

    @Override
    public int getItemCount() {
        return hideimagepath.size();
    }

    /**
     * Looks up the overlay and thumbnail views once per inflated item, then passes clicks on the
     * whole item to the listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final ImageView selectedOverlay;
        private final ImageView selectedOverlay_BG;
        private final ImageView rectuangle_select;
        ImageView imgThumb;
        private final ImageView selected_overlay_circel;
        private ClickListener listener;

        public ViewHolder(View itemView,ClickListener listener) {
            super(itemView);
            this.listener=listener;

            rectuangle_select = (ImageView) itemView.findViewById(R.id.rectuangle);
            imgThumb =  (ImageView) itemView.findViewById(R.id.imgThumbnail);
            selectedOverlay = (ImageView)itemView.findViewById(R.id.selected_overlay);
            selectedOverlay_BG = (ImageView)itemView.findViewById(R.id.selected_overlay2);
            selected_overlay_circel = (ImageView)itemView.findViewById(R.id.selected_overlay_circel);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview_show(imgThumb);
            Utility.setimageview_show(rectuangle_select);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) if the item left the
                // adapter before the click was delivered.
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                // The listener's result decides whether the long press is consumed; without a
                // listener it returns false, so the event is not consumed.
                return listener.onItemLongClicked(getAdapterPosition());
            }
            return false;
        }
        public interface ClickListener {

            void onItemClicked(int position);
            boolean onItemLongClicked(int position);
        }
    }

}
