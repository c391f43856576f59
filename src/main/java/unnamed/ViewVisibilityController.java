/*
 * Controls a RecyclerView holder's itemView visibility. show sets it to 0, visible, and
 * applyVisibility applies the stored targetVisibility unless hide has set the hidden flag first.
 * hide changes only the flag, never the view itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ViewVisibilityController extends ViewHook {
    public final ViewHolder view;
    public final byte targetVisibility;
    public boolean hidden;

    public ViewVisibilityController(ViewHolder viewHolder, int visibility) {
        this.view = viewHolder;
        // Android's visibility constants 0, 4 and 8 all fit in a byte.
        this.targetVisibility = (byte) visibility;
        this.hidden = false;
    }

    @Override
    public final void hide() {
        hidden = true;
    }

    @Override
    public final void show() {
        this.view.itemView.setVisibility(0);
    }

    @Override
    public final void applyVisibility() {
        if (!this.hidden) {
            this.view.itemView.setVisibility(this.targetVisibility);
        }
    }
}
