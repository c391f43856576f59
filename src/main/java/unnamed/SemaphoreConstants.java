package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SettingsDialog.getSystemIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
    public static final SemaphoreState PERMIT = new SemaphoreState("PERMIT", (byte) 1);
    public static final SemaphoreState TAKEN = new SemaphoreState("TAKEN", (byte) 1);
    public static final SemaphoreState BROKEN = new SemaphoreState("BROKEN", (byte) 1);
    public static final SemaphoreState CANCELLED = new SemaphoreState("CANCELLED", (byte) 1);
    public static final int SEGMENT_SIZE = SettingsDialog.getSystemIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
}
