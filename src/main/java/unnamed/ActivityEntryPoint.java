package unnamed;

/**
 * What an activity asks its component for: the view models the graph builds.
 */
public interface ActivityEntryPoint {
    ViewModelKeys getViewModelKeys();
}
