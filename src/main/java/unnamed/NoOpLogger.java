package unnamed;

public final class NoOpLogger implements LogApi, LogBuilder {
    @Override
    public final LogBuilder builder() {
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
