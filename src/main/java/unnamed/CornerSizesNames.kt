package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** Compose's corner size of a fixed number of dp, under the name `CornerSizes` gives it. */
class FixedCornerSize(size: Float) : CornerSize by CornerSize(size.dp)
