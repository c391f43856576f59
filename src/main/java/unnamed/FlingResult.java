/*
 * Immutable pair of a distance coefficient and a velocity coefficient, with equality, hashing and
 * a string form over both values.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoeff, float velocityCoeff) {
        this.distanceCoefficient = distanceCoeff;
        this.velocityCoefficient = velocityCoeff;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FlingResult)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN while 0.0f and -0.0f count as
        // different, which keeps equals consistent with Float.hashCode.
        if(Float.compare(this.distanceCoefficient, ((FlingResult)other).distanceCoefficient) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, ((FlingResult)other).velocityCoefficient) == 0 ? true : false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(distance) + hash(velocity), so swapping the two coefficients usually
        // changes the hash.
        return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 0x1F;
    }

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
    }
}
