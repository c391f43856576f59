package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The creator of ParcelableState2 (kind 4, the one kind the tree makes). */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public SavedStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new ParcelableState2(source, loader);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new ParcelableState2(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState2[size];
    }
}
