package unnamed;

public final class NoOpLogger implements LogApi, LogBuilder {
    @Override
    public final LogBuilder builder() {
        return this;
    }

    /** A no-op logger chains to itself, as builder does. */
    @Override
    public final LogBuilder chain() {
        return this;
    }

    @Override
    public final LogBuilder withCause(Throwable th) {
        return this;
    }

    @Override
    public final void log(Object[] args, String str) {
    }
}
