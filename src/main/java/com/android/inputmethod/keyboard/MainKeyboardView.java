package com.android.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.BaseKeyboardView;
import unnamed.DemoMode;
import unnamed.KeyboardDrawParams;
import unnamed.KeyboardKey;
import unnamed.KeyboardModel;
import unnamed.KeyboardPanel;

/**
 * The keyboard view of the input view. The space bar shows the subtype's language when more than
 * one subtype is enabled. It is the first of the views KeyboardViewController tracks beside the
 * panels.
 */
public class MainKeyboardView extends BaseKeyboardView implements KeyboardPanel {
    public String spacebarLabel = "";
    /** What a demo keyboard shows this view for (DemoKeyboardView); None in the input view. */
    public DemoMode demoMode = DemoMode.None;

    public MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        KeyboardModel keyboard = getKeyboard();
        KeyboardKey space = keyboard != null ? keyboard.getKey(' ') : null;
        if (space != null && !spacebarLabel.isEmpty()) {
            labelPaint.setTextSize(drawParams.labelSize * 0.6f);
            canvas.drawText(spacebarLabel, space.bounds.exactCenterX(),
                    space.bounds.exactCenterY() - (labelPaint.descent() + labelPaint.ascent()) / 2, labelPaint);
        }
    }

    /**
     * The key colours and sizes the panels (the emoji view) take on to match the keyboard.
     */
    public KeyboardDrawParams getKeyVisualAttribute() {
        return drawParams;
    }

    public final void setDemoMode(DemoMode demoMode) {
        demoMode.getClass();
        this.demoMode = demoMode;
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
