package unnamed;

/**
 * An activity component as the parent of its views' components.
 */
public interface ViewComponentSource {
}
