/*
 * A text-art row's holder: it keeps its adapter and the view binding whose root becomes the item
 * view.
 */
package unnamed;

/** A text-art item row (TextArtCategoryAdapter). */
public final class TextArtViewHolder extends ViewHolderBase {
    public final TextArtCategoryAdapter adapter;
    public final ThreeViewBinding binding;

    public TextArtViewHolder(TextArtCategoryAdapter adapter, ThreeViewBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
