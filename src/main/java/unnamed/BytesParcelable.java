/*
 * Carries a byte array through a Parcel: writeToParcel opens an object header, writes the array as
 * field 2, then closes that header; CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BytesParcelable extends SafeParcelableBase {

	public static final Parcelable.Creator<BytesParcelable> CREATOR = new ParcelCreator((byte) 8);
	public final byte[] data;

	public BytesParcelable(byte[] data) {
		super();
		this.data = data;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeByteArray(parcel, 2, this.data);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
