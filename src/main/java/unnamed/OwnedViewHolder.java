/*
 * View holder that also keeps a reference to the ViewOwner it belongs to.
 */
package unnamed;

import android.view.View;

public final class OwnedViewHolder extends ViewHolderBase {
    public final ViewOwner owner;

    public OwnedViewHolder(ViewOwner viewOwner, View view) {
        super(view);
        this.owner = viewOwner;
    }
}
