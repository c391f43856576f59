// Stand-ins for the outside services TaggedHolder's merged bodies name: the Google Mobile Ads SDK's
// native ad loader, JavaScript engine and validator callbacks (no ad loads here), Play asset
// delivery's pack session manager (it holds no sessions) and Firebase Remote Config's rollout
// state (the config cache, its container and the rollout assignments).
package unnamed

import android.content.Context
import java.util.concurrent.Executor
import org.json.JSONArray
import org.json.JSONObject

// Ads.

/** A native ad load's outcome: the stand-in loads none. */
class NativeAdResult(@JvmField val ad: com.google.android.gms.ads.nativead.NativeAd?)

/** Gives the native ad load's timeout. */
interface AdTimeoutProvider {
    fun fetch(): Any
}

object NativeAdLoader {
    /** The stand-in loads no ad. */
    @JvmStatic
    suspend fun load(context: Context, timeoutMillis: Long, adUnitId: String): NativeAdResult = NativeAdResult(null)
}

/** Hears that the ads SDK's JavaScript engine could not be had. */
interface EngineCallback {
    fun onFailure()
}

/** The ads SDK's JavaScript engine handle. */
interface EngineHandle {
    fun release()
}

interface EngineOptions

/** Hears that the ads SDK's validator page loaded. */
interface ValidatorCallback {
    fun onLoaded(event: String, code: Int, detail: String, flag: Boolean)
}

interface ValidationService

interface ValidationListener

/** The ads SDK's message channel to its page. */
interface AdMessageChannel {
    fun send(message: Map<String, String?>)
}

interface MessageBridge {
    val channel: AdMessageChannel
}

fun AdsLog.debug(message: String) {
    android.util.Log.d("Ads", message)
}

fun PendingResult.fail(error: Throwable): Boolean = setException(error)

// Asset delivery.

/** A task of the pack session manager that gives a value. */
interface PackTask {
    fun compute(): Any
}

/** A pack's session state. */
class PackSessionState(@JvmField var status: Int)

class PackSession(@JvmField val sessionId: Int, @JvmField val state: PackSessionState)

class SessionException : RuntimeException()

/** The manager's query of the sessions of the packs (the tag is the lambda's kind): the stand-in has none. */
class SessionQuery(@JvmField val manager: PackSessionManager, @JvmField val packNames: List<String>, tag: Int) {
    fun run(): Map<String, PackSession> = emptyMap()
}

/** Cancels a session (the tag is the lambda's kind); the stand-in has nothing to cancel. */
class SessionTask(@JvmField val manager: PackSessionManager, @JvmField val session: PackSession, tag: Int) : Runnable {
    override fun run() {}
}

interface PackStore {
    fun cancel(packName: String)
}

class PackSessionLogger {
    fun log(arguments: Array<Any?>, format: String) {
        android.util.Log.i("AssetPackManager", String.format(format, *arguments))
    }
}

class PackSessionManager(@JvmField val executorSource: javax.inject.Provider<Executor>, @JvmField val packStore: PackStore) {
    fun runLocked(query: SessionQuery): Any = query.run()

    companion object {
        @JvmField
        val logger = PackSessionLogger()
    }
}

// Remote config.

/** A fetched config: its values, rollouts and template version. */
class ConfigContainer(@JvmField val configs: JSONObject, @JvmField val rolloutMetadata: JSONArray, @JvmField val templateVersion: Long)

/** A cached config; the stand-in holds the container it is given. */
class ConfigCache(@JvmField val container: ConfigContainer?) {
    fun getBlocking(): ConfigContainer? = container
}

class RolloutAssignmentValue(
    @JvmField val rolloutId: String, @JvmField val variantId: String, @JvmField val parameterKey: String,
    @JvmField val parameterValue: String, @JvmField val templateVersion: Long,
)

/** Builds a rollout assignment; flags bit 1 marks the template version set. */
class AssignmentBuilder {
    @JvmField var rolloutId: String? = null
    @JvmField var variantId: String? = null
    @JvmField var parameterKey: String? = null
    @JvmField var parameterValue: String? = null
    @JvmField var templateVersion = 0L
    @JvmField var flags = 0

    fun build(): RolloutAssignmentValue =
        RolloutAssignmentValue(rolloutId!!, variantId!!, parameterKey!!, parameterValue!!, templateVersion)
}

class RolloutsSnapshot(@JvmField val assignments: Set<Any?>)
