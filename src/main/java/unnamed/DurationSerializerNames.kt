package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** kotlin's `Duration.Companion`, as DurationSerializer names its type. */
open class JobKey

/**
 * kotlin's `Duration` boxed, as DurationSerializer reads and makes it: [rawValue] is the duration
 * as Java code holds a `Duration` (its raw value); the functions hand on to `Duration`'s own API.
 */
class TimeSpan(@JvmField val rawValue: Long) {
    companion object : JobKey() {
        /** The raw value no duration takes (below the negative infinite one's). */
        @JvmField val INVALID: Long = Long.MIN_VALUE

        @JvmStatic @JvmName("negate")
        fun negate(duration: Duration): Duration = -duration

        @JvmStatic @JvmName("toLong")
        fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

        @JvmStatic @JvmName("isInfinite")
        fun isInfinite(duration: Duration): Boolean = duration.isInfinite()

        /** The nanoseconds of the duration's last second. */
        @JvmStatic @JvmName("nanosComponent")
        fun nanosComponent(duration: Duration): Int = duration.toComponents { _, _, _, nanoseconds -> nanoseconds }

        @JvmStatic @JvmName("parseIsoString")
        fun parseIsoString(value: String): Duration = Duration.parseIsoString(value)

        /**
         * Appends [whole], then the fraction of [digits] digits (if not zero, without its trailing
         * zeros when [isoZeroes]; else to whole groups of three), then [unit].
         */
        @JvmStatic
        fun appendFractional(sb: StringBuilder, whole: Int, fractional: Int, digits: Int, unit: String, isoZeroes: Boolean) {
            sb.append(whole)
            if (fractional != 0) {
                sb.append('.')
                val fraction = fractional.toString().padStart(digits, '0')
                val nonZero = fraction.trimEnd('0').length
                if (isoZeroes || nonZero < 3) sb.append(fraction, 0, nonZero) else sb.append(fraction, 0, (nonZero + 2) / 3 * 3)
            }
            sb.append(unit)
        }
    }
}

/** kotlin's `DurationUnit`s DurationSerializer reads. */
object TimeSpanUnit {
    @JvmField val HOURS = DurationUnit.HOURS
    @JvmField val MINUTES = DurationUnit.MINUTES
    @JvmField val SECONDS = DurationUnit.SECONDS
}
