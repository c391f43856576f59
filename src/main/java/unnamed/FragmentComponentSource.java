package unnamed;

/**
 * An activity component as the parent of its fragments' components.
 */
public interface FragmentComponentSource {
}
