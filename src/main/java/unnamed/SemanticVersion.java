/*
 * Immutable version triple that compares and hashes by all three numbers and prints as
 * major.minor.patch, so 1, 2, 3 becomes "1.2.3". It is written to a Parcel as one object holding
 * three numbered int fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SemanticVersion extends ParcelableBase {

    public static final Parcelable.Creator<SemanticVersion> CREATOR = new ParcelCreator((byte) 5);

    public final int major;

    public final int minor;

    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof SemanticVersion) {
            SemanticVersion other = (SemanticVersion) obj;
            return other.patch == this.patch
                    && other.minor == this.minor
                    && other.major == this.major;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the same three ints that equals compares keeps equal versions at equal hash
        // codes.
        return Arrays.hashCode(new int[]{
                this.major,
                this.minor,
                this.patch
        });
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append(".");
        sb.append(this.minor);
        sb.append(".");
        sb.append(this.patch);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position that beginObject returns must be handed to finishObject to close the
        // object; fields 1, 2 and 3 carry major, minor and patch, each with its own header written
        // before the int.
        int header = NullChecks.beginObject(parcel, 20293);

        NullChecks.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        NullChecks.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minor);
        NullChecks.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patch);

        NullChecks.finishObject(parcel, header);
    }
}
