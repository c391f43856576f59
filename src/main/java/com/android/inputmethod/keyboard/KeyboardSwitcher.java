package com.android.inputmethod.keyboard;

import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;

import com.android.inputmethod.latin.InputView;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import unnamed.KeyboardAttributes;
import unnamed.KeyboardLayoutBuilder;
import unnamed.KeyboardLayoutSwitcher;
import unnamed.KeyboardModel;
import unnamed.RichInputMethodManager;

/**
 * Builds the input view, loads the keyboards for an editor and switches between them: shift
 * (one tap shifts the next letter, a quick second tap locks caps), the symbols keyboards, and
 * automatic capitals where the editor asks for them.
 */
public final class KeyboardSwitcher {
    /**
     * A second shift tap within this time locks caps.
     */
    public static final long DOUBLE_TAP_TIMEOUT = 300;

    public LatinIME latinIME;
    public InputView inputView;
    public MainKeyboardView mainKeyboardView;
    public KeyboardLayoutSwitcher keyboardLayoutSet;
    public int elementId = KeyboardAttributes.ELEMENT_ALPHABET;
    public long lastShiftTime;

    public KeyboardSwitcher() {
    }

    public final void init(LatinIME latinIME) {
        this.latinIME = latinIME;
    }

    /** Takes the input view that the keyboard's controller built (KeyboardViewController). */
    public final InputView createInputView(InputView view) {
        if (mainKeyboardView != null) {
            mainKeyboardView.onClosing();
        }
        inputView = view;
        mainKeyboardView = inputView.findViewById(R.id.keyboard_view);
        mainKeyboardView.setKeyboardActionListener(latinIME);
        return inputView;
    }

    public final void loadKeyboard(EditorInfo editorInfo, SettingsValues settingsValues, int autoCapsState) {
        KeyboardLayoutBuilder builder = new KeyboardLayoutBuilder(latinIME, editorInfo);
        builder.params.keyboardWidth = latinIME.getResources().getDisplayMetrics().widthPixels;
        builder.params.keyboardHeight = ResourceUtils.getKeyboardHeight(latinIME.getResources(), settingsValues);
        builder.setSubtype(RichInputMethodManager.INSTANCE.getCurrentSubtype());
        builder.params.showNumberRow = settingsValues.showNumberRow;
        builder.params.showEmojiKey = settingsValues.showEmojiKey;
        keyboardLayoutSet = builder.build();
        elementId = autoCapsState != 0 ? KeyboardAttributes.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED : KeyboardAttributes.ELEMENT_ALPHABET;
        setKeyboard(elementId);
    }

    public final void setKeyboard(int elementId) {
        this.elementId = elementId;
        if (mainKeyboardView != null && keyboardLayoutSet != null) {
            KeyboardModel previous = mainKeyboardView.getKeyboard();
            KeyboardModel keyboard = keyboardLayoutSet.getKeyboard(elementId);
            mainKeyboardView.setKeyboard(keyboard);
            boolean subtypeChanged = previous == null || !keyboard.id.subtype.equals(previous.id.subtype);
            mainKeyboardView.updateSpacebar(LanguageOnSpacebarUtils.getFormatType(keyboard.id.subtype), subtypeChanged, false);
        }
    }

    /**
     * Moves between the keyboards after a key: shift and the symbols key switch, a letter ends a
     * one-tap shift, and the codes that close a panel (-14) return to the alphabet.
     */
    public final void onEvent(int code, int autoCapsState) {
        int next = elementId;
        switch (code) {
            case KeyboardLayoutSwitcher.CODE_SHIFT: {
                long now = SystemClock.uptimeMillis();
                switch (elementId) {
                    case KeyboardAttributes.ELEMENT_ALPHABET:
                        next = KeyboardAttributes.ELEMENT_ALPHABET_MANUAL_SHIFTED;
                        break;
                    case KeyboardAttributes.ELEMENT_ALPHABET_MANUAL_SHIFTED:
                        next = now - lastShiftTime < DOUBLE_TAP_TIMEOUT
                                ? KeyboardAttributes.ELEMENT_ALPHABET_SHIFT_LOCKED : KeyboardAttributes.ELEMENT_ALPHABET;
                        break;
                    case KeyboardAttributes.ELEMENT_SYMBOLS:
                        next = KeyboardAttributes.ELEMENT_SYMBOLS_SHIFTED;
                        break;
                    case KeyboardAttributes.ELEMENT_SYMBOLS_SHIFTED:
                        next = KeyboardAttributes.ELEMENT_SYMBOLS;
                        break;
                    default:
                        next = KeyboardAttributes.ELEMENT_ALPHABET;
                        break;
                }
                lastShiftTime = now;
                setKeyboard(next);
                return;
            }
            case KeyboardLayoutSwitcher.CODE_SWITCH_ALPHA_SYMBOL:
                if (elementId < KeyboardAttributes.ELEMENT_SYMBOLS) {
                    setKeyboard(KeyboardAttributes.ELEMENT_SYMBOLS);
                    return;
                }
                next = KeyboardAttributes.ELEMENT_ALPHABET;
                break;
            case -14:
                next = KeyboardAttributes.ELEMENT_ALPHABET;
                break;
            default:
                if (code >= 32 && (elementId == KeyboardAttributes.ELEMENT_ALPHABET_MANUAL_SHIFTED
                        || elementId == KeyboardAttributes.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED)) {
                    next = KeyboardAttributes.ELEMENT_ALPHABET;
                }
                break;
        }
        elementId = next;
        updateShiftState(autoCapsState);
    }

    /**
     * Shifts the unshifted alphabet where the editor wants a capital and unshifts an automatic
     * shift where it no longer does.
     */
    public final void updateShiftState(int autoCapsState) {
        int next = elementId;
        if (elementId == KeyboardAttributes.ELEMENT_ALPHABET && autoCapsState != 0) {
            next = KeyboardAttributes.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED;
        } else if (elementId == KeyboardAttributes.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED && autoCapsState == 0) {
            next = KeyboardAttributes.ELEMENT_ALPHABET;
        }
        if (mainKeyboardView == null || mainKeyboardView.getKeyboard() == null
                || mainKeyboardView.getKeyboard().id.elementId != next) {
            setKeyboard(next);
        } else {
            elementId = next;
        }
    }
}
