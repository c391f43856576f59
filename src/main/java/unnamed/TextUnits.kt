@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.sp

/** compose-ui's sp text units, packed in longs as the compiled bodies pass them. */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}

/** TextUnits under the app build's shortened names (w is sp). */
object yg1 {
    @JvmStatic
    fun w(value: Int): Long = TextUnits.sp(value)
}
