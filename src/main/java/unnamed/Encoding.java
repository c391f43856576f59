/*
 * Value type around a name that must not be null; equality, hashing and text form all come from
 * that name alone.
 */
package unnamed;

/**
 * A named encoding; instances are equal when their names are equal.
 */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        super();
        if (name == null) {
            Preconditions.throwNullPointer("name is null");
            // Ends the path if the helper returns normally; in Java, throwing null itself raises
            // NullPointerException.
            throw null;
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) other;
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal names at equal hashes, in step with equals.
        return 0xF4243 ^ name.hashCode();
    }

    @Override
    public String toString() {
        return Bezier.concat("Encoding{name=\"",
                name, "\"}");
    }
}
