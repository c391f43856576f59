package unnamed;

/**
 * What hosts the toolbar (ToolbarController's hostContext); the demo keyboard passes none.
 */
public interface ToolbarCallbacks {
}
