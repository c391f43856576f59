package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** TimestampAdjuster's helper: value * multiplier / divisor, rounded as asked, without overflow. */
object ByteUtils {
    @JvmStatic
    fun scaleLargeValue(value: Long, multiplier: Long, divisor: Long, mode: RoundingMode): Long =
        BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
            .divide(BigDecimal.valueOf(divisor), 0, mode).toLong()
}
