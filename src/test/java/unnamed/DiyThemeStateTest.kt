/*
 * Checks the DIY theme editor's state reducer and the equality of a success state. ScanStep is
 * used as a suspend two-argument function and folded with scan over two editor events. It starts
 * from a view state whose current and saved values are the same Converter2. The fold must change
 * only the current value's corner radius and function-key text color and leave the saved value as
 * it was. The second test builds SuccessState twice from equal inputs and expects equal objects
 * and hash codes.
 */
package unnamed

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DiyThemeStateTest {
    @Test
    fun editorChoicesFoldIntoTheStateAndLeaveTheSavedValue() {
        val saved = Converter2(KeyboardColorScheme(1, 2, 3, 4, 5, 6, 7, 8, 9, null, 10), KeyCornerRadiusStyle(0), false, AnimationType.values()[0], null)
        val start = DiyThemeViewState(null, saved, null, saved, DiyOption.EMPTY, DiyOption.EMPTY, DiyOption.EMPTY, false, true, null, false, null, false, false, false)
        @Suppress("UNCHECKED_CAST")
        val reduce = ScanStep(3, null, 0) as suspend (Any?, Any?) -> Any?
        val state = runBlocking {
            flowOf<Any?>(SuccessState2(KeyCornerRadiusStyle(6)), ColorSuccess(ItemRequest.FuncText, 0x123456)).scan(start, reduce).last()
        } as DiyThemeViewState
        assertEquals(6, state.currentDiyValue.corner.radius)
        assertEquals(0x123456, state.currentDiyValue.colorScheme.funcText)
        // buttonNormal keeps the saved 2, so the color event changed only funcText.
        assertEquals(2, state.currentDiyValue.colorScheme.buttonNormal)
        assertEquals(saved, state.diyValue)
    }

    @Test
    fun successWithoutEntityComparesAndHashes() {
        val saved = Converter2(KeyboardColorScheme(1, 2, 3, 4, 5, 6, 7, 8, 9, null, 10), KeyCornerRadiusStyle(0), false, AnimationType.values()[0], null)
        val theme = PresetKeyboardTheme("t", 1, 0)
        // A lambda, so each call builds a new instance and the checks compare equality, not
        // identity.
        val state = { SuccessState(null, saved, theme, DiyOption.EMPTY, DiyOption.EMPTY, DiyOption.EMPTY) }
        assertEquals(state().hashCode(), state().hashCode())
        assertEquals(state(), state())
    }
}
