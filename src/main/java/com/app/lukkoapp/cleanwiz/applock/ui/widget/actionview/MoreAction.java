package com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Three dots in a column: the menu is closed.
 */
public class MoreAction extends Action {
    @Override
    void draw(Canvas canvas, Paint paint, float size) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(size / 2, size * i / 4, size / 14, paint);
        }
    }
}
