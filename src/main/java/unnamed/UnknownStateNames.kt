package unnamed

/** A named state (`UnknownState`'s base): its text and its flag, as given. */
abstract class b6(@JvmField val text: String, @JvmField val flag: Boolean)
