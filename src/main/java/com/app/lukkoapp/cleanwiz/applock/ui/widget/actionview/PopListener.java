package com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the pop-up menu view when its opening animation (0) starts and hides it when its closing
 * animation (1) ends. The view must start INVISIBLE, not GONE, for the opening animation to run.
 */
public class PopListener implements Animation.AnimationListener {
    private final View view;
    private final int type;

    public PopListener(View view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (type == 0) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (type == 1) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
