package unnamed

/** DispatchRunnable's owner: its pair of channels (the build's DeepLinkHolder is a view model lazy). */
class DispatchOwner(@JvmField val list: Any?)

/** Two channels, each fired by DispatchRunnable's kind (0 the secondary, any other the primary). */
class ChannelPair(@JvmField val primary: Firable, @JvmField val secondary: Firable)

/** A channel that fires. */
fun interface Firable {
    fun fire()
}
