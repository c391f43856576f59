package unnamed;

/**
 * The keyboard state saved when the input view is rebuilt, restored by the next load of a
 * keyboard: which keyboard or panel was shown and its shift (shiftMode 0 none, 1 shifted,
 * 2 shift locked).
 */
public final class KeyboardSavedState {
    public boolean isValid;
    public boolean isAlphabetMode;
    public boolean isEmojiMode;
    public boolean isGifMode;
    public boolean isOtherPanelMode;
    public boolean isShifted;
    public int shiftMode;

    @Override
    public String toString() {
        if (!isValid) {
            return "INVALID";
        }
        String shift = shiftMode == 2 ? "SHIFT_LOCKED" : shiftMode == 1 ? "SHIFTED" : "UNSHIFT";
        if (isAlphabetMode) {
            return "ALPHABET_" + shift;
        }
        if (isEmojiMode) {
            return "EMOJI";
        }
        if (isGifMode) {
            return "GIF";
        }
        return (isOtherPanelMode ? "PANEL_" : "SYMBOLS_") + shift;
    }
}
