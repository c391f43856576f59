package unnamed

// The composable ThemeContentLambda draws, with only the member it calls.
object ColorSlider {
    /** Its body is not in the tree: it draws nothing. */
    @JvmStatic
    fun content(block: BooleanCallback, composer: Composer, changed: Int) {
    }
}
