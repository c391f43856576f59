package unnamed

import android.view.ViewConfiguration

/** The platform's fling friction, as Compose's fling decay reads it. */
object FlingDefaults {
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}
