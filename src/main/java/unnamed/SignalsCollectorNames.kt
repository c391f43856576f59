package unnamed

import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import javax.inject.Provider

/** A source of signals that SignalsCollector fetches; none of its members is called there. */
interface SignalSource

/** The executor SignalsCollector fetches each source's signals on. */
interface SignalSourceExecutor : Executor {
    fun fetch(source: SignalSource): ListenableFuture<*>
}

/** The signals config: whether it is loaded, read under its lock. */
class SignalConfig {
    @JvmField var loaded: Boolean = false

    // Placeholder: its body is in no file.
    fun load() {
    }

    // Placeholder: its body is in no file (nor what its first argument is); the envelope holds the
    // payload as given.
    fun wrap(key: Any?, payload: ByteArray): ConfigBuilderHolder {
        val envelope = SignalsEnvelope.newBuilder()
        envelope.copyOnWrite()
        (envelope.instance as SignalsEnvelope).payload = payload
        return envelope
    }
}

/** The signals state: whether it is ready, read under its lock. */
class SignalState {
    @JvmField var ready: Boolean = false
}

/** The mode SignalsCollector gathers signals for; its three modes are in no file. */
interface SignalMode {
    fun ordinal(): Int
}

/** The SDK's event tracker a SignalsCollector holds (and calls nothing of); SignalsEncoder starts its events. */
interface EventTracker {
    fun start(event: Int): TrackedEvent
}

/**
 * A provider of a value (SignalsCollector's sets of sources): the ads SDK's merged provider, whose
 * kind picks what it makes from its source (ServiceFactory2 makes kind 16).
 */
open class LazyProvider(@JvmField val source: Any?, @JvmField val kind: Byte) : Provider<Any?> {
    // Placeholder: its body is in no file.
    override fun get(): Any? = null
}

/** Results made at once or by a task. */
object FutureHelpers {
    /** A result already set to the value. */
    @JvmStatic
    fun immediate(value: Any?): PendingResult = PendingResult().apply { set(value) }

    /** The callable run on the executor; its value or its exception sets the result. */
    @JvmStatic
    fun submit(callable: Callable<*>, executor: Executor): PendingResult {
        val result = PendingResult()
        executor.execute {
            try {
                result.set(callable.call())
            } catch (e: Throwable) {
                result.setException(e)
            }
        }
        return result
    }
}

/** SignalsCollector's processor of the fetched signals (kind 0) and its load of the state (kind 1). */
class SignalsCallable(@JvmField val collector: SignalsCollector, @JvmField val kind: Byte) : Callable<Any?> {
    // Placeholder: its body is in no file.
    override fun call(): Any? = null
}

/** The futures a JoinedFuture joins (Guava's immutable list of them). */
class FutureList private constructor(@JvmField val futures: ImmutableList<ListenableFuture<*>>) {
    companion object {
        @JvmStatic
        fun copyOf(futures: Collection<*>): FutureList =
            FutureList(ImmutableList.copyOf(futures.map { it as ListenableFuture<*> }))
    }
}

/** A JoinedFuture's task: the callable and the executor it runs on. */
class JoinTask(@JvmField val future: JoinedFuture, @JvmField val callable: Callable<*>, @JvmField val executor: Executor)

/**
 * A result set by its task once all its futures are done (Guava's combined future: when all
 * succeed, or when all complete).
 */
class JoinedFuture(
    @JvmField val futures: FutureList,
    @JvmField val allMustSucceed: Boolean,
    @JvmField val collectsValues: Boolean,
) : PendingResult() {
    @JvmField var task: JoinTask? = null

    fun start() {
        val task = this.task!!
        val combiner = if (allMustSucceed) Futures.whenAllSucceed(futures.futures) else Futures.whenAllComplete(futures.futures)
        setFuture(combiner.call(task.callable, task.executor))
    }
}
