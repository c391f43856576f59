package unnamed;

/** A screen's load state, as ActionRunner kind 24 reads it: still pending, or failed. */
public final class LoadState {
    public final boolean pending;
    public final boolean failed;

    public LoadState(boolean pending, boolean failed) {
        this.pending = pending;
        this.failed = failed;
    }
}
