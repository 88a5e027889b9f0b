/*
 * Video twin of Show_Hide_image_Gridview: shows the videos hidden under one folder as a grid, with
 * rows read from Hide_and_Unhide_DB by the folder key the launching intent passes in. A tap plays
 * the video in Videoplayer_Activity, which gets the whole folder list through
 * Utility.hide_video_path. A long press or the edit item enters a selection mode whose bottom
 * actions hand the selection to Video_Delete_Unhide_Dilog (delete to the recycle bin or unhide).
 * The add button opens Videoes_Album_Activity; the videos picked there go into the folder key kept
 * in the static name.
 */
package com.app.lukkoapp.mallow.Show_h_video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.FileMissingDilog;
import com.app.lukkoapp.mallow.dilog.Unhide_progressdilog;
import com.app.lukkoapp.mallow.dilog.Video_Delete_Unhide_Dilog;
import com.app.lukkoapp.mallow.image.UNhide_servics;
import com.app.lukkoapp.mallow.video.Videoes_Album_Activity;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

public class Show_Hide_Video_Gridview extends AppCompatActivity implements Hide_VideoAdapter.ViewHolder.ClickListener {
	public static Show_Hide_Video_Gridview show_Hide_Video_Gridview;
	/**
	 * True only while selection mode is on; Hide_VideoAdapter reads it to show the circles.
	 */
	public static boolean iseditmode;
	/**
	 * name is the folder key, read by Show_All_Album_Video as the target of added videos.
	 * Being static, both keep their last values when the screen is restarted without extras.
	 */
	public static String name = "", folderorignalname = "";
	/**
	 * Selection count taken when the delete or unhide dialog opens; progress_dilog_Call reads it.
	 */
	public static int selectedfilesize;
	ArrayList<HidendataStore> hidevideopath;
	Hide_VideoAdapter mAdapter;
	RecyclerView mRecyclerView;
	RelativeLayout relativeLayout, relativeLayout_top;
	TextView textcountimage;
	ImageView allImageSlected;
	MenuItem editbutton;
	FloatingActionButton addbutton;
	boolean islongpress = false;
	String Hide_Videos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		show_Hide_Video_Gridview = this;
		AppThemeUtility.settheme(show_Hide_Video_Gridview);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hide_image_gridview);
		iseditmode = false;
		KillAllActivity.kill_activity(show_Hide_Video_Gridview);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			name = bundle.getString("FOLDERNAME");
			folderorignalname = bundle.getString("FOLDERORIGNALNAME");
		}
		Hide_Videos = getResources().getString(R.string.Select_Videos_V);
		hidevideopath = new Hide_and_Unhide_DB(getApplicationContext()).getAllapps_lock_unlock("video", name);

		relativeLayout = (RelativeLayout) findViewById(R.id.botomlayout);
		relativeLayout_top = (RelativeLayout) findViewById(R.id.toplayout);
		textcountimage = (TextView) findViewById(R.id.textcountimage);
		allImageSlected = (ImageView) findViewById(R.id.chakebutton);
		mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		mAdapter = new Hide_VideoAdapter(show_Hide_Video_Gridview, hidevideopath, false, mRecyclerView, this);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, TabClass.fiveRowandcolum()));

		Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);
		toolBar.setTitle(folderorignalname);
		toolBar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// frambtn and deletetext delete, savebtn and unhidetext unhide; sharing is for images only.
		View.OnClickListener bottomclick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mAdapter.getSelectedItems().size() > 0) {
					delete_dilog_Call(v.getId() == R.id.frambtn || v.getId() == R.id.deletetext);
				} else {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.Please_select_at_least_one_Video_V), Toast.LENGTH_LONG).show();
				}
			}
		};
		findViewById(R.id.frambtn).setOnClickListener(bottomclick);
		findViewById(R.id.deletetext).setOnClickListener(bottomclick);
		findViewById(R.id.savebtn).setOnClickListener(bottomclick);
		findViewById(R.id.unhidetext).setOnClickListener(bottomclick);
		findViewById(R.id.sharebtn).setVisibility(View.GONE);
		findViewById(R.id.shareteext).setVisibility(View.GONE);

		// The select-all button selects every video, or clears them all when all are selected.
		allImageSlected.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean selectall = mAdapter.getSelectedItemCount() != hidevideopath.size();
				mAdapter.clear_all_Selection();
				for (int i = 0; selectall && i < hidevideopath.size(); i++) {
					mAdapter.toggleall_iteamSelection(i);
				}
				mAdapter.notifyDataSetChanged();
				setchake_unchake();
			}
		});

		addbutton = (FloatingActionButton) findViewById(R.id.addbutton_new);
		addbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(show_Hide_Video_Gridview, Videoes_Album_Activity.class));
			}
		});

		if (hidevideopath.size() == 0) {
			findViewById(R.id.noim_novideo_icon).setVisibility(View.VISIBLE);
			TextView t = (TextView) findViewById(R.id.no_im_v_text);
			t.setVisibility(View.VISIBLE);
			t.setText(getResources().getString(R.string.No_Video_available_V));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.edit, menu);
		editbutton = menu.findItem(R.id.editbtn);
		editbutton.setVisible(hidevideopath.size() > 0 && !islongpress);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// In selection mode home leaves that mode, otherwise it acts as back.
			case android.R.id.home:
				if (islongpress) {
					editmode(false);
				} else {
					onBackPressed();
				}
				return true;
			case R.id.editbtn:
				editmode(true);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Shows or hides the selection bars, the add button and the edit item; leaving the mode clears
	 * the selection.
	 */
	private void editmode(boolean value) {
		islongpress = value;
		iseditmode = value;
		relativeLayout.setVisibility(value ? View.VISIBLE : View.GONE);
		relativeLayout_top.setVisibility(value ? View.VISIBLE : View.GONE);
		if (value) {
			addbutton.hide();
		} else {
			addbutton.show();
			mAdapter.clear_all_Selection();
		}
		getSupportActionBar().setHomeAsUpIndicator(value ? R.drawable.abc_ic_clear_material : R.drawable.abc_ic_ab_back_material);
		invalidateOptionsMenu();
		mAdapter.notifyDataSetChanged();
		setchake_unchake();
	}

	/**
	 * The select-all icon is on only when every video is selected; the label reads "(selected/total)".
	 */
	private void setchake_unchake() {
		boolean all = mAdapter.getSelectedItemCount() == hidevideopath.size();
		allImageSlected.setImageResource(all ? R.drawable.ck : R.drawable.corcleck);
		findViewById(R.id.chakebuttonbg).setVisibility(all ? View.VISIBLE : View.GONE);
		textcountimage.setText(Hide_Videos + "(" + mAdapter.getSelectedItemCount() + "/" + hidevideopath.size() + ")");
	}

	/**
	 * In selection mode a tap toggles the video. Otherwise the player opens at this position with
	 * the folder's list, if the hidden file still exists.
	 */
	@Override
	public void onItemClicked(int position) {
		if (islongpress) {
			mAdapter.toggleSelection(position);
			setchake_unchake();
		} else if (new File(hidevideopath.get(position).getHiden_folder_path()).exists()) {
			Utility.hide_video_path = hidevideopath;
			Intent i = new Intent(this, Videoplayer_Activity.class);
			i.putExtra("videopo", position);
			startActivity(i);
		} else {
			FileMissingDilog fileMissingDilog = new FileMissingDilog(show_Hide_Video_Gridview, hidevideopath.get(position).getHiden_folder_path(), false);
			fileMissingDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			fileMissingDilog.show();
			fileMissingDilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	/**
	 * Enters selection mode with the pressed video selected.
	 */
	@Override
	public boolean onItemLongClicked(int position) {
		if (!islongpress) {
			mAdapter.toggleSelection(position);
			editmode(true);
		}
		return true;
	}

	/**
	 * value true means delete (to the recycle bin) and false means unhide.
	 */
	private void delete_dilog_Call(boolean value) {
		selectedfilesize = mAdapter.getSelectedItemCount();
		Video_Delete_Unhide_Dilog dilog = new Video_Delete_Unhide_Dilog(show_Hide_Video_Gridview, mAdapter, value, name);
		dilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dilog.show();
		dilog.setCanceledOnTouchOutside(false);
		dilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/**
	 * Back is ignored while the unhide/delete progress dialog is up.
	 */
	@Override
	public void onBackPressed() {
		if (Unhide_progressdilog.onbackpresshandal) {
			super.onBackPressed();
		}
	}

	/**
	 * Called by UNhide_servics with "UNHIDE" or "DELETE" to show the progress of the batch.
	 */
	public static void progress_dilog_Call(String fromRecent) {
		if (show_Hide_Video_Gridview != null) {
			Unhide_progressdilog unhideiage = new Unhide_progressdilog(show_Hide_Video_Gridview, UNhide_servics.filecopycount, selectedfilesize, "videoactivity", fromRecent);
			Unhide_progressdilog.onbackpresshandal = false;
			unhideiage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			unhideiage.show();
			unhideiage.setCanceledOnTouchOutside(false);
			unhideiage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
}
