/*
 * Lists albums of hidden images, one per String[] entry, where index 0 is the display name and
 * index 1 is the folder key used in database lookups. Each bind reads a default cover and an image
 * count from Hide_and_Unhide_DB and an optional custom cover from CoverPhoto_DataBase. It keeps
 * the custom cover only if its file still exists, then loads it with Glide. A touch listener on
 * every item shrinks it on press and restores it on release or cancel, first clearing animations
 * on every other laid-out item. Item clicks go to the ClickListener, and the option button calls
 * the static Hide_ImageAlbumActivity instance.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.app.Activity;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.CoverPhoto_DataBase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class Hide_album_Adpter extends SelectableAdapter<Hide_album_Adpter.ViewHolder> {
    /**
     * Its onTouchEvent result becomes the return value of RecyclerView_click.onTouch. If that is
     * true, the touch is consumed and the item's own click and long-click listeners do not run.
     */
    final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {

        @Override
        public void onLongPress(MotionEvent e) {
        }

    });
    private LayoutInflater mLayoutInflater;
    boolean isapply_l = false;
    /**
     * Static so that the static nested ViewHolder can read it in its constructor. Each adapter
     * construction overwrites it.
     */
    private static Activity mContext;
    private ArrayList<String[]> data;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    CoverPhoto_DataBase coverPhoto_DataBase;
    RecyclerView mrecyclerView;
    /**
     * Static, so it is shared by all instances of this adapter; the latest constructor call sets
     * it for all of them.
     */
    static boolean isanimationstart;
    Animation animation_out;
    Animation animation_in;

    private ViewHolder.ClickListener clickListener;

    public Hide_album_Adpter(Activity mContext, ArrayList<String[]> data, boolean isapply_l, RecyclerView recyclerView, ViewHolder.ClickListener clickListener, boolean isanimationstart) {

        this.mContext = mContext;
        this.isapply_l = isapply_l;

        this.data = data;
        this.mrecyclerView = recyclerView;
        hide_and_Unhide_DB = new Hide_and_Unhide_DB(mContext);
        coverPhoto_DataBase = new CoverPhoto_DataBase(mContext);
        this.clickListener = clickListener;
        this.isanimationstart = isanimationstart;

        // Loaded once per adapter and reused for every item's press and release.
        this.animation_out = AnimationUtils.loadAnimation(mContext, R.anim.scale_recyleview_out);
        this.animation_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_recyleview_in);

    }


    @Override
    public Hide_album_Adpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        mLayoutInflater = LayoutInflater.from(mContext);
        if(isapply_l) {
            itemView = mLayoutInflater.inflate(R.layout.horizontal_iteamgride, parent, false);
        }else{
            itemView = mLayoutInflater.inflate(R.layout.album_list_iteam, parent, false);
        }

        itemView.setOnTouchListener(new RecyclerView_click());

        return new ViewHolder(itemView, clickListener);
    }




    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Clears any leftover scale animation on the view just before this position. For
            // position 0 this asks for -1, which finds no view. The catch covers a RecyclerView
            // with no layout manager yet.
            View v = mrecyclerView.getLayoutManager().findViewByPosition(position - 1);
            if (v != null) {
                v.clearAnimation();
            }
        } catch (NullPointerException e) {

        }

        String[] folder_detaile = data.get(position);
        String folder_name;
        // The count on the next lines is read from a field of the same helper after this call has
        // run.
        String default_path = hide_and_Unhide_DB.getcoverpic("image", folder_detaile[1]);

        String folder = folder_detaile[0];
        // Names longer than 12 characters are cut to their first 11 plus "...": "VacationPhotos"
        // (14) becomes "VacationPho...", while a 12-character name is kept whole.
        if (folder.length() > 12) {
            folder = folder.substring(0, 11) + "...";
        }
        folder_name = folder + "\n" + hide_and_Unhide_DB.image_number_in_folder;
        holder.albumName.setText(folder_name);

        String path;
        String orignal_path;

        // Only the first row is used, and its column 1 holds the cover file path.
        ArrayList<String[]> get_coverpic = coverPhoto_DataBase.get_coverpic("image", folder_detaile[1]);

        if (get_coverpic.size() > 0) {
            String[] get_data = get_coverpic.get(0);
            path = get_data[1];

        } else {
            // The string "null" marks a missing custom cover, so the one check below handles both
            // a missing row and a stored "null".
            path = "null";
        }
        // Falls back to the default cover when there is no custom cover or its file has been
        // deleted.
        if (path.equalsIgnoreCase("null")) {
            path = default_path;
        } else if (!new File(path).exists()) {
            path = default_path;
        }

        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(holder.setimage);

        // The display path is mapped back to the original file so the GIF test below sees the real
        // file type.
        orignal_path = hide_and_Unhide_DB.ge_image_orignal("image", path);

        if (Utility.IsGiffile(new File(orignal_path))) {
            Glide.with(mContext).load(Uri.fromFile(new File(path)).toString())
                    .placeholder(R.drawable.imageloding)
                    .into(imageViewTarget);

        } else {
            Glide.with(mContext).load(Uri.fromFile(new File(path)).toString())
                    .placeholder(R.drawable.imageloding)
                    .centerCrop()
                    .into(imageViewTarget);
        }
        // The scale-in runs on every bind only when the adapter was built with the animation flag
        // set.
        if (isanimationstart) {
            ScaleInAnimation anim = new ScaleInAnimation(holder.itemView);
            anim.animate();
        }
        holder.optionmenubutton.setVisibility(View.VISIBLE);
        // The position is read at click time through getAdapterPosition(), so it stays right if
        // items moved after binding. Nothing happens when no activity instance is registered.
        holder.optionmenubutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (Hide_ImageAlbumActivity.hide_ImageAlbumActivity != null) {
                    Hide_ImageAlbumActivity.hide_ImageAlbumActivity.option_dilog_Call(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Clears the animation on the RecyclerView itself, not on the detached item view, each
        // time any item detaches.
        mrecyclerView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Walks every data position, but only items currently laid out return a view, so off-screen
     * positions are skipped.
     */
    private void removeRevyleview_Animation() {
        for (int position = 0; position < data.size(); position++) {
            View v = mrecyclerView.getLayoutManager().findViewByPosition(position);
            if (v != null) {
                v.clearAnimation();
            }
        }
    }

    /**
     * Reads the adapter's static mContext in its constructor, which is set by the adapter
     * constructor before onCreateViewHolder can run.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView albumName;
        private ClickListener listener;
        ImageView optionmenubutton;
        ImageView imagebg;
        ImageView setimage;


        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            albumName = (TextView) itemView.findViewById(R.id.list_gallery_album_tv_albumname);
            imagebg = (ImageView) itemView.findViewById(R.id.transimage);
            setimage = (ImageView) itemView.findViewById(R.id.albumimage);
            optionmenubutton = (ImageView) itemView.findViewById(R.id.optionmenubutton);
            // The card background is set once when the holder is created, not on each bind.
            imagebg.setImageResource(R.drawable.imagecard);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview_textmargime_firstscreen(albumName, mContext);
            Utility.setimageview_firstscreen(imagebg,setimage);
            Utility.setOptionButoon_po_firstscreen(optionmenubutton);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                return listener.onItemLongClicked(getAdapterPosition());
            }
            return false;
        }

        public interface ClickListener {

            void onItemClicked(int position);

            boolean onItemLongClicked(int position);
        }
    }
    /**
     * An inner, non-static class so it can reach the adapter's shared animations and
     * removeRevyleview_Animation.
     */
    class RecyclerView_click implements View.OnTouchListener{

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            float x=event.getX();
            float y =event.getY();

            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:

                    // Stops animations on all laid-out items first, so only the pressed item is
                    // left shrinking.
                    removeRevyleview_Animation();
                    v.clearAnimation();
                    v.startAnimation(animation_out);

                    break;

                case MotionEvent.ACTION_UP:
                    Hide_ImageAlbumActivity hide_imageAlbumActivity = Hide_ImageAlbumActivity.hide_ImageAlbumActivity;
                    // While the unhide dialog is showing, the item is left in its shrunk state
                    // instead of scaling back.
                    if (!hide_imageAlbumActivity.unhideDilog.isShowing()) {
                        v.clearAnimation();
                        v.startAnimation(animation_in);

                    }
                    break;

                // A cancelled press (for example when the list starts scrolling) scales the item back.
                case MotionEvent.ACTION_CANCEL:
                    v.clearAnimation();
                    v.startAnimation(animation_in);
                    break;
            }
            // The switch only starts animations. Whether the touch is consumed is left to the
            // gesture detector.
            return  gestureDetector.onTouchEvent(event);

        }
    }
}
