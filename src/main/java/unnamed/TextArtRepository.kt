package unnamed

import android.content.Context
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory

/** The text-art panel's source: the list of text-art categories (List<TextArtCategory>). */
class TextArtRepository(context: Context, mapper: JsonMapper) :
    TextArtSource(context, mapper.adapter(TypeFactory.parameterized(List::class.java, TextArtCategory::class.java)))
