@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/*
 * What HomeScreenTask's kinds 1 (the DIY screen's save) and 2 (a popup's offset) name; the
 * classes are not in the tree.
 */

/** A popup's offset in dp. */
class DimensionValue(@JvmField val value: Float)

/** The anchor's bounds as the offset reads them: their height in px. */
interface AnchorBounds {
    fun getHeight(): Int
}

/** A measured length in px. */
interface ComposeScope {
    fun value(): Int
}

/** The density the offset is converted with (px to dp). */
interface PopupDensity {
    fun toDp(px: Int): Float

    fun pxToDp(px: Float): Float
}

/**
 * The DIY screen's save (tag 0), run on the IO dispatcher: submits the keyboard view, whose
 * drawing is the theme's preview, to the view model.
 */
class KeyboardViewJob(val viewModel: DiyThemeViewModel, val keyboardView: View, completion: Any?, val tag: Byte) :
    Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        viewModel.onEvent(SubmitEvent(keyboardView))
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?)(scope, continuation)
}
