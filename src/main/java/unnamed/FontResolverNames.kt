@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.synthesizeTypeface
import kotlinx.coroutines.CoroutineScope

/**
 * Compose's font family resolver as its resolve lambda (TaggedLambda 12) reads it: the font list
 * adapter (cache), the platform font loader (source), the default typeface factory (loader) and the
 * platform adapter (holder).
 */
class FontResolver(
    @JvmField val cache: FontCache,
    @JvmField val source: PlatformFontLoader,
    @JvmField val loader: (TypefaceRequest) -> Any,
    @JvmField val holder: FontHolder,
)

/** Compose's font list adapter: its async typeface cache and the scope async loads run in. */
class FontCache(@JvmField val store: AsyncTypefaceCache, @JvmField val scope: CoroutineScope)

/** Compose's platform font family adapter: the platform typefaces it makes typefaces with. */
class FontHolder(@JvmField val manager: FontManager)

/** Compose's PlatformTypefaces: the default typeface, or a named (generic) family's. */
class FontManager(@JvmField val typefaces: PlatformTypefaces) {
    fun loadDefault(weight: FontWeight, style: Int): Typeface = typefaces.createDefault(weight, FontStyle(style))

    fun loadFromFile(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface =
        typefaces.createNamed(family, weight, FontStyle(style))
}

/** The members of Compose's font internals that compiled code reaches under mangled names. */
object FontCalls {
    /** The request's font style as its int. */
    @JvmStatic
    fun style(request: TypefaceRequest): Int = request.fontStyle.value

    /**
     * The cache's record for the font (result cache, then permanent cache, under the cache's lock),
     * boxed (an AsyncTypefaceCache.AsyncTypefaceResult), or null.
     */
    @JvmStatic
    fun cached(store: AsyncTypefaceCache, font: Font, loader: PlatformFontLoader): Any? = store.get(font, loader)

    /** The loaded typeface with the weight and style the request asks for and the font lacks, synthesized as the request allows. */
    @JvmStatic
    fun synthesize(request: TypefaceRequest, typeface: Any, font: Font): Any =
        request.fontSynthesis.synthesizeTypeface(typeface, font, request.fontWeight, request.fontStyle)
}
