package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Play services' safe parcelable under `ParcelableState`'s name: no special contents. */
abstract class BaseParcelable : Parcelable {
    override fun describeContents(): Int = 0
}

/** An entry of a `ParcelableState`; its type is in no file. */
interface StateEntry : Parcelable

/** The payload of a `ParcelableState`; its type is in no file. */
interface StatePayload : Parcelable

/** The creator `ParcelableState.CREATOR` is made with (kind 14). */
class ParcelableStateCreator(@JvmField val kind: Byte) : Parcelable.Creator<ParcelableState> {
    // Placeholder: its body is in no file.
    override fun createFromParcel(source: Parcel): ParcelableState? = null

    override fun newArray(size: Int): Array<ParcelableState?> = arrayOfNulls(size)
}
