// Stand-in for com.flask.colorpicker.ColorPickerView (QuadFlask colorpicker): a "flower" of colour dots drawn with
// Canvas; the hue follows the angle and the saturation the ring (density rings, ring i holds 6*i dots). A touch
// picks the nearest dot and reports its colour to OnColorSelectedListener.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize((int) (300 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(size, resolveSize(size, heightMeasureSpec));
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    private static int dots(int ring) {
        return ring == 0 ? 1 : 6 * ring;
    }

    private int colorAt(int ring, int dot) {
        return Color.HSVToColor(new float[]{360f * dot / dots(ring), ring / (density - 1f), 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius() / (density - 1);
        for (int ring = 0; ring < density; ring++) {
            for (int dot = 0; dot < dots(ring); dot++) {
                double angle = 2 * Math.PI * dot / dots(ring);
                paint.setColor(colorAt(ring, dot));
                canvas.drawCircle(getWidth() / 2f + (float) (ring * step * Math.cos(angle)),
                        getHeight() / 2f + (float) (ring * step * Math.sin(angle)), step * 0.45f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / radius() * (density - 1)));
            double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
            int dot = (int) Math.round(angle / (2 * Math.PI) * dots(ring)) % dots(ring);
            selectedColor = colorAt(ring, dot);
            invalidate();
            if (listener != null) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }

    /**
     * Only FLOWER exists in this stub; the QuadFlask library also has CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
