package unnamed

import androidx.compose.ui.Alignment

/** The parent data a ThumbnailCommand node gives its row child: how the child aligns across. */
class ThumbnailResult {
    @JvmField var source: ThumbnailSource? = null
}

/** A row child's cross-axis alignment: the vertical alignment it was given. */
class ThumbnailSource(@JvmField val alignment: Alignment.Vertical?)
