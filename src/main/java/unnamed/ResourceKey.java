/*
 * Identifies a resource by a qualified class name and a tag segment, and compares, hashes and
 * prints it from both parts.
 */
package unnamed;

import java.util.Objects;

public final class ResourceKey {
    static {
        // Runs QualifiedName.of once when the class loads; the result is not kept.
        QualifiedName.of(KnownNames.OBJECT);
    }

    public final QualifiedName classType;
    public final NameSegment tag;

    public ResourceKey(QualifiedName classType, NameSegment tag) {
        Objects.requireNonNull(classType);
        this.classType = classType;
        this.tag = tag;
    }

    // -------------------------------------------------
    // Overrides
    // -------------------------------------------------

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResourceKey) {
                ResourceKey otherKey = (ResourceKey) other;
                if (this.classType.equals(otherKey.classType)) {
                    // Equality needs both the class name and the tag to be equal.
                    if (this.tag.equals(otherKey.tag)) return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to 31 * tag + 29791 * class name hash.
        return (tag.hashCode() + classType.hashCode() * 961) * 31;
    }

    @Override
    public final String toString() {
        // Dots become slashes before the tag is appended, so class a.b.C with tag x prints
        // "a/b/C/x".
        String importReplacement = classType.asString().replace('.', '/');
        Objects.requireNonNull(importReplacement);

        importReplacement = importReplacement + "/" + this.tag;
        return importReplacement;
    }
}
