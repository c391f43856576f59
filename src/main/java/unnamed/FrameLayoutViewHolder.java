/*
 * View holder whose item view is the binding root cast to FrameLayout; it keeps the callback and
 * binding.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameLayoutViewHolder extends ViewHolderBase {
   public final ItemCallback callback;
   public final ItemBinding binding;

   public FrameLayoutViewHolder(ItemCallback callback, ItemBinding binding) {
      super((FrameLayout)binding.root);
      this.callback = callback;
      this.binding = binding;
   }
}
