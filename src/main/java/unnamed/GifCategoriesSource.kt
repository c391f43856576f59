package unnamed

import android.content.Context

/** The GIF panel's categories: the names of the string array gif_categories (StickerLoaderTask kind 1). */
open class GifCategoriesSource(
    @JvmField val context: Context,
)
