// Stand-in for com.flask.colorpicker.OnColorSelectedListener (QuadFlask colorpicker).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
