package unnamed

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/**
 * Play services' safe-parcel writes (`BytesParcelable`, `SemanticVersion`): each field goes under a
 * header of its id and size, (size << 16) | id, or id | 0xFFFF0000 followed by the size when the
 * size does not fit 16 bits; an object is a header of that long form whose size is filled in when
 * the object is finished. `ParcelCreator` reads the same form.
 */
object ParcelWriter {
    /** Writes a field's header. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }

    /** Opens an object's header with its size to come; returns where the object's fields begin. */
    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, id: Int): Int {
        parcel.writeInt(id or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Writes the size of the object begun at start. */
    @JvmStatic
    fun finishObjectHeader(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /** Writes a byte array as field id; nothing for null. */
    @JvmStatic
    fun writeByteArray(parcel: Parcel, id: Int, value: ByteArray?) {
        if (value == null) return
        val start = beginObjectHeader(parcel, id)
        parcel.writeByteArray(value)
        finishObjectHeader(parcel, start)
    }
}

/** Play services' safe parcelable as `BytesParcelable` extends it: no special contents. */
abstract class SafeParcelableBase : Parcelable {
    override fun describeContents(): Int = 0
}

/** The same base under `SemanticVersion`'s name. */
abstract class ParcelableBase : Parcelable {
    override fun describeContents(): Int = 0
}
