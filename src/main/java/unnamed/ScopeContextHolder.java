package unnamed;

/**
 * Holds the coroutine context (g, a dispatcher) that the scope it lazily makes runs on.
 */
public final class ScopeContextHolder {
    public final Object g;

    public ScopeContextHolder(Object g) {
        this.g = g;
    }
}
