/*
 * Turns a parcel back into one RemoteStickerEntity, and supplies empty arrays of them for
 * parcelled lists.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity

/** Reads a sticker pack back in the order RemoteStickerEntity.writeToParcel writes it. */
class RemoteStickerEntityCreator(private val kind: Int) : Parcelable.Creator<RemoteStickerEntity> {
    /**
     * Reads five strings, two string lists and one int flag; a null string or list fails on !!,
     * and any nonzero int becomes true.
     */
    override fun createFromParcel(parcel: Parcel): RemoteStickerEntity = RemoteStickerEntity(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<RemoteStickerEntity?> = arrayOfNulls(size)
}
