package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The tree's saved-state creators under one name; the kind picks the state: 1 BaseSavedState's
 * (only its empty state is parcelled, as androidx.customview's AbsSavedState does), 4
 * ParcelableState2's.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 1) {
            if (source.readParcelable(loader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return BaseSavedState.EMPTY_STATE;
        }
        return new ParcelableState2(source, loader);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 1 ? new BaseSavedState[size] : new ParcelableState2[size];
    }
}
