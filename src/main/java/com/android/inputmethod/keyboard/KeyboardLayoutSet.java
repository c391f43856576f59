package com.android.inputmethod.keyboard;

/**
 * Names the failure of building a keyboard of a layout set.
 */
public final class KeyboardLayoutSet {
    private KeyboardLayoutSet() {
    }

    public static final class KeyboardLayoutSetException extends RuntimeException {
        public final int keyboardId;

        public KeyboardLayoutSetException(Throwable cause, int keyboardId) {
            super(cause);
            this.keyboardId = keyboardId;
        }
    }
}
