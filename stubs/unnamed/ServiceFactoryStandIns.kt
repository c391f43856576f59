// Stand-in for the ads SDK's internal task factory types that ServiceFactory.java builds its tasks
// from (its providers, clock, session counter, executor and tasks): plain bodies so the project's
// code compiles and runs. The tasks only hold what they are built with.
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import java.math.BigInteger
import java.util.concurrent.Executor

/** The executor the SDK's tasks run on. */
interface TaskExecutor : Executor

/** The SDK's clock as ServiceFactory reads it (the tree's `Clock` is App Check's). */
class AdsClock(@JvmField val id: String?)

/** The SDK's configuration that ServiceFactory kind 2 reads from its provider. */
interface ServiceConfig

/** The SDK's status monitor that ServiceFactory's context task watches. */
interface StatusMonitor

/** A provider that also hands out its context (the tree's `ContextProvider` is datatransport's). */
abstract class ServiceContextProvider(source: Any?, kind: Byte) : LazyProvider(source, kind) {
    abstract fun getContext(): Context
}

/** A provider that also hands out its status monitor. */
abstract class MonitorProvider(source: Any?, kind: Byte) : LazyProvider(source, kind) {
    abstract fun getMonitor(): StatusMonitor
}

/** A provider of the service options of ServiceFactory kind 3. */
abstract class OptionsProvider(source: Any?, kind: Byte) : LazyProvider(source, kind) {
    abstract override fun get(): ServiceOptions
}

/** A provider of the request session of ServiceFactory kind 0. */
abstract class SessionProvider(source: Any?, kind: Byte) : LazyProvider(source, kind) {
    abstract override fun get(): RequestSessionState
}

/** The SDK's request session: its request counter. */
class RequestSessionState {
    @JvmField val counter = RequestCounter()
}

/** The session's request counter (a BigInteger) and the last value handed out. */
class RequestCounter {
    @JvmField var value: Any? = BigInteger.ZERO
    @JvmField var lastValue: String? = null
}

/** ServiceFactory kind 0's task: a request of the session, numbered by its counter. */
class RequestSessionTask(
    @JvmField val scheduler: TaskScheduler,
    @JvmField val state: RequestSessionState,
    @JvmField val value: String,
    @JvmField val id: String?,
)

/** ServiceFactory kind 1's task: a scheduler, a clock and a time. */
class TimedTask(@JvmField val scheduler: TaskScheduler, @JvmField val clock: AdsClock, @JvmField val value: Long)

/** ServiceFactory's tasks of kinds 2, 3 and others, with what each is built from. */
class ServiceTask private constructor(
    @JvmField val executor: TaskExecutor,
    @JvmField val clock: AdsClock,
    @JvmField val kind: Byte,
) {
    @JvmField var config: ServiceConfig? = null
    @JvmField var value: String? = null
    @JvmField var context: Context? = null
    @JvmField var monitor: StatusMonitor? = null
    @JvmField var packageInfo: PackageInfo? = null
    @JvmField var options: ServiceOptions? = null

    constructor(executor: TaskExecutor, config: ServiceConfig, clock: AdsClock, value: String, kind: Byte) :
        this(executor, clock, kind) {
        this.config = config
        this.value = value
    }

    constructor(context: Context, executor: TaskExecutor, clock: AdsClock, monitor: StatusMonitor) :
        this(executor, clock, 0) {
        this.context = context
        this.monitor = monitor
    }

    constructor(executor: TaskExecutor, clock: AdsClock, packageInfo: PackageInfo, options: ServiceOptions, kind: Byte) :
        this(executor, clock, kind) {
        this.packageInfo = packageInfo
        this.options = options
    }
}
