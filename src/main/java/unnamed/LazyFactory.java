package unnamed;

/**
 * Makes one value when asked (a dagger component supplier, a cache size).
 */
public interface LazyFactory {
    Object get();
}
