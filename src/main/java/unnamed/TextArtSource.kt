package unnamed

import android.content.Context
import com.squareup.moshi.JsonAdapter

/** Where the text-art list is read: the app's assets, parsed with jsonAdapter. */
open class TextArtSource(
    @JvmField val context: Context,
    @JvmField val jsonAdapter: JsonAdapter<Any?>,
)
