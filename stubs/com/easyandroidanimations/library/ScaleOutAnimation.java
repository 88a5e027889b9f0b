// Stand-in for com.easyandroidanimations.library.ScaleOutAnimation (Easy Android Animations): scales the view down
// to nothing with an ObjectAnimator, then leaves it INVISIBLE at its normal scale.
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ScaleOutAnimation extends Animation {
    public ScaleOutAnimation(View view) {
        super(view);
    }

    public ScaleOutAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void animate() {
        run(ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)), duration, new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });
    }
}
