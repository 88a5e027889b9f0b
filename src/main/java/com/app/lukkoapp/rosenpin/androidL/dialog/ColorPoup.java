/*
 * Presents a grid of sixteen colour swatches painted from a hex table, and on a tap stores the
 * chosen theme number and restarts the app so the theme takes effect. onCreate runs its steps in a
 * set order: bind the sixteen ImageViews, start the pop animation, paint the swatches, attach
 * listeners, then mark the saved theme. Theme numbers are 1-based, so swatch cN, click position N
 * and saved theme N all refer to colorcoe[N-1]. The corcletra image serves as the tick on the
 * chosen swatch, and traspraint clears it.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.lukkoapp.R;
import com.app.lukkoapp.mallow.settings.Saveboolean;

public class ColorPoup extends Dialog implements android.view.View.OnClickListener{
	
	public Activity activity;
	ImageView c1;
	ImageView c2;
	ImageView c3;
	ImageView c4;
	ImageView c5;
	ImageView c6;
	ImageView c7;
	ImageView c8;
	ImageView c9;
	ImageView c10;
	ImageView c11;
	ImageView c12;
	ImageView c13;
	ImageView c14;
	ImageView c15;
	ImageView c16;
    RelativeLayout relativeLayout;
    Animation poupanimation;
    String []color ={};
	/**
	 * Swatch colours in grid order; index 0 goes to c1 and index 15 to c16, so the table needs at
	 * least sixteen entries or setcolor throws.
	 */
	String []colorcoe ={"#F44336","#135C93","#5F7D88","#DF9D00","#E91E63","#3441B4","#009688","#FF9800",
			"#9C27B0","#1F96F2","#43B64F","#F97800","#673AB7","#65CBB5","#8BC34A","#FE5722"};
	/*
	 * Constructor
	 */
	
	public ColorPoup(Activity activity) {
		super(activity);
		this.activity=activity;
	}
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// findViewById only finds views after setContentView, so every swatch lookup follows it.
		setContentView(R.layout.colorpickerdialog);
		c1=(ImageView) findViewById(R.id.c1);
		c2=(ImageView) findViewById(R.id.c2);
		c3=(ImageView) findViewById(R.id.c3);
		c4=(ImageView) findViewById(R.id.c4);
		c5=(ImageView) findViewById(R.id.c5);
		c6=(ImageView) findViewById(R.id.c6);
		c7=(ImageView) findViewById(R.id.c7);
		c8=(ImageView) findViewById(R.id.c8);
		c9=(ImageView) findViewById(R.id.c9);
		c10=(ImageView) findViewById(R.id.c10);
		c11=(ImageView) findViewById(R.id.c11);
		c12=(ImageView) findViewById(R.id.c12);
		c13=(ImageView) findViewById(R.id.c13);
		c14=(ImageView) findViewById(R.id.c14);
		c15=(ImageView) findViewById(R.id.c15);
		c16=(ImageView) findViewById(R.id.c16);
		relativeLayout = (RelativeLayout) findViewById(R.id.colordilog);
		 // The pop animation runs on the dialog's root layout each time the dialog is created.
		 poupanimation = AnimationUtils.loadAnimation(activity, R.anim.animationpoup);
		 relativeLayout.startAnimation(poupanimation);
		// setcolor and the listeners need the views bound above; slected_iteam_chaked runs last so
		// the saved theme's tick appears on the freshly painted grid.
		setcolor();
		colorclick();
		slected_iteam_chaked();
	    
	
	}
	@Override
	public void onClick(View v) {
		// Maps each swatch id to its 1-based position, e.g. a tap on c5 calls slectedcolor(5),
		// which saves theme 5 whose swatch colour is colorcoe[4], "#E91E63".
		switch (v.getId()) {
		case R.id.c1:
			slectedcolor(1);
            break;
		case R.id.c2:
			slectedcolor(2);
            break;
		case R.id.c3:
			slectedcolor(3);
            break;
		case R.id.c4:
			slectedcolor(4);
            break;
		case R.id.c5:
			slectedcolor(5); 
            break;
		case R.id.c6:
			slectedcolor(6);
            break;
		case R.id.c7:
			slectedcolor(7);
            break;
		case R.id.c8:
			slectedcolor(8);
            break;
		case R.id.c9:
			slectedcolor(9);
            break;
		case R.id.c10:
			slectedcolor(10);
            break;
		case R.id.c11:
			slectedcolor(11);
            break;
		case R.id.c12:
			slectedcolor(12);
            break;
		case R.id.c13:
			slectedcolor(13);
            break;
		case R.id.c14:
			slectedcolor(14);
            break;
		case R.id.c15:
			slectedcolor(15);
            break;
		case R.id.c16:
			slectedcolor(16);
            break;
		default:
			break;
		}
		
	}
	private void setcolor() {
		
		// Each background must be a GradientDrawable shape in the layout or the cast fails;
		// Color.parseColor turns the "#RRGGBB" text into an opaque int colour.
		GradientDrawable gradientDrawable = (GradientDrawable)c1.getBackground();
		gradientDrawable.setColor(Color.parseColor(colorcoe[0]));
		GradientDrawable gradientDrawable1 = (GradientDrawable)c2.getBackground();
		gradientDrawable1.setColor(Color.parseColor(colorcoe[1]));
		GradientDrawable gradientDrawable2 = (GradientDrawable)c3.getBackground();
		gradientDrawable2.setColor(Color.parseColor(colorcoe[2]));
		GradientDrawable gradientDrawable3 = (GradientDrawable)c4.getBackground();
		gradientDrawable3.setColor(Color.parseColor(colorcoe[3]));
		GradientDrawable gradientDrawable4 = (GradientDrawable)c5.getBackground();
		gradientDrawable4.setColor(Color.parseColor(colorcoe[4]));
		GradientDrawable gradientDrawable5 = (GradientDrawable)c6.getBackground();
		gradientDrawable5.setColor(Color.parseColor(colorcoe[5]));
		GradientDrawable gradientDrawable6 = (GradientDrawable)c7.getBackground();
		gradientDrawable6.setColor(Color.parseColor(colorcoe[6]));
		GradientDrawable gradientDrawable7 = (GradientDrawable)c8.getBackground();
		gradientDrawable7.setColor(Color.parseColor(colorcoe[7]));
		GradientDrawable gradientDrawable8 = (GradientDrawable)c9.getBackground();
		gradientDrawable8.setColor(Color.parseColor(colorcoe[8]));
		GradientDrawable gradientDrawable9 = (GradientDrawable)c10.getBackground();
		gradientDrawable9.setColor(Color.parseColor(colorcoe[9]));
		GradientDrawable gradientDrawable10 = (GradientDrawable)c11.getBackground();
		gradientDrawable10.setColor(Color.parseColor(colorcoe[10]));
		GradientDrawable gradientDrawable11 = (GradientDrawable)c12.getBackground();
		gradientDrawable11.setColor(Color.parseColor(colorcoe[11]));
		GradientDrawable gradientDrawable12 = (GradientDrawable)c13.getBackground();
		gradientDrawable12.setColor(Color.parseColor(colorcoe[12]));
		GradientDrawable gradientDrawable13 = (GradientDrawable)c14.getBackground();
		gradientDrawable13.setColor(Color.parseColor(colorcoe[13]));
		GradientDrawable gradientDrawable14 = (GradientDrawable)c15.getBackground();
		gradientDrawable14.setColor(Color.parseColor(colorcoe[14]));
		GradientDrawable gradientDrawable15 = (GradientDrawable)c16.getBackground();
		gradientDrawable15.setColor(Color.parseColor(colorcoe[15]));
	    
		
		
	}
	private void colorclick() {
		// Every swatch shares this dialog as its listener, and onClick tells them apart by view
		// id.
		c1.setOnClickListener(this);
		c2.setOnClickListener(this);
		c3.setOnClickListener(this);
		c4.setOnClickListener(this);
		c5.setOnClickListener(this);
		c6.setOnClickListener(this);
		c7.setOnClickListener(this);
		c8.setOnClickListener(this);
		c9.setOnClickListener(this);
		c10.setOnClickListener(this);
		c11.setOnClickListener(this);
		c12.setOnClickListener(this);
		c13.setOnClickListener(this);
		c14.setOnClickListener(this);
		c15.setOnClickListener(this);
		c16.setOnClickListener(this);
		
	}
	
	/**
	 * Clears every tick, marks the tapped swatch, stores position through
	 * Saveboolean.save_Apptheme, applies it with AppThemeUtility.settheme, closes the dialog and
	 * relaunches the app's launch activity.
	 */
	private void slectedcolor(int position) {
	
		// A NullPointerException anywhere in this block, such as from a missing launch intent, is
		// caught and ignored, and the steps after it are skipped.
		try{
			// Every swatch is reset first so that at most one shows the tick afterwards.
			c1.setImageResource(R.drawable.traspraint);
				c2.setImageResource(R.drawable.traspraint);
				c3.setImageResource(R.drawable.traspraint);
				c4.setImageResource(R.drawable.traspraint);
				c5.setImageResource(R.drawable.traspraint);
				c6.setImageResource(R.drawable.traspraint);
				c7.setImageResource(R.drawable.traspraint);
				c8.setImageResource(R.drawable.traspraint);
				c9.setImageResource(R.drawable.traspraint);
				c10.setImageResource(R.drawable.traspraint);
				c11.setImageResource(R.drawable.traspraint);
				c12.setImageResource(R.drawable.traspraint);
				c13.setImageResource(R.drawable.traspraint);
				c14.setImageResource(R.drawable.traspraint);
				c15.setImageResource(R.drawable.traspraint);
				c16.setImageResource(R.drawable.traspraint);
			
				// Positions outside 1 to 16 mark no swatch but are still stored as the theme
				// below.
				if(position==1){
					c1.setImageResource(R.drawable.corcletra);
				}else if(position==2){
					c2.setImageResource(R.drawable.corcletra);
				}else if(position==3){
					c3.setImageResource(R.drawable.corcletra);
				}else if(position==4){
					c4.setImageResource(R.drawable.corcletra);
				}else if(position==5){
					c5.setImageResource(R.drawable.corcletra);
				}else if(position==6){
					c6.setImageResource(R.drawable.corcletra);
				}else if(position==7){
					c7.setImageResource(R.drawable.corcletra);	
				}else if(position==8){
					c8.setImageResource(R.drawable.corcletra);
				}else if(position==9){
					c9.setImageResource(R.drawable.corcletra);
				}else if(position==10){
					c10.setImageResource(R.drawable.corcletra);
				}else if(position==11){
					c11.setImageResource(R.drawable.corcletra);
				}else if(position==12){
					c12.setImageResource(R.drawable.corcletra);	
				}else if(position==13){
					c13.setImageResource(R.drawable.corcletra);
				}else if(position==14){
					c14.setImageResource(R.drawable.corcletra);
				}else if(position==16){
					c16.setImageResource(R.drawable.corcletra);
				}else if(position==15){
					c15.setImageResource(R.drawable.corcletra);
				}
				
					// The theme is stored before the dialog closes and any activity is restarted.
					Saveboolean.save_Apptheme(activity,position);
					AppThemeUtility.settheme(activity);
					dismiss();
					// Relaunch the app so the new theme is applied
					Context context = activity.getBaseContext();
					PackageManager packageManager = context.getPackageManager();
					Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.startActivity(intent);
			
		   } catch (NullPointerException e) {
		      
		   }
		
		
	}


	/**
	 * Reads the saved theme and ticks the matching swatch; get_apptheme is called again for each
	 * comparison until one matches, and a value outside 1 to 16 ticks nothing.
	 */
	private void slected_iteam_chaked() {	
		// Any NullPointerException here is swallowed, and the grid then shows no tick.
		try{
	if(Saveboolean.get_apptheme(activity)==1){
		c1.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==2){
		c2.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==3){
		c3.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==4){
		c4.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==5){
		c5.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==6){
		c6.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==7){
		c7.setImageResource(R.drawable.corcletra);	
	}else if(Saveboolean.get_apptheme(activity)==8){
		c8.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==9){
		c9.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==10){
		c10.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==11){
		c11.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==12){
		c12.setImageResource(R.drawable.corcletra);	
	}else if(Saveboolean.get_apptheme(activity)==13){
		c13.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==14){
		c14.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==15){
		c15.setImageResource(R.drawable.corcletra);
	}else if(Saveboolean.get_apptheme(activity)==16){
		c16.setImageResource(R.drawable.corcletra);
	}
		 } catch (NullPointerException e) {
		       
		   }
		
	}
	
	

}
