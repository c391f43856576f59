/*
 * Looks up RawMessageInfo for a message class and tells whether that class is supported.
 */
package unnamed;

public interface ServiceLocator {
    RawMessageInfo getFactory(final Class messageType);

    boolean isSupported(final Class messageType);
}
