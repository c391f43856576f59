/*
 * As a data class, its equals, hashCode and copy cover all six fields.
 */
package unnamed

import java.util.Date

/** One row of the clipboard table. */
data class LoaderResult(
    @JvmField val id: Long,
    @JvmField val content: String?,
    @JvmField val uri: String,
    @JvmField val createAt: Date,
    @JvmField val pinned: Boolean,
    @JvmField val type: Int,
) {
    /**
     * Reads the same value as pinned.
     */
    val isPinned: Boolean get() = pinned
}
