package unnamed;

/**
 * What the toolbar views are attached to (ToolbarController): the main toolbar, the search
 * toolbar, the search field and the clipboard toolbar each hold their host.
 */
public interface ToolbarHost {
}
