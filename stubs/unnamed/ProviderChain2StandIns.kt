// Stand-in for the ads SDK's internals that `ProviderChain2` chains (its signal source interface,
// cache and module stores, chain steps, fallbacks and completion listener): plain bodies so the
// project's code compiles and runs. No cache or module is stored here.
package unnamed

import android.app.Activity
import android.content.Context
import android.view.InputEvent
import android.view.View
import com.google.common.base.Function
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** A signal source whose signals are fetched by a chain of futures. */
interface ChainedSignalSource : SignalSource {
    fun getName(): String?
    fun getViewSignals(context: Context?, view: View?, activity: Activity?): ListenableFuture<*>?
    fun onInputEvent(inputEvent: InputEvent?)
    fun initialize(): ListenableFuture<*>?
    fun getStatus(): Int
    fun getClickSignals(context: Context?, str: String?, view: View?): ListenableFuture<*>?
    fun getSignals(context: Context?): ListenableFuture<*>?
}

/** The signals cache: none is stored here, a load gives nothing (null). */
class SignalCacheStore {
    fun load(): ListenableFuture<*> = Futures.immediateFuture(null)
}

/** The signals module store: none is stored here, a load gives nothing (null). */
class ModuleStore {
    fun load(): ListenableFuture<*> = Futures.immediateFuture(null)
}

/** A step of the chain; its kind (0, 1, 2) picks the step. */
class SignalChainStep(@JvmField val owner: ProviderChain2, @JvmField val kind: Byte) : Function<Any?, Any?> {
    // Placeholder: its body is in no file.
    override fun apply(input: Any?): Any? = input
}

/** What a failed load is replaced by. */
object Fallbacks {
    // Placeholder: its value is in no file.
    @JvmField val CACHE_FALLBACK: Function<Throwable, Any?> = Function { null }

    // Placeholder: its value is in no file.
    @JvmField val MODULE_FALLBACK: Function<Throwable, Any?> = Function { null }
}

/** What runs when the module path's result completes; kind 19. */
class ChainCompletionListener(@JvmField val owner: ProviderChain2, @JvmField val kind: Byte) : Runnable {
    // Placeholder: its body is in no file.
    override fun run() {
    }
}
