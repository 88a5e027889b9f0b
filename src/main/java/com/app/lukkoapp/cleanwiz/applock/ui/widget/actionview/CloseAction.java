package com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A cross: the menu is open and a tap closes it.
 */
public class CloseAction extends Action {
    @Override
    void draw(Canvas canvas, Paint paint, float size) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 12);
        canvas.drawLine(size / 4, size / 4, size * 3 / 4, size * 3 / 4, paint);
        canvas.drawLine(size * 3 / 4, size / 4, size / 4, size * 3 / 4, paint);
    }
}
