package com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Toolbar button that draws its Action (MoreAction until set) and turns a quarter to show a new
 * one.
 */
public class ActionView extends View {
    private Action action = new MoreAction();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * direction 1 turns clockwise, -1 the other way, 0 swaps the icon without turning.
     */
    public void setAction(Action action, int direction) {
        this.action = action;
        setRotation(-90 * direction);
        animate().rotation(0).setDuration(200);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        canvas.translate((getWidth() - size) / 2, (getHeight() - size) / 2);
        action.draw(canvas, paint, size);
    }
}
