/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.app.lukkoapp.me.zhanghai.android.patternlock;

class AnonymousClass1 {
}
