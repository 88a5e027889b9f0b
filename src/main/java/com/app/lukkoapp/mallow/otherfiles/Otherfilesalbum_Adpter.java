/*
 * Shows one cell per album of hidden other files, in a grid or list layout chosen by isapply_l,
 * each with a title, file count, cover thumbnail and option button. Each data row is a String
 * array whose index 0 is the display title and index 1 the album key passed to Hide_and_Unhide_DB
 * and CoverPhoto_DataBase. A touch listener scales each cell out on press and back in on release.
 * The option button and the release check both go through the static OthersFiles_AlbumActivity
 * instance.
 */
package com.app.lukkoapp.mallow.otherfiles;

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
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.showhideimage.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.io.File;
import java.util.ArrayList;

public class Otherfilesalbum_Adpter extends SelectableAdapter<Otherfilesalbum_Adpter.ViewHolder>{
	private LayoutInflater mLayoutInflater;
	/**
	 * Static so the static ViewHolder can pass it to Utility.setimageview_textmargime; each new
	 * adapter replaces it.
	 */
	private static Context mContext;
	boolean isapply_l=false;
	RecyclerView mrecyclerView;
	private ArrayList<String[]> data;
	Hide_and_Unhide_DB hide_and_Unhide_DB;
	FolderNmaeDatabase folderNmaeDatabase;
	CoverPhoto_DataBase coverPhoto_DataBase;
	boolean startanimatoon=false;
	Animation animation_out,animation_in;
	/*-------------Constructor----------------*/
	public Otherfilesalbum_Adpter(Context context, ArrayList<String[]> data, boolean isapply_l,RecyclerView mrecyclerView
			,boolean startanimatoon,ViewHolder.ClickListener clickListener
	) {
		mContext=context;
		this.isapply_l=isapply_l;
		this.data=data;
		this.mrecyclerView=mrecyclerView;
		hide_and_Unhide_DB=new Hide_and_Unhide_DB(mContext);
		coverPhoto_DataBase=new CoverPhoto_DataBase(mContext);
		this.clickListener=clickListener;
		this.startanimatoon=startanimatoon;
		folderNmaeDatabase=new FolderNmaeDatabase(mContext);
		animation_out= AnimationUtils.loadAnimation(context, R.anim.scale_recyleview_out);
		animation_in= AnimationUtils.loadAnimation(context, R.anim.scale_recyleview_in);
	}
	@Override
	public Otherfilesalbum_Adpter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

		mLayoutInflater = LayoutInflater.from(mContext);
		View view = null;
		if(isapply_l){
			view = mLayoutInflater.inflate(R.layout.album_grid_iteam, parent,
					false);
		}else {
			view = mLayoutInflater.inflate(R.layout.album_list_iteam, parent,false);
		}
		view.setOnTouchListener(new RecyclerView_click());
		ViewHolder vhItem = new ViewHolder(view,clickListener);
		return vhItem;


	}
	ViewHolder.ClickListener clickListener;
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		String [] album_data	 =data.get(position);
		String [] getimagesize	 =hide_and_Unhide_DB.getcoverpic_otherfiles(OtherFilesUtility.Hiden_path_Type,album_data[1]);
		String title =album_data[0];
		// Titles longer than 12 characters are cut to their first 11 plus an ellipsis, e.g. a
		// 15-character name becomes 14 characters; a 12-character name is kept as is.
		if(title.length()>12)
			title=title.substring(0, 11)+"...";
		// The count comes from a static field of Hide_and_Unhide_DB, read right after
		// getcoverpic_otherfiles for the same album.
		holder.albumName.setText(title+"\n"+Hide_and_Unhide_DB.image_number_in_folder);
		ArrayList<String[]> getcpverdata=coverPhoto_DataBase.get_coverpic(OtherFilesUtility.Hiden_path_Type, album_data[1]);
		// The string "null" marks that no cover was chosen; a chosen cover whose file no longer
		// exists is handled the same way, and both fall back to the first entry returned by
		// getcoverpic_otherfiles.
		String coverpic_path="null";
		if (getcpverdata.size()>0)
		{
			/*
			 * get cover pic
			 */
			String[] cover_data=getcpverdata.get(0);
			coverpic_path=cover_data[1];
		}
		if(coverpic_path.equalsIgnoreCase("null"))
			coverpic_path=getimagesize[0];
		else if(! (new File(coverpic_path)).exists()){
			coverpic_path=getimagesize[0];
		}
		// The type comes from the original path looked up for the hidden cover, and picks the
		// placeholder icon below.
		String ochiginal_path=hide_and_Unhide_DB.get_hideFile_Orignal_path(coverpic_path, album_data[1]);
		int extantion= OtherFilesUtility.getFileType(ochiginal_path);

		GlideDrawableImageViewTarget target = new GlideDrawableImageViewTarget(holder.setimage);
		// An empty cover path gets the generic docmntloding placeholder instead of a type icon;
		// otherwise GIFs load without centerCrop and everything else is center-cropped.
		if (coverpic_path.equalsIgnoreCase(""))
		{
			Glide.with(mContext).
					load(Uri.fromFile(new File(coverpic_path)).toString()).
					placeholder(R.drawable.docmntloding).
					centerCrop().
					into(target);
		}else {
			if (Utility.IsGiffile((new File(hide_and_Unhide_DB.ge_image_orignal(OtherFilesUtility.Hiden_path_Type, coverpic_path))))) {
				Glide.with(mContext).
						load(Uri.fromFile(new File(coverpic_path)).toString()).
						placeholder(Utility.files_typ_im[extantion]).
						into(target);

			}else {
				Glide.with(mContext).
						load(Uri.fromFile(new File(coverpic_path)).toString()).
						placeholder(Utility.files_typ_im[extantion]).
						centerCrop().
						into(target);
			}
		}


		holder.optionmenubutton.setVisibility(View.VISIBLE);

		// The position is read when the button is tapped rather than captured at bind time, so it
		// stays right after items move; nothing happens when the album activity instance is null.
		holder.optionmenubutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(OthersFiles_AlbumActivity.othersFiles_AlbumActivity!=null)
					OthersFiles_AlbumActivity.othersFiles_AlbumActivity.option_dilog_Call(holder.getAdapterPosition());

			}
		});
	}
	@Override
	public int getItemCount() {
		return data.size();
	}
	@Override
	public void onViewDetachedFromWindow(ViewHolder holder) {
		// Clears any animation running on the RecyclerView itself when a cell leaves the window.
		mrecyclerView.clearAnimation();
		super.onViewDetachedFromWindow(holder);
	}
	/*-------------------------------------------------------------------------------------
						View Holder Class
	---------------------------------------------------------------------------------------*/
	static class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener,
			View.OnLongClickListener{
		ImageView setimage	;
		private TextView albumName;
		ImageView vodeoicon;

		ImageView optionmenubutton;
		private ClickListener listener;
		/**
		 * Sets up the album views once per holder: the overlay icon is fixed to the file-card
		 * image, and Utility sizes the text margin, thumbnail and option button.
		 */
		public ViewHolder(final View itemView,ClickListener listener) {
			super(itemView);
			this.listener = listener;
			albumName =(TextView) itemView.findViewById(R.id.list_gallery_album_tv_albumname);
			setimage=(ImageView) itemView.findViewById(R.id.albumimage);
			vodeoicon= (ImageView) itemView.findViewById(R.id.transimage);
			vodeoicon.setImageResource(R.drawable.filecard);
			optionmenubutton = (ImageView) itemView.findViewById(R.id.optionmenubutton);
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
			/*
			 * set margin of the text view
			 */
			Utility.setimageview_textmargime(albumName, mContext);
			/*
			 * set image view size
			 */
			Utility.setimageview(vodeoicon, setimage);
			Utility.setOptionButoon_po(optionmenubutton);
		}
		@Override
		public void onClick(View view) {
			if (listener != null) {
				listener.onItemClicked(getAdapterPosition());
			}
		}
		@Override
		public boolean onLongClick(View view) {
			if (listener != null) {
				return listener.onItemLongClicked(getAdapterPosition());
			}
			return false;



		}
		/**
		 * Listener for user actions
		 */
		public interface ClickListener {
			/**
			 * Called when the user clicks on an item
			 *
			 * @param position The position of the item that was clicked
			 */
			public void onItemClicked(int position);
			/**
			 * Called when the user long-clicks on an item
			 *
			 * @param position The position of the item that was clicked
			 */
			public boolean onItemLongClicked(int position);
		}

	}
	/**
	 * Only onLongPress is overridden, and it does nothing; SimpleOnGestureListener's onDown
	 * returns false, so the detector does not consume the touch and the cell's own click and
	 * long-click handling still runs.
	 */
	final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener()
	{
		@Override
		public void onLongPress(MotionEvent e) {
		}
	});

	class RecyclerView_click implements View.OnTouchListener
	{
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			final float eventX = event.getX();
			final float eventY = event.getY();
			int action = event.getAction();
			// Before the pressed cell scales out, the animations of all visible cells are cleared,
			// so an earlier press's animation stops first.
			if (action == MotionEvent.ACTION_DOWN) {
				removeRevyleview_Animation();
				v.clearAnimation();
				v.startAnimation(animation_out);
			} else if (action == MotionEvent.ACTION_UP) {
				// On release the scale-in runs only if the unhide dialog is not showing; a
				// cancelled touch always scales the cell back in.
				if(!OthersFiles_AlbumActivity.othersFiles_AlbumActivity.unhideDilog.isShowing()){
					v.clearAnimation();
					v.startAnimation(animation_in);
				}


			} else if (action == MotionEvent.ACTION_CANCEL) {
				v.clearAnimation();
				v.startAnimation(animation_in);
			}
			return gestureDetector.onTouchEvent(event);

		}
	}
	/*
	 * remove the animations of all recycler view items
	 */
	private void removeRevyleview_Animation(){
		// Walks every data position, but the layout manager returns views only for laid-out
		// positions, so off-screen positions give null and are skipped.
		for (int i=0;i<data.size();i++){
			View view2 = mrecyclerView.getLayoutManager().findViewByPosition(
					i);
			if(view2!=null)
				view2.clearAnimation();
		}

	}


}
