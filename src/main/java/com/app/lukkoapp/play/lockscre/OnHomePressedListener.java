/*
 * Two no-argument callbacks, one for a Home press and one for a long Home press.
 */
package com.app.lukkoapp.play.lockscre;

public interface OnHomePressedListener {
    public void onHomePressed();
    public void onHomeLongPressed();
}
