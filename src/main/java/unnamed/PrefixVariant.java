/*
 * Fixed named prefix variants compared by identity, as equals is not overridden, so a new
 * PrefixVariant("TINK") is not equal to TINK; toString returns the name.
 */
package unnamed;

public final class PrefixVariant {

    public static final PrefixVariant TINK = new PrefixVariant("TINK");

    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");

    public static final PrefixVariant LEGACY = new PrefixVariant("LEGACY");

    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");

    public final String name;

    public PrefixVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
