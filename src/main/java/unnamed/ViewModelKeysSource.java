package unnamed;

/**
 * An activity component as the source of the keys of the view models the graph builds.
 */
public interface ViewModelKeysSource {
}
