// Stand-in for com.easyandroidanimations.library.Animation (Easy Android Animations): the base of the view
// animations, each run with android.animation on the view it was made for.
package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public abstract class Animation {
    final View view;
    long duration = 500;
    TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    AnimationListener listener;

    Animation(View view) {
        this.view = view;
    }

    public abstract void animate();

    /** Starts animator over totalDuration with the set interpolator; when it ends, atEnd runs and then the listener. */
    void run(Animator animator, long totalDuration, final Runnable atEnd) {
        animator.setDuration(totalDuration);
        animator.setInterpolator(interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (atEnd != null) {
                    atEnd.run();
                }
                if (listener != null) {
                    listener.onAnimationEnd(Animation.this);
                }
            }
        });
        animator.start();
    }
}
