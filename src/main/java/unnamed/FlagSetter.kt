package unnamed

import androidx.compose.runtime.MutableState

/** compose-runtime's MutableState under the app build's names. */
typealias ro4 = MutableState<Any?>
typealias MutableValue = MutableState<Any?>

/**
 * The home screen's dialog flag callbacks (shortened name fo0); the kind picks the body: 5
 * dismisses the settings prompt, 6 dismisses the exit confirmation, 9 (back pressed) shows it.
 */
class FlagSetter(@JvmField val flag: MutableState<Any?>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            5, 6 -> flag.value = false
            9 -> flag.value = true
        }
        return Unit
    }
}

typealias fo0 = FlagSetter
