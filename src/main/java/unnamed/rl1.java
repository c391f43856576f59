package unnamed;

/**
 * Holds the coroutine context (g, a dispatcher) that the scope it lazily makes runs on.
 */
public final class rl1 {
    public final Object g;

    public rl1(Object g) {
        this.g = g;
    }
}
