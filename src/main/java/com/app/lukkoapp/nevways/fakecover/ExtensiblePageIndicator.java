/*
 * Draws one dot per page of a ViewPager and a rounded bar over the current one, redrawing from the
 * page index and offset reported on every scroll. Nothing is drawn until initViewPager has been
 * called, nor while the pager has no adapter. The height is fixed at four dot radii, and the width
 * comes from the layout.
 */
package com.app.lukkoapp.nevways.fakecover;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of the ViewPager it is given; the dot of the current page is
 * stretched into a bar that slides on towards the next dot while the user swipes.
 */
public class ExtensiblePageIndicator extends View {

    ViewPager viewPager;
    int position;
    float offset;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels is 4 dp, so 8 px at density 2. The spacing, the height and the bar ends
     * all derive from it.
     */
    float r;

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        r = 4 * getResources().getDisplayMetrics().density;
    }

    public void initViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ExtensiblePageIndicator.this.position = position;
                offset = positionOffset;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 4r, for example 32 px at density 2. Width takes the default for the
        // given spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (r * 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float step = r * 4;
        // Centres the row. With 3 pages, r = 8 and a 400 px wide view, step is 32, the outer
        // centres are 64 px apart, and the first centre lands at (400 - 64) / 2 = 168.
        float start = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + step * i, cy, r, paint);
        }
        float left = start + step * position;
        // The bar runs from 2r left of the current dot to 2r right of a point that moves step ×
        // offset towards the next dot. With the numbers above, on page 0 at offset 0.5 it spans
        // 152 to 200.
        canvas.drawRoundRect(left - r * 2, cy - r, left + step * offset + r * 2, cy + r, r, r, paint);
    }
}
