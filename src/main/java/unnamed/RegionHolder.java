package unnamed;

import android.graphics.Region;

/**
 * A region the semantics scan (PurchaseUi.getAllUncoveredSemanticsNodes) works on, made empty
 * (kind 22 of the app build's merged holder class; the kind picks nothing here).
 */
public final class RegionHolder {
    public final Region value = new Region();

    public RegionHolder(byte kind) {
    }
}
