/*
 * Same shape as HeaderPinHolder, but over an ItemBinding whose root field, not a getter, supplies
 * the row view.
 */
package unnamed;

/** The clipboard panel's recent header row (ClipboardAdapter). */
public final class HeaderRecentHolder extends ViewHolderBase {
    public final ClipboardAdapter adapter;
    public final ItemBinding binding;

    public HeaderRecentHolder(ClipboardAdapter adapter, ItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
