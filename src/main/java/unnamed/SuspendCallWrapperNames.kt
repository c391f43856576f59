package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/** Names SuspendCallWrapper uses. [AnimatedValue] is Compose's Animatable. */
typealias AnimatedValue = Animatable<Any?, AnimationVector>

/** An owner whose [receiver] is handed an offset. */
interface OffsetOwner {
    val receiver: OffsetReceiver
}

fun interface OffsetReceiver {
    suspend fun receive(offset: Long)
}

/** An IntOffset from its packed form (x in the high 32 bits, y in the low). */
fun ScrollOffset(packedValue: Long): IntOffset = IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

val AnimationSpecs.offsetSpec: AnimationSpec<Any?>
    get() = spring()
