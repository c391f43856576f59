package unnamed

/** The layout content that RecomposeLambda's kind 0 renders. */
object LayoutContent {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun render(content: CoroutineScope3, composer: Composer, changed: Int) {
    }
}
