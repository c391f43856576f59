package unnamed

/**
 * The null checks of compiled Kotlin code (checkNotNull, lateinit access) under the tree's name.
 */
object NullChecks {
    /** The view model factory of a store owner in composition (EmojiScreenKt's name; see SnapshotHelpers). */
    @JvmStatic fun k(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): ViewModelFactory? =
        SnapshotHelpers.defaultFactory(owner, composer)

    @JvmStatic fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic fun fail(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun uninitializedProperty(propertyName: String): Nothing =
        Preconditions.throwUninitializedPropertyAccessException(propertyName)

    /** Safe-parcel writes under `SemanticVersion`'s names (see [ParcelWriter]). */
    @JvmStatic fun beginObject(parcel: android.os.Parcel, id: Int): Int = ParcelWriter.beginObjectHeader(parcel, id)

    @JvmStatic fun writeHeader(parcel: android.os.Parcel, id: Int, size: Int) = ParcelWriter.writeHeader(parcel, id, size)

    @JvmStatic fun finishObject(parcel: android.os.Parcel, start: Int) = ParcelWriter.finishObjectHeader(parcel, start)

    /** Safe-parcel writes under `ParcelableState`'s names: an object's header and end. */
    @JvmStatic fun beginHeader(parcel: android.os.Parcel, id: Int): Int = ParcelWriter.beginObjectHeader(parcel, id)

    @JvmStatic fun finishHeader(parcel: android.os.Parcel, start: Int) = ParcelWriter.finishObjectHeader(parcel, start)

    /**
     * Writes an array of parcelables as field id: its length, then each item as 0 for null or 1,
     * its size and its fields; nothing for a null array.
     */
    @JvmStatic fun writeTypedArray(parcel: android.os.Parcel, id: Int, values: Array<out android.os.Parcelable?>?, flags: Int) {
        if (values == null) return
        val start = ParcelWriter.beginObjectHeader(parcel, id)
        parcel.writeInt(values.size)
        for (value in values) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                val sizePosition = parcel.dataPosition()
                parcel.writeInt(1)
                val itemStart = parcel.dataPosition()
                value.writeToParcel(parcel, flags)
                val itemEnd = parcel.dataPosition()
                parcel.setDataPosition(sizePosition)
                parcel.writeInt(itemEnd - itemStart)
                parcel.setDataPosition(itemEnd)
            }
        }
        ParcelWriter.finishObjectHeader(parcel, start)
    }

    /** The same writes under `Request`'s names. */
    @JvmStatic fun beginObjectHeader(parcel: android.os.Parcel, id: Int): Int = ParcelWriter.beginObjectHeader(parcel, id)

    @JvmStatic fun finishObjectHeader(parcel: android.os.Parcel, start: Int) = ParcelWriter.finishObjectHeader(parcel, start)

    @JvmStatic fun writeBundle(parcel: android.os.Parcel, id: Int, value: android.os.Bundle?) = ParcelWriter.writeBundle(parcel, id, value)

    @JvmStatic fun writeParcelable(parcel: android.os.Parcel, id: Int, value: android.os.Parcelable?, flags: Int) =
        ParcelWriter.writeParcelable(parcel, id, value, flags)

    @JvmStatic fun writeString(parcel: android.os.Parcel, id: Int, value: String?) = ParcelWriter.writeString(parcel, id, value)

    @JvmStatic fun writeStringList(parcel: android.os.Parcel, id: Int, value: List<String?>?) = ParcelWriter.writeStringList(parcel, id, value)
}
