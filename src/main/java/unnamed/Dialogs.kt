@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.unit.toSize

/**
 * compose-ui's DialogProperties as the app build constructs it (shortened name io1): the defaults
 * mask (bit 2: secure policy), dismissOnBackPress, dismissOnClickOutside.
 */
class DialogProps(defaults: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) {
    val properties = DialogProperties(
        if (defaults and 1 == 0) dismissOnBackPress else true,
        if (defaults and 2 == 0) dismissOnClickOutside else true,
    )
}

typealias io1 = DialogProps

/**
 * material3's AlertDialog as the compiled bodies call it (shortened name mp0.a): colours packed in
 * longs, with the defaults mask of (onDismissRequest, confirmButton, modifier, dismissButton, icon,
 * title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor,
 * tonalElevation, properties); the app build passes all but the tonal elevation. Slots are
 * composable lambdas of no argument.
 */
object ViewHelpers {
    @JvmStatic
    fun alertDialog(
        onDismissRequest: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, properties: DialogProps?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(index: Int) = defaults and (1 shl index) == 0
        fun slot(content: Any?) = content as (@Composable () -> Unit)?
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = slot(confirmButton)!!,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                dismissButton = slot(dismissButton),
                icon = slot(icon),
                title = slot(title),
                text = slot(text),
                shape = if (given(7)) shape as Shape else AlertDialogDefaults.shape,
                containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
                iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
                tonalElevation = AlertDialogDefaults.TonalElevation,
                properties = if (given(13) && properties != null) properties.properties else DialogProperties(),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

object mp0 {
    /** IntSize(width, height) (c) and that size as a Size (Q). */
    @JvmStatic
    fun c(width: Int, height: Int): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize(width, height)

    @JvmStatic
    fun Q(size: androidx.compose.ui.unit.IntSize): androidx.compose.ui.geometry.Size = size.toSize()

    /** The hexadecimal digits, lower case. */
    @JvmField
    val b: CharArray = "0123456789abcdef".toCharArray()

    /** Coil's AsyncImage (see AsyncImages.asyncImage). */
    @JvmStatic
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: androidx.compose.ui.layout.ContentScale?,
        onState: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int,
    ) = AsyncImages.asyncImage(model, contentDescription, modifier, contentScale, onState, composer, changed, defaults)

    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, properties: DialogProps?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ViewHelpers.alertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
        iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults,
    )
}
