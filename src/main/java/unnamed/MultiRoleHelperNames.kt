package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Binder
import android.os.Bundle
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.AbstractList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

// Names that MultiRoleHelper.java calls, for each of its kinds.

// ---- The Vietnamese composer (processKeyEvent and the processor chain) ----

/** A key press: its key code (-5 delete), the code point it types, flags (0x4: consumed) and text. */
class KeyInput(@JvmField val keyCode: Int, @JvmField val codePoint: Int, @JvmField val flags: Int, private val text: CharSequence?) {
    fun getText(): CharSequence? = text
}

/** One step of the processor chain; this one passes events on and holds no pending text. */
open class InputProcessor {
    open fun process(event: KeyInput): KeyInput = event
    open fun getText(): CharSequence = ""
    open fun reset() {}
}

class BaseProcessor : InputProcessor()

/** A step that runs only while the chain is enabled. */
class OptionalProcessor : InputProcessor()

/** The composer's state for Vietnamese input: its TelexEngine. */
class VietnameseComposer(@JvmField var engine: Any?)

/** The keyboard's current language, from RichInputMethodManager. */
class SubtypeManager {
    fun ensureLoaded() = RichInputMethodManager.INSTANCE.checkInitialized()
    fun getCurrentLocale(): Locale = RichInputMethodManager.INSTANCE.getCurrentSubtypeLocale()

    companion object {
        @JvmField
        val instance = SubtypeManager()
    }
}

object MiscUtils {
    @JvmStatic
    fun join(first: String, second: String): String = first + second

    /** The position (from 0) of a kind numbered from 1. */
    @JvmStatic
    fun ordinal(kind: Int): Int = kind - 1
}

// ---- Animation frame caches ----

interface FrameCache {
    fun cacheFrame(index: Int, ref: CloseableRef)
    fun putFrame(index: Int, ref: CloseableRef)
    fun hasFrame(index: Int): Boolean
    fun getLastFrame(): CloseableRef?
    fun getNextFrame(): CloseableRef?
    fun getFrame(index: Int): CloseableRef?
    fun clear()
}

/** A shared reference to a value: the value (closed when it is Closeable) goes with the last close. */
class CloseableRef private constructor(private val value: Any, private val count: IntArray) : Closeable {
    private var closed = false

    @Synchronized
    fun get(): Any {
        check(!closed)
        return value
    }

    @Synchronized
    fun isValid(): Boolean = !closed

    /** Whether this is the value's only open reference. */
    fun isExclusive(): Boolean = synchronized(count) { count[0] == 1 }

    @Synchronized
    fun cloneRef(): CloseableRef {
        check(!closed)
        synchronized(count) { count[0]++ }
        return CloseableRef(value, count)
    }

    override fun close() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        val last = synchronized(count) { --count[0] == 0 }
        if (last && value is Closeable) {
            try {
                value.close()
            } catch (ignored: IOException) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun of(value: Any?): CloseableRef? = if (value == null) null else CloseableRef(value, intArrayOf(1))

        @JvmStatic
        fun isValid(ref: CloseableRef?): Boolean = ref != null && ref.isValid()

        @JvmStatic
        fun closeQuietly(ref: CloseableRef?) {
            ref?.close()
        }

        @JvmStatic
        fun cloneOrNull(ref: CloseableRef?): CloseableRef? = if (isValid(ref)) ref!!.cloneRef() else null
    }
}

enum class ImageQuality { FULL }

/** A decoded frame held for the caches: its own reference to the bitmap. */
class BitmapImage(ref: CloseableRef, @JvmField val quality: ImageQuality, @JvmField val rotation: Int, @JvmField val orientation: Int) : Closeable {
    @JvmField
    val bitmap: CloseableRef = ref.cloneRef()

    override fun close() = bitmap.close()

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

interface AnimationKey

data class FrameKey(val animation: AnimationKey, val index: Int)

interface EntryObserver

class EntryMap {
    @JvmField
    val map = LinkedHashMap<Any, CloseableRef>()
}

interface MemoryCache {
    fun get(key: FrameKey): CloseableRef?
    fun put(key: FrameKey, value: CloseableRef, observer: EntryObserver?): CloseableRef?
}

/** A memory cache of shared references: put keeps its own reference and hands out another. */
class CountingCache : MemoryCache {
    @JvmField
    val entries = EntryMap()

    @Synchronized
    override fun get(key: FrameKey): CloseableRef? = synchronized(entries) { CloseableRef.cloneOrNull(entries.map[key]) }

    @Synchronized
    override fun put(key: FrameKey, value: CloseableRef, observer: EntryObserver?): CloseableRef? {
        val kept = CloseableRef.cloneOrNull(value) ?: return null
        synchronized(entries) { entries.map.put(key, kept) }?.close()
        return kept.cloneRef()
    }
}

/** The frames of one animation in a memory cache (store), and a component, extra and key. */
open class MultiHolder {
    @JvmField var component: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var store: Any? = null
    @JvmField var key: Any? = null

    /** Takes out of the store a frame of this animation that nobody else holds, or null. */
    fun fetchReusableFrame(): CloseableRef? {
        val entries = (store as CountingCache).entries
        synchronized(entries) {
            val iterator = entries.map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if ((entry.key as? FrameKey)?.animation == key && entry.value.isExclusive()) {
                    iterator.remove()
                    return entry.value
                }
            }
        }
        return null
    }
}

/** A frame's place and size and how it blends (2: no blending) and is disposed of (1 keep, 2 clear, 3 previous). */
class FrameInfo(
    @JvmField val xOffset: Int, @JvmField val yOffset: Int, @JvmField val width: Int, @JvmField val height: Int,
    @JvmField val blendOperation: Int, @JvmField val disposalMethod: Int,
)

interface DecodedFrame {
    fun getWidth(): Int
    fun getHeight(): Int
    fun dispose()
}

interface FrameDecoder {
    fun getFrame(index: Int): DecodedFrame
    fun getFrameInfo(index: Int): FrameInfo
    fun needsScaling(): Boolean
}

/** Draws an animation's frames into the canvas of a frame: bounds, frame infos and decoder. */
abstract class FrameCompositor(@JvmField val bounds: Rect, @JvmField val frameInfos: Array<FrameInfo>, @JvmField val decoder: FrameDecoder) {
    abstract fun drawScaled(canvas: Canvas, frame: DecodedFrame, info: FrameInfo, previous: FrameInfo?)
    abstract fun drawUnscaled(canvas: Canvas, frame: DecodedFrame, info: FrameInfo, previous: FrameInfo?)
    abstract fun drawFrame(index: Int, canvas: Canvas)
}

class FrameProvider(@JvmField val cache: FrameCache)

class FrameSourceHolder(@JvmField val provider: FrameProvider)

// ---- A disk cache's entry editor ----

abstract class DiskCache(@JvmField val directory: File, @JvmField val storesValue: Boolean) {
    @Throws(IOException::class)
    abstract fun completeEdit(editor: MultiRoleHelper, success: Boolean)
}

class DiskCacheEntry(@JvmField val files: Array<File>) {
    @JvmField var readable = false
    @JvmField var editor: Any? = null
}

// ---- Custom tab intents ----

class TabParamsBuilder(variant: Byte)

/** A custom tabs session's callback binder. */
abstract class SessionBinder : Binder()

/** An intent to start, with its start options. */
class ActivityLaunch(variant: Byte, @JvmField val intent: Intent, @JvmField val options: Bundle?, @JvmField val flag: Boolean)

object LocaleHelper {
    /** The default locales as an Accept-Language header value. */
    @JvmStatic
    fun getAcceptLanguage(): String = android.os.LocaleList.getAdjustedDefault().toLanguageTags()
}

object ActivityOptionsFactory {
    @JvmStatic
    fun makeBasic(): ActivityOptions = ActivityOptions.makeBasic()
}

object ShareIdentityHelper {
    @JvmStatic
    fun setEnabled(options: ActivityOptions, enabled: Boolean) {
        options.setShareIdentityEnabled(enabled)
    }
}

// ---- Media track outputs and track infos ----

interface SeekInfo

interface TrackOutput

interface OutputFactory

interface SourceCallback

interface TrackSink {
    fun onSourceReady()
    fun setListener(seekInfo: SeekInfo)
    fun getSlot(id: Int, type: Int): TrackOutput
}

/** A text track's output that the factory's parser reads through; finished once the source is ready. */
class TrackWrapper(@JvmField val output: TrackOutput, @JvmField val factory: OutputFactory) : TrackOutput {
    @JvmField var finished = false
}

interface TrackGroup

interface CapabilityInfo

class TrackGroupSpec(@JvmField val length: Int)

class TrackSelectionContext(@JvmField val group: TrackGroup, @JvmField val capabilities: CapabilityInfo)

class TrackEntry(
    @JvmField val rendererIndex: Int, @JvmField val group: TrackGroupSpec, @JvmField val trackIndex: Int,
    @JvmField val capabilities: CapabilityInfo, @JvmField val support: Int, @JvmField val enabled: Boolean,
    @JvmField val context: TrackSelectionContext,
)

interface TrackInfoFactory {
    fun createSpans(rendererIndex: Int, group: TrackGroupSpec, support: IntArray): TrackList
}

/** An unmodifiable list of the first size items of an array. */
open class TrackList(private val items: Array<Any?>, override val size: Int) : AbstractList<Any?>() {
    override fun get(index: Int): Any? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("$index")
        return items[index]
    }
}

open class AudioProcessorList(items: Array<Any?>, size: Int) : TrackList(items, size), ReadOnlyList {
    companion object {
        @JvmField
        val EMPTY = EmptyMarker()

        @JvmStatic
        fun fromArray(items: Array<Any?>, size: Int): AudioProcessorList = if (size == 0) EMPTY else AudioProcessorList(items, size)

        @JvmStatic
        fun asList(items: Array<Any?>, size: Int): ReadOnlyList = fromArray(items, size)
    }
}

class EmptyMarker : AudioProcessorList(arrayOfNulls(0), 0)

object CapacityUtil {
    /** The old capacity when needed fits, else one at least needed, about half again the old one. */
    @JvmStatic
    fun expandedCapacity(length: Int, needed: Int): Int {
        if (needed < 0) throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
        if (needed <= length) return length
        var capacity = length + (length shr 1) + 1
        if (capacity < needed) capacity = Integer.highestOneBit(needed - 1) shl 1
        return if (capacity < 0) Int.MAX_VALUE else capacity
    }
}

// ---- A preference-backed string and a key store (its background write, PendingTask kind 27, is in no file) ----

interface PreferenceHost {
    fun getPreferences(): SharedPreferences
}

class StoreDispatcher(@JvmField val bus: ExecutorService)

class StoreOwner(@JvmField val dispatcher: StoreDispatcher)

/** Keys and values, each value cut to maxLength characters; put tells whether it changed anything. */
class BoundedKeyStore(private val maxLength: Int) {
    private val values = HashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String): Boolean {
        val cut = value.take(maxLength)
        if (values[key] == cut) return false
        values[key] = cut
        return true
    }
}

/**
 * MultiRoleHelper's pending store write (variant 27): the write's body is in no file, so running it
 * only frees the slot, and the next change may queue another.
 */
class PendingTask(private val owner: Any?, private val variant: Byte) : Runnable {
    override fun run() {
        ((owner as MultiRoleHelper).cache as AtomicReference<Any?>).set(null)
    }
}
