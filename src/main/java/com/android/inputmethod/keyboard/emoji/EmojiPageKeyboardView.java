package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.KeyboardViewHost;

/**
 * An emoji page drawn as keys by a KeyboardViewHost: the host draws its keys' more-keys dot in
 * place of the hint label. Nothing in the tree lays it out.
 */
public class EmojiPageKeyboardView extends KeyboardViewHost {
    public EmojiPageKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
