package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Identifies a built keyboard: the element (0 alphabet, 1 manually shifted, 2 automatically
 * shifted, 3 shift locked, 4 shift-lock shifted, 5 symbols, 6 symbols shifted), the subtype it was
 * built for and the editor.
 */
public final class KeyboardAttributes {
    public static final int ELEMENT_ALPHABET = 0;
    public static final int ELEMENT_ALPHABET_MANUAL_SHIFTED = 1;
    public static final int ELEMENT_ALPHABET_AUTOMATIC_SHIFTED = 2;
    public static final int ELEMENT_ALPHABET_SHIFT_LOCKED = 3;
    public static final int ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED = 4;
    public static final int ELEMENT_SYMBOLS = 5;
    public static final int ELEMENT_SYMBOLS_SHIFTED = 6;

    public final int elementId;
    public final SubtypeInfo subtype;
    public final EditorInfo editorInfo;

    public KeyboardAttributes(int elementId, SubtypeInfo subtype, EditorInfo editorInfo) {
        this.elementId = elementId;
        this.subtype = subtype;
        this.editorInfo = editorInfo;
    }

    public final boolean isAlphabet() {
        return elementId < ELEMENT_SYMBOLS;
    }

    public final boolean isShifted() {
        return elementId != ELEMENT_ALPHABET && elementId < ELEMENT_SYMBOLS;
    }

    public final boolean isShiftLocked() {
        return elementId == ELEMENT_ALPHABET_SHIFT_LOCKED || elementId == ELEMENT_ALPHABET_SHIFT_LOCK_SHIFTED;
    }
}
