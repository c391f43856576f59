package unnamed;

/**
 * An Android class that holds the component injecting it.
 */
public interface ComponentHolder {
    Object component();
}
