/*
 * Saved view state that stores an index and an enabled flag after the parent state in a parcel,
 * and is rebuilt through the shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ParcelableState2 extends AbsSavedState {

    public static final Parcelable.Creator<ParcelableState2> CREATOR = new SavedStateCreator((byte) 4);
    public boolean enabled;
    public int index;

    public ParcelableState2(Parcelable superState) {
        super(superState);
    }

    // -------------------------------------------------
    // Constructors
    // -------------------------------------------------

    public ParcelableState2(Parcel source, ClassLoader loader) {
        super(source, loader);

        // The index is read before the flag, in the same order writeToParcel writes them; changing
        // the order on one side only would mix up the two values.
        this.index = source.readInt();

        boolean bReaditeger;
        // The flag travels as an int, and any nonzero value reads back as true.
        if (source.readInt() != 0) {
            bReaditeger = true;
        } else {
            bReaditeger = false;
        }
        this.enabled = bReaditeger;
    }

    // -------------------------------------------------
    // Functions
    // -------------------------------------------------

    @Override
    public final void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);

        dest.writeInt(this.index);
        // Written as 1 or 0, which the reading constructor turns back into the flag.
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
