package unnamed;

/**
 * An activity component that injects the members of the activity it belongs to.
 */
public interface ActivityInjector {
    void inject(Object activity);
}
