@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's spaced arrangement (Arrangement.spacedBy): space (in dp) between children,
 * mirrored in right-to-left layouts when rtlMirror is set, the group placed by alignment (size,
 * layout direction) when there is room left.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.SpacedAligned(space.dp, rtlMirror, alignment as ((Int, LayoutDirection) -> Int)?)
