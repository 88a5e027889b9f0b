/*
 * Draws a single dashed line through the middle of the view, either horizontal or vertical. The
 * constructor reads colour, dash length, gap, stroke width and orientation once from XML
 * attributes into one Paint, and onDraw reuses that Paint.
 */
package com.app.lukkoapp.mallow.allarrylist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.lukkoapp.R;

public class DividerView extends View {

	 private Paint mPaint;
	    private int orientation;
	    public static int ORIENTATION_HORIZONTAL = 0;
	    public static int ORIENTATION_VERTICAL = 1;


	    public DividerView(Context context, AttributeSet attrs) {
			super(context, attrs);

			// Obtain attributes
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
			try {
				// Indexes are positions in R.styleable.DividerView: 0 colour, 1 gap, 2 dash
				// length, 3 stroke width, 4 orientation. Missing values default to a 5 px dash, a
				// 5 px gap, a 3 px stroke, black and horizontal.
				int dashLength = ta.getDimensionPixelSize(2, 5);
				int dashGap = ta.getDimensionPixelSize(1, 5);
				int strokeWidth = ta.getDimensionPixelSize(3, 3);
				int color = ta.getColor(0, Color.BLACK);
				// Any value other than ORIENTATION_HORIZONTAL is drawn as vertical.
				orientation = ta.getInt(4, ORIENTATION_HORIZONTAL);

				// initialize
				mPaint = new Paint();
				mPaint.setAntiAlias(true);
				mPaint.setColor(color);
				mPaint.setStyle(Paint.Style.STROKE);
				mPaint.setStrokeWidth(strokeWidth);
				// DashPathEffect takes {on, off}, so the drawn segment is dashLength long and the
				// blank space is dashGap long.
				mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
			} finally {
				// release the TypedArray so that it can be reused.
				ta.recycle();
			}
		}

	public DividerView(Context context) {
		this(context,null);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		if (orientation == ORIENTATION_HORIZONTAL) {
			// For a view 200 px wide and 10 px tall, the line runs from (0, 5) to (200, 5).
			float p = this.getHeight() * .5f;
			canvas.drawLine(0, p, this.getWidth(), p, this.mPaint);
		} else {
			float p = this.getWidth() * .5f;
			canvas.drawLine(p, 0, p, this.getHeight(), this.mPaint);
		}
	}
}
