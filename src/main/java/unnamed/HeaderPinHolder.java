/*
 * Wraps a pinned-header binding as a row holder: its root view goes to ViewHolderBase, and the
 * adapter and binding stay public.
 */
package unnamed;

/** The clipboard panel's pinned header row (ClipboardAdapter). */
public final class HeaderPinHolder extends ViewHolderBase {
    public final ClipboardAdapter adapter;
    public final HeaderPinBinding binding;

    public HeaderPinHolder(ClipboardAdapter adapter, HeaderPinBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
