package unnamed;

import androidx.work.Logger;

/**
 * WorkManager's logger (androidx.work Logger), by its static members; and, under the same name in
 * the keyboard's state machine, the shift state of the alphabet keyboard: 0 unshifted, 1 shifted
 * by the shift key, 2 shifted automatically (a sentence start), 3 shift locked. The state is the
 * element id of the alphabet keyboard it shows.
 */
public final class KeyboardShiftState {
    public byte state;

    public KeyboardShiftState() {
    }

    public final boolean isShifted() {
        return state != 0;
    }

    /**
     * Shifting sets the manual shift unless already shifted; unshifting clears any shift.
     */
    public final void setShifted(boolean shifted) {
        if (!shifted) {
            state = 0;
        } else if (state == 0) {
            state = 1;
        }
    }

    public static Logger getLogger() {
        return Logger.get();
    }

    public static String tagFor(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static Logger get() { return getLogger(); }

    public static String tag(String tag) { return tagFor(tag); }
}
