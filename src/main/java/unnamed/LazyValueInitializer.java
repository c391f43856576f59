package unnamed;

/**
 * Makes the value of a LazyValueHolder from its pending argument.
 */
public interface LazyValueInitializer {
    Object create(LazyValueHolder holder, Object argument);
}
