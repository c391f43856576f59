package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** compose-ui's Modifier.then under the app build's shortened name (e). */
fun Modifier.e(other: Modifier): Modifier = then(other)

/** foundation's CircleShape under the app build's shortened name (a). */
object lz5 {
    @JvmField
    val a: RoundedCornerShape = CircleShape
}

object ShapeValues {
    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape
}

/** compose-ui's scale modifier under the app build's shortened name (w: scaleX, scaleY). */
object mm5 {
    @JvmStatic
    fun w(modifier: Modifier?, scaleX: Float, scaleY: Float): Modifier = (modifier ?: Modifier).scale(scaleX, scaleY)
}
