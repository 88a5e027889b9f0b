// Stand-in for com.easyandroidanimations.library.ScaleInAnimation (Easy Android Animations): shows the view and
// scales it up from nothing with an ObjectAnimator.
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

public class ScaleInAnimation extends Animation {
    public ScaleInAnimation(View view) {
        super(view);
    }

    public ScaleInAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ScaleInAnimation setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    @Override
    public void animate() {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        run(ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)), duration, null);
    }
}
