/*
 * The input view's root, a FrameLayout that records a top padding for the keyboard;
 * setKeyboardTopPadding only stores the number in keyboardTopPadding, without any relayout.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the input view (layout input_view).
 */
public final class InputView extends FrameLayout {
    public int keyboardTopPadding;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setKeyboardTopPadding(int padding) {
        keyboardTopPadding = padding;
    }
}
