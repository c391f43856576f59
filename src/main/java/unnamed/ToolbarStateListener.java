package unnamed;

/**
 * The search field's host (ToolbarController); the toolbar views name it ToolbarSearchHost and
 * SearchViewHost.
 */
public interface ToolbarStateListener {
}
