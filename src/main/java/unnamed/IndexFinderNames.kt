package unnamed

import androidx.emoji2.text.TypefaceEmojiRasterizer

/**
 * A callback of emoji2's emoji scan (the library keeps its own to itself): [accept] is called for
 * each emoji found in [text] between start and end, false stops the scan; [getResult] is its answer.
 */
interface Finder {
    fun accept(text: CharSequence, start: Int, end: Int, matchContext: MatchContext): Boolean

    fun getResult(): Any?
}

/** The found emoji's metadata (emoji2's TypefaceEmojiRasterizer). */
class MatchContext(@JvmField val rasterizer: TypefaceEmojiRasterizer)
