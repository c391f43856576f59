package unnamed;

/** The time TimeSerializer reads: us and seconds, when absent, follow from ms as it writes them. */
public final class SessionTime {
    public final long ms;
    public final long us;
    public final long seconds;

    public SessionTime(int seen, long ms, long us, long seconds) {
        this.ms = ms;
        this.us = (seen & 2) == 0 ? ms * 1000L : us;
        this.seconds = (seen & 4) == 0 ? ms / 1000L : seconds;
    }
}
