package unnamed;

/**
 * What the clipboard panel is doing with its entries: listing them, or choosing the ones to pin or
 * to remove.
 */
public enum ClipboardItemAction {
    Default,
    EditPin,
    EditRemove
}
