package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Coil's AsyncImage as the compiled bodies call it (shortened name mp0.b): the model (a Uri, file,
 * URL or resource) is loaded by coil's singleton image loader and drawn with the content scale (Fit
 * when none is given); onState hears each AsyncImagePainter.State.
 * The trailing ints are the changed flags and the defaults mask of the shortened call.
 */
object AsyncImages {
    @JvmStatic
    fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        onState: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val image: @Composable () -> Unit = {
            AsyncImage(
                model, contentDescription, modifier ?: Modifier,
                onState = onState?.let { callback -> { state -> callback(state) } },
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}
