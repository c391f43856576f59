package unnamed;

import androidx.work.Logger;

/**
 * WorkManager's logger (androidx.work Logger).
 */
public final class KeyboardShiftState {
    private KeyboardShiftState() {
    }

    public static Logger getLogger() {
        return Logger.get();
    }
}
