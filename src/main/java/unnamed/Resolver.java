package unnamed;

/**
 * Single-method interface that produces a value from a compose state.
 */
public interface Resolver {
    Object resolve(ComposeState composeState);
}
