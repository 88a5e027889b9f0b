// Stand-in for io.codetail.animation.ViewAnimationUtils (CircularReveal 1.x): builds the reveal with the
// platform's android.view.ViewAnimationUtils and wraps it in a SupportAnimator.
package io.codetail.animation;

import android.view.View;

public class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new SupportAnimator(view, centerX, centerY, startRadius, endRadius);
    }
}
