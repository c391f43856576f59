package unnamed

/** The owner of ModeContinuation's three bodies (its class is not in the tree). */
interface ModeController {
    fun update(enabled: Boolean)

    fun clear()

    fun reload()
}
