package unnamed;

/**
 * State of one setup wizard step: not reached yet, the current one, or finished.
 */
public enum StepState {
    Ready,
    Processing,
    Done
}
