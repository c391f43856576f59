package unnamed

// The types KeyboardContext holds that the tree does not hold. Its repository is written as
// KeyboardRepository: the build's `nt` is androidx's ArrayMap (SettingsDialogNames.kt).

class kn2
interface tg1
interface KeyboardRepository
interface s02
interface pt3
interface au5
interface gr5

/** What makes the context's component. */
fun interface jf6 { fun get(): Any? }

/** The component, made by its provider on the first get and kept. */
class pr2(private val provider: jf6) {
    private val value by lazy { provider.get() }

    fun get(): Any? = value
}
