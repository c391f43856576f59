package unnamed

// The composable ThemeContentLambda draws, with only the member it calls.
object ColorSlider {
    /** Its body is not in the tree: it draws nothing. */
    @JvmStatic
    fun content(block: BooleanCallback, composer: Composer, changed: Int) {
    }

    /** PreviewComposables kind 9: the colour slots as a row of their colours. */
    @JvmStatic
    fun ColorSliderList(colors: List<*>, onColor: BooleanCallback, onAction: ActionCallback, composer: Composer, changed: Int) =
        showPreview(composer) { ColorSquares(colors) { onAction() } }

    /** Kind 10: the selected colour (none when null), clicked as the first callback. */
    @JvmStatic
    fun ColorSlider(color: Int?, selected: Int?, onClick: ActionCallback, onAction: ActionCallback, composer: Composer, changed: Int) =
        showPreview(composer) { ColorSquares(listOf(color, selected)) { onClick() } }
}
