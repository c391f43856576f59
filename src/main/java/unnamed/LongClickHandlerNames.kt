package unnamed

/** What a kind-0 LongClickHandler is set on: the action its long click runs. */
class ClickTarget(@JvmField val action: () -> Unit)
