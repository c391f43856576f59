// Stand-ins for the ads SDK's internal dependency graph that `AdComponent` builds: its provider
// type `Provider2` (cached on dagger's `DoubleCheck`), the provider lists and maps it groups them
// in, its merged providers (a kind byte picks what each makes; their bodies are in no file), its
// factories, the graph's inputs (`AdGraphConfig`, the modules, the context and scheduler) and the
// renderer component API it implements. Plain bodies so the project's code compiles.
// (`AdGraph...` names: the file's own names are built classes of other things.)
package unnamed

import dagger.internal.DoubleCheck
import dagger.internal.Providers
import javax.inject.Provider

/** A provider of the graph; `cached` makes one that makes its value once and then keeps it. */
fun interface Provider2 : Provider<Any?> {
    companion object {
        @JvmStatic
        fun cached(source: Provider<*>): Provider2 {
            @Suppress("UNCHECKED_CAST")
            val once = DoubleCheck.provider(Providers.asDaggerProvider(source as Provider<Any?>))
            return Provider2 { once.get() }
        }
    }
}

/**
 * A graph node made on the nodes it is given; its kind (null where none is given) picks what it
 * makes (the SDK's merged providers and factories below).
 */
abstract class AdGraphNode(
    @JvmField val inputs: Array<out Any?>,
    @JvmField val kind: Byte?,
) : Provider2 {
    // Placeholder: its body is in no file.
    override fun get(): Any? = null
}

class SimpleProvider(source: Any?, kind: Byte) : AdGraphNode(arrayOf(source), kind)

class SimpleProviderB(source: Any?, kind: Byte) : AdGraphNode(arrayOf(source), kind)

class GateProvider(source: Any?, kind: Byte) : AdGraphNode(arrayOf(source), kind)

class AdGraphEventHandler : AdGraphNode {
    constructor(source: Any?, kind: Byte) : super(arrayOf(source), kind)

    constructor(module: Any?, source: Any?) : super(arrayOf(module, source), null)
}

class AdGraphCounterHolder(scheduler: Any?, kind: Byte) : AdGraphNode(arrayOf(scheduler), kind)

class AdGraphValueProvider(source: Any?, kind: Byte) : AdGraphNode(arrayOf(source), kind)

class TokenHolder : AdGraphNode {
    constructor(kind: Byte) : super(arrayOf(), kind)

    constructor(scheduler: Scheduler?) : super(arrayOf(scheduler), null)
}

class ProviderJoiner(source: Any?, kind: Byte) : AdGraphNode(arrayOf(source), kind)

class ProviderWrapper(source: Any?, kind: Byte) : AdGraphNode(arrayOf(source), kind)

class ListWrapper(list: ProviderList?, kind: Byte) : AdGraphNode(arrayOf(list), kind)

class ServiceHolder(context: AppContext?, kind: Byte) : AdGraphNode(arrayOf(context), kind)

class MapBinder(first: Any?, second: Any?, kind: Byte) : AdGraphNode(arrayOf(first, second), kind)

class ProviderBinder(first: Any?, second: Any?, kind: Byte) :
    AdGraphNode(arrayOf(first, second), kind)

class PairBinder(first: Any?, second: Any?, kind: Byte) : AdGraphNode(arrayOf(first, second), kind)

class ProviderPair(first: Any?, second: Any?, kind: Byte) :
    AdGraphNode(arrayOf(first, second), kind)

class DelegatingHandler(first: Any?, second: Any?, kind: Byte) :
    AdGraphNode(arrayOf(first, second), kind)

class DelegatingProvider : AdGraphNode {
    constructor(first: Any?, second: Any?, kind: Byte) : super(arrayOf(first, second), kind)

    constructor(executor: Any?, source: Any?) : super(arrayOf(executor, source), null)
}

class AdGraphProviderChain : AdGraphNode {
    constructor(a: Any?, b: Any?, c: Any?, kind: Byte) : super(arrayOf(a, b, c), kind)

    constructor(a: Any?, b: Any?, c: Any?) : super(arrayOf(a, b, c), null)
}

class ProviderCombiner(a: Any?, b: Any?, c: Any?, kind: Byte) :
    AdGraphNode(arrayOf(a, b, c), kind)

class ProviderQuad(a: Any?, b: Any?, c: Any?, kind: Byte) : AdGraphNode(arrayOf(a, b, c), kind)

class ProviderSetBinder(a: Any?, b: Any?, c: Any?, kind: Byte) :
    AdGraphNode(arrayOf(a, b, c), kind)

class RendererBinder(a: Any?, b: Any?, c: Any?, d: Any?, kind: Byte) :
    AdGraphNode(arrayOf(a, b, c, d), kind)

/** A signal source's collector, with its config, the signal settings and the executor. */
class AdGraphSignalCollector(
    source: Any?,
    config: Any?,
    settings: Any?,
    executor: Any?,
    kind: Byte,
) :
    AdGraphNode(arrayOf(source, config, settings, executor), kind)

class MapProviderA : AdGraphNode {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Byte) :
        super(arrayOf(a, b, c, d, e), kind)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?) : super(arrayOf(a, b, c, d, e), null)
}

class NetworkBinder(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, kind: Byte) :
    AdGraphNode(arrayOf(a, b, c, d, e, f), kind)

// The factories, each made on the nodes it is given (what each makes is in no file).
class AdGraphComponentFactory(vararg inputs: Any?) : AdGraphNode(inputs, null)

class ComponentGraph(vararg inputs: Any?) : AdGraphNode(inputs, null)

class AdRequestBuilder(vararg inputs: Any?) : AdGraphNode(inputs, null)

class RendererSet(vararg inputs: Any?) : AdGraphNode(inputs, null)

class ProviderSet(vararg inputs: Any?) : AdGraphNode(inputs, null)

class AdGraphManager(vararg inputs: Any?) : AdGraphNode(inputs, null)

class ComponentAssembler(vararg inputs: Any?) : AdGraphNode(inputs, null)

class RendererContext(vararg inputs: Any?) : AdGraphNode(inputs, null)

class ComponentLoader(context: Any?, executor: Any?, source: Any?) :
    AdGraphNode(arrayOf(context, executor, source), null)

class RegistryBinder(a: Any?, b: Any?, c: Any?) : AdGraphNode(arrayOf(a, b, c), null)

class RegistryObserver(registry: Any?, configKey: Any?) :
    AdGraphNode(arrayOf(registry, configKey), null)

/** The graph's registry, made on the context. */
class AdGraphServiceRegistry(@JvmField val context: AppContext?)

/** Holds the context; it provides it. */
class AdGraphContextHolder(@JvmField val context: AppContext?) : Provider2 {
    override fun get(): Any? = context
}

/** A provider of the instance it holds. */
class ProviderFactory(@JvmField val instance: Any?) : Provider2 {
    override fun get(): Any? = instance

    companion object {
        // Placeholder: its value is in no file.
        @JvmField val DEFAULT = ProviderFactory(null)

        @JvmStatic fun wrap(instance: Any?) = ProviderFactory(instance)

        @JvmStatic fun of(instance: Any?) = ProviderFactory(instance)
    }
}

/** A provider of a list: its providers' values, then the contents of its collection providers. */
class ProviderList(
    private val providers: List<Provider<*>>,
    private val collectionProviders: List<Provider<*>>,
) : Provider2 {
    override fun get(): Any? {
        val values = ArrayList<Any?>()
        for (provider in providers) values.add(provider.get())
        for (provider in collectionProviders) values.addAll(provider.get() as Collection<*>)
        return values
    }

    companion object {
        @JvmStatic
        fun builder(providerCount: Int, collectionCount: Int) =
            ProviderListBuilder(providerCount, collectionCount)
    }
}

class ProviderListBuilder(providerCount: Int, collectionCount: Int) {
    private val providers = ArrayList<Provider<*>>(providerCount)
    private val collectionProviders = ArrayList<Provider<*>>(collectionCount)

    fun addProvider(provider: Provider<*>) {
        providers.add(provider)
    }

    fun addCollectionProvider(provider: Provider<*>) {
        collectionProviders.add(provider)
    }

    fun build() = ProviderList(providers, collectionProviders)
}

/** A provider of the map of providers it is made on (in the map's order). */
class AdGraphProviderMap(@JvmField val map: Map<*, *>) : Provider2 {
    override fun get(): Any? = map

    companion object {
        // Placeholder: its value is in no file.
        @JvmField val DEFAULT_SIZE = 0
    }
}

/** A provider of the one-entry map of providers it is made on. */
class SingletonMap(@JvmField val map: Map<*, *>) : Provider2 {
    override fun get(): Any? = map
}

/** Builds a provider map of the given size. */
class MapBuilder(size: Int) {
    private val map = LinkedHashMap<String, Provider<*>?>(size)

    fun put(key: String, provider: Provider<*>?) {
        map[key] = provider
    }

    fun build() = AdGraphProviderMap(map)
}

/** The keys of the signals map. */
enum class SignalKind { SIGNALS, RENDERER }

/** A provider of the opt-in state. */
fun interface OptInState : Provider2

object ImmutableSetHolder {
    /** A provider of the immutable set holding the value. */
    @JvmStatic
    fun of(value: Any?): OptInState = OptInState { java.util.Collections.singleton(value) }
}

// Placeholder: its value is in no file (each provider below gives null).
object SuspendHelper { @JvmField val PROVIDER: Any? = null }

object DefaultTokens { @JvmField val MAIN: TokenHolder? = null }

object TokenConstants { @JvmField val SHARED: TokenHolder? = null }

object BaseFactories { @JvmField val SHARED = Provider2 { null } }

object SignalsFactories { @JvmField val SIGNALS = Provider2 { null } }

object StateFactories { @JvmField val DEFAULT = Provider2 { null } }

object OptionProviders { @JvmField val DEFAULT = Provider2 { null } }

object BuildInfo { @JvmField val FACTORY = Provider2 { null } }

object AdGraphRoomFlows { @JvmField val DEFAULT = Provider2 { null } }

object AdGraphSetupUi { @JvmField val defaultSizeSpec = Provider2 { null } }

/** The renderer component API: its signals, the ad context and the settings. */
interface RendererComponentApi {
    fun getRendererSignals(): RendererSignals?

    fun getAdContext(): AdContext?

    fun getSettings(): Settings2?
}

class RendererSignals

class AdContext

class Settings2

/** The app context the graph is made in: the ad context. */
class AppContext {
    @JvmField var adContext: AdContext? = null
}

/** The graph's scheduler: the settings. */
class Scheduler {
    @JvmField var settings: Settings2? = null
}

// The modules the graph is made with, and the types of its inputs; none of their members is called.
class ViewModule

class AdapterModule

class RequestModule

class QueryModule

class ProviderKeyA

class ProviderKeyB

class ProviderKeyC

class ProviderKeyD

class OverlaySettings

class ThreadProvider

class LoggerProvider

class DeviceSignalSource

class NetworkSignalSource

class AppSignalSource

class ScreenSignalSource

class QuerySignalSource

class BatterySignalSource

class StorageSignalSource

class MemorySignalSource

/** The graph's inputs, set by whoever makes the graph. */
class AdGraphConfig {
    @JvmField var clock: Provider2? = null
    @JvmField var context: ProviderKeyA? = null
    @JvmField var versionInfo: Provider2? = null
    @JvmField var configKey: ProviderKeyB? = null
    @JvmField var flags: Provider2? = null
    @JvmField var executor: Provider2? = null
    @JvmField var deviceKey: ProviderKeyD? = null
    @JvmField var consentKey: ProviderKeyC? = null
    @JvmField var requestQueue: Provider2? = null
    @JvmField var inspector: Provider2? = null
    @JvmField var storage: Provider2? = null
    @JvmField var rendererRegistry: Provider2? = null
    @JvmField var adSettings: ProviderFactory? = null
    @JvmField var securityConfig: Provider2? = null
    @JvmField var network: Provider2? = null
    @JvmField var backgroundExecutor: Provider2? = null
    @JvmField var adLoader: Provider2? = null
    @JvmField var lifecycle: Provider2? = null
    @JvmField var measurementSettings: SettingsProvider? = null
    @JvmField var browserSettings: Provider2? = null
    @JvmField var mediationMetadata: Provider2? = null
    @JvmField var bidCache: Provider2? = null
    @JvmField var signalStore: Provider2? = null
    @JvmField var mainHandler: Provider2? = null
    @JvmField var preferences: Provider2? = null
    @JvmField var sessionStore: Provider2? = null
    @JvmField var deviceSignals: DeviceSignalSource? = null
    @JvmField var deviceSignalConfig: Provider2? = null
    @JvmField var signalSettings: Provider2? = null
    @JvmField var networkSignals: NetworkSignalSource? = null
    @JvmField var networkSignalConfig: Provider2? = null
    @JvmField var appSignals: AppSignalSource? = null
    @JvmField var appSignalConfig: Provider2? = null
    @JvmField var screenSignals: ScreenSignalSource? = null
    @JvmField var screenSignalConfig: Provider2? = null
    @JvmField var locationSignals: Provider2? = null
    @JvmField var localeSignals: Provider2? = null
    @JvmField var audioSignals: Provider2? = null
    @JvmField var querySignals: QuerySignalSource? = null
    @JvmField var querySignalConfig: Provider2? = null
    @JvmField var webViewCache: Provider2? = null
    @JvmField var registryState: Provider2? = null
    @JvmField var batterySignals: BatterySignalSource? = null
    @JvmField var batterySignalConfig: Provider2? = null
    @JvmField var storageSignals: StorageSignalSource? = null
    @JvmField var storageSignalConfig: Provider2? = null
    @JvmField var memorySignals: MemorySignalSource? = null
    @JvmField var memorySignalConfig: Provider2? = null
    @JvmField var rendererOptions: Provider2? = null
    @JvmField var timer: Provider2? = null
    @JvmField var paramsCache: Provider2? = null
    @JvmField var adapterRegistry: Provider2? = null
    @JvmField var cookieStore: Provider2? = null
    @JvmField var extraSignals: Provider2? = null
    @JvmField var eventBus: Provider2? = null
    @JvmField var errorReporter: Provider2? = null
    @JvmField var rtbAdapter: Provider2? = null
    @JvmField var overlaySettings: OverlaySettings? = null
    @JvmField var clockProvider: ClockProvider? = null
    @JvmField var viewFactory: Provider2? = null
    @JvmField var layoutFactory: Provider2? = null
    @JvmField var packageInfo: Provider2? = null
    @JvmField var applicationContext: Provider2? = null
    @JvmField var thirdPartyAdapter: Provider2? = null
    @JvmField var threads: ThreadProvider? = null
    @JvmField var logger: LoggerProvider? = null
    @JvmField var userMessages: Provider2? = null
}
