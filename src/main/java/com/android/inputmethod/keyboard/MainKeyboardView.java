package com.android.inputmethod.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseKeyboardView;
import unnamed.KeyboardDrawParams;
import unnamed.KeyboardKey;
import unnamed.KeyboardModel;
import unnamed.KeyboardPanel;

/**
 * The keyboard view of the input view, drawn by KeyboardViewHost in the theme's style
 * (keyboardViewStyle of the themed context) and, for a theme document, under the modules
 * MainKeyboardView and KeyboardView. The space bar shows the subtype's language when more than
 * one subtype is enabled. It is the first of the views KeyboardViewController tracks beside the
 * panels.
 */
public class MainKeyboardView extends BaseKeyboardView implements KeyboardPanel {
    public String spacebarLabel = "";

    public MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.keyboardViewStyle);
    }

    /** Runs from the host's constructor, before this class's fields are set. */
    @Override
    public List<String> getModuleName() {
        return Arrays.asList("MainKeyboardView", "KeyboardView");
    }

    /**
     * The toolbar mode for the keyboard shown: the main toolbar (ToolbarController.applyToolbarMode's
     * bit 1) over the alphabet and symbols keyboards.
     */
    public int getToolbarMode() {
        return 1;
    }

    /**
     * formatType is one of LanguageOnSpacebarUtils' FORMAT_TYPE_*.
     */
    public void updateSpacebar(int formatType, boolean subtypeChanged, boolean hasMultipleEnabledIMEs) {
        KeyboardModel keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        KeyboardKey space = keyboard.getKey(' ');
        if (space == null) {
            return;
        }
        spacebarLabel = formatType == 0 || keyboard.id.subtype == null ? ""
                : com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils.getLanguageLabel(keyboard.id.subtype, formatType);
        invalidateKey(space);
    }

    @Override
    public void drawKeyTopVisuals(KeyboardKey key, Canvas canvas, TextPaint paint, KeyboardDrawParams params, float lWidth, float lHeight) {
        super.drawKeyTopVisuals(key, canvas, paint, params, lWidth, lHeight);
        if (key.code == ' ' && !spacebarLabel.isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(params.labelSize);
            paint.setColor(key.selectTextColor(params));
            canvas.drawText(spacebarLabel, key.getDrawWidth() / 2f,
                    key.height / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public void onClosing() {
        pressedKey = null;
    }

    @Override
    public boolean isVisibleToUser() {
        return isShown();
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void stop() {
        onClosing();
    }
}
