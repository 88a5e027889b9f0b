// Stand-in for com.zcw.togglebutton.ToggleButton: a platform Switch; a tap flips it and reports the new state to
// OnToggleChanged, while setToggleOn/setToggleOff set the state without reporting.
package com.zcw.togglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class ToggleButton extends Switch {
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        super(context);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToggleOn() {
        setChecked(true);
    }

    public void setToggleOff() {
        setChecked(false);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    @Override
    public void toggle() {
        super.toggle();
        if (listener != null) {
            listener.onToggle(isChecked());
        }
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
