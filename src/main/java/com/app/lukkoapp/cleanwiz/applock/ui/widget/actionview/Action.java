package com.app.lukkoapp.cleanwiz.applock.ui.widget.actionview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An icon an ActionView draws in a square of side size.
 */
public abstract class Action {
    abstract void draw(Canvas canvas, Paint paint, float size);
}
