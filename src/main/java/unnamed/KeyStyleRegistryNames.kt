package unnamed

import android.content.res.TypedArray

// The key styles' readers as KeyStyleRegistry and TypedArrayOverlay call them.

/** A key style: reads a key's attributes, with the keyboard's texts at hand. */
abstract class AttributeReader(@JvmField val resolver: LocaleKeyboardSupport) {
    abstract fun getFlags(arr: TypedArray, index: Int): Int
    abstract fun getInt(arr: TypedArray, index: Int, defaultValue: Int): Int
    abstract fun getString(arr: TypedArray, index: Int): String?
    abstract fun getStringArray(arr: TypedArray, index: Int): Array<String>?

    /** The attribute's comma-separated texts, or null when the XML does not set it. */
    fun readStringArray(arr: TypedArray, index: Int): Array<String>? {
        val text = if (arr.hasValue(index)) TextConverter.convert(arr.getString(index)) else null
        return text?.split(",")?.toTypedArray()
    }
}

/** The "<empty>" style: the key's own attributes only. */
class EmptyKeyStyle(resolver: LocaleKeyboardSupport) : AttributeReader(resolver) {
    override fun getFlags(arr: TypedArray, index: Int) = arr.getInt(index, 0)
    override fun getInt(arr: TypedArray, index: Int, defaultValue: Int) = arr.getInt(index, defaultValue)
    override fun getString(arr: TypedArray, index: Int) =
        if (arr.hasValue(index)) TextConverter.convert(arr.getString(index)) else null
    override fun getStringArray(arr: TypedArray, index: Int) = readStringArray(arr, index)
}

/** An attribute's text as the key takes it: a stand-in that passes the text on (the conversion's body is in no file). */
object TextConverter {
    @JvmStatic
    fun convert(text: String?): String? = text
}
