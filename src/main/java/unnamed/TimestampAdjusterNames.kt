package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** TimestampAdjuster's helper: value * multiplier / divisor, rounded as asked, without overflow. */
object ByteUtils {
    /** The shared empty array a new BitReader starts on. */
    @JvmField
    val EMPTY_BYTE_ARRAY = ByteArray(0)

    /** A text BitReader.readLong reads and drops; its value is in no file. */
    @JvmField
    val TEXT: String? = null

    @JvmStatic
    fun scaleLargeValue(value: Long, multiplier: Long, divisor: Long, mode: RoundingMode): Long =
        BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
            .divide(BigDecimal.valueOf(divisor), 0, mode).toLong()
}
