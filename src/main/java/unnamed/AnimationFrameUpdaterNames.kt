package unnamed

/*
 * The names AnimationFrameUpdater.java uses: a seekable animation driven frame by frame (the
 * build's AnimationController is another type).
 */

/** One running animation: its progress, its speed and whether it has finished. */
class AnimationItem {
    @JvmField var finished: Boolean = false
    @JvmField var speed: Long = 0L
    @JvmField var progress: Float = 0f
}

/** Told after the pending animations have moved a frame. */
interface AnimationCallback {
    fun onFrame()
}

/** A growable list of items: the first count elements are in use. */
class ItemList {
    @JvmField var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField var count: Int = 0

    fun isNotEmpty(): Boolean = count != 0
}

/** The range from first to last, both included. */
class IndexRange(@JvmField val first: Int, @JvmField val last: Int)

/** The animation controller AnimationFrameUpdater moves: pending animations and the current one. */
class SeekableAnimationController {
    @JvmField var lastFrameTime: Long = 0L
    @JvmField var duration: Float = 0f
    @JvmField var speed: Long = 0L
    @JvmField val pending: ItemList = ItemList()
    @JvmField var listener: AnimationCallback? = null
    @JvmField var current: AnimationItem? = null

    var progress: Float = 0f

    // Placeholder: its body is in no file.
    fun notifyUpdate() {}

    companion object {
        // Placeholder: its body is in no file.
        @JvmStatic
        fun applyFrame(item: AnimationItem, playTime: Long) {}
    }
}

/** kotlin's Array.fill(element, fromIndex, toIndex). */
object ArrayHelpers {
    @JvmStatic
    fun fill(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) = array.fill(element, fromIndex, toIndex)
}
