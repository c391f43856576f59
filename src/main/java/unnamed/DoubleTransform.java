package unnamed;

/**
 * Maps a double value to another double value.
 */
public interface DoubleTransform {
    /**
     * Returns the mapped value; no input range is enforced here.
     */
    double transform(double v);
}
