package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/**
 * Compose's `spring` with its defaulted parameters, as Defaults makes its spec (the mask names
 * the defaults taken: 1 the damping ratio, 2 the stiffness, 4 the visibility threshold).
 */
object DefaultsSpring {
    @JvmStatic
    fun createSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold
    )
}

/** The config Defaults keeps; nothing of it is in the tree. */
class ConfigValue

/** The constants Defaults loads with itself. */
object SharedConstants {
    // Placeholder: its value is in no file.
    @JvmField val VALUE: Int = 0
}
