/*
 * Pairs the clipboard adapter with one inflated text row binding, and the binding's root becomes
 * the holder's item view.
 */
package unnamed;

/** A clipboard text row (ClipboardAdapter). */
public final class ClipboardTextHolder extends ViewHolderBase {
    public final ClipboardAdapter adapter;
    public final ErrorRetryBinding binding;

    public ClipboardTextHolder(ClipboardAdapter adapter, ErrorRetryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
