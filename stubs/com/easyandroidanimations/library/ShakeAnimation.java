// Stand-in for com.easyandroidanimations.library.ShakeAnimation (Easy Android Animations): moves the view left and
// right numOfShakes times (duration per shake) with an ObjectAnimator and brings it back to its place.
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class ShakeAnimation extends Animation {
    private int numOfShakes = 2;

    public ShakeAnimation(View view) {
        super(view);
    }

    public ShakeAnimation setNumOfShakes(int numOfShakes) {
        this.numOfShakes = numOfShakes;
        return this;
    }

    public ShakeAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ShakeAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        float distance = 10 * view.getResources().getDisplayMetrics().density;
        float[] values = new float[numOfShakes * 2 + 2];
        for (int i = 0; i < numOfShakes; i++) {
            values[2 * i + 1] = -distance;
            values[2 * i + 2] = distance;
        }
        run(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, values), duration * numOfShakes, null);
    }
}
