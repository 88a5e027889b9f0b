// Stand-in for com.gc.materialdesign.views.ProgressBarCircularIndeterminate (MaterialDesignLibrary): the platform's
// indeterminate circular ProgressBar.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner is the platform's own, so its look and colour differ from the circle the library
 * draws itself.
 */
public class ProgressBarCircularIndeterminate extends ProgressBar {
    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
