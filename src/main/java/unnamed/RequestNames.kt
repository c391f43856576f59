package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The request's parcelled config (field 2); `Request` reads no member of it. */
interface ParcelableConfig : Parcelable

/** The request's parcelled options (field 10); `Request` reads no member of them. */
interface ParcelableOptions : Parcelable

/** The parcel creator of `Request` (kind 10). */
class ParcelableCreator(@JvmField val kind: Byte) : Parcelable.Creator<Request> {
    // Placeholder: its body is in no file.
    override fun createFromParcel(source: Parcel): Request? = null

    override fun newArray(size: Int): Array<Request?> = arrayOfNulls(size)
}
