package unnamed

import androidx.compose.runtime.Composer

/**
 * Kotlin's `Lambda` with its arity, as `ContentRendererLambda` extends it: a call of the
 * two-argument function hands on to [apply].
 */
abstract class ArityLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    abstract fun apply(value: Any?, changed: Any?): Any?

    override fun invoke(value: Any?, changed: Any?): Any? = apply(value, changed)
}

/** The render block `ContentRendererLambda` hands on; nothing of it is read in the tree. */
class RenderBlock

/** The composable `ContentRendererLambda` restarts (the tree's `CommonUtils.ObserveValue`). */
object ObservedContent {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun ObserveValue(value: Any?, key: Int, content: ContentSlot?, modifier: RenderBlock?, composer: Composer?, changed: Int) {
    }
}
