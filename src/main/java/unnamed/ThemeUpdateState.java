package unnamed;

/**
 * The reward repository's state: the loaded reward (value, null while none) and whether it is
 * ready to show.
 */
public final class ThemeUpdateState {
    public final Object value;
    public final boolean ready;

    public ThemeUpdateState(Object value, boolean ready) {
        this.value = value;
        this.ready = ready;
    }

    public final boolean isReady() {
        return ready;
    }
}
