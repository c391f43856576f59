package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.Executor

// The types ConfigHolder's bodies name (each tag of it holds another library's state): the shimmer
// settings, the ad request builder's fields, an escaper, a listener registry, the reflection
// receiver and annotations, and the SDK context it answers for. Named only there.

/** The receiver's type (reflection's ReceiverValue). */
interface TypedReceiverSource {
    fun getType(): TypeRef
}

/** Something annotated (reflection's Annotated). */
interface AnnotatedSource {
    fun getAnnotations(): AnnotationSet
}

interface AnnotationSet

/** A list of values; empty also when its one value is empty. */
interface ValueCollection {
    fun getList(): List<*>

    fun isEffectivelyEmpty(): Boolean
}

/** One value of a [ValueCollection]. */
interface ValueEntry {
    fun isEmptyValue(): Boolean
}

/** Builds the loader of a model (an image loader's ModelLoaderFactory.build). */
interface DataLoaderFactory {
    fun apply(wrapper: ParcelableWrapper): DataLoader
}

interface ParcelableWrapper

interface DataLoader

/** A source of data to load. */
interface LoaderSource

/** A loader over its source; the tag says which kind of data (2). */
class TaggedDataLoader(@JvmField val source: LoaderSource, @JvmField val tag: Byte) : DataLoader

/** The SDK's context: time, signature, platform, database and Android context. */
interface SdkContext {
    fun getTimeProvider(): TimeProvider

    fun getSignature(): SignatureInfo

    fun getPlatformInfo(): PlatformInfo

    fun getDatabaseHelper(): DatabaseHelper

    fun getContext(): Context
}

interface TimeProvider
interface SignatureInfo
interface PlatformInfo

interface DatabaseHelper {
    fun close()
}

/** The SDK core: its database helper, which must be there once it is initialized. */
class SdkCore(@JvmField val databaseHelper: DatabaseHelper?) {
    companion object {
        @JvmStatic
        fun checkInitialized(helper: DatabaseHelper?) {
            checkNotNull(helper) { "SDK is not initialized" }
        }
    }
}

/** The shimmer's settings (tag 9): its colours, stops, shape, size and animation. */
class clamp {
    @JvmField val colors = IntArray(4)
    @JvmField val positions = FloatArray(4)
    @JvmField var baseColor = 0x4cffffff
    @JvmField var highlightColor = -0x1
    @JvmField var radial = false
    @JvmField var direction = 0
    @JvmField var fixedWidth = 0
    @JvmField var fixedHeight = 0
    @JvmField var widthRatio = 1.0f
    @JvmField var heightRatio = 1.0f
    @JvmField var intensity = 0.0f
    @JvmField var dropoff = 0.5f
    @JvmField var tilt = 20.0f
    @JvmField var clipToChildren = true
    @JvmField var autoStart = true
    @JvmField var repeatCount = -1
    @JvmField var repeatMode = 1
    @JvmField var repeatDelay = 0L
    @JvmField var animationDuration = 1000L
}

/** The ad request builder's fields (the default tag). */
class LongEvaluator {
    @JvmField val testDeviceIds: Any? = HashSet<String>()
    @JvmField val customTargeting: Any? = Bundle()
    @JvmField val networkExtras: Any? = Bundle()
    @JvmField var contentUrl: String? = null
    @JvmField val neighboringContentUrls: Any? = ArrayList<String>()
}

/** The ads SDK's log. */
object AdsLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Ads", message)
    }

    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e("Ads", message, error)
    }
}

/** Compose's mutableStateOf under the tree's name. */
object MutableStates {
    @JvmStatic
    fun of(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

/** Network state reporting bound to its holder (tag 13, kind 1). */
class NetworkInfoProvider(@JvmField val holder: ConfigHolder, @JvmField val kind: Byte)

/** A handler made for a provider. */
class Response(@JvmField val provider: NetworkInfoProvider)

object Executors2 {
    fun create(provider: NetworkInfoProvider): Response = Response(provider)

    /** The SDK's default background executor (`ServiceSupplier`). */
    // Placeholder: its value is in no file.
    @JvmField
    val DEFAULT: BackgroundExecutor? = null
}

/** Tag 17's state. */
class StateContainer

/** The escaper's state and the sink its escaped text goes to. */
interface TextEscaper

class EscapeSink(@JvmField val escaper: TextEscaper, @JvmField val output: StringBuilder, @JvmField val capacity: Int)

/** An item the bounded pool (tag 4) keeps. */
interface PooledItem

interface Signal
interface UpdatePayload
interface Snapshot
interface Metrics
interface LogRecordData

/** A descriptor cache's key and the signature whose placeholders are reset. */
interface DescriptorKey

interface SharedHelpers {
    fun count(): Int

    fun itemAt(index: Int): Any?

    fun resetAt(index: Int)

    companion object
}

object Markers {
    @JvmField
    val PLACEHOLDER = Any()
}

/** A listener and the executor it is called on. */
class ListenerEntry(@JvmField val listener: Any?, @JvmField val executor: Executor)

/** Hands a result to one listener (tag 1). */
class CallbackTask(@JvmField val callback: ResultCallback2, @JvmField val listener: Any?, @JvmField val tag: Byte) : Runnable {
    override fun run() {
        callback.onResult(listener)
    }
}

/** A number appended to a message. */
object Messages {
    @JvmStatic
    fun withLong(value: Long, message: String): String = message + value

    @JvmStatic
    fun withInt(value: Int, message: String): String = message + value
}

/** The theme's motion easing (an interpolator attribute), or the default. */
object ThemeMotion {
    @JvmStatic
    fun resolveInterpolator(context: Context, attr: Int, default: Interpolator): Interpolator {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_REFERENCE) return default
        return AnimationUtils.loadInterpolator(context, value.resourceId)
    }
}

/** The theme's motion duration (an integer attribute), or the default. */
object ThemeDurations {
    @JvmStatic
    fun resolveDuration(context: Context, attr: Int, default: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_INT_DEC) return default
        return value.data
    }
}
