package unnamed

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException

/** The future a catching future waits on. */
interface InputFuture : ListenableFuture<Any?>

/** What a catching future applies to the failure it catches. */
fun interface FallbackFunction {
    fun apply(cause: Throwable): Any?
}

/**
 * Guava's catching future: when the input fails with an exception of the given type, the result is
 * the fallback's answer to that exception; otherwise the input's outcome is taken over.
 */
abstract class CatchingFutureBase(
    @JvmField val input: InputFuture,
    @JvmField val exceptionType: Class<*>,
    @JvmField val fallback: Any?,
) : AbstractFuture<Any?>() {
    init {
        input.addListener({ complete() }, MoreExecutors.directExecutor())
    }

    /** A cancelled catching future cancels its input too. */
    override fun afterDone() {
        if (isCancelled) input.cancel(wasInterrupted())
    }

    abstract fun setResult(result: Any?)

    abstract fun doFallback(fallback: Any?, cause: Throwable): Any?

    private fun complete() {
        if (isDone) return
        val cause = try {
            input.get()
            null
        } catch (e: ExecutionException) {
            e.cause ?: e
        } catch (e: Throwable) {
            e
        }
        if (cause == null || !exceptionType.isInstance(cause)) {
            setFuture(input)
            return
        }
        try {
            setResult(doFallback(fallback, cause))
        } catch (e: Throwable) {
            setException(e)
        }
    }
}
