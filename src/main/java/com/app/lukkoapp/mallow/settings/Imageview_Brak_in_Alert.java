/*
 * Positions a group of image and text views around a circle image, sized from the screen's usable
 * width and height, then plays a timed sequence over them. The constructor measures the screen and
 * picks a table of width percentages for large or small screens. ResizeImageView and buttonresize
 * grow views by those percentages. set_circel_mobile places every view and keeps several of them
 * in fields, then starts a background thread. That thread walks a tap image over five digit views
 * while a hand image moves and dots appear; after it, Timer tasks fade the dots and scale a camera
 * image and a smaller image in and out. Every view change from the thread and the Timer tasks is
 * posted to the UI thread with runOnUiThread.
 */
package com.app.lukkoapp.mallow.settings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lukkoapp.R;
import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.ScaleInAnimation;
import com.easyandroidanimations.library.ScaleOutAnimation;

import java.util.Timer;
import java.util.TimerTask;

public class Imageview_Brak_in_Alert {
    Activity activity;
    public float width, height;
    /**
     * Percentages of screen width, not pixels; the constructor picks one of two sets, and
     * ResizeImageView turns a percentage into pixels.
     */
    public float _per_cicel_mobile, _per_fbScreeen, _per_fbIcon, _per_thifbodody, _perthifhand, _pertabimage, _per_dot, _percameraimage, _persmallthis, _per_fb_BG_Icon;
    /**
     * Pixel sizes that the placement maths in set_circel_mobile, handmove and the tab sequence
     * offsets views by; texviewSize is the text size passed to setTextSize.
     */
    float fb_screen_W, fb_icon_W, fb_BG_icon_W, circle_image_W, texviewSize, thifbody_W, thifhamd_w, tabimage_w, dot_im_w, camera_im_w, smallthif_w;
    /**
     * Views stored by set_circel_mobile so that the tab thread and the Timer callbacks can still
     * reach them after that method returns.
     */
    ImageView cameraimage, smallthis_im, thifboody, p1, p2, p3, p4, p5, handimageview;
    /**
     * Step counter for the tab sequence, raised on the UI thread; values 1 to 6 each trigger one
     * step.
     */
    int tabcount = 0;
    float movex, movey;

    /**
     * Usable height subtracts screen decorations; on SDK above 21 it subtracts getactionBarHeight
     * plus getStatusBarHeight, and the latter already adds the action bar height itself.
     */
    public Imageview_Brak_in_Alert(Activity activity) {
        this.activity = activity;
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        if (Build.VERSION.SDK_INT > 21) {
            height = display.getHeight() - (getactionBarHeight() + getStatusBarHeight());
        } else {
            height = display.getHeight() - (getStatusBarHeight());
        }
        // Chosen on raw pixel width only: a 1440 px wide screen takes the first table, and a 1080
        // px screen takes the second.
        if (width > 1300) {
            _per_cicel_mobile = (float) 60.81;
            _per_fbScreeen = (float) 39.81;
            texviewSize = 25;
            _per_fbIcon = 6;
            _per_thifbodody = 55;
            _perthifhand =28;
            _pertabimage =6;
            _per_dot = 1.5f;
            _percameraimage = 12;
            _persmallthis = 22;
            _per_fb_BG_Icon=12;
        } else {
            _per_cicel_mobile = (float) 75.81;
            _per_fbScreeen = (float) 49.81;
            _per_fbIcon = 8;
            texviewSize = 15;
            _per_thifbodody = 70;
            _perthifhand =35;
            _pertabimage =8;
            _per_dot = 2;
            _percameraimage = 15;
            _persmallthis = 27;
            _per_fb_BG_Icon=15;
        }
    }

    /**
     * Converts i percent of screen width into pixels and adds it to both the height and the width
     * of the layout params. With width 1080 and i 60.81, that is 10.8 times 60.81, about 656.7 px.
     * The amount is returned even when imageView is null, so callers can use it as the view's
     * size.
     */
    public float ResizeImageView(float i, ImageView imageView) { // add value in  imageview
        float perpixal_resize = width / 100;
        float add_resize = perpixal_resize * i;
        if (imageView != null) {
            // Compound += on the int layout field casts the float result back to int, dropping the
            // fraction; the layout params must already be set or this throws.
            imageView.getLayoutParams().height += add_resize;
            imageView.getLayoutParams().width += add_resize;
        }
        return add_resize;
    }
    public int getStatusBarHeight() { // status bar plus action bar height
        int result = 0;
        // getIdentifier returns 0 when the platform defines no such dimen, and then the method
        // returns 0 without adding the action bar.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int _statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            // The returned value includes the action bar height as well as the status bar height.
            result = getactionBarHeight() + _statusBarHeight;
        }
        return result;
    }
    public int getactionBarHeight() { // for action bar size only
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // If the theme does not define actionBarSize, resolveAttribute returns false and the
        // height stays 0.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public void set_circel_mobile(ImageView cicelimage, final ImageView fb_screen, ImageView fb_icon, TextView textview_1, TextView textview_2, TextView textview_3, TextView textview_4, TextView textview_5, TextView textview_6, final TextView textview_7, TextView textview_8, TextView textview_9, TextView textview_0, Button button, final ImageView thifboody, final ImageView hamdimage, final ImageView tabimage, ImageView p1, ImageView p2, ImageView p3, ImageView p4, ImageView p5, ImageView cameraimage, ImageView smallthinks_image, TextView under_d_button_text, ImageView fbbgicon) {
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.cameraimage = cameraimage;
        this.smallthis_im = smallthinks_image;
        this.handimageview = hamdimage;
        this.thifboody = thifboody;
        // The circle's size is a width percentage, and its right edge sits width/20 from the
        // screen edge. With width 1080 and 75.81 percent, cicel_width is about 818.7 and X is 1080
        // minus (54 plus 818.7), about 207.3.
        float cicel_width = width / 100;
        cicel_width *= _per_cicel_mobile;
        cicelimage.setX(width- ((width/20) + cicel_width));   //set_circel_mobile X
        double hw = (height/8.46); // set_circel_mobile Y
        cicelimage.setY((float) hw);
        float f_cicel_x = cicelimage.getX();
        float f_cicel_y = cicelimage.getY();
        // The screen image is inset one sixth of the circle size on both axes, measured from the
        // position just set on the circle.
        float icon_x = f_cicel_x + cicel_width / 6;   // for facebook screen X
        float icon_y = f_cicel_y + cicel_width / 6;
        fb_screen.setX(icon_x);
        fb_screen.setY(icon_y);

        float x_8 = fb_screen.getX();
        float x_8_y1 = fb_BG_icon_W / 2;
        float x_8_ = fb_screen_W / 2;
        float y_8 = fb_screen.getY();
        // Centres the background icon inside the screen image: screen X plus half the screen width
        // minus half the icon width.
        x_8 += x_8_ - x_8_y1;
        fbbgicon.setX(x_8);
        double d_8 = y_8+(fb_BG_icon_W/4.5);
        fbbgicon.setY((float) d_8);
        fbbgicon.setImageResource(R.drawable.rkfbicon);

        fb_icon.setImageResource(R.drawable.icon_facebook);
        float iconx = fb_screen.getX();
        float iconx_ = fb_screen_W / 2;
        float icony_ = fb_icon_W / 2;
        // The facebook icon is centred on the same horizontal axis and drops half its own width
        // below the background icon's Y.
        float icony = fbbgicon.getY();
        iconx += iconx_ - icony_;
        fb_icon.setX(iconx);
        icony += icony_;
        fb_icon.setY(icony);
        //set text view in facebook
        float text_ly_view_difference = circle_image_W / 7;           // spacing between the text view columns
        // Centres "2" under the icon using the tight ink bounds of the glyph, not the view's
        // measured width.
        textview_2.setX(fb_icon.getX() + ((fb_icon_W / 2) - (gettextview_w_h(textview_2, "2")[0] / 2f)));
        double updatethis = fb_icon.getY() + (fb_icon_W + (text_ly_view_difference) / 1.5);
        textview_2.setY((float) updatethis);
        textview_2.setTextSize(texviewSize);

        // Later digits read X and Y from views placed earlier, so moving a block up or down
        // changes positions below it: 1 and 3 hang off 2, the middle row off 5, the bottom row off
        // 8, and 0 sits under 8.
        textview_1.setX(textview_2.getX() - text_ly_view_difference);
        double textY = fb_icon.getY() + (fb_icon_W + (text_ly_view_difference) / 1.5);
        textview_1.setY((float) textY);
        textview_1.setTextSize(texviewSize);

        textview_3.setX(textview_2.getX() + text_ly_view_difference);
        double textyy = fb_icon.getY() + (fb_icon_W + (text_ly_view_difference) / 1.5);
        textview_3.setY((float) textyy);
        textview_3.setTextSize(texviewSize);

        textview_5.setX(textview_2.getX());
        textview_5.setY(textview_2.getY() + (fb_icon_W));
        textview_5.setTextSize(texviewSize);

        textview_4.setX(textview_5.getX() - text_ly_view_difference);
        textview_4.setY(textview_2.getY() + (fb_icon_W));
        textview_4.setTextSize(texviewSize);

        textview_6.setX(textview_5.getX() + text_ly_view_difference);
        textview_6.setY(textview_2.getY() + (fb_icon_W));
        textview_6.setTextSize(texviewSize);


        textview_8.setX(textview_5.getX());
        textview_8.setY(textview_5.getY() + (fb_icon_W));
        textview_8.setTextSize(texviewSize);
        textview_7.setX(textview_8.getX() - text_ly_view_difference);
        textview_7.setY(textview_5.getY() + (fb_icon_W));
        textview_7.setTextSize(texviewSize);

        textview_9.setX(textview_8.getX() + text_ly_view_difference);
        textview_9.setY(textview_5.getY() + (fb_icon_W));
        textview_9.setTextSize(texviewSize);

        textview_0.setX(textview_8.getX());
        textview_0.setY(textview_8.getY() + (fb_icon_W));
        textview_0.setTextSize(texviewSize);

        // set_circel_mobile thif body using circle
        double cir_x = cicelimage.getX();
        // The body image is shifted left of the circle and down from its top, both by
        // thifbody_W/2.5.
        double cir_mobile = thifbody_W;
        double d_x = cir_mobile / 2.5;
        cir_x -= d_x;
        thifboody.setX((float) cir_x);

        double cir_y = cicelimage.getY();
        double cir_mobile_y = thifbody_W;
        double d_y = cir_mobile_y / 2.5;
        cir_y += d_y;
        thifboody.setY((float) cir_y);

        //Set set_circel_mobile hand moving Positon with set_circel_mobile Body
        double h_x = thifboody.getX();
        double h_mobile_x = thifbody_W;
        double d_h_x = h_mobile_x / 1.58;
        h_x += d_h_x;
        hamdimage.setX((float) h_x);

        double h_y = thifboody.getY();
        double h_mobile_y = thifbody_W;
        double d_h_y = h_mobile_y / 3.8;
        h_y += d_h_y;
        hamdimage.setY((float) h_y);


        // Passes the positions of digits 4, 7, 3, 5 and 9 in that order; this is the tap order.
        // The thread starts at once, and its first step waits 800 ms, so the dot and camera
        // placement below runs before any step fires.
        settabbuttonpossition(textview_4.getX(), textview_4.getY(), tabimage, textview_7.getX(), textview_7.getY(), textview_3.getX(), textview_3.getY(), textview_5.getX(), textview_5.getY(), textview_9.getX(), textview_9.getY());  //start the tab animation over the text views


        // p1 is centred under the icon, two dot widths below its bottom edge.
        p1.setX(fb_icon.getX() + ((fb_icon_W / 2) - (dot_im_w / 2)));

        p1.setY(fb_icon.getY() + fb_icon_W + (dot_im_w * 2));

        // p2 and then p3 step one dot width left of p1; p4 and p5 step right, so the row reads p3
        // p2 p1 p4 p5 and fills from the centre outward.
        p2.setX(p1.getX() - (dot_im_w));
        p2.setY(fb_icon.getY() + fb_icon_W + (dot_im_w * 2));

        p3.setX(p2.getX() - (dot_im_w));
        p3.setY(fb_icon.getY() + fb_icon_W + (dot_im_w * 2));

        p4.setX(p1.getX() + (dot_im_w));
        p4.setY(fb_icon.getY() + fb_icon_W + (dot_im_w * 2));

        p5.setX(p4.getX() + (dot_im_w));
        p5.setY(fb_icon.getY() + fb_icon_W + (dot_im_w * 2));

        //camera and smallthinks image
        double cx = cicelimage.getX();
        // The camera sits at the circle's X plus cicel_width/1.8, level with the circle's top.
        double cm = cicel_width;
        double x2_cam = cm / 1.8;
        cx += x2_cam;
        cameraimage.setX((float) cx);
        cameraimage.setY(cicelimage.getY());
        // The smaller image is nudged left by a fifth and up by smallthif_w/3.5 of its own width,
        // relative to the camera.
        smallthinks_image.setX(cameraimage.getX() - (smallthif_w / 5));
        double ix = cameraimage.getY();
        double smallthis_x = smallthif_w;
        double s_x = (smallthis_x / 3.5);
        ix -= s_x;
        smallthinks_image.setY((float) ix);

        // The text under the button goes below the body by one fifth of the body width.
        float grass_y =  thifboody.getY()+thifbody_W+(thifbody_W/5);
        under_d_button_text.setY(grass_y);
        under_d_button_text.setGravity(Gravity.CENTER);

       }

    /**
     * Measures the tight glyph bounds of text as drawn with the view's own Paint and returns
     * {width, height} in pixels.
     */
    private int[] gettextview_w_h(TextView textView, String text) {
        Rect bounds = new Rect();
        Paint textPaint = textView.getPaint();
        int textlen = text.length();
        textPaint.getTextBounds(text, 0, textlen, bounds);
        int height = bounds.height();
        int width = bounds.width();
        return new int[]{width, height};
    }

    /**
     * Adds 74.07 percent of width and 7.07 percent of usable height to the button's layout params
     * and returns only the height added. With width 1080 and height 1800, about 799.9 px goes to
     * the width and 127.3 px to the height.
     */
    public float buttonresize(Button button) {
        double perpixal_resize = width / 100;
        float wpix = (float) (perpixal_resize * 74.07);
        double perpixal_resize_h = height / 100;
        float hp = (float) (perpixal_resize_h * 7.07);
        if (button != null) {
            button.getLayoutParams().height += hp;
            button.getLayoutParams().width += wpix;
        }
        return hp;
    }

    private void settabbuttonpossition(final float x_2, final float y_2, final ImageView tabimage, final float x_3, final float y_3, final float x_4, final float y_4, final float x_6, final float y_6, final float x_8, final float y_8) {
        // A plain background thread paces the steps; each view change is posted to the UI thread
        // because views may only be touched there.
        Thread tab_thread = new Thread() {
            @Override
            public void run() {
                // The loop checks tabcount, which the posted runnables raise, so it ends only
                // after the UI thread has run step 6 or later; an interrupt during the sleep ends
                // it too.
                while (tabcount <= 6) {
                    try {
                        Thread.sleep(800);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Raised inside the UI runnable, so each posted runnable moves the
                                // sequence by exactly one step.
                                tabcount++;
                                if (tabcount == 1) {
                                    tabimage.setVisibility(View.VISIBLE);
                                    // For steps 1 to 5 the tap image goes to the given digit,
                                    // shifted left by tabimage_w/3 and up by tabimage_w/9.
                                    tabimage.setX(x_2 - tabimage_w / 3);
                                    tabimage.setY(y_2 - tabimage_w / 9);
                                    dot_visible(tabcount);
                                } else if (tabcount == 2) {
                                    tabimage.setVisibility(View.VISIBLE);
                                    tabimage.setX(x_3 - tabimage_w / 3);
                                    tabimage.setY(y_3 - tabimage_w / 9);
                                    dot_visible(tabcount);
                                } else if (tabcount == 3) {
                                    tabimage.setVisibility(View.VISIBLE);
                                    tabimage.setX(x_4 - tabimage_w / 3);
                                    tabimage.setY(y_4 - tabimage_w / 9);
                                    dot_visible(tabcount);
                                } else if (tabcount == 4) {
                                    tabimage.setVisibility(View.VISIBLE);
                                    tabimage.setX(x_6 - tabimage_w / 3);
                                    tabimage.setY(y_6 - tabimage_w / 9);
                                    dot_visible(tabcount);
                                } else if (tabcount == 5) {
                                    tabimage.setVisibility(View.VISIBLE);
                                    tabimage.setX(x_8 - tabimage_w / 3);
                                    tabimage.setY(y_8 - tabimage_w / 9);
                                    dot_visible(tabcount);
                                } else if (tabcount == 6) {
                                    dot_visible(tabcount);
                                    tabimage.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        };
        tab_thread.start();
    }

    /**
     * Runs one step of the sequence on the UI thread. Steps 1 to 5 move the hand and pop in dot i
     * with a 200 ms scale-in. Step 6 tints the dots, then hands off to the fade and camera chain.
     */
    private void dot_visible(int i) {
        if (i==1) {
            //Set Hand Location
            handmove(i);
            p1.setVisibility(View.VISIBLE);
            ScaleInAnimation anim= new ScaleInAnimation(p1);
            anim.setDuration(200).animate();

        } else if (i==2) {
            //Set Hand Location
            handmove(i);
            p2.setVisibility(View.VISIBLE);
            ScaleInAnimation anim= new ScaleInAnimation(p2);
            anim.setDuration(200).animate();
        } else if (i==3) {
            //Set Hand Location
            handmove(i);
            p3.setVisibility(View.VISIBLE);
            ScaleInAnimation anim= new ScaleInAnimation(p3);
            anim.setDuration(200).animate();
        } else if (i==4){
            //Set Hand Location
            handmove(i);
            p4.setVisibility(View.VISIBLE);

            ScaleInAnimation anim= new ScaleInAnimation(p4);
            anim.setDuration(200).animate();
        }else if (i==5){
            //Set Hand Location
            handmove(i);
            p5.setVisibility(View.VISIBLE);

            ScaleInAnimation anim= new ScaleInAnimation(p5);
            anim.setDuration(200).animate();
        }else if (i==6){
            handmove(i);
            // SRC_ATOP paints the colour only over the dot's existing pixels, so each dot keeps
            // its shape.
            p1.setColorFilter(Color.parseColor("#FF3700"), PorterDuff.Mode.SRC_ATOP);
            p2.setColorFilter(Color.parseColor("#FF3700"), PorterDuff.Mode.SRC_ATOP);
            p3.setColorFilter(Color.parseColor("#FF3700"), PorterDuff.Mode.SRC_ATOP);
            p4.setColorFilter(Color.parseColor("#FF3700"), PorterDuff.Mode.SRC_ATOP);
            p5.setColorFilter(Color.parseColor("#FF3700"), PorterDuff.Mode.SRC_ATOP);

            // Timer tasks run on a Timer thread, so the fade is posted back to the UI thread 400
            // ms after the tint.
            Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FadeOutAnimation fadeOutAnimation1= new FadeOutAnimation(p1);
                            fadeOutAnimation1.setDuration(200).animate();

                            FadeOutAnimation fadeOutAnimation2= new FadeOutAnimation(p2);
                            fadeOutAnimation2.setDuration(200).animate();

                            FadeOutAnimation fadeOutAnimation3= new FadeOutAnimation(p3);
                            fadeOutAnimation3.setDuration(200).animate();

                            FadeOutAnimation fadeOutAnimation4= new FadeOutAnimation(p4);
                            fadeOutAnimation4.setDuration(200).animate();

                            FadeOutAnimation fadeOutAnimation5= new FadeOutAnimation(p5);
                            // Only p5's fade has a listener; all five fades share the same 200 ms
                            // duration, so its end is taken as the end of the group.
                            fadeOutAnimation5.setDuration(200).setListener(new AnimationListener() {
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Hides the dots after fading so they stay gone.
                                            p1.setVisibility(View.INVISIBLE);
                                            p2.setVisibility(View.INVISIBLE);
                                            p3.setVisibility(View.INVISIBLE);
                                            p4.setVisibility(View.INVISIBLE);
                                            p5.setVisibility(View.INVISIBLE);

                                            // The camera bounces in over 500 ms, and
                                            // set_captere_image then schedules what follows.
                                            ScaleInAnimation scaleInAnimation = new ScaleInAnimation(cameraimage);
                                            scaleInAnimation.setInterpolator(new BounceInterpolator()).setDuration(500).animate();
                                            set_captere_image();
                                        }
                                    });
                                }
                            }).animate();

                        }
                    });
                }
            };
            timer.schedule(timerTask, 400);

        }
    }

    /**
     * Schedules two UI changes, both timed from this call: at 1300 ms the camera scales out and
     * the smaller image scales in, and at 3000 ms the smaller image scales out. The smaller image
     * is therefore up for about 1700 ms.
     */
    private void set_captere_image() {

        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ScaleOutAnimation scaleOutAnimation = new ScaleOutAnimation(cameraimage);
                        scaleOutAnimation.setDuration(300).animate();

                        ScaleInAnimation scaleInAnimation = new ScaleInAnimation(smallthis_im);
                        scaleInAnimation.setDuration(500).animate();

                    }
                });
            }
        };
        timer.schedule(timerTask, 1300);

        // A separate Timer, so its 3000 ms delay counts from this call, not from the end of the
        // first task.
        Timer timer2 = new Timer();
        TimerTask timerTask2 = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ScaleOutAnimation scaleOutAnimationsmall = new ScaleOutAnimation(smallthis_im);
                        scaleOutAnimationsmall.setDuration(500).animate();

                    }
                });
            }
        };
        timer2.schedule(timerTask2, 3000);
    }

    /**
     * Moves the hand to a fixed spot relative to the body image for steps 1 to 5; step 6 matches
     * no branch, so the hand stays where step 5 put it.
     */
    private void handmove(int i) {
        // Step 2 moves the hand to thifbody_W/3 right and thifbody_W/2.8 down from the body's
        // top-left corner.
        if (i==2){
            //Set Hand Location
            handimageview.setX(thifboody.getX()+thifbody_W/3);
            handimageview.setY((float) (thifboody.getY()+thifbody_W/2.8));
        }else if (i==3){
            //Set Hand Location
            double h_x = thifboody.getX();
            double h_mobile_x = thifbody_W;
            double d_h_x = h_mobile_x / 1.58;
            h_x += d_h_x;
            handimageview.setX((float) h_x);

            handimageview.setY(thifboody.getY()+(thifbody_W/10));
        }else if (i==4){
            //Set Hand Location
            double h_x2 = thifboody.getX();
            double h_mobile_x2 = thifbody_W;
            double d_h_x2 = h_mobile_x2 / 2.1;
            h_x2 += d_h_x2;
            handimageview.setX((float) h_x2);

            handimageview.setY(thifboody.getY()+(thifbody_W/5));
        }else if (i==5){
            //Set Hand Location
            double h_x3 = thifboody.getX();
            double h_mobile_x3 = thifbody_W;
            double d_h_x3 = h_mobile_x3 / 1.58;
            h_x3 += d_h_x3;
            handimageview.setX((float) h_x3);

            double h_y3 = thifboody.getY();
            double h_mobile_y3 = thifbody_W;
            double d_h_y3 = h_mobile_y3 / 2.8;
            h_y3 += d_h_y3;
            handimageview.setY((float) h_y3);
        }else if (i==1) {
            //Set Hand Location
            double h_x4 = thifboody.getX();
            double h_mobile_x4 = thifbody_W;
            double d_h_x4 = h_mobile_x4 / 3.3;
            h_x4 += d_h_x4;
            handimageview.setX((float) h_x4);

            handimageview.setY(thifboody.getY() + (thifbody_W / 5));

        }
    }

}
