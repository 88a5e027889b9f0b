// Stand-in for com.easyandroidanimations.library.AnimationListener (Easy Android Animations).
package com.easyandroidanimations.library;

public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
