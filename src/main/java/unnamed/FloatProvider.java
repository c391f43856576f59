package unnamed;

/**
 * A float value read when it is needed, such as a progress or a fraction.
 */
public interface FloatProvider {
    float value();
}
