/*
 * Pairs the clipboard adapter with one inflated image row binding, and the binding's root becomes
 * the holder's item view.
 */
package unnamed;

/** A clipboard image row (ClipboardAdapter). */
public final class ClipboardImageHolder extends ViewHolderBase {
    public final ClipboardAdapter adapter;
    public final ErrorRetryBinding binding;

    public ClipboardImageHolder(ClipboardAdapter adapter, ErrorRetryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
