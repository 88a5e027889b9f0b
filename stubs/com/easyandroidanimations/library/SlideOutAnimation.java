// Stand-in for com.easyandroidanimations.library.SlideOutAnimation (Easy Android Animations): slides the view out
// of its place (direction 1 left, 2 right, 3 up, 4 down) with an ObjectAnimator, then leaves it INVISIBLE in place.
package com.easyandroidanimations.library;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideOutAnimation extends Animation {
    private int direction = 1;

    public SlideOutAnimation(View view) {
        super(view);
    }

    public SlideOutAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public void animate() {
        boolean horizontal = direction == 1 || direction == 2;
        float distance = (direction == 1 || direction == 3 ? -1 : 1) * (horizontal ? view.getWidth() : view.getHeight());
        run(ObjectAnimator.ofFloat(view, horizontal ? View.TRANSLATION_X : View.TRANSLATION_Y, 0f, distance), duration, new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        });
    }
}
