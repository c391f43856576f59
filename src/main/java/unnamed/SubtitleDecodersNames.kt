package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import androidx.media3.common.Format
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.dvb.DvbParser
import androidx.media3.extractor.text.pgs.PgsParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import com.facebook.soloader.SoLoaderULError
import com.facebook.soloader.UnpackingSoSource
import java.io.FileOutputStream
import java.io.IOException

// The roles SubtitleDecoders plays.

/** Visits a chain of modifier nodes; the result tells whether the walk stopped early. */
interface NodeVisitor { fun visit(node: ModifierNode?): Boolean }

/** Sets a media retriever's or extractor's data source from an input. */
interface MediaSourceInitializer {
    fun initializeRetriever(retriever: MediaMetadataRetriever, input: Any?)

    @Throws(IOException::class)
    fun initializeExtractor(extractor: MediaExtractor, input: Any?)
}

/** The schema of a message class, where it is supported. */
interface MessageInfoSource {
    fun isSupported(klass: Class<*>?): Boolean
    fun infoFor(klass: Class<*>?): MessageSchemaInfo
}

interface SampleOutputPolicy {
    fun onSample(samplePlayer: SampleSink, time: Long, s: SampleData?, duration: Int, isSubsampleEncrypted: Boolean)
    fun accepts(x: SampleSink): Boolean
    fun defaultFlags(): Int
    fun matches(data: ByteArray): Boolean
}

/** Says which subtitle formats it reads, how their cues replace earlier ones, and makes readers. */
interface SubtitleReaderFactory {
    fun replacementBehavior(format: MediaTrackFormat): Int
    fun createReader(format: MediaTrackFormat): SubtitleReader?
    fun supportsFormat(format: MediaTrackFormat): Boolean
}

fun interface IntTransform { fun transform(cnt: Int): Int }

// Results handed to a target.

interface Resettable { fun reset() }

interface Stoppable { fun stop() }

interface Cancellable { fun cancel() }

object ErrorCodes {
    // Placeholder: its body is in no file.
    @JvmStatic fun create(code: Int, message: String?, cause: Throwable?): Throwable = Exception(message, cause)
}

// Modifier nodes: a node has its kind bits and the next node of its chain.

open class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var child: ModifierNode? = null
}

/** A node that holds a chain of nodes it delegates to. */
open class DelegatingNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

/** A node the visitor acts on. */
interface TargetNode { fun onVisit() }

/** The stack of nodes still to visit. */
class NodeVector(private var content: Array<ModifierNode?>) {
    var size = 0
        private set

    fun add(node: ModifierNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }

    fun removeLast(): ModifierNode? {
        val node = content[--size]
        content[size] = null
        return node
    }
}

object NodeStacks {
    /** The last node pushed, or null when there is no stack or it is empty. */
    @JvmStatic fun pop(stack: NodeVector?): ModifierNode? = if (stack == null || stack.size == 0) null else stack.removeLast()
}

// Media samples.

interface SampleData

interface SampleSink { fun appendSample(time: Long, s: SampleData?, duration: Int, isSubsampleEncrypted: Boolean) }

// Subtitles: media3's formats and parsers.

typealias MediaTrackFormat = androidx.media3.common.Format
typealias SubtitleReader = SubtitleParser
typealias ParsableBuffer = androidx.media3.common.util.ParsableByteArray
typealias SsaReader = androidx.media3.extractor.text.ssa.SsaParser
typealias VobsubReader = androidx.media3.extractor.text.vobsub.VobsubParser
typealias SubripReader = androidx.media3.extractor.text.subrip.SubripParser
typealias TtmlReader = androidx.media3.extractor.text.ttml.TtmlParser

class PgsSubtitleReader(@JvmField val kind: Byte) : SubtitleParser by PgsParser()

class Mp4VttReader(@JvmField val kind: Byte) : SubtitleParser by Mp4WebvttParser()

class WebVttReader(@JvmField val kind: Byte) : SubtitleParser by WebvttParser()

class DisplayDefinition(
    @JvmField val width: Int, @JvmField val height: Int, @JvmField val horizontalPositionMinimum: Int,
    @JvmField val horizontalPositionMaximum: Int, @JvmField val verticalPositionMinimum: Int, @JvmField val verticalPositionMaximum: Int
)

class ClutDefinition(@JvmField val id: Int, @JvmField val clutEntries2Bit: IntArray, @JvmField val clutEntries4Bit: IntArray,
                     @JvmField val clutEntries8Bit: IntArray)

class SubtitleService(@JvmField val subtitlePageId: Int, @JvmField val ancillaryPageId: Int)

/** A DVB subtitle reader; it parses with media3's DVB parser for its page ids. */
class DvbReader(@JvmField val kind: Byte) : SubtitleParser {
    @JvmField var defaultPaint: Paint? = null
    @JvmField var fillRegionPaint: Paint? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var defaultDisplayDefinition: DisplayDefinition? = null
    @JvmField var defaultClutDefinition: ClutDefinition? = null
    @JvmField var subtitleService: SubtitleService? = null

    private val parser by lazy {
        val service = subtitleService!!
        val ids = byteArrayOf((service.subtitlePageId shr 8).toByte(), service.subtitlePageId.toByte(),
            (service.ancillaryPageId shr 8).toByte(), service.ancillaryPageId.toByte())
        DvbParser(listOf(ids))
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: SubtitleParser.OutputOptions,
                       output: Consumer<CuesWithTiming>) = parser.parse(data, offset, length, outputOptions, output)

    override fun getCueReplacementBehavior(): Int = parser.cueReplacementBehavior

    override fun reset() = parser.reset()

    companion object {
        private fun color(alpha: Int, red: Int, green: Int, blue: Int) = (alpha shl 24) or (red shl 16) or (green shl 8) or blue

        /** The DVB default 16-entry CLUT: entry 0 transparent, then the primaries at full and half intensity. */
        @JvmStatic fun defaultFourBitClut(): IntArray = IntArray(16) { i ->
            val on = if (i < 8) 255 else 127
            if (i == 0) 0 else color(255, if (i and 1 != 0) on else 0, if (i and 2 != 0) on else 0, if (i and 4 != 0) on else 0)
        }

        /** The DVB default 256-entry CLUT. */
        @JvmStatic fun defaultEightBitClut(): IntArray = IntArray(256) { i ->
            fun level(low: Int, high: Int, lowBit: Int, highBit: Int) = (if (i and lowBit != 0) low else 0) + (if (i and highBit != 0) high else 0)
            when {
                i < 8 -> color(63, if (i and 1 != 0) 255 else 0, if (i and 2 != 0) 255 else 0, if (i and 4 != 0) 255 else 0)
                else -> when (i and 0x88) {
                    0x00 -> color(255, level(85, 170, 1, 0x10), level(85, 170, 2, 0x20), level(85, 170, 4, 0x40))
                    0x08 -> color(127, level(85, 170, 1, 0x10), level(85, 170, 2, 0x20), level(85, 170, 4, 0x40))
                    0x80 -> color(255, 127 + level(43, 85, 1, 0x10), 127 + level(43, 85, 2, 0x20), 127 + level(43, 85, 4, 0x40))
                    else -> color(255, level(43, 85, 1, 0x10), level(43, 85, 2, 0x20), level(43, 85, 4, 0x40))
                }
            }
        }
    }
}

/** A 3GPP timed-text reader and its style. */
class Tx3gReader : SubtitleParser {
    @JvmField var parsableBuffer: ParsableBuffer? = null
    @JvmField var fontFace = 0
    @JvmField var colorRgba = 0
    @JvmField var fontFamily: String? = null
    @JvmField var trackHeight = 0
    @JvmField var verticalPlacementSet = false
    @JvmField var verticalPlacement = 0f

    // Placeholder: its body is in no file.
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: SubtitleParser.OutputOptions,
                       output: Consumer<CuesWithTiming>) {}

    override fun getCueReplacementBehavior(): Int = Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE
}

// Native libraries: SoLoader's recovery from a failed load.

typealias NativeLoadRecovery = com.facebook.soloader.recovery.RecoveryStrategy
typealias SoSource = com.facebook.soloader.SoSource
typealias LibraryLinkError = SoLoaderULError
typealias NonRecoverableLinkError = com.facebook.soloader.SoLoaderDSONotFoundError
typealias UnpackingSource = UnpackingSoSource
typealias ApkSoSource = com.facebook.soloader.BackupSoSource

val LibraryLinkError.libraryName: String? get() = soName

fun UnpackingSource.describe(): String = name

/** The continuation of SubtitleDecoders.lockWithRetry: when resumed it calls lockWithRetry again. */
class FileLockContinuation(@JvmField val owner: SubtitleDecoders, completion: ContinuationHandle) : ContinuationCore(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var backoff = 0L
    lateinit var stream: FileOutputStream

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.lockWithRetry(stream, this)
    }
}
