package com.app.lukkoapp.me.zhanghai.android.patternlock;

import android.view.View;

class ViewAccessibilityCompat {
    /**
     * Has accessibility services read the text out, as a message shown in the view.
     */
    static void announceForAccessibility(View view, CharSequence text) {
        view.announceForAccessibility(text);
    }
}
