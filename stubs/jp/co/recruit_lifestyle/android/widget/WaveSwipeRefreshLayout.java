// Stand-in for jp.co.recruit_lifestyle.android.widget.WaveSwipeRefreshLayout: AndroidX SwipeRefreshLayout does the
// pull-to-refresh; the wave colour becomes the colour of the progress circle's background.
package jp.co.recruit_lifestyle.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class WaveSwipeRefreshLayout extends SwipeRefreshLayout {
    public WaveSwipeRefreshLayout(Context context) {
        super(context);
    }

    public WaveSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveColor(int color) {
        setProgressBackgroundColorSchemeColor(color);
    }

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }
}
