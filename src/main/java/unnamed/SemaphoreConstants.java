/*
 * Tuning values and marker symbols for a coroutine semaphore. The spin-cycle and segment-size
 * limits come from kotlinx.coroutines system properties, and PERMIT, TAKEN, BROKEN and CANCELLED
 * mark cell states.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SettingsDialog.getSystemIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int SEGMENT_SIZE = SettingsDialog.getSystemIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
