package unnamed;

/**
 * A provider of one object of the dependency graph (dagger Provider).
 */
public interface InstanceProvider extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
