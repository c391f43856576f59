// Stand-ins for the ads SDK's internal dependency graph that `ServiceFactory2` and
// `SwitchingProvider` name: its merged providers (whose kinds' bodies are in no file), its modules,
// its ad loaders (holding the values they are given) and the services they are made with. Plain
// bodies so the project's code compiles.
package unnamed

import android.content.Context
import java.util.concurrent.Executor
import javax.inject.Provider

/** A reference to a graph node that a provider is made on. */
class ObjectRef(@JvmField val value: Any?)

/** A provider made on a graph node; its kind picks what it makes (ServiceFactory2 makes kind 15). */
class DependencyProvider(@JvmField val ref: ObjectRef?, @JvmField val kind: Byte) : Provider<Any?> {
    // Placeholder: its body is in no file.
    override fun get(): Any? = null
}

/**
 * A scoped provider made on a graph node (ServiceFactory2's `ScopedProvider`, a name a collection
 * query's provider has); its kind picks what it makes (kind 9 there).
 */
class AdScopedProvider(@JvmField val ref: ObjectRef?, @JvmField val kind: Byte) : Provider<Any?> {
    // Placeholder: its body is in no file.
    override fun get(): Any? = null
}

/** A request's node: the graph node it holds and its parent request. */
class LocationRequest(@JvmField val holder: Any?, @JvmField val parent: Any?)

/** A provider made on a request's graph node and its parent request. */
class RequestProvider(@JvmField val holder: ObjectRef?, @JvmField val parent: LocationRequest?) : Provider<Any?> {
    // Placeholder: its body is in no file.
    override fun get(): Any? = null
}

/** The ad loaders' modules that SwitchingProvider's kinds 0, 1 and 2 are given. */
class StandardModule

class InlineModule

class OverlayModule

/** An ad loader's task runner and its factory. */
class AdTaskRunner

class TaskRunnerFactory {
    // Placeholder: its body is in no file.
    fun create(): AdTaskRunner? = null
}

/** An ad loader's settings and the factory (a provider of them) they are made by. */
class AdLoaderSettings

class AdLoaderSettingsFactory : Provider<Any?> {
    // Placeholder: its body is in no file.
    fun create(): AdLoaderSettings? = null

    override fun get(): Any? = create()
}

/** The services an ad loader is made with; none of their members is called. */
class RequestTracker

interface ResponseParser

interface SignalCollector

interface SignalStore

/** The ad loader SwitchingProvider's kind 0 makes: it holds what it is given. */
class StandardLoader(
    @JvmField val module: StandardModule?,
    @JvmField val executor: Executor?,
    @JvmField val logger: EventLogger?,
    @JvmField val taskRunner: AdTaskRunner?,
    @JvmField val settings: AdLoaderSettings?,
    @JvmField val tracker: RequestTracker,
    @JvmField val responseParser: ResponseParser?,
    @JvmField val signalCollector: SignalCollector?,
    @JvmField val signalStore: SignalStore?,
)

/** The ad loader SwitchingProvider's kinds 1 and 2 make on their module: it holds what it is given. */
class ModuleLoader(
    @JvmField val context: Context?,
    @JvmField val settings: AdLoaderSettings?,
    @JvmField val taskRunner: AdTaskRunner?,
    @JvmField val executor: Executor?,
    @JvmField val module: Any?,
    @JvmField val logger: EventLogger?,
    @JvmField val tracker: RequestTracker,
    @JvmField val responseParser: ResponseParser?,
    @JvmField val signalCollector: SignalCollector?,
    @JvmField val signalStore: SignalStore?,
)
