/*
 * Writes its fields to a Parcel in a field-numbered layout: a header is opened, each field is
 * written under its number, and the header is closed with finishHeader. Field 1 is the bundle, 2
 * the typed entries array, 3 the flags int and 4 the payload.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseParcelable {

  public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator((byte) 14);
  public Bundle bundle;
  public StateEntry[] entries;
  public int flags;
  public StatePayload payload;

  @Override
  public final void writeToParcel(Parcel target, int i) {
    int header = NullChecks.beginHeader(target, 20293);
    NullChecks.writeBundle(target, 1, bundle);
    NullChecks.writeTypedArray(target, 2, entries, i);
    // The int field gets a manual header declaring 4 bytes, which must come directly before the
    // raw writeInt.
    NullChecks.writeHeader(target, 3, 4);
    target.writeInt(flags);
    NullChecks.writeParcelable(target, 4, payload, i);
    NullChecks.finishHeader(target, header);
  }
}
