/*
 * Options menu for one hidden-media folder: delete, rename, move and set as cover. The folder is
 * picked by index into folder_list, whose entries hold the display name at [0] and the stored key
 * at [1]. The key drives the Hide_and_Unhide_DB lookup, chosen by foldertype: "VIDEO", "IMAGE", or
 * anything else for other files. onCreate hides move and cover when the folder holds no items, and
 * hides delete and move when it is the only folder. Each action opens a follow-up dialog or
 * activity for the same folder and dismisses this one.
 */
package com.app.lukkoapp.mallow.dilog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.allarrylist.FolderNmaeDatabase;
import com.app.lukkoapp.mallow.allarrylist.Hide_and_Unhide_DB;
import com.app.lukkoapp.mallow.allarrylist.HidendataStore;
import com.app.lukkoapp.mallow.cv.Cover_pic_Activity;
import com.app.lukkoapp.mallow.otherfiles.OtherFilesUtility;
import com.app.lukkoapp.rosenpin.androidL.dialog.AppThemeUtility;

import java.util.ArrayList;

public class FolderOption extends Dialog implements
        android.view.View.OnClickListener {

	public Activity activity;
	public Dialog d;
	public TextView deletText, renameText,moveText,setascText,foldertitletext;
	public RelativeLayout Clickdelet, Clickrename,Clickmove,setascoverpic;
	/**
	 * Row arrays of [display name, stored key]; folderpo indexes into this list.
	 */
	ArrayList<String[]> folder_list;
	int folderpo;
	String foldertype,name_no_name,folder_name;
	ArrayList<HidendataStore> hideimagepath;
	FolderNmaeDatabase folderNmaeDatabase;
	ViewPager viewPager;
	/**
	 * Lower-case type string sent to the cover screen; it is set in onCreate and stays empty
	 * before then.
	 */
	String  folderType="";
	ArrayList<HidendataStore> image_hide_path;

	/**
	 * Reads the folder's two names at once, so folderpo must be a valid index here or get throws
	 * IndexOutOfBoundsException.
	 */
	public FolderOption(Activity a, String foldertype, ArrayList<String[]> folder_list, int folderpo) {
		super(a);
		this.activity = a;
		this.foldertype=foldertype;
		this.folder_list=folder_list;
		folderNmaeDatabase = new FolderNmaeDatabase(activity);
		this.folderpo=folderpo;

		folder_name  = folder_list.get(folderpo)[0];
		name_no_name  = folder_list.get(folderpo)[1];


	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.folderoption);

		Hide_and_Unhide_DB db=new Hide_and_Unhide_DB(activity);

		// Matching ignores case. Any value other than VIDEO or IMAGE falls through to the
		// other-files type, so every foldertype gets a lookup.
		if(foldertype.equalsIgnoreCase("VIDEO")) {
		   hideimagepath=db.getAllapps_lock_unlock("video",name_no_name);
			folderType="video";
		}else if(foldertype.equalsIgnoreCase("IMAGE"))
		{
			hideimagepath=db.getAllapps_lock_unlock("image",name_no_name);
			folderType="image";
		}else
			{
			hideimagepath=db.getAllapps_lock_unlock(OtherFilesUtility.Hiden_path_Type,name_no_name);
				folderType=OtherFilesUtility.Hiden_path_Type;
		}

		// The header background must be a GradientDrawable for this cast; it is tinted with the
		// theme color.
		RelativeLayout No_of_folder_lay = (RelativeLayout) findViewById(R.id.top_left_area);
		GradientDrawable gd = (GradientDrawable)No_of_folder_lay.getBackground();
		gd.setColor(AppThemeUtility.getupbarlayoutcolor(activity));


		foldertitletext = (TextView) findViewById(R.id.foldername);

		deletText = (TextView) findViewById(R.id.Deletefolder);
		renameText = (TextView) findViewById(R.id.renamefolder);

		moveText = (TextView) findViewById(R.id.movefolder);
		setascText = (TextView) findViewById(R.id.setascoverpictext);
		Clickdelet = (RelativeLayout) findViewById(R.id.deletelayout);
		Clickrename = (RelativeLayout) findViewById(R.id.renamelayout);
		Clickmove = (RelativeLayout) findViewById(R.id.movelayout);
		setascoverpic = (RelativeLayout) findViewById(R.id.setascover);

		Clickdelet.setOnClickListener(this);
		Clickrename.setOnClickListener(this);
		Clickmove.setOnClickListener(this);
		setascoverpic.setOnClickListener(this);

		foldertitletext.setText(""+folder_name);

		// An empty folder has nothing to move or to use as a cover.
		if(hideimagepath.size()==0) {
			Clickmove.setVisibility(View.GONE);
			setascoverpic.setVisibility(View.GONE);
		}

		// With a single folder there is no other folder to move into, and the folder cannot be
		// deleted from here.
		if(folder_list.size()==1) {
			Clickdelet.setVisibility(View.GONE);
			Clickmove.setVisibility(View.GONE);
		}


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deletelayout:
			// Dismissed before the delete dialog is built, whereas the other actions show their
			// next screen first.
			dismiss();
			deleteimage_dilog_Call();
			break;

		case R.id.movelayout:
			if(foldertype.equalsIgnoreCase("VIDEO"))
			{
				// The destination tags differ in case: "VIDEO", "image" and "OtherFilesMove" are
				// passed to AllFolderListDilog as they stand.
				movefolder_dilog_Call("VIDEO");
				dismiss();
			}else if(foldertype.equalsIgnoreCase("IMAGE"))
			{
				movefolder_dilog_Call("image");
				dismiss();
			}else
			{
				movefolder_dilog_Call("OtherFilesMove");
				dismiss();
			}

			break;
			// Each folder type has its own rename dialog, and each is given the display name and
			// the stored key.
			case R.id.renamelayout:
				if(foldertype.equalsIgnoreCase("VIDEO"))
				{
					rename_video_dilog_Call();
					dismiss();
				}else if(foldertype.equalsIgnoreCase("IMAGE"))
				{
					renamedilog_dilog_Call();
					dismiss();
				}else
				{
					rename_Otherfiles_dilog_Call();
					dismiss();
				}
				break;

			case R.id.setascover:
				Intent coverpic = new Intent(activity, Cover_pic_Activity.class);
				// The cover screen gets the stored key as FOLDERNAME and the display name as
				// FOLDERENAME.
				coverpic.putExtra("FOLDERNAME",name_no_name);
				coverpic.putExtra("FOLDERENAME",folder_name);
				coverpic.putExtra("FOLDERTYPE",folderType);
				activity.startActivity(coverpic);
				dismiss();
					break;

		default:
			break;
		}
	}

	/**
	 * The dialog helpers here share one order. requestFeature comes before show, because show runs
	 * onCreate and setContentView, and requesting a feature after content is set throws. The
	 * window background is then made transparent, so only the layout's own views are drawn.
	 */
	private void renamedilog_dilog_Call() {
		FolderDilog alert = new FolderDilog(activity,folder_name,name_no_name);
		alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		alert.show();
		alert.setCanceledOnTouchOutside(false);
		Window window = alert.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}


	private void rename_video_dilog_Call() {

		VideoFolderMakerDilog alert = new VideoFolderMakerDilog(activity,folder_name,name_no_name);
		alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		alert.show();
		alert.setCanceledOnTouchOutside(false);
		Window window = alert.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	private void rename_Otherfiles_dilog_Call() {

		OtherFilesFolderDialog alert = new OtherFilesFolderDialog(activity,folder_name,name_no_name);
		alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		alert.show();
		alert.setCanceledOnTouchOutside(false);
		Window window = alert.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}




	private void movefolder_dilog_Call(String destinamtin) {
		AllFolderListDilog alert = new AllFolderListDilog(activity,name_no_name,folderpo,destinamtin);
		alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		alert.show();
		alert.setCanceledOnTouchOutside(false);
		Window window = alert.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	private void deleteimage_dilog_Call() {
		
		// Given the folder type and index rather than its names.
		DeleteFolderDilog alert = new DeleteFolderDilog(activity,foldertype,folderpo);
		alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		alert.show();
		alert.setCanceledOnTouchOutside(false);
		Window window = alert.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

}
