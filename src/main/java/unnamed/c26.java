package unnamed;

/**
 * Makes the value of a LazyValueHolder from its pending argument.
 */
public interface c26 {
    Object g(LazyValueHolder holder, Object argument);
}
