package unnamed;

import android.os.SystemClock;

/**
 * The state of the keyboard that KeyboardViewController drives on each key: which keyboard or
 * panel is shown (panelState), the alphabet's shift, and the switch back from the symbols
 * keyboard after a space or enter (switchState).
 */
public final class KeyboardStateMachine {
    /**
     * The alphabet keyboard; 2 to 6 the panels (emoji, GIF, stickers, text art, clipboard), 7
     * another panel, 8 the symbols keyboard, 9 the shifted symbols keyboard. 0 is unset.
     */
    public static final int PANEL_ALPHABET = 1;
    public static final int PANEL_EMOJI = 2;
    public static final int PANEL_SYMBOLS = 8;
    public static final int PANEL_SYMBOLS_SHIFTED = 9;
    /**
     * A second shift tap within this time locks caps.
     */
    public static final long DOUBLE_TAP_TIMEOUT = 300;

    public final KeyboardViewCallback callback;
    public final KeyboardShiftState shiftState = new KeyboardShiftState();
    public final KeyboardSavedState savedState = new KeyboardSavedState();
    public int panelState;
    /**
     * 0 the alphabet, 1 the symbols keyboard just opened, 2 the symbols keyboard after a typed
     * character (a space or enter then returns to the alphabet), 3 the symbols key held, 4 shift
     * held on the symbols keyboard.
     */
    public byte switchState;
    public boolean searchActive;
    public boolean wasSymbolShifted;
    public int recapitalizeMode = -1;
    /**
     * The alphabet's shift when a panel was opened, kept for the saved state.
     */
    public boolean savedShifted;
    public long lastShiftTime;

    public KeyboardStateMachine(KeyboardViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Loads the keyboard for a new editor: the saved keyboard when one was saved (the alphabet
     * with its shift, or the symbols keyboard), else the alphabet shifted as the editor asks.
     */
    public final void onLoadKeyboard(int autoCapsFlags, int recapitalizeMode) {
        this.recapitalizeMode = recapitalizeMode;
        KeyboardSavedState saved = savedState;
        if (saved.isValid && !saved.isAlphabetMode && !saved.isEmojiMode && !saved.isGifMode && !saved.isOtherPanelMode) {
            saved.isValid = false;
            setSymbolsKeyboard(saved.shiftMode == 1);
            return;
        }
        byte shift = 0;
        if (saved.isValid && saved.isAlphabetMode) {
            shift = (byte) (saved.shiftMode == 2 ? KeyboardAttributes.ELEMENT_ALPHABET_SHIFT_LOCKED
                    : saved.shiftMode == 1 ? KeyboardAttributes.ELEMENT_ALPHABET_MANUAL_SHIFTED : 0);
        }
        saved.isValid = false;
        panelState = PANEL_ALPHABET;
        switchState = 0;
        shiftState.state = shift;
        callback.applyKeyboard(shift, KeyboardPanelType.OTHER);
        if (shift == 0) {
            updateAlphabetShiftState(autoCapsFlags, recapitalizeMode);
        }
    }

    /**
     * A key goes down, before its event: shift shifts the alphabet for the next letter (a quick
     * second tap locks caps, a tap on a shifted keyboard unshifts it) or switches the symbols
     * keyboards; the symbols key switches between the alphabet and the symbols. The switch state
     * then holds the pressed key until its event.
     */
    public final void onPressKey(int code, int autoCapsFlags, int recapitalizeMode) {
        if (code == KeyboardLayoutSwitcher.CODE_SHIFT) {
            long now = SystemClock.uptimeMillis();
            if (panelState == PANEL_ALPHABET) {
                byte next = 0;
                if (shiftState.state == KeyboardAttributes.ELEMENT_ALPHABET) {
                    next = KeyboardAttributes.ELEMENT_ALPHABET_MANUAL_SHIFTED;
                } else if (shiftState.state == KeyboardAttributes.ELEMENT_ALPHABET_MANUAL_SHIFTED && now - lastShiftTime < DOUBLE_TAP_TIMEOUT) {
                    next = KeyboardAttributes.ELEMENT_ALPHABET_SHIFT_LOCKED;
                }
                shiftState.state = next;
                callback.applyKeyboard(next, KeyboardPanelType.OTHER);
            } else if (panelState == PANEL_SYMBOLS || panelState == PANEL_SYMBOLS_SHIFTED) {
                setSymbolsKeyboard(panelState == PANEL_SYMBOLS);
                switchState = 4;
            }
            lastShiftTime = now;
        } else if (code == KeyboardLayoutSwitcher.CODE_SWITCH_ALPHA_SYMBOL) {
            toggleAlphabetAndSymbols(autoCapsFlags, recapitalizeMode);
            switchState = 3;
        }
    }

    /**
     * On the alphabet keyboard, a shift that is not locked follows the editor: shifted
     * automatically where it asks for a capital, else unshifted (so a one-tap shift ends after a
     * letter).
     */
    public final void updateAlphabetShiftState(int autoCapsFlags, int recapitalizeMode) {
        if (panelState != PANEL_ALPHABET || shiftState.state == KeyboardAttributes.ELEMENT_ALPHABET_SHIFT_LOCKED) {
            return;
        }
        byte next = (byte) (autoCapsFlags != 0 ? KeyboardAttributes.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED
                : KeyboardAttributes.ELEMENT_ALPHABET);
        if (next != shiftState.state) {
            shiftState.state = next;
            callback.applyKeyboard(next, KeyboardPanelType.OTHER);
        }
    }

    /**
     * Back to the alphabet keyboard from the symbols keyboard or a panel, with the shift the
     * editor asks for; from a panel, the main keyboard's toolbar comes back in place of the
     * panel's.
     */
    public final void returnToAlphabet(int autoCapsFlags, int recapitalizeMode) {
        boolean fromPanel = panelState != PANEL_ALPHABET && panelState < PANEL_SYMBOLS;
        wasSymbolShifted = panelState == PANEL_SYMBOLS_SHIFTED;
        panelState = PANEL_ALPHABET;
        switchState = 0;
        shiftState.state = 0;
        // The alphabet keyboard (ELEMENT_ALPHABET, layout 0), with the toolbar mode when from a panel.
        callback.refreshKeyboard(fromPanel);
        updateAlphabetShiftState(autoCapsFlags, recapitalizeMode);
    }

    /**
     * The alphabet keyboard goes to the symbols keyboard (shifted if it was when last left); any
     * other keyboard or panel goes back to the alphabet.
     */
    public final void toggleAlphabetAndSymbols(int autoCapsFlags, int recapitalizeMode) {
        if (panelState == PANEL_ALPHABET) {
            savedShifted = shiftState.isShifted();
            setSymbolsKeyboard(wasSymbolShifted);
            switchState = 1;
        } else {
            returnToAlphabet(autoCapsFlags, recapitalizeMode);
        }
    }

    /**
     * The emoji key: opens the emoji panel, or closes it when it is open.
     */
    public final void handleModeSwitchKey() {
        setPanelState(PANEL_EMOJI);
    }

    /**
     * Shows a panel; asking for the panel already shown goes back to the main keyboard instead.
     */
    public final void setPanelState(int panel) {
        if (panelState == panel) {
            panelState = PANEL_ALPHABET;
            callback.refreshKeyboard(true);
            return;
        }
        boolean wasSearching = searchActive;
        panelState = panel;
        recapitalizeMode = -1;
        savedShifted = shiftState.isShifted();
        shiftState.setShifted(false);
        callback.showPanel(panel, wasSearching);
        searchActive = false;
        callback.setSearchVisible(false);
    }

    private void setSymbolsKeyboard(boolean shifted) {
        panelState = shifted ? PANEL_SYMBOLS_SHIFTED : PANEL_SYMBOLS;
        callback.applyKeyboard(shifted ? KeyboardAttributes.ELEMENT_SYMBOLS_SHIFTED : KeyboardAttributes.ELEMENT_SYMBOLS,
                shifted ? KeyboardPanelType.SYMBOLS_SHIFTED : KeyboardPanelType.OTHER);
    }

    /**
     * The state and the editor's flags, for the log.
     */
    public final String describe(int autoCapsFlags, int recapitalizeMode) {
        return "[autoCaps=" + autoCapsFlags + ", recapitalizeMode=" + recapitalizeMode + "] " + this;
    }

    @Override
    public String toString() {
        return "panel=" + panelState + " shift=" + shiftState.state + " switch=" + switchState
                + (searchActive ? " search" : "");
    }
}
