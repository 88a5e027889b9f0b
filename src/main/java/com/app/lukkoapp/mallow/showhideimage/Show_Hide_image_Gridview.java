/*
 * Shows the images hidden under one folder as a grid, with rows read from Hide_and_Unhide_DB by
 * the folder name the launching intent passes in. A tap opens GalleryExample at that position. A
 * long press or the edit menu item enters a selection mode: top and bottom bars appear, the add
 * button hides and the home icon changes. In that mode the bottom actions either hand the
 * adapter's selection to Multiunhideiage for delete or unhide, or to ShareTask. ShareTask copies
 * up to ten files into a share folder off the main thread and then sends them in one
 * ACTION_SEND_MULTIPLE intent. Several fields are public static, so code outside this class can
 * reach the running instance, the list and the selection size.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lukkoapp.R;
import com.app.lukkoapp.add.com.KillAllActivity;
import com.app.lukkoapp.mallow.allarrylist.DataBaseUnlockapp;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.allarrylist.TabClass;
import com.app.lukkoapp.mallow.allarrylist.Utility;
import com.app.lukkoapp.mallow.dilog.FileMissingDilog;
import com.app.lukkoapp.mallow.dilog.Multiunhideiage;
import com.app.lukkoapp.mallow.dilog.Unhide_progressdilog;
import com.app.lukkoapp.mallow.image.All_Album_Image;
import com.app.lukkoapp.mallow.image.UNhide_servics;
import com.app.lukkoapp.mallow.sharedp.TimeAlarm;
import com.app.lukkoapp.nevways.galleryview.GalleryExample;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.io.FileUtils;

/**
 * The adapter's ClickListener callbacks deliver taps and long presses here as positions into
 * hideimagepath.
 */
public  class Show_Hide_image_Gridview extends AppCompatActivity implements Hide_ImageAdapter.ViewHolder.ClickListener {
	RelativeLayout relativeLayout,relativeLayout_top;
	/**
	 * Set at the start of onCreate. progress_dilog_Call does nothing while it is still null.
	 */
	public static Show_Hide_image_Gridview show_Hide_image_Gridview ;
	/**
	 * True only while selection mode is on. actionbar_buttonchange keeps it in step, and onCreate
	 * resets it.
	 */
	public static boolean iseditmode;
	RecyclerView mRecyclerView; 
	/**
	 * Backs the grid, and adapter positions index straight into it. updatelist replaces it with a
	 * fresh database read.
	 */
	public static ArrayList<HidendataStore> hideimagepath;
	Hide_and_Unhide_DB hide_and_Unhide_DB;
	/**
	 * name is the database key and is forwarded to other screens. folderorignalname becomes the
	 * toolbar title. Being static, both keep their last values if a later intent carries no
	 * extras.
	 */
	public static String name="",folderorignalname="";
	Hide_ImageAdapter mAdapter;
	ProgressDialog progressDialog;
	FloatingActionButton addbutton;
	String Hide_Images;
	MenuItem editbutton;
	String FOLDERNAME="";
	ImageView allImageSlected;
	ImageView allimageselected_bg;
	/**
	 * Mirrors the select-all toggle and decides which icon and background it shows.
	 */
	boolean allimagesel=false;
	ArrayList<HidendataStore> image_hide_path;
	ArrayList<Uri> imageUriArray;
	Animation ani_upp;
	Animation ani_dwn;
	DataBaseUnlockapp dataBaseUnlockapp;
	/**
	 * Both item click handlers do nothing while this is false.
	 */
	public boolean isclick_image=true;

	/**
	 * Selection-mode flag. While it is set, a tap toggles selection instead of opening the
	 * gallery.
	 */
	boolean islongpress=false;
	/**
	 * Snapshot of the selection count, taken when the delete or unhide dialog opens.
	 * progress_dilog_Call reads it later.
	 */
	public static int selectedfilesize;

	RelativeLayout layout;
	RelativeLayout layout2;
	ImageView animation1;
	ImageView animation2;

	private Handler mHandler = new Handler();
	/**
	 * Counts progress steps for the share dialog and is reset to 0 before each share.
	 */
	private int progressStatus = 0;

	TextView Cameratext,gallerytext;


	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		// The theme is applied before setContentView because Android applies a theme only to views
		// inflated after it.
		show_Hide_image_Gridview=this;
		AppThemeUtility.settheme(show_Hide_image_Gridview);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hide_image_gridview);
		iseditmode=false;
		KillAllActivity.kill_activity(show_Hide_image_Gridview);

		this.ani_upp =AnimationUtils.loadAnimation(this, R.anim.anim_up);
		this.ani_dwn =AnimationUtils.loadAnimation(this, R.anim.anim_down_v);

		

		imageUriArray=new ArrayList<>();
		// Without extras, name and folderorignalname keep their previous static values.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			name = bundle.getString("FOLDERNAME");
			folderorignalname = bundle.getString("FOLDERORIGNALNAME");
		}

		Hide_Images =getResources().getString(R.string.Select_Images_V);

		// Stores an empty list, so the saved string becomes "" and readIntArrayPrefs returns an
		// empty list.
		saveIntListPrefs("positionsave", new ArrayList<Integer>(0));

		dataBaseUnlockapp=new DataBaseUnlockapp(getApplicationContext());
		dataBaseUnlockapp.clear_allunlockapp();

		hide_and_Unhide_DB =new Hide_and_Unhide_DB(getApplicationContext());
		// Must run before setGridRecyclerView, which builds the adapter on this list.
		hideimagepath =hide_and_Unhide_DB.getAllapps_lock_unlock("image",name);
		relativeLayout=(RelativeLayout)findViewById(R.id.botomlayout);

		mRecyclerView=(RecyclerView)findViewById(R.id.recyclerView);
		setGridRecyclerView();


		mRecyclerView.setHasFixedSize(true);
		// image_selected_layout, called at the end, assigns textcountimage and relativeLayout_top.
		// The menu and selection handlers use both, so they depend on onCreate having finished.
		get_layout_all_id();
		actiobar();

		addbutton =(FloatingActionButton) findViewById(R.id.addbutton_new);
		// Needs addbutton assigned on the line above. Passing true schedules the button to appear.
		floating_button_animation(true);

		ImageView frambtn =(ImageView) findViewById(R.id.frambtn);
		ImageView sharebtn =(ImageView) findViewById(R.id.sharebtn);
		TextView deletetext =(TextView) findViewById(R.id.deletetext);
		TextView unhidetext =(TextView) findViewById(R.id.unhidetext);
		TextView shareteext =(TextView) findViewById(R.id.shareteext);
		ImageView savebtn =(ImageView) findViewById(R.id.savebtn);

		
		// savebtn and unhidetext open the dialog with false (unhide), while frambtn and deletetext
		// pass true (delete). Each first checks that something is selected.
		savebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mAdapter.getSelectedItems().size() > 0){
					delete_dilog_Call(false);
				}else{
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.Please_Select_image_to_unhide_V), Toast.LENGTH_LONG).show();
				}
			}
		});
		unhidetext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mAdapter.getSelectedItems().size() > 0){
					delete_dilog_Call(false);
				}else{
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.Please_Select_image_to_unhide_V), Toast.LENGTH_LONG).show();
				}
			}
		});
		frambtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mAdapter.getSelectedItems().size() > 0){
					delete_dilog_Call(true);
				}else{
					Toast.makeText(getApplicationContext(),  getResources().getString(R.string.Please_Select_image_to_delete_V), Toast.LENGTH_LONG).show();
				}
			}
		});
		deletetext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mAdapter.getSelectedItems().size() > 0){
					delete_dilog_Call(true);
				}else{
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.Please_Select_image_to_delete_V), Toast.LENGTH_LONG).show();
				}
			}
		});
		// Sharing is capped at 10 selected items. Nulling progressDialog makes the first progress
		// call create a new dialog, and the URI list and counter start from empty.
		sharebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mAdapter.getSelectedItems().size() > 0){
					if(mAdapter.getSelectedItems().size() <= 10){
						imageUriArray =new ArrayList<>();;
						progressDialog =null;
						progressStatus=0;
						new ShareTask(getApplicationContext()).execute();
					}else{
						Toast.makeText(getApplicationContext(),  getResources().getString(R.string.can_not_send_more_then_10_image_V), Toast.LENGTH_LONG).show();
					}
				}else{

					Toast.makeText(getApplicationContext(),getResources().getString(R.string.Please_Select_image_to_share_V), Toast.LENGTH_LONG).show();
				}
			}
		});
		shareteext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mAdapter.getSelectedItems().size() > 0){
					if(mAdapter.getSelectedItems().size() <= 10){
						imageUriArray =new ArrayList<>();;
						progressDialog =null;
						progressStatus=0;
						new ShareTask(getApplicationContext()).execute();
					}else{
						Toast.makeText(getApplicationContext(),  getResources().getString(R.string.can_not_send_more_then_10_image_V), Toast.LENGTH_LONG).show();
					}
				}else{
					
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.Please_Select_image_to_share_V), Toast.LENGTH_LONG).show();
				}
			}
		});

		// Opens the album picker and passes this folder's name as FOLDERNAME.
		addbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i= new Intent(Show_Hide_image_Gridview.this,All_Album_Image.class);
				i.putExtra("FOLDERNAME",name);
				startActivity(i);
			}
		});

		
		image_selected_layout();
		NoImageIconshoe();
	}
	/**
	 * Builds a new adapter, so any current selection is lost, and lays the items out as a
	 * single-column list.
	 */
	public void setLinearRecyclerView(){
		mAdapter = new Hide_ImageAdapter(show_Hide_image_Gridview,hideimagepath,false,mRecyclerView,this);
		mRecyclerView.setAdapter(mAdapter);
		 mRecyclerView.setLayoutManager(new  LinearLayoutManager(getApplicationContext()));

	}
	/**
	 * Same adapter setup as the list view, but the column count comes from
	 * TabClass.fiveRowandcolum.
	 */
	public void setGridRecyclerView(){
		mAdapter = new Hide_ImageAdapter(show_Hide_image_Gridview,hideimagepath,false,mRecyclerView,this);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(new GridLayoutManager(this, TabClass.fiveRowandcolum()));

	}
	/**
	 * The edit item is hidden when the folder is empty, so the menu can't enter selection mode
	 * with nothing to select.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.edit, menu);
		editbutton=menu.findItem(R.id.editbtn);

		if(hideimagepath.size()==0){
			editbutton.setVisible(false);
		}
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		// In selection mode, home leaves that mode: it clears the selection, hides both bars,
		// restores the action bar and shows the add button. Otherwise it acts as back.
		case android.R.id.home:
			if(islongpress){
				islongpress=false;
				selecetallimage(false);
				relativeLayout.setVisibility(View.GONE);
				relativeLayout_top.setVisibility(View.GONE);
				relativeLayout.startAnimation(ani_dwn);
				actionbar_buttonchange(true);
				floating_button_animation(true);
			}else{
				onBackPressed();
			}
			return true;
		// Enters selection mode with nothing selected. With 12 images the label reads Hide_Images
		// followed by "(0/12)".
		case R.id.editbtn:
			if(!islongpress){
				islongpress=true;
				allImageSlected.setImageResource(R.drawable.corcleck);
				set_visible_invisible_checkbg(false);
				relativeLayout.setVisibility(View.VISIBLE);
				relativeLayout_top.setVisibility(View.VISIBLE);
				relativeLayout.startAnimation(ani_upp);
				textcountimage.setText(Hide_Images+"("+mAdapter.getSelectedItemCount()+"/"+hideimagepath.size()+")");
				floating_button_animation(false);
				actionbar_buttonchange(false);
			}
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * Titles longer than 12 characters are cut to their first 9 plus "...", so a 13-character name
	 * becomes 12 characters. A name of exactly 12 stays as it is.
	 */
	private void actiobar(){

		String roomorignal=folderorignalname;
		if(folderorignalname.length()>12){
			roomorignal=folderorignalname.substring(0, 9)+"...";
		}
		Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar);

		toolBar.setTitle(roomorignal);
		toolBar.setTitleTextColor(Color.WHITE);
		setSupportActionBar(toolBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// setStatusBarColor exists only from API 21, hence the version check.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(AppThemeUtility.getststuscolor(show_Hide_image_Gridview));
		}
	}

	/**
	 * In selection mode a tap toggles that position and refreshes the select-all state and count.
	 * Otherwise the gallery opens at this position and this activity finishes, but only if the
	 * hidden file still exists; if not, the missing-file dialog is shown.
	 */
	@Override
	public void onItemClicked(int position) { 
		
		if(isclick_image){
			if (islongpress) {	

				toggleSelection(position);
				setchake_unchake(position);
			} else {
				HidendataStore path=hideimagepath.get(position);

				File f = new File(path.getHiden_folder_path());
				if(f.exists()){
					Intent i= new Intent(this,GalleryExample.class);
					i.putExtra("IM_PO",position);
					i.putExtra("FOLDERNAME",name);
					startActivity(i);
					finish();

				}
				else{
					MissingFile(path.getHiden_folder_path());
				}
			}
		}

	}
	/**
	 * Enters selection mode and selects the pressed item in one step. When already in that mode it
	 * changes nothing, yet still returns true so the long press is consumed.
	 */
	@Override
	public boolean onItemLongClicked(int position) {
		if(isclick_image ){
			if(!islongpress){
				relativeLayout.setVisibility(View.VISIBLE);
				relativeLayout.startAnimation(ani_upp);
				relativeLayout_top.setVisibility(View.VISIBLE);
				floating_button_animation(false);
				islongpress=true;
				toggleSelection(position);
				setchake_unchake(position);
				actionbar_buttonchange(false);
			}
		}
		return true;
	}

	private void toggleSelection(int position) { mAdapter.toggleSelection(position);
	}

	/**
	 * Joins the values with a trailing comma each, so [3, 7] is stored as "3,7,". commit writes
	 * synchronously to this activity's private preferences.
	 */
	public void saveIntListPrefs(final String prefKey, final List<Integer> ints) {
		String value = "";
		for (final Integer i : ints) {
			value += i + ",";
		}
		final SharedPreferences.Editor editor = this.getPreferences(Context.MODE_PRIVATE).edit();
		editor.putString(prefKey, value);
		editor.commit();
	}

	/**
	 * StringTokenizer skips empty tokens, so "3,7," reads back as [3, 7] and "" as an empty list.
	 * A non-numeric token would make parseInt throw NumberFormatException.
	 */
	public ArrayList<Integer> readIntArrayPrefs(final String prefKey) {

		final String listWithCommas = this.getPreferences(Context.MODE_PRIVATE).getString(prefKey, "");
		final StringTokenizer tokenizer = new StringTokenizer(listWithCommas, ",");
		final ArrayList<Integer> ints = new ArrayList<Integer>();
		while (tokenizer.hasMoreTokens()) { ints.add(Integer.parseInt(tokenizer.nextToken()));
		}
		return ints;

	}
	/**
	 * true clears the selection, then toggles every index so all become selected, updating the
	 * label on each pass. false just clears, so the label reads (0/n).
	 */
	private void selecetallimage(boolean value){
		if(value){
			mAdapter.clear_all_Selection();
			for(int i=0;i<hideimagepath.size();i++){
				mAdapter.toggleall_iteamSelection(i);
				textcountimage.setText(Hide_Images+"("+mAdapter.getSelectedItemCount()+"/"+hideimagepath.size()+")");
				mAdapter.notifyDataSetChanged();
			}
		}
	
		else{
			mAdapter.clear_all_Selection();
			mAdapter.notifyDataSetChanged();
			textcountimage.setText(Hide_Images+"("+mAdapter.getSelectedItemCount()+"/"+hideimagepath.size()+")");
		}
	}
	/**
	 * The select-all icon turns on only when the selected count equals the list size. For example,
	 * 5 of 5 selected shows the checked icon and background. The label is refreshed whichever way
	 * the item went.
	 */
	private void setchake_unchake(int postion){
		if(mAdapter.getSelectedItemCount()==hideimagepath.size()){
			allimagesel=true;
			allImageSlected.setImageResource(R.drawable.ck);
			set_visible_invisible_checkbg(true);
		}else{
			allimagesel=false;
			allImageSlected.setImageResource(R.drawable.corcleck);
			set_visible_invisible_checkbg(false);
		}
		
		if(mAdapter.isSelected(postion)){
			textcountimage.setText(Hide_Images+"("+mAdapter.getSelectedItemCount()+"/"+hideimagepath.size()+")");
		}else{
			textcountimage.setText(Hide_Images+"("+mAdapter.getSelectedItemCount()+"/"+hideimagepath.size()+")");
		}
	}

	/**
	 * The count is saved to the static field before the dialog opens, because progress_dilog_Call
	 * reads it afterwards. value true means delete and false means unhide.
	 */
	private void delete_dilog_Call(boolean value){
		selectedfilesize=mAdapter.getSelectedItemCount();
		Multiunhideiage unhideiage = new Multiunhideiage(show_Hide_image_Gridview, mAdapter,value,name);
		unhideiage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		unhideiage.show();
		unhideiage.setCanceledOnTouchOutside(false);
		unhideiage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	/**
	 * true is passed through to FileMissingDilog together with the missing hidden path.
	 */
	private void MissingFile(String path){
		FileMissingDilog fileMissingDilog = new FileMissingDilog(show_Hide_image_Gridview,path,true);
		fileMissingDilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		fileMissingDilog.show();
		fileMissingDilog.setCanceledOnTouchOutside(false);
		fileMissingDilog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	/**
	 * Back is honoured only while Unhide_progressdilog.onbackpresshandal is true.
	 * progress_dilog_Call sets it to false, so back is ignored while the unhide progress dialog is
	 * showing.
	 */
	@Override
	public void onBackPressed() {
		if(Unhide_progressdilog.onbackpresshandal){
			super.onBackPressed();
		}
	}
	/**
	 * Schedules the alarm first, then sends every file URI in one intent typed image/jpeg. Any
	 * exception is printed and the share is dropped.
	 */
	private void share(ArrayList<Uri> uriList){
		try {
			startAt10();
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			intent.putExtra(Intent.EXTRA_SUBJECT,"Here are some files.");
			intent.setType("image/jpeg");
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uriList);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Redraws the rows from the current list each time the screen returns, without reloading the
	 * database.
	 */
	@Override
	protected void onResume() {
		if(mAdapter!=null){
			mAdapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	/**
	 * Deletes depth-first: files and subfolders go before the folder itself. A path that is not a
	 * directory is left untouched, and the result of each delete is not checked.
	 */
	public static void deleteDirectory(File path) {
		if( path.isDirectory() ) {
			String[] files = path.list();
			for(int i=0; files != null && i<files.length; i++) {
				File f = new File(path, files[i]);
				if(f.isDirectory()) {
					deleteDirectory(f);
					f.delete();
				}
				else {
					f.delete();
				}
			}
			path.delete(); 
		}
	}
	/**
	 * The first call creates the dialog, with its maximum set to imagecount, and shows
	 * progressStatus. Each later call adds one. With 3 images, the three background posts leave
	 * the status at 0, 1 and 2, and onPostExecute raises it to 3, which equals the maximum and
	 * dismisses the dialog.
	 */
	private void showProgressDialogHorizontal(String StartPoint,int imagecount){
		if(progressDialog==null){
			progressDialog = new ProgressDialog(show_Hide_image_Gridview);
			progressDialog.setTitle(getResources().getString(R.string.Please_Wait_V));
			progressDialog.setMessage(getResources().getString(R.string.Video_prepare_to_share_V));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false); 
			progressDialog.setMax(imagecount);
			progressDialog.show();
			progressDialog.setProgress(progressStatus);
		}else{
			progressStatus++;
			progressDialog.setProgress(progressStatus);
		}

		if(progressStatus==imagecount){
			progressDialog.dismiss();
		}

	}
	// Copies the selected hidden images into the share folder, then shares them
	class ShareTask extends AsyncTask<String, Void, String> {
		private final Context context;
		private final long sharestamp = System.currentTimeMillis();

		public ShareTask(Context context) {
			this.context = context;
		}

		/**
		 * Re-reads the adapter's selection on each pass and copies every selected hidden file into
		 * the share folder. An IOException skips that file's URI and the loop carries on; any
		 * other exception returns null and ends the loop early.
		 */
		@Override
		protected String doInBackground(String... params) {

			for(int i=0;i<mAdapter.getSelectedItemCount();i++){
				try{
					List<Integer> items = mAdapter.getSelectedItems();
					String hidepath = hideimagepath.get(items.get(i)).getHiden_folder_path();
					String imageorignal=hideimagepath.get(items.get(i)).getImage_orignal_path();

					File sharfile = new File(Utility.sharepath+File.separator+".Imageshare/");

					if (!sharfile.exists()) {
						sharfile.mkdirs();
					}

					// The copy is named after the original file with a dot, this share's start time
					// and the item index as prefix. For example, the first item "photo.jpg" becomes
					// ".<time>_0_photo.jpg" inside the .Imageshare folder.
					String tostoragepath=sharfile.getPath()+"/"+"."+sharestamp+"_"+i+"_"+new File(imageorignal).getName();
					// The dialog touches views, so each progress step is posted to the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showProgressDialogHorizontal("mnull",mAdapter.getSelectedItemCount());
						}
					});

					try {
						File check_file =new File(tostoragepath);
						// A copy already in the share folder is reused rather than copied again,
						// but its URI is still added.
						if(!check_file.exists()){
							FileUtils.copyFile(new File(hidepath), new File(tostoragepath));
							System.currentTimeMillis();
						}
						imageUriArray.add(FileProvider.getUriForFile(context, "com.app.lukkoapp.provider", new File(tostoragepath)));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}catch(Exception e){
					return null;
				}
			}
			return "ok";
		}
		/**
		 * Shares whatever URIs were collected, even when doInBackground returned null, then takes
		 * the final progress step that closes the dialog.
		 */
		@Override
		protected void onPostExecute(String result) { 
			share(imageUriArray);
			showProgressDialogHorizontal("ok",mAdapter.getSelectedItemCount());
			if(result==null && progressDialog!=null){
				progressDialog.dismiss();
			}
		}
	}
	// Schedules a TimeAlarm broadcast one hour from now
	public void startAt10() {
		AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(this, TimeAlarm.class);
		// The request code and intent are fixed, so each call produces a matching PendingIntent.
		// AlarmManager.set then replaces the earlier alarm, moving it to 3,600,000 ms after the
		// latest share.
		PendingIntent pending = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, 0);
		manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+(60 * 60 * 1000), pending);
	}
	/**
	 * Static so outside code can open the unhide progress dialog on the running instance. It reads
	 * UNhide_servics.filecopycount and the selectedfilesize saved by delete_dilog_Call.
	 */
	public static void progress_dilog_Call(String fromRecent){
		if(show_Hide_image_Gridview!=null){
			Unhide_progressdilog unhideiage=null;
			unhideiage= new Unhide_progressdilog(show_Hide_image_Gridview,UNhide_servics.filecopycount,selectedfilesize,"imageactivity",fromRecent);
			Unhide_progressdilog.onbackpresshandal=false;
			unhideiage.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			unhideiage.show();
			unhideiage.setCanceledOnTouchOutside(false);
			unhideiage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
	@Override
	protected void onDestroy() {
		if(show_Hide_image_Gridview==this){
			show_Hide_image_Gridview=null;
		}
		super.onDestroy();
	}
	/**
	 * Assigned in image_selected_layout and rewritten on every selection change as
	 * "(selected/total)".
	 */
	TextView textcountimage;
	/**
	 * The select-all button flips allimagesel, swaps its icon and background, then applies the new
	 * state to every item.
	 */
	private void image_selected_layout(){
		relativeLayout_top=(RelativeLayout)findViewById(R.id.toplayout);
		allImageSlected=(ImageView)findViewById(R.id.chakebutton);
		textcountimage=(TextView)findViewById(R.id.textcountimage);
		allimageselected_bg=(ImageView)findViewById(R.id.chakebuttonbg);
		allimageselected_bg.setVisibility(View.GONE);
		allImageSlected.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(allimagesel){
					allimagesel=false;
					allImageSlected.setImageResource(R.drawable.corcleck);
					set_visible_invisible_checkbg(false);
				}else{
					allimagesel=true;
					allImageSlected.setImageResource(R.drawable.ck);
					set_visible_invisible_checkbg(true);
				}
				selecetallimage(allimagesel);

			}
		});
	}
	/**
	 * Both branches act after 200 ms through mHandler. Showing hides the button at once and then
	 * brings it back with an animation. Hiding animates it out and makes it unclickable.
	 */
	private void floating_button_animation(boolean value){
		if(value){
			addbutton.hide();
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					addbutton.startAnimation(AnimationUtils.loadAnimation(show_Hide_image_Gridview, R.anim.floationbuttonanimation));
					addbutton.show();
					addbutton.setClickable(true); 
					addbutton.setVisibility(View.VISIBLE);
				}
			}, 200);
		}else{
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					addbutton.startAnimation(AnimationUtils.loadAnimation(show_Hide_image_Gridview, R.anim.floationb_animation_hide));
					addbutton.setClickable(false);
					addbutton.setVisibility(View.GONE);
					addbutton.hide();
				}
			}, 200);	
		}
	}
	/**
	 * Only shows the empty-folder icon and text. Nothing in this class hides them again.
	 */
	private void NoImageIconshoe(){

		ImageView newImage = (ImageView) findViewById(R.id.noim_novideo_icon);
		TextView t = (TextView) findViewById(R.id.no_im_v_text);
		if(hideimagepath.size()==0 ){
			newImage.setVisibility(View.VISIBLE);
			t.setVisibility(View.VISIBLE);
			t.setText(getResources().getString(R.string.No_Images_available_V));
		}
	}
	/**
	 * Looks up the views inside choiseoptionlayout. Only animation1 gets a listener, and it opens
	 * the album picker with the same FOLDERNAME extra that addbutton sends.
	 */
	private void get_layout_all_id(){
		View layouts=findViewById(R.id.choiseoptionlayout);

		layout = (RelativeLayout) layouts.findViewById(R.id.linearLayout_search);
		layout2 = (RelativeLayout) layouts.findViewById(R.id.linearLayout_search2);
		animation1 = (ImageView) layouts.findViewById(R.id.animation);
		animation2 = (ImageView) layouts.findViewById(R.id.animation2);
		Cameratext =(TextView)layouts.findViewById(R.id.Cameratext);
		gallerytext =(TextView)layouts.findViewById(R.id.Gallerytext);
		Cameratext.setText(getResources().getString(R.string.Camera_V));

		animation1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				isclick_image=true;
				Intent i= new Intent(Show_Hide_image_Gridview.this,All_Album_Image.class);
				i.putExtra("FOLDERNAME",name);
				startActivity(i);
			}

		});
	}
	/**
	 * true restores the back arrow and the edit item and leaves edit mode. false shows the clear
	 * icon. It uses editbutton, so it must not run before onCreateOptionsMenu has assigned it, and
	 * notifyDataSetChanged lets the rows redraw for the new iseditmode.
	 */
	private void actionbar_buttonchange(boolean value){
		if(value){
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material);
			editbutton.setVisible(true);
			iseditmode=false;
			mAdapter.notifyDataSetChanged();
		}
		else{
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.abc_ic_clear_material);
			iseditmode=true;
			editbutton.setVisible(false);
			mAdapter.notifyDataSetChanged();
		}
	}
	private void set_visible_invisible_checkbg(boolean value){
		if(value){
			allimageselected_bg.setVisibility(View.VISIBLE);
		}else{
			allimageselected_bg.setVisibility(View.GONE);
		}
	}
	/**
	 * Reloads this folder's images and builds a new adapter, which drops any current selection.
	 */
	public void updatelist(){
		hideimagepath =hide_and_Unhide_DB.getAllapps_lock_unlock("image",name);
		setGridRecyclerView();
	}
}
