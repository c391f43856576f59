package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * The names CloseableScope.java uses (the build's BaseScope and ScopeBlock are other types).
 */

/** A scope over a file whose work runs in its context; closed marks it as done with. */
abstract class ClosableFileScope(@JvmField val file: File, @JvmField val scopeContext: CoroutineContext) {
    @JvmField
    val closed = AtomicBoolean(false)
}

/** Runs a block in the scope, with the caller's continuation. */
interface ScopeExecutor {
    fun execute(continuation: Continuation<Any?>, obj: Any?): Any?
}

/** The block CloseableScope runs in its context for the given argument. */
class CloseableScopeBlock(@JvmField val scope: CloseableScope, @JvmField val argument: Any?, completion: Continuation<Any?>?) :
    Function2<Any?, Any?, Any?> {
    // Placeholder: its body is in no file.
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = Unit
}
