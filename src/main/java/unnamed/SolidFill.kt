package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** compose-ui's SolidColor brush made from a packed colour (shortened name hj6). */
class SolidFill(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

typealias hj6 = SolidFill
