package unnamed;

/** The extension class EmptyRegistryHolder loads before its lookup; like the registry class, not in the build. */
public final class ClassLookup {
    public static final Class resolvedClass = null;
}
