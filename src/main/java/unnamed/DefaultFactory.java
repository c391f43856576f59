package unnamed;

/**
 * Provides the name of the integrity service the component talks to.
 */
public final class DefaultFactory implements InstanceProvider {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public Object get() {
        return "IntegrityService";
    }
}
