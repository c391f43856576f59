package unnamed;

/**
 * A NodeContext that also exposes a ContextKey.
 */
public interface KeyedNode extends NodeContext {
   ContextKey getKey();
}
