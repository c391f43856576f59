/*
 * Represents a wildcard type with at most one upper and one lower bound, which getTypeName renders
 * in Java source form. A missing upper bound counts as Object. So ANY, which has no bounds, prints
 * as "?" and equals any WildcardType whose only bound is an upper bound of Object.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl ANY = new WildcardTypeImpl(null, null);
    public final Type upperBound;
    public final Type lowerBound;
    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }
    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns an empty array when there is no lower bound, and a fresh array on each call.
        return type == null ? new Type[0] : new Type[]{type};
    }
    @Override // java.lang.reflect.Type
    public final String getTypeName() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + type.getTypeName();
        }
        Type upperBound = this.upperBound;
        // A lower bound wins: super String prints as "? super java.lang.String". Without one, an
        // upper bound that is absent or equal to Object prints as a bare "?".
        return (upperBound == null || KotlinIntrinsics.areEqual(upperBound, Object.class)) ? "?" : "? extends " + upperBound.getTypeName();
    }
    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        return new Type[]{type != null ? type : Object.class};
    }
    @Override
    public final int hashCode() {
        // Hashes the same arrays that equals compares, so equal wildcards hash alike. A null upper
        // bound and Object both hash as [Object].
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        // Compares against any WildcardType implementation through its bound arrays, not only this
        // class.
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }
    @Override
    public final String toString() {
        return getTypeName();
    }
}
