/*
 * Forwards each public method to a WrappedCore built in the constructor, which receives this
 * wrapper as well as the palette source. Every method first waits on the construction gate, so no
 * caller reaches the delegate before the constructor has assigned it. The gate opens in a finally
 * block, so waiters are released even if building the delegate throws. Both invalidate and
 * clearCache end in the delegate's reset, and getStartTime2 and getEndTime2 call fetchStartTime
 * and fetchEndTime instead of getStartTime and getEndTime.
 */
package unnamed;

public final class GuardedWrapper extends ConfigHolder {

    public final WrappedCore delegate;
    /**
     * The gate is created during field initialisation, before the constructor body runs, so it
     * already exists when anything calls block().
     */
    public final ConstructionGate guard = new ConstructionGate();

    public GuardedWrapper(PaletteSource source) {
        super((byte) 17);
        try {
            this.delegate = new WrappedCore(source, this);
        } finally {
            // Lets callers waiting in block() continue once the delegate exists.
            this.guard.open();
        }
    }

    @Override
    public final int getItemCount() {
        // Every forwarding method repeats this wait before it touches delegate, and a new method
        // that skipped it could read delegate before it is assigned.
        this.guard.block();
        return delegate.getItemCount();
    }

    public final long getStartTime2() {
        this.guard.block();
        return delegate.fetchStartTime();
    }

    public final long getEndTime2() {
        this.guard.block();
        return delegate.fetchEndTime();
    }

    @Override
    public final long getTimeoutMillis() {
        this.guard.block();
        return delegate.getTimeoutMillis();
    }

    @Override
    public final void invalidate() {
        this.guard.block();
        delegate.reset();
    }

    @Override
    public final void scheduleAt(long time, int index) {
        this.guard.block();
        delegate.scheduleAt(time, index);
    }

    @Override
    public final int getMaxSize() {
        this.guard.block();
        return delegate.getMaxSize();
    }

    @Override
    public final int getMinSize() {
        this.guard.block();
        return delegate.getMinSize();
    }

    @Override
    public final boolean isClosed() {
        this.guard.block();
        return delegate.isClosed();
    }

    @Override
    public final void clearCache() {
        this.guard.block();
        delegate.reset();
    }

    @Override
    public final ConfigPayload getConfigPayload() {
        this.guard.block();
        return delegate.getConfigPayload();
    }

    @Override
    public final Timeline getRequestQueue() {
        this.guard.block();
        return delegate.getRequestQueue();
    }

    @Override
    public final int getCapacity() {
        this.guard.block();
        return delegate.getCapacity();
    }

    @Override
    public final int getOffset() {
        this.guard.block();
        return delegate.getOffset();
    }

    @Override
    public final long getStartTime() {
        this.guard.block();
        return delegate.getStartTime();
    }

    @Override
    public final long getEndTime() {
        this.guard.block();
        return delegate.getEndTime();
    }

    @Override
    public final boolean isReady() {
        this.guard.block();
        return delegate.isReady();
    }

    @Override
    public final int getPriority() {
        this.guard.block();
        return delegate.getPriority();
    }
}
