@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * material3's theme values under the app build's shortened names: the colour scheme (lo0, read
 * from no0.a), the typography (zk7, from bl7.a) and the shapes (dc6, from ec6.a). Their members
 * keep the letters of the constructors' parameter order; colours are read as packed longs.
 */
typealias lo0 = ColorScheme
typealias zk7 = Typography
typealias dc6 = Shapes

/** The same theme values under their readable names. */
typealias TypeScale = Typography
typealias ShapeSet = Shapes

object TypeLocals {
    @JvmField
    val TYPOGRAPHY: ProvidableCompositionLocal<Typography> = LocalTypography
}

object ShapeLocals {
    @JvmField
    val SHAPES: ProvidableCompositionLocal<Shapes> = LocalShapes
}

object no0 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

object bl7 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

object ec6 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** primaryContainer */
val ColorScheme.c: Long get() = primaryContainer.value.toLong()

/** onBackground */
val ColorScheme.o: Long get() = onBackground.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

/** surfaceVariant */
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()

/** onSurfaceVariant */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** headlineLarge */
val Typography.d: TextStyle get() = headlineLarge

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** large */
val Shapes.d get() = large

/**
 * material3's HorizontalDivider as the compiled bodies call it: thickness in dp as a float
 * and the colour packed in a long, with the defaults mask of (modifier, thickness, color).
 */
object Dividers {
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            if (defaults and 2 == 0 && defaults and 4 == 0) {
                HorizontalDivider(if (defaults and 1 == 0) modifier ?: Modifier else Modifier, thickness.dp, Color(color.toULong()))
            } else if (defaults and 2 == 0) {
                HorizontalDivider(if (defaults and 1 == 0) modifier ?: Modifier else Modifier, thickness = thickness.dp)
            } else if (defaults and 4 == 0) {
                HorizontalDivider(if (defaults and 1 == 0) modifier ?: Modifier else Modifier, color = Color(color.toULong()))
            } else {
                HorizontalDivider(if (defaults and 1 == 0) modifier ?: Modifier else Modifier)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
