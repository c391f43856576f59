@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3's Button as the compiled bodies call it: the defaults mask of
 * (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
 * content), of which the app build passes all but the interaction source. The content is a
 * composable lambda of the row scope, or a body of this tree (called through ComposableBridge).
 */
object UiKit {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        val rowContent = (if (content is ComposableLambda) ComposableBridge.Of3(content) else ComposableBridge(content)) as @Composable RowScope.() -> Unit
        val body: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3)) shape as Shape else ButtonDefaults.shape,
                colors = if (given(4)) colors as ButtonColors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation as ButtonElevation? else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border as BorderStroke? else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                content = rowContent,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
