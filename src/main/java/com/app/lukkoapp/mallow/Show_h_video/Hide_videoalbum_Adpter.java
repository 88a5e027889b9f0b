/*
 * Binds a list of hidden-video albums to a RecyclerView as grid or list cells. Each cell shows a
 * shortened album name, a count line and a cover thumbnail loaded with Glide. Each row is a
 * String[]: the first entry is the display name, and the second is the key passed with "video" to
 * both databases to find a saved cover or a fallback image. Taps and long presses go to the
 * supplied ClickListener with the adapter position, and the option button calls the album activity
 * through its static reference. A touch listener shrinks a pressed cell and grows it back, using
 * two preloaded animations shared by all cells.
 */
package com.app.lukkoapp.mallow.Show_h_video;

import android.content.Context;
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
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.easyandroidanimations.library.ScaleInAnimation;

import java.io.File;
import java.util.ArrayList;

public class Hide_videoalbum_Adpter extends SelectableAdapter<Hide_videoalbum_Adpter.ViewHolder> {

    /**
     * Static so the static ViewHolder can pass it to Utility in its constructor; each new adapter
     * overwrites it for all holders.
     */
    private static Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String[]> data;
    RecyclerView mrecyclerView;
    Hide_and_Unhide_DB hide_and_Unhide_DB;
    CoverPhoto_DataBase coverPhoto_DataBase;
    private ViewHolder.ClickListener clickListener;
    Animation animation_out, animation_in;
    /**
     * Its listener overrides only onLongPress, with an empty body; onTouch returns whatever
     * onTouchEvent reports, and that value decides whether the cell's own click handling still
     * runs.
     */
    final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        public void onLongPress(MotionEvent e) {
        }
    });

    /**
     * Both scale animations are loaded once here and reused for every cell's press and release.
     */
    public Hide_videoalbum_Adpter(Context mContext, ArrayList<String[]> data, boolean isapply_l, RecyclerView mrecyclerView, boolean startanimatoon, ViewHolder.ClickListener clickListener) {
        this.mContext = mContext;
        this.isapply_l = isapply_l;
        this.data = data;
        this.mrecyclerView = mrecyclerView;
        this.hide_and_Unhide_DB = new Hide_and_Unhide_DB(mContext);
        coverPhoto_DataBase = new CoverPhoto_DataBase(mContext);
        this.clickListener = clickListener;
        this.startanimatoon = startanimatoon;
        animation_out = AnimationUtils.loadAnimation(mContext, R.anim.scale_recyleview_out);
        animation_in = AnimationUtils.loadAnimation(mContext, R.anim.scale_recyleview_in);
    }

    /**
     * Chooses the cell layout: true inflates the grid item, false the list item. It is read only
     * when views are created, so a later change affects only holders made afterwards.
     */
    boolean isapply_l = false;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same touch listener class is attached to every cell created here.
        mLayoutInflater = LayoutInflater.from(mContext);
        View v;
        if (isapply_l) {
            v = mLayoutInflater.inflate(R.layout.album_grid_iteam, parent, false);
        } else {
            v = mLayoutInflater.inflate(R.layout.album_list_iteam, parent, false);
        }
        v.setOnTouchListener(new RecyclerView_click());
        ViewHolder ah = new ViewHolder(v, clickListener);
        return ah;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // s3[0] is the name shown to the user; s3[1] is the key used with "video" for both cover
        // lookups.
        final String[] s3 = data.get(position);
        final String g_image = hide_and_Unhide_DB.getcoverpic("video", s3[1]);
        String a = s3[0];
        // Names longer than 12 characters keep their first 11 and gain "..."; for example "Holiday
        // Trips 2" (15 characters) becomes "Holiday Tri...", while a 12-character name is shown
        // whole.
        if (a.length() > 12) {
            a = String.valueOf(a.subSequence(0, 11)) + "...";
        }
        // The second line reads a static field of Hide_and_Unhide_DB after the getcoverpic call
        // for this row, not a value held in s3.
        holder.albumName.setText(a + "\n" + Hide_and_Unhide_DB.image_number_in_folder);
        ArrayList<String[]> coverpic_al = coverPhoto_DataBase.get_coverpic("video", s3[1]);
        // The string "null" marks that no saved cover was found.
        String coverpic = "null";
        if (coverpic_al.size() > 0) {
            coverpic = coverpic_al.get(0)[1];
        }
        // A saved cover is used only if that file still exists on disk; otherwise the image from
        // getcoverpic stands in.
        if (coverpic.equalsIgnoreCase("null") || (!new File(coverpic).exists())) {
            coverpic = g_image;
        }
        // The GIF test runs on the path that ge_image_orignal returns for the chosen cover, not on
        // the cover file that Glide loads.
        if (Utility.IsGiffile(new File(hide_and_Unhide_DB.ge_image_orignal("video", coverpic)))) {
            Glide.with(mContext)
                    .load(Uri.fromFile(new File(coverpic)).toString())
                    .centerCrop().placeholder(R.drawable.vloding)
                    .into(holder.setimage);
        } else {
            Glide.with(mContext)
                    .load(Uri.fromFile(new File(coverpic)).toString())
                    .centerCrop().placeholder(R.drawable.vloding).centerCrop()
                    .into(holder.setimage);
        }
        // When enabled, every bind scales the cell in, including cells rebound while scrolling.
        if (startanimatoon) {
            ScaleInAnimation scaleAni = new ScaleInAnimation(holder.itemView);
            scaleAni.animate();
        }

        holder.optionmenubutton.setVisibility(View.VISIBLE);
        holder.optionmenubutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current position is used, since cells are not rebound after a
                // delete. The static activity reference may be null once that screen is gone.
                if (Hide_video_AlbumActivity.hide_video_AlbumActivity != null) {
                    Hide_video_AlbumActivity.hide_video_AlbumActivity.option_dilog_Call(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Clicks report getAdapterPosition, which is RecyclerView.NO_POSITION (-1) when the holder is
     * no longer bound to an item, so listeners must allow for it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView albumName;
        ImageView setimage, optionmenubutton, vodeoicon;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            this.albumName = (TextView) itemView.findViewById(R.id.list_gallery_album_tv_albumname);
            this.setimage = (ImageView) itemView.findViewById(R.id.albumimage);
            vodeoicon = (ImageView) itemView.findViewById(R.id.transimage);
            optionmenubutton = (ImageView) itemView.findViewById(R.id.optionmenubutton);
            vodeoicon.setImageResource(R.drawable.valbumbg);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            Utility.setimageview_textmargime(albumName, mContext);
            Utility.setimageview(vodeoicon, setimage);
            Utility.setOptionButoon_po(optionmenubutton);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked(getAdapterPosition());
            }
        }

        /**
         * With no listener, a long press reports not handled, so the view falls back to its normal
         * behaviour.
         */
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

    boolean startanimatoon = false;

    /**
     * Detaching any cell clears the animation set on the RecyclerView itself, not the animation on
     * the cell.
     */
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        mrecyclerView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Walks every data index, but findViewByPosition returns null for items that are not laid out,
     * so only visible cells have their animation cleared.
     */
    private void removeRevyleview_Animation() {
        for (int k = 0; k < data.size(); k++) {
            View v = mrecyclerView.getLayoutManager().findViewByPosition(k);
            if (v != null) {
                v.clearAnimation();
            }
        }
    }

    class RecyclerView_click implements View.OnTouchListener {

        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            final int action = event.getAction();
            switch (action) {
                // Press shrinks the item; release or a cancelled gesture grows it back.
                case MotionEvent.ACTION_DOWN: {
                    // Clearing every visible cell first keeps an earlier press from leaving
                    // another cell stuck in its shrunk state.
                    removeRevyleview_Animation();
                    v.clearAnimation();
                    v.startAnimation(animation_out);

                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // While the unhide dialog is showing, the cell is left shrunk instead of being
                    // grown back.
                    if (!Hide_video_AlbumActivity.hide_video_AlbumActivity.unhideDilog.isShowing()) {
                        v.clearAnimation();
                        v.startAnimation(animation_in);
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    v.clearAnimation();
                    v.startAnimation(animation_in);
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    break;
            }
            // When this returns false, the event also reaches the cell's click and long-click
            // listeners set up in ViewHolder.
            return gestureDetector.onTouchEvent(event);
        }
    }
}
