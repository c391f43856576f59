/*
 * View holder whose view goes to the base class and which also keeps the StickerTabAdapter it
 * belongs to.
 */
package unnamed;

import android.view.View;

public final class HolderViewWrapper extends ViewHolderBase {
    public final StickerTabAdapter owner;

    public HolderViewWrapper(StickerTabAdapter ownerAdapter, View view) {
        super(view);
        this.owner = ownerAdapter;
    }
}
