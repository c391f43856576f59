package unnamed;

/**
 * The search toolbar's host (ToolbarController); the toolbar views name it ToolbarHostCallback.
 */
public interface ToolbarModeListener {
}
