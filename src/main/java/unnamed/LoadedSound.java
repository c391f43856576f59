package unnamed;

/**
 * A key sound loaded into the keyboard's sound pool, by the id the pool gave it.
 */
public final class LoadedSound {
    public final int streamId;

    public LoadedSound(int streamId) {
        this.streamId = streamId;
    }

    @Override
    public String toString() {
        return "LoadedSound(streamId=" + streamId + ")";
    }
}
