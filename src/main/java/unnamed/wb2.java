package unnamed;

/**
 * A float value (a) read when it is needed, such as a progress or a fraction.
 */
public interface wb2 {
    float a();
}
