package unnamed;

/**
 * The full-runtime registry class whose static getEmptyRegistry EmptyRegistryHolder asks first;
 * the build has none (protobuf-javalite only), so it is absent and the empty instance is used.
 */
public final class RegistryClassHolder {
    public static final Class registryClass = null;
}
