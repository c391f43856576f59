@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app build's shortened name for material3's Switch: (checked, onCheckedChange, modifier,
 * enabled, colors: a SwitchColors or its packed SwitchPalette), with the defaults mask of (checked, onCheckedChange, modifier, thumbContent,
 * enabled, colors, interactionSource); the app build passes no thumb content.
 */
object a {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val body: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange?.let { change -> { value: Boolean -> change(value) } },
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                enabled = if (given(4)) enabled else true,
                colors = if (given(5) && colors != null) (colors as? unnamed.SwitchPalette)?.toSwitchColors() ?: colors as SwitchColors else SwitchDefaults.colors(),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
