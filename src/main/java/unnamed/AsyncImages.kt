package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** How far an image loaded by AsyncImages has got: loading, shown (with its bitmap) or failed. */
sealed class ImageLoadState {
    object Loading : ImageLoadState()

    class Success(@JvmField val bitmap: Bitmap) : ImageLoadState()

    class Error(@JvmField val error: Throwable) : ImageLoadState()
}

/**
 * Coil's AsyncImage as the compiled bodies call it (coil is not served; Glide, which is, loads the
 * picture): the model (a Uri, file, URL or resource) is loaded off the main thread and drawn with
 * the content scale (Fit when none is given) once it is there; onState hears each ImageLoadState.
 * The trailing ints are the changed flags and the defaults mask of the shortened call.
 */
object AsyncImages {
    @JvmStatic
    fun asyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
        onState: ((Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val image: @Composable () -> Unit = {
            val context = LocalContext.current
            val state by produceState<ImageLoadState>(ImageLoadState.Loading, model) {
                onState?.invoke(ImageLoadState.Loading)
                val loaded = try {
                    val bitmap = withContext(Dispatchers.IO) { Glide.with(context).asBitmap().load(model).submit().get() }
                    ImageLoadState.Success(bitmap)
                } catch (e: Exception) {
                    ImageLoadState.Error(e)
                }
                value = loaded
                onState?.invoke(loaded)
            }
            val loaded = state
            if (loaded is ImageLoadState.Success) {
                Image(
                    loaded.bitmap.asImageBitmap(), contentDescription, modifier ?: Modifier,
                    contentScale = contentScale ?: ContentScale.Fit,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (image as (Composer, Int) -> Unit)(composer, 0)
    }
}
