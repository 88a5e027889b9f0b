// Stand-in for com.easyandroidanimations.library.FadeOutAnimation (Easy Android Animations): fades the view out
// with an ObjectAnimator, then leaves it INVISIBLE at full alpha.
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class FadeOutAnimation extends Animation {
    public FadeOutAnimation(View view) {
        super(view);
    }

    public FadeOutAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public FadeOutAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        run(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f), duration, new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.setAlpha(1f);
            }
        });
    }
}
