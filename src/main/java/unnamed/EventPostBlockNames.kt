package unnamed

/**
 * EventPostBlock's owner: where its events are posted (its class is not in the tree; the built
 * `ThemeRepository2` is the theme files' repository and takes no events).
 */
interface EventTarget {
    fun post(event: Any?)
}

object EventDispatch {
    @JvmStatic
    fun post(owner: EventTarget, event: Any?) = owner.post(event)
}

/** The channel both events carry. */
interface CollectorCoroutine

/** Kind 0's event. */
class DefaultEvent(@JvmField val channel: CollectorCoroutine)

/** Any other kind's event. */
class SecondaryEvent(@JvmField val channel: CollectorCoroutine)
