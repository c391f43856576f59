package unnamed;

/**
 * The value DefaultValueProvider gives for an id it has no case for.
 */
public final class Placeholder {
}
