/*
 * Reads Compose Constraints bounds back out of their packed Long, and compares packed Constraints
 * or IntSize values by comparing the raw Longs.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints read from their packed value, and compared. */
object ConstraintsHelper {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * Constraints is a value class over this one Long, so equal Longs mean all four bounds match.
     */
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second
}

/** Compose's packed IntSize compared. */
object IntSizeUtil {
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = first == second
}
