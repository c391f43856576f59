package unnamed

import java.io.IOException
import java.nio.charset.Charset

/** An encoder of one crash report record: writes its fields to the context it is handed. */
interface FieldEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}

/** A report field, by its name. */
class FieldKey private constructor(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun of(name: String) = FieldKey(name)
    }
}

/** The encoder context a record's fields are put in. */
interface EncoderContext {
    @Throws(IOException::class)
    fun putLong(key: FieldKey, value: Long): EncoderContext

    @Throws(IOException::class)
    fun putObject(key: FieldKey, value: Any?): EncoderContext
}

/** A loaded binary image of a crash report. */
interface BinaryImageInfo

/** A binary image: its base address, size, name and uuid. */
class BinaryImageRecord(
    @JvmField val baseAddress: Long,
    @JvmField val size: Long,
    @JvmField val name: String?,
    @JvmField val uuid: String?,
) : BinaryImageInfo

/** The charset report texts are written in (UTF-8). */
object CharsetHolder {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
