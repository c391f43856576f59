package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creators of Play services' safe parcelables that the tree makes by kind: 5 reads a
 * {@link SemanticVersion} (ints 1, 2, 3), 8 a {@link BytesParcelable} (byte array 2), in the form
 * {@link ParcelWriter} writes; a field of another id is skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        int major = 0;
        int minor = 0;
        int patch = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int fieldEnd = parcel.dataPosition() + size;
            int id = header & 0xFFFF;
            if (kind == 5 && id == 1) {
                major = parcel.readInt();
            } else if (kind == 5 && id == 2) {
                minor = parcel.readInt();
            } else if (kind == 5 && id == 3) {
                patch = parcel.readInt();
            } else if (kind == 8 && id == 2) {
                data = parcel.createByteArray();
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        if (kind == 5) {
            return new SemanticVersion(major, minor, patch);
        }
        return new BytesParcelable(data);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 5) {
            return new SemanticVersion[size];
        }
        return new BytesParcelable[size];
    }
}
