/*
 * Lays out two number grids relative to the screen size, then animates ten digit tiles from a
 * left-hand grid into shuffled slots of a grid under an icon. The constructor measures the usable
 * screen and picks size percentages. set_circel_mobile positions every view, records the target
 * slot coordinates with fill_x_y_arry, and after a 700 ms timer starts keybord_animation on the UI
 * thread. That animation runs a background loop that posts one step to the UI thread every 300 ms.
 * Each step moves one source tile, and the next button appears when the tenth move ends. The step
 * counter is shared between those threads.
 */
package com.app.lukkoapp.mallow.settings;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Imageview_RandomKey
{
	/**
	 * Display width in pixels; every horizontal size and position below is a percentage or
	 * fraction of it.
	 */
	public float	width; 
	/**
	 * Display height minus getStatusBarHeight, which also includes the action bar height when the
	 * status bar dimension is found.
	 */
	public float	height; 
	/**
	 * Percentages of width chosen by the constructor; screens wider than 1300 px get smaller
	 * percentages, so the layout does not grow in proportion to the screen.
	 */
	public float	_per_cicel_mobile; 
	public float	_per_fbScreeen; 
	public float	_per_fbIcon; 
	public float _per_fb_BG_Icon;


	/**
	 * Text size applied to every key tile through setTextSize, which reads it as scaled pixels.
	 */
	float	texviewSize; 

	Activity	 	activity; 
	ImageView		mobilecircle_IM;  

	/**
	 * set_circel_mobile reads these widths to center the icons and space both tile grids, so they
	 * must hold their values before it is called.
	 */
	float			circle_image_W;
	float			fb_BG_icon_W;
	float			fb_screen_W; 
	float			fb_icon_W; 



	/**
	 * Step counter for keybord_animation: it is incremented only on the UI thread, read by the
	 * background loop, and not reset anywhere in this class.
	 */
	int count_nummber_suffling=0; 
	/**
	 * Holds each digit 0 to 9 exactly once, so Randomize of it always yields a permutation of the
	 * slot indexes 0..9.
	 */
	int[] number = { 1, 2, 3, 4, 5, 6, 7, 8,9,0 };
	/**
	 * Target slot coordinates filled by fill_x_y_arry; index 0 is keyTile20 and index k (1..9) is
	 * keyTile(2k).
	 */
	float	Number_Y_Top[],Number_X_Top[]; 


	/**
	 * Keeps the activity for resource lookups and UI-thread posts, derives width and height, and
	 * picks a size set. For width 1080 the smaller-screen branch applies, giving a circle
	 * 1080/100*75.81 = 818.748 px wide.
	 */
	public Imageview_RandomKey(Activity activity) 
	{
		this.activity = activity; 

		Display display = this.activity.getWindowManager().getDefaultDisplay(); 
		width = (float)display.getWidth(); 
		if(Build.VERSION.SDK_INT>21)
		{
			height = (float)display.getHeight()-getStatusBarHeight();
		}
		else
		{
			height = (float)display.getHeight()-getStatusBarHeight();
		}

		if(width>1300)
		{
			_per_cicel_mobile=60.81f; 
			_per_fbScreeen=39.81f; 
			texviewSize=25; 
			 _per_fbIcon =6; 
			 _per_fb_BG_Icon=12; 


		}else
		{
			_per_cicel_mobile=75.81f; 
			_per_fbScreeen=49.81f; 
			texviewSize=20; 
			 _per_fbIcon =8; 
			 _per_fb_BG_Icon=15; 

		}
	} 
	/**
	 * Grows the view's existing layout size by per percent of width rather than replacing it. For
	 * example, width 1080 and per 8 add 86.4 to both height and width, truncated by the int cast.
	 * Returns the increment; with a null view it only computes it. Assumes the view already has
	 * layout params.
	 */
	public float ResizeImageView(float per,ImageView imageview)
	{
		float result = 0; 
		result = width/100 * per; 
		if(imageview!=null)
		{
			ViewGroup.LayoutParams params = imageview.getLayoutParams();
			params.height = (int) (params.height+result); 

			params = imageview.getLayoutParams();
			params.width = (int) (params.width+result);
		}
		return result;
	} 
	/**
	 * Returns the status bar height plus the action bar height in pixels; if the system dimension
	 * is not found it returns 0 without adding the action bar.
	 */
	public int getStatusBarHeight() 
	{
		int result=0;
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) 
		{	result = activity.getResources().getDimensionPixelSize(resourceId);
		result=result+getactionBarHeight(); 
		} 

		return result;
	} 
	/**
	 * Resolves the theme's actionBarSize attribute and converts that complex dimension to pixels
	 * with the display metrics; returns 0 when the theme does not define it.
	 */
	public  int getactionBarHeight()
	{
		int actionBarHeight=0; 
		TypedValue tv = new TypedValue();
		if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
		{
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
		}
		return actionBarHeight;
	} 

	/**
	 * Places every view at absolute coordinates, so the statements must stay in this order: each
	 * tile's X or Y is read back from a view positioned just before it.
	 */
	public void set_circel_mobile(final ImageView mobilecircle_IM, ImageView fbBG_Icon,final ImageView fbIcon, final TextView keyTile2,final TextView keyTile4,final TextView keyTile6,final TextView keyTile8,final TextView keyTile10,final TextView keyTile12,final TextView keyTile14,final TextView keyTile16,final TextView keyTile18,final TextView keyTile20,final TextView keyTile3,final TextView keyTile5,final TextView keyTile7,final TextView keyTile9,final TextView keyTile11,final TextView keyTile13,final TextView keyTile15,final TextView keyTile17,final TextView keyTile19,final TextView keyTile21,Button okbutton,ImageView bg_IC_FB, final TextView okbutton_next) 
	{
		// The circle's right edge sits width/20 from the screen edge; for width 1080 and a circle
		// of 818.748, X is 1080 - (54 + 818.748) = 207.252.
		float mobileCircleWidth = (width/100 * _per_cicel_mobile);  
		this.mobilecircle_IM=mobilecircle_IM; 

		this.mobilecircle_IM.setX(width - (width/20+mobileCircleWidth));

		this.mobilecircle_IM.setY((float) (height/5.46));

		fbBG_Icon.setX(this.mobilecircle_IM.getX()+mobileCircleWidth/6);

		fbBG_Icon.setY(this.mobilecircle_IM.getY()+mobileCircleWidth/6);

		float resizewidth=0; 

		// Offset that centers an item of width fb_BG_icon_W within a span of fb_screen_W starting
		// at fbBG_Icon's X.
		resizewidth=(fb_screen_W/2 -this.fb_BG_icon_W/2); 

		bg_IC_FB.setX(((float) (fbBG_Icon.getX()+resizewidth)));

		bg_IC_FB.setY(((float) (fbBG_Icon.getY()+this.fb_BG_icon_W/3.5)));
		bg_IC_FB.setImageResource(R.drawable.rkfbicon); 

		// The same centering offset, computed for fbIcon's width.
		float fb_icons_W=(float) (fb_screen_W/2 -fb_icon_W/2);

		fbIcon.setX(fbBG_Icon.getX()+fb_icons_W);   

		fbIcon.setY(bg_IC_FB.getY()+fb_icon_W/2);  
		fbIcon.setImageResource(R.drawable.icon_facebook);

		// Column spacing of the target grid; its rows are spaced 1.2 times fb_icon_W apart.
		float circle_w=this.circle_image_W/7; 

		// Centers keyTile4 under fbIcon using the measured pixel width of the digit "2"; keyTile2
		// and keyTile6 then sit one column to either side of it.
		keyTile4.setX(fbIcon.getX()+(fb_icon_W/2 - gettextview_w_h(keyTile4, "2")[0] / 2f));

		keyTile4.setY(fbIcon.getY()+(fb_icon_W+fb_icon_W/2+circle_w/7));

		keyTile4.setTextSize(texviewSize);


		keyTile2.setX(keyTile4.getX()-circle_w);

		keyTile2.setY(fbIcon.getY()+(fb_icon_W+fb_icon_W/2+circle_w/7));

		keyTile2.setTextSize(texviewSize);

		keyTile6.setX(keyTile4.getX()+circle_w);

		keyTile6.setY(fbIcon.getY()+(fb_icon_W+fb_icon_W/2+circle_w/7));

		keyTile6.setTextSize(texviewSize);
		
		keyTile10.setX(keyTile4.getX());

		keyTile10.setY(keyTile4.getY()+fb_icon_W+fb_icon_W/5);

		keyTile10.setTextSize(texviewSize);
		
		keyTile8.setX(keyTile10.getX()-circle_w);

		keyTile8.setY(keyTile4.getY()+fb_icon_W+fb_icon_W/5);

		keyTile8.setTextSize(texviewSize);
		
		keyTile12.setX(keyTile10.getX()+circle_w);

		keyTile12.setY(keyTile4.getY()+fb_icon_W+fb_icon_W/5);

		keyTile12.setTextSize(texviewSize);
	
		keyTile16.setX(keyTile10.getX());

		keyTile16.setY(keyTile10.getY()+fb_icon_W+fb_icon_W/5);

		keyTile16.setTextSize(texviewSize);

		keyTile14.setX(keyTile16.getX()-circle_w);

		keyTile14.setY(keyTile10.getY()+fb_icon_W+fb_icon_W/5);

		keyTile14.setTextSize(texviewSize);
		
		keyTile18.setX(keyTile16.getX()+circle_w);

		keyTile18.setY(keyTile10.getY()+fb_icon_W+fb_icon_W/5);

		keyTile18.setTextSize(texviewSize);
		
		// The fourth target row holds only keyTile20, in the middle column.
		keyTile20.setX(keyTile16.getX());
		
		keyTile20.setY(keyTile16.getY()+fb_icon_W+fb_icon_W/5);
		

		keyTile20.setTextSize(texviewSize);


		// Column spacing of the source grid, which starts at width/10 and has rows 1.5 times
		// fb_icon_W apart.
		float numberTileWidth = (float) (this.circle_image_W/4.5);

		keyTile3.setX(width/10);  

		keyTile3.setY(this.mobilecircle_IM.getY()+(circle_image_W+circle_image_W/15));

		keyTile3.setTextSize(texviewSize);

		keyTile5.setX(keyTile3.getX()+numberTileWidth);

		keyTile5.setY(this.mobilecircle_IM.getY()+(circle_image_W+circle_image_W/15));

		keyTile5.setTextSize(texviewSize);

		keyTile7.setX(keyTile5.getX()+numberTileWidth);

		keyTile7.setY(this.mobilecircle_IM.getY()+(circle_image_W+circle_image_W/15));

		keyTile7.setTextSize(texviewSize);

		keyTile9.setX(width/10);

		keyTile9.setY(keyTile3.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile9.setTextSize(texviewSize);

		keyTile11.setX(keyTile9.getX()+numberTileWidth);  

		keyTile11.setY(keyTile3.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile11.setTextSize(texviewSize);

		keyTile13.setX(keyTile11.getX()+numberTileWidth);

		keyTile13.setY(keyTile3.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile13.setTextSize(texviewSize);
		
		keyTile15.setX(width/10);

		keyTile15.setY(keyTile9.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile15.setTextSize(texviewSize);
		
		keyTile17.setX(keyTile15.getX()+numberTileWidth);

		keyTile17.setY(keyTile9.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile17.setTextSize(texviewSize);
		
		keyTile19.setX(keyTile17.getX()+numberTileWidth);  

		keyTile19.setY(keyTile9.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile19.setTextSize(texviewSize);

		// The fourth source row holds only keyTile21, in the middle column.
		keyTile21.setX((width/10)+numberTileWidth);

		keyTile21.setY(keyTile19.getY()+(fb_icon_W+fb_icon_W/2));

		keyTile21.setTextSize(texviewSize);


		//okbutton

		okbutton_next.setY((float) (keyTile3.getY()+fb_icon_W*1.5));

		okbutton_next.setGravity(Gravity.CENTER);

		// Stays hidden until the tenth tile finishes moving; its Y equals the second source row.
		okbutton_next.setVisibility(View.GONE);
		
		// Must run after the target tiles are positioned, because it copies their current X and Y
		// into the slot arrays.
		fill_x_y_arry(keyTile2,keyTile4,keyTile6,keyTile8,keyTile10,keyTile12,keyTile14,keyTile16,keyTile18,keyTile20);
		// One-shot delay of 700 ms: the task cancels the timer and then posts to the UI thread,
		// because view animations must be started there.
		final Timer timer = new Timer();

		timer.schedule(new TimerTask() 
		{
			@Override
			public void run() 
			{
				timer.cancel();
				activity.runOnUiThread(new Runnable() 
				{


					@Override
					public void run() 
					{
						keybord_animation(keyTile2,keyTile3,keyTile4,keyTile5,keyTile6,keyTile7,keyTile8,keyTile9,keyTile10,keyTile11,keyTile12,keyTile13,keyTile14,keyTile15,keyTile16,keyTile17,keyTile18,keyTile19,keyTile20,keyTile21,okbutton_next);
					}
				});
			}}, 700);

	} 





	/**
	 * Measures the pixel bounds of Str_value with the view's own paint and returns them as {width,
	 * height}.
	 */
	private   int[]  gettextview_w_h(TextView textview ,String Str_value)
	{
		Rect bounds = new Rect(); 
		Paint textPaint = textview.getPaint();
		textPaint.getTextBounds(Str_value, 0,textview.length(), bounds); 

		int height = bounds.height(); 
		int width  = bounds.width(); 

		return new int[] {width, height};
	} 


	//okbutton resize
	public float buttonresize(Button okbutton)
	{ 
		float result = 0; 

		// Adds 74.07% of width to the button's width and 7.07% of height to its height, and
		// returns only the height increment; for height 1800 that is 127.26.
		final float buttonWidth = (float) (width/100 * 74.07);
		result = (float) (height/100 * 7.07);
		if(okbutton!=null)
		{
			ViewGroup.LayoutParams params = okbutton.getLayoutParams();

			params.height = (int) (params.height+result); 

			params = okbutton.getLayoutParams();

			params.width = (int) (params.width+buttonWidth);
		}
		return result;
	} 





	/**
	 * Moves the ten source tiles one at a time into shuffled target slots; the shuffle is drawn
	 * once, before the thread starts.
	 */
	private void keybord_animation(final TextView keyTile2,final TextView keyTile3,final TextView keyTile4,final TextView keyTile5,final TextView keyTile6,final TextView keyTile7,final TextView keyTile8,final TextView keyTile9,final TextView keyTile10,final TextView keyTile11,final TextView keyTile12,final TextView keyTile13,final TextView keyTile14,final TextView keyTile15,final TextView keyTile16,final TextView keyTile17,final TextView keyTile18,final TextView keyTile19,final TextView keyTile20,final TextView keyTile21,final TextView okbutton) 
	{
		final int[] sufflingnumber=Randomize(number); 

		final float[] number_X=Number_X_Top; 

		final float []number_Y=Number_Y_Top; 


		Thread th = new Thread() 
		{  

			@Override
			public void run()
			{

				// The loop only sleeps and posts, while the counter advances inside the posted
				// runnables. The check therefore lags, and extra posts can follow, but they match
				// no branch once the counter passes 10.
				while(count_nummber_suffling<=10)
				{

					try {
						Thread.sleep(300);
						activity.runOnUiThread(new Runnable()
						{

							@Override
							public void run() 
							{
								// Steps 1 to 9 move keyTile3, 5, …, 19 to the slots named by
								// shuffle entries 1 to 9, and step 10 uses entry 0 for keyTile21,
								// so every slot 0..9 is filled once. For example, if entry 3 is 6,
								// keyTile7 moves to keyTile12's position.
								count_nummber_suffling=count_nummber_suffling+1; 
								if(count_nummber_suffling==1)
								{
									keyTile3.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==2)
								{
									keyTile5.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==3)
								{
									keyTile7.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==4)
								{
									keyTile9.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==5)
								{
									keyTile11.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==6)
								{
									keyTile13.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==7)
								{
									keyTile15.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==8)
								{
									keyTile17.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==9)
								{
									keyTile19.animate().x(number_X[sufflingnumber[count_nummber_suffling]]).y(number_Y[sufflingnumber[count_nummber_suffling]]).setDuration(300);
								}
								else if(count_nummber_suffling==10)
								{
									// Only the last move gets a listener, so the button appears
									// after that 300 ms animation ends.
									keyTile21.animate().x(number_X[sufflingnumber[0]]).y(number_Y[sufflingnumber[0]]).setDuration(300).setListener(new Animator.AnimatorListener() {
										
										@Override
										public void onAnimationStart(Animator animation) {
											
											
										}
										
										@Override
										public void onAnimationRepeat(Animator animation) {
											
											
										}
										
										@Override
										public void onAnimationEnd(Animator animation) {
											
											okbutton.setVisibility(View.VISIBLE); 
										}
										
										@Override
										public void onAnimationCancel(Animator animation) {
											
											
										}
									});


								}
							


							}
						});


					} catch (InterruptedException e) {

						// An interrupt ends the loop, so no further steps are posted.
						break;
					}

				}

			}
		};

		th.start();
	}



	/**
	 * Returns a shuffled copy and leaves the caller's array unchanged. Each index i from 0 to
	 * length-1 is swapped with an index drawn from the whole range, so the result holds the same
	 * values in a new order.
	 */
	public static int[] Randomize(int[] array) 
	{

		int []input = new int[array.length];
		System.arraycopy(array, 0, input, 0, array.length);

		Random rgen = new Random();  // Random number generator

		for (int i=0; i<input.length; i++) 
		{
			int randomPosition = rgen.nextInt(input.length);
			int temp = input[i];
			input[i] = input[randomPosition];
			input[randomPosition] = temp;
		}

		return input;
	} 


	/**
	 * Records the target tiles' current positions: slot 0 takes keyTile20, and slots 1 to 9 take
	 * keyTile2 through keyTile18 in order.
	 */
	private void fill_x_y_arry(TextView keyTile2,TextView keyTile4,TextView keyTile6,TextView keyTile8,TextView keyTile10,TextView keyTile12,TextView keyTile14,TextView keyTile16,TextView keyTile18,TextView keyTile20)
	{
		Number_Y_Top=new float[10]; 
		Number_X_Top=new float[10];

		Number_Y_Top[0]=keyTile20.getY(); 
		Number_Y_Top[1]=keyTile2.getY(); 
		Number_Y_Top[2]=keyTile4.getY(); 
		Number_Y_Top[3]=keyTile6.getY(); 
		Number_Y_Top[4]=keyTile8.getY(); 
		Number_Y_Top[5]=keyTile10.getY(); 
		Number_Y_Top[6]=keyTile12.getY(); 
		Number_Y_Top[7]=keyTile14.getY(); 
		Number_Y_Top[8]=keyTile16.getY(); 
		Number_Y_Top[9]=keyTile18.getY(); 


		Number_X_Top[0]=keyTile20.getX(); 
		Number_X_Top[1]=keyTile2.getX(); 
		Number_X_Top[2]=keyTile4.getX(); 
		Number_X_Top[3]=keyTile6.getX(); 
		Number_X_Top[4]=keyTile8.getX(); 
		Number_X_Top[5]=keyTile10.getX(); 
		Number_X_Top[6]=keyTile12.getX(); 
		Number_X_Top[7]=keyTile14.getX(); 
		Number_X_Top[8]=keyTile16.getX(); 
		Number_X_Top[9]=keyTile18.getX(); 
	} 


	/**
	 * Scales dp by densityDpi over the 160 dpi baseline; for example, 10 dp at 480 dpi gives 30
	 * px.
	 */
	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = dp * ((float)metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
		return px;
	}

	
	

}
