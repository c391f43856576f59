package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** compose-ui's Modifier as the composable bodies of this tree name it. */
typealias UiModifier = Modifier

/** Whether the composer is inserting new nodes, under the app build's shortened name. */
val ComposerOps.S: Boolean
    get() = inserting

/** compose-ui's Modifier and Kotlin's Function0/Function1 under the app build's shortened names. */
typealias dk4 = Modifier
typealias hj2 = () -> Any?
typealias jj2 = (Any?) -> Any?

/** Callbacks of the composable bodies: Kotlin's function types of no, one and two arguments. */
typealias Action0 = () -> Any?
typealias Action1 = (Any?) -> Any?
typealias Action2 = (Any?, Any?) -> Any?

/**
 * compose-ui's Color values as the composable bodies pass them (the packed Long of a Color).
 */
object ColorValues {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val RED: Long = Color.Red.value.toLong()

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** The color with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** compose-ui's color arithmetic on packed colors. */
object ColorMath {
    /** The packed colour of a 0xAARRGGBB value. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** The same under ThemePageContent's name. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** The color drawn over background. */
    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** The color with its alpha replaced. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = ColorValues.withAlpha(alpha, color)
}
