// Stand-in for the device's window extensions (androidx.window.extensions.layout), which a device
// supplies and no served artifact holds: the layout info, its display features and a folding
// feature's type, state and bounds, as WindowLayoutUtils reads them. Nothing here reports a layout.
package androidx.window.extensions.layout

import android.graphics.Rect

/** A feature of the display: its bounds in the window. */
interface DisplayFeature {
    val bounds: Rect
}

/** A fold or hinge: its type (1 fold, 2 hinge) and state (1 flat, 2 half opened). */
interface FoldingFeature : DisplayFeature {
    val type: Int
    val state: Int
}

/** The window's layout: its display features. */
class WindowLayoutInfo(val displayFeatures: List<DisplayFeature>)
