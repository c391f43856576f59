@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * material3's SwitchColors with its sixteen colours packed in longs, in the constructor's order
 * (shortened name gy6, members a to p): checked thumb, track, border, icon; unchecked thumb,
 * track, border, icon; then the same eight when disabled.
 */
class SwitchPalette(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long,
) {
    fun toSwitchColors(): SwitchColors {
        fun color(value: Long) = Color(value.toULong())
        return SwitchColors(
            color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h),
            color(i), color(j), color(k), color(l), color(m), color(n), color(o), color(p),
        )
    }

    companion object {
        /** The palette of a real SwitchColors. */
        @JvmStatic
        fun of(colors: SwitchColors): SwitchPalette = with(colors) {
            SwitchPalette(
                checkedThumbColor.value.toLong(), checkedTrackColor.value.toLong(), checkedBorderColor.value.toLong(),
                checkedIconColor.value.toLong(), uncheckedThumbColor.value.toLong(), uncheckedTrackColor.value.toLong(),
                uncheckedBorderColor.value.toLong(), uncheckedIconColor.value.toLong(),
                disabledCheckedThumbColor.value.toLong(), disabledCheckedTrackColor.value.toLong(),
                disabledCheckedBorderColor.value.toLong(), disabledCheckedIconColor.value.toLong(),
                disabledUncheckedThumbColor.value.toLong(), disabledUncheckedTrackColor.value.toLong(),
                disabledUncheckedBorderColor.value.toLong(), disabledUncheckedIconColor.value.toLong(),
            )
        }

        /** material3's SwitchDefaults.colors() of the current theme (shortened name tz2.p). */
        @JvmStatic
        fun defaults(composer: Composer): SwitchPalette {
            val read: @Composable () -> SwitchColors = { SwitchDefaults.colors() }
            return of((read as (Composer, Int) -> SwitchColors)(composer, 0))
        }
    }
}

typealias gy6 = SwitchPalette
