/*
 * Builds one shared TypeBinding from SourceType to TargetType at class load, using
 * Converters.DEFAULT.
 */
package unnamed;

public abstract class SerializerRegistry
{
    public static final TypeBinding REGISTRY;

    static
    {
        TypeBinding builder = new TypeBinding(SourceType.class, TargetType.class, Converters.DEFAULT);
        REGISTRY = builder;
    }
}
