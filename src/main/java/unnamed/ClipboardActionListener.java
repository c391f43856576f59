package unnamed;

/**
 * The clipboard toolbar's host (ToolbarController), which its buttons' actions
 * (ClipboardToolbarAction) reach.
 */
public interface ClipboardActionListener {
}
