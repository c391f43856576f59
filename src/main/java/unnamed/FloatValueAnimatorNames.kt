package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

/*
 * The names FloatValueAnimator.kt uses: Compose's semantics (a node's scroll-by-offset action, read
 * from its configuration's properties, and scroll axis range) for variant 0, the owner's speed
 * setter for variant 1.
 */

/** Variant 0's owner: the semantics node whose scroll-by-offset action it calls. */
class ScrollByOffsetHost(@JvmField val node: SemanticsNode)

object ActionKeys {
    @JvmField
    val scrollByOffset = SemanticsActions.ScrollByOffset
}

/** The configuration's value of the key; it throws when the key is not set. */
fun <T> SemanticsConfiguration.require(key: SemanticsPropertyKey<T>): T = get(key)

typealias AxisInfo = ScrollAxisRange

/** An offset as one long (x in the high 32 bits, y in the low). */
typealias PackedOffset = Offset

val Offset.packed: Long get() = packedValue

object Exceptions {
    @JvmStatic
    fun newIllegalState(message: String): IllegalStateException = IllegalStateException(message)
}

/** Variant 1's speed. */
class SpeedValue(@JvmField val value: Float)

object SpeedControls {
    /** Sets the owner's speed (its repository's). */
    @JvmStatic
    fun setSpeed(handler: SubscriptionHandler, speed: SpeedValue) = handler.themeRepository.setSpeed(speed.value)
}
