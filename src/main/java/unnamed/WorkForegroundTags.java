package unnamed;

/**
 * Log tag for the WorkForegroundRunnable.
 */
public abstract class WorkForegroundTags {

    /**
     * Computed once, when the class is initialised.
     */
    public static final String TAG = KeyboardShiftState.tagFor("WorkForegroundRunnable");

}
