package unnamed;

/** The primitive KeyPrimitiveFactory builds from key data; it adds no members. */
public interface Primitive {}
