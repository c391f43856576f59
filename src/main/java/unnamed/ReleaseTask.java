package unnamed;

public final class ReleaseTask implements Runnable {

    public final PendingResult owner;

    public final Response source;

    public ReleaseTask(PendingResult owner, Response source) {
        this.owner = owner;
        this.source = source;
    }

    // Completes the owner with the source's value if this task is still its pending state.
    @Override // java.lang.Runnable
    public final void run() {
        PendingResult pending = this.owner;
        // Completes only if this task is still the pending state and wins the compare-and-set, so
        // a state replaced by another path is left untouched.
        if (pending.state == this
                && PendingResultSupport.UPDATER.compareAndSetState(pending, this, PendingResult.resolveValue(this.source))) {
            PendingResult.complete(this.owner, false);
        }
    }
}
