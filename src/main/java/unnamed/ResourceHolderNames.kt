package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser
import com.facebook.common.file.FileUtils
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import java.io.File
import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer

/*
 * The types `ResourceHolder` names, written from its calls. Its kinds each copy a library's class:
 * an image pipeline's controller builder supplier, an image loader's pools, registry, header
 * parsers and transcoders, a constraint solver's measurer, a canvas scope's parameters, a
 * transport stream's caption and metadata readers, a crash reporter's session files, a bundle's
 * state saver and a disk cache's writer.
 */

// The interfaces ResourceHolder implements.

/** A pool's release and acquire (ResourceHolder's pool kind: a reset item goes back to its pool). */
interface ItemPool {
    fun matches(item: Any?): Boolean

    fun obtain(): Any?
}

/** An image source whose header parsers tell its type and orientation, and which decodes it. */
interface ImageInput {
    fun getOrientation(): Int

    fun getImageType(): ImageHeaderParser.ImageType?

    fun decodeBitmap(options: BitmapFactory.Options): Bitmap?

    fun reset()
}

/** Supplies a new controller builder. */
interface BuilderSupplier {
    fun get(): ControllerBuilder
}

/** A reader of a stream's payloads: it makes its track, then takes each payload. */
interface PayloadReader {
    fun init(sync: TimestampSync, sink: ExtractorSink, ids: TrackIdGenerator)

    fun writeSample(data: ByteReader)
}

/** Makes a value of three parts. */
interface TripleFactory {
    fun createTriple(): Any?
}

/** Saves a bundle's values, each under the saver's prefix, into a state store. */
interface BundleSaver {
    fun putDefaultLong(key: String)

    fun putBooleanExtra()

    fun putIntentDataArray(key: String)

    fun putInt(key: String)

    fun putStringArrayList(key: String): java.util.ArrayList<*>

    fun putLong(defaultValue: Long, key: String)

    fun putString(key: String)
}

/** Provides a composite of its three parts. */
interface ComponentFactory {
    fun provideCompositeFactory(): CompositeFactory
}

/** Transcodes a decoded resource under the decode options. */
interface DrawableTranscoder {
    fun transform(resource: DecodeResult, options: DecodeOptions): DecodeResult?
}

// The shared values of the static fields.

/** The helper kept as `ResourceHolder.defaultHelper`. */
class DefaultHelper(@JvmField val kind: Byte)

/** A model loader that loads nothing (the registry's answer when every match is in progress). */
class NoOpModelLoader(@JvmField val kind: Byte) : DataLoader

/** The cache kept as `ResourceHolder.sharedCache`. */
class SharedCache

/** The factory kept as `ResourceHolder.sharedFactory`. */
class SharedFactory(@JvmField val kind: Byte)

/** A value that can be read again (kind 23 compares it with its snapshot). */
interface ObservableValue {
    fun getValue(): Any?
}

// Kind 19: the controller builder supplier of the image pipeline.

/** The image pipeline's factory: its pipeline and its animated factory, once it is initialised. */
class PipelineFactory(
    private val pipeline: PipelineHandle,
    private val animatedFactory: AnimatedFactoryV2Impl?,
) {
    fun getPipeline(): PipelineHandle = pipeline

    fun getAnimatedFactory(): AnimatedFactoryV2Impl? = animatedFactory

    companion object {
        @JvmField var instance: PipelineFactory? = null
    }
}

/** The image pipeline with its memory cache. */
class PipelineHandle(@JvmField val memoryCache: MemoryCacheHandle?)

/** The pipeline's memory cache of decoded images. */
interface MemoryCacheHandle

/** The queue that releases resources later; one is shared as `instance`. */
class DeferredReleaseQueue(@JvmField val kind: Byte) {
    companion object {
        @JvmField var instance: DeferredReleaseQueue? = null
    }
}

/** The executor of the UI thread; one is shared as `instance`. */
class UiThreadExecutor {
    companion object {
        @JvmField var instance: UiThreadExecutor? = null
    }
}

/** The controller factory's parts: resources, releaser, animation drawable factory, executor, cache. */
class ControllerFactoryHolder {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var quaternary: Any? = null
    @JvmField var quinary: Any? = null
}

/** A controller builder over the context, the controller factory and the pipeline. */
class ControllerBuilder(
    @JvmField val context: android.content.Context,
    @JvmField val factory: ControllerFactoryHolder?,
    @JvmField val pipeline: PipelineHandle?,
)

// Kind 5: the constraint solver's measure of a widget.

/** What a measurer is asked and answers for one widget. */
class WidgetMeasure {
    @JvmField var horizontalBehavior = 0
    @JvmField var verticalBehavior = 0
    @JvmField var horizontalDimension = 0
    @JvmField var verticalDimension = 0
    @JvmField var needsSolverPass = false
    @JvmField var strategy = 0
    @JvmField var measuredWidth = 0
    @JvmField var measuredHeight = 0
    @JvmField var measuredHasBaseline = false
    @JvmField var measuredBaseline = 0
}

/** Measures a widget into the measure. */
interface WidgetMeasurer {
    fun measure(widget: LayoutWidget, measure: WidgetMeasure)
}

/** A laid-out widget: its behaviours per axis, its ratio, size and baseline. */
open class LayoutWidget {
    @JvmField var dimensionBehaviors = IntArray(2)
    @JvmField var matchConstraintDefaults = IntArray(2)
    @JvmField var dimensionRatio = 0f
    @JvmField var hasBaseline = false
    var width = 0
    var height = 0
    var baselineDistance = 0
}

/** The dependency graph of a container's widgets. */
class WidgetGraph {
    @JvmField var dirty = false
}

/** A widget container: its children, minimum size, optimisation level and graph. */
abstract class LayoutContainer : LayoutWidget() {
    @JvmField var minWidth = 0
    @JvmField var minHeight = 0
    @JvmField var optimizationLevel = 0
    @JvmField val children = java.util.ArrayList<LayoutWidget>()
    @JvmField val graph = WidgetGraph()

    abstract fun layout()
}

// Kind 6: a canvas scope's draw parameters.

/** The canvas drawn on. */
interface CanvasHandle

/** The layout direction drawn in. */
interface DirectionInfo

/** A canvas scope's draw parameters. */
class CanvasParams {
    @JvmField var canvas: CanvasHandle? = null
    @JvmField var density: androidx.compose.ui.unit.Density? = null
    @JvmField var layoutDirection: DirectionInfo? = null
    @JvmField var size = 0L
}

/** A canvas scope with its draw parameters. */
class CanvasScope {
    @JvmField val params = CanvasParams()
}

/** Relays frame callbacks to its owner (kind 6 makes one for itself, kind 4 takes one). */
class FrameCallbackRelay(@JvmField val owner: ResourceHolder, @JvmField val kind: Byte)

/** Schedules its owner's frames. */
class FrameScheduler(@JvmField val owner: ResourceHolder)

// The disk cache's writer and commit.

/** A disk cache's store: its event handler, clock and the content file of a resource. */
abstract class DiskCacheStore {
    @JvmField var eventHandler: Any? = null
    @JvmField var timeSource: Any? = null

    abstract fun getContentFile(resourceId: String): File
}

/** Counts the bytes written through it. */
class ByteCountingStream(out: OutputStream) : FilterOutputStream(out) {
    @JvmField var count = 0L

    override fun write(b: Int) {
        out.write(b)
        count++
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        out.write(b, off, len)
        count += len
    }
}

/** What is written: its source and its settings. */
class WriteJob(@JvmField val source: Any?, @JvmField val settings: Any?)

/** Opens the stream a write copies from. */
interface StreamOpener {
    @Throws(IOException::class)
    fun openStream(): InputStream?
}

/** Copies a stream into another. */
interface StreamCopy {
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream)
}

/** The settings of a write: how the stream is copied. */
class WriteSettings(@JvmField val copier: StreamCopy)

/** A written file whose length is not the count of bytes written. */
class IncompleteWriteException(message: String) : IOException(message)

/** A file in the cache. */
class FileResource(@JvmField val file: File)

/** The file operations of the disk cache. */
object FileOps {
    @JvmStatic
    @Throws(FileUtils.RenameException::class)
    fun rename(source: File, target: File) = FileUtils.rename(source, target)
}

/** The message builders of the disk cache. */
object TextUtil {
    /** A builder holding the prefix, the value and the suffix. */
    @JvmStatic
    fun builderOf(value: Long, prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)
}

// Kinds 28 and 29, the payload readers: the stream's formats, tracks and samples.

/** A track's format. */
class MediaFormat(builder: MediaFormatBuilder) {
    @JvmField val id: String? = builder.id
    @JvmField val containerMimeType: String? = builder.containerMimeType
    @JvmField val sampleMimeType: String? = builder.sampleMimeType
    @JvmField val selectionFlags: Int = builder.selectionFlags
    @JvmField val language: String? = builder.language
    @JvmField val accessibilityChannel: Int = builder.accessibilityChannel
    @JvmField val initializationData: List<ByteArray>? = builder.initializationData
    @JvmField val timeOffset: Long = builder.timeOffset
}

/** Builds a format, empty or from another. */
class MediaFormatBuilder() {
    @JvmField var id: String? = null
    @JvmField var containerMimeType: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel = 0
    @JvmField var initializationData: List<ByteArray>? = null
    @JvmField var timeOffset = 0L

    constructor(format: MediaFormat) : this() {
        id = format.id
        containerMimeType = format.containerMimeType
        sampleMimeType = format.sampleMimeType
        selectionFlags = format.selectionFlags
        language = format.language
        accessibilityChannel = format.accessibilityChannel
        initializationData = format.initializationData
        timeOffset = format.timeOffset
    }

    fun setContainerMimeType(mimeType: String?): MediaFormatBuilder = apply { containerMimeType = mimeType }

    fun setSampleMimeType(mimeType: String?): MediaFormatBuilder = apply { sampleMimeType = mimeType }
}

/** A track's output: its format, sample data and sample metadata. */
interface SampleTrack {
    fun format(format: MediaFormat)

    fun sampleData(size: Int, data: ByteReader)

    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}

/** The extractor's output: a track by id and type. */
interface ExtractorSink {
    fun track(id: Int, type: Int): SampleTrack
}

/** Makes the ids of a reader's tracks and formats. */
abstract class TrackIdGenerator {
    @JvmField var trackId = 0
    @JvmField var formatId: String? = null

    abstract fun generateNewId()

    abstract fun checkInitialized()
}

/** The bytes of a payload, read in order. */
interface ByteReader {
    fun bytesLeft(): Int

    fun readInt(): Int

    fun readUnsignedByte(): Int
}

/** Adjusts sample times: its last adjusted time, offset and first sample time (unset: C.TIME_UNSET). */
abstract class TimestampSync {
    @JvmField var lastAdjusted = 0L
    @JvmField var offset = 0L

    abstract fun firstSampleTime(): Long
}

/** The names of the media readers. */
object MediaUtil {
    // Placeholder: its value is in no file.
    @JvmField val NAME: String = ""
}

/** A queue of caption messages handed on to its consumer in time order. */
class SeiQueue(@JvmField val consumer: TabSelectListener) {
    @JvmField var maxSize = 0

    fun setMaxSize(size: Int) {
        maxSize = size
    }

    // Placeholder: its body is in no file.
    fun consume(timeUs: Long, data: ByteReader) {}
}

// The pools, the registry of loaders and the image parsers.

/** A pooled item's recycled flag. */
class PoolStateVerifier {
    @JvmField var recycled = false
}

/** An item that tells whether it is in its pool. */
interface Poolable {
    fun getVerifier(): PoolStateVerifier
}

/** Resets an item before it goes back to its pool. */
interface Resetter {
    fun reset(item: Any?)
}

/** Creates a pool's new item. */
interface ObjectCreator {
    fun create(): Any?
}

/** Creates one part of a triple. */
interface PartFactory {
    fun create(): Any?
}

interface PrimaryPart

interface SecondaryPart

interface TertiaryPart

/** The three parts made by a triple factory. */
class TripleHolder(
    @JvmField val first: PrimaryPart?,
    @JvmField val second: SecondaryPart?,
    @JvmField val third: TertiaryPart?,
)

/** Values saved by key. */
class StateStore {
    @JvmField val values = HashMap<String, Any?>()
}

/** The byte buffer helpers of the image parsers. */
object BufferUtil {
    /** The buffer rewound to its start. */
    @JvmStatic
    fun prepare(buffer: ByteBuffer?): ByteBuffer? {
        buffer?.position(0)
        return buffer
    }
}

/** Reads an image's type and orientation from its header. */
interface HeaderParser {
    fun getType(buffer: ByteBuffer): ImageHeaderParser.ImageType

    fun getOrientation(buffer: ByteBuffer, pool: BufferPool): Int
}

/** Builds a model loader for the registry. */
interface ModelLoaderFactory {
    fun build(registry: ResourceHolder): Any?
}

/** A registered model and data class with the factory of their loader. */
class LoaderEntry(
    @JvmField val modelClass: Class<*>,
    @JvmField val dataClass: Class<*>,
    @JvmField val factory: ModelLoaderFactory,
)

/** The loaders that all match one model and data class. */
class MultiLoader(@JvmField val loaders: List<*>, @JvmField val owner: ResourceHolder, @JvmField val kind: Byte) :
    DataLoader

/** A decoded resource. */
interface DecodeResult {
    fun get(): Any?
}

/** The options of a decode. */
interface DecodeOptions

/** The pool decoded bitmaps come from. */
interface BitmapPoolHolder

/** A drawable of animated frames. */
interface AnimatedFrameDrawable

/** Bitmaps as decoded resources. */
object BitmapResources {
    /** The bitmap as a resource, or null for none. */
    @JvmStatic
    fun obtain(pool: BitmapPoolHolder?, bitmap: Bitmap?): DecodeResult? =
        if (bitmap == null) null else object : DecodeResult {
            override fun get(): Any = bitmap
        }
}

// The other kinds' parts.

/** A crash reporter's session files. */
interface SessionFileStore {
    fun getSessionFile(sessionKey: String, name: String): File
}

interface ConfigSource

interface StateSource

interface ThreadConfig

interface LifecycleHandler

/** Coordinates a crash reporter's sessions with their subscribers. */
class SessionCoordinator(
    @JvmField val configSource: ConfigSource?,
    @JvmField val stateSource: StateSource?,
    @JvmField val eventSink: EventSink?,
    @JvmField val threadConfig: ThreadConfig?,
    @JvmField val context: android.content.Context?,
    @JvmField val subscribers: Set<*>?,
    @JvmField val lifecycleHandler: LifecycleHandler?,
    @JvmField val service: java.util.concurrent.ScheduledExecutorService?,
)

/** Settings with their config (kind 8). */
class ConfiguredSettings(@JvmField val config: Any?)

/** Provides one part. */
interface PartProvider {
    fun provide(): Any?
}

interface ConfigPart

interface ContextPart

interface ClockPart

/** Provides the context part. */
interface ContextPartProvider {
    fun provide(): ContextPart
}

/** A composite of its three parts. */
class CompositeFactory(
    @JvmField val config: ConfigPart?,
    @JvmField val context: ContextPart?,
    @JvmField val clock: ClockPart?,
    @JvmField val kind: Byte,
)

/** The target a reflective call is made on (kind 24). */
interface ReflectiveTarget

/** The modern controller of a view's windows (API 30 and above). */
class ModernController(@JvmField var view: android.view.View?, @JvmField val kind: Byte)

/** Holds a view's controller. */
class ControllerHolder {
    @JvmField var impl: Any? = null
}

/** How a class discriminator is written. */
enum class DiscriminatorMode {
    POLYMORPHIC,
}
