package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView whose width fits its widest child instead of filling the space offered by its parent.
 */
public class WrapWidthListView extends ListView {

    public WrapWidthListView(Context context) {
        super(context);
    }

    public WrapWidthListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WrapWidthListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest width.
        int largestWidth = 0;

        // Only rows that are currently attached are measured, so before the first layout, with no
        // children, the width comes out as just the padding.
        for (int i = 0; i < getChildCount(); i++) {
            // Get the current view at the given index.
            View view = getChildAt(i);

            // Measure the view.
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);

            // Check the view's measured size against the largest so far.
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth > largestWidth) {
                largestWidth = measuredWidth;
            }
        }

        // General formula:
        // ListView.MeasuredWidth = max(ListItem.MeasuredWidth)
        //                              + ListView.PaddingLeft + ListView.PaddingRight

        // Calculate the final version.
        int finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                largestWidth + getPaddingLeft() + getPaddingRight(),
                MeasureSpec.EXACTLY);

        // Send that onto the super so it can finish measuring the parent.
        super.onMeasure(finalWidthMeasureSpec, heightMeasureSpec);
    }
}
