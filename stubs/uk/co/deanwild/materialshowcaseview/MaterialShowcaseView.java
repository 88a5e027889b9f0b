// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (MaterialShowcaseView 1.x): a view laid
// over the activity's window that fills it with the mask colour except for a circle around the target (plus the
// shape padding), with the content text and a dismiss text on the other half of the screen; tapping the dismiss
// text removes it.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout textBox;
    private final TextView contentTextView;
    private final TextView dismissTextView;
    private View target;
    private int shapePadding = 10;

    private MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        maskPaint.setColor(0xDD000000);
        textBox = new LinearLayout(context);
        textBox.setOrientation(LinearLayout.VERTICAL);
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        textBox.setPadding(margin, margin, margin, margin);
        contentTextView = new TextView(context);
        contentTextView.setTextColor(Color.WHITE);
        dismissTextView = new TextView(context);
        dismissTextView.setTextColor(Color.WHITE);
        dismissTextView.setPadding(0, margin, 0, 0);
        // Tapping the dismiss text removes the overlay at once, with no fade-out, unlike the
        // library, which animates it out before removing it.
        dismissTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(MaterialShowcaseView.this);
            }
        });
        textBox.addView(contentTextView);
        textBox.addView(dismissTextView);
        addView(textBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The target's centre in this view's coordinates. */
    private int[] targetCentre() {
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(at);
        return new int[]{at[0] - own[0] + target.getWidth() / 2, at[1] - own[1] + target.getHeight() / 2};
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int boxHeight = textBox.getMeasuredHeight();
        int boxTop = targetCentre()[1] < (bottom - top) / 2 ? bottom - top - boxHeight : 0;
        textBox.layout(0, boxTop, right - left, boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] centre = targetCentre();
        Path mask = new Path();
        mask.setFillType(Path.FillType.INVERSE_WINDING);
        mask.addCircle(centre[0], centre[1], Math.max(target.getWidth(), target.getHeight()) / 2f + shapePadding, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            this.activity = activity;
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            showcaseView.maskPaint.setColor(maskColour);
            return this;
        }

        public Builder setShapePadding(int padding) {
            showcaseView.shapePadding = padding;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.dismissTextView.setText(dismissText);
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            showcaseView.contentTextView.setText(contentText);
            return this;
        }

        public Builder setContentTextColor(int textColour) {
            showcaseView.contentTextView.setTextColor(textColour);
            return this;
        }

        /**
         * Adds the overlay to the decor view at once, with no fade-in, unlike the library, which
         * fades it in when shown.
         */
        public MaterialShowcaseView show() {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(showcaseView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return showcaseView;
        }
    }
}
