/*
 * Bundles many small callbacks into one class. The companion's shared instances use kinds 21 to
 * 29, and only getValue and onResult branch on kind; every other method behaves the same for any
 * instance. getValue reads numeric measurement flags, and onResult sends one command to a target.
 * The remaining methods cover subtitle readers for nine MIME types, media data sources from an
 * asset descriptor, native-library recovery, a modifier-node walk, and a file lock that retries
 * with backoff.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * kind is fixed at construction and is read only by getValue and onResult.
 */
class SubtitleDecoders(@JvmField val kind: Byte) : NodeVisitor, MediaSourceInitializer, MessageInfoSource,
    NativeLoadRecovery, SampleOutputPolicy, FlagValueSupplier, SubtitleReaderFactory, IntTransform, ResultCallback2 {

    companion object {
        /**
         * Kinds 21 to 23 pick a flag in getValue; kinds 24 to 29 pick the command in onResult.
         */
        @JvmField
        val SGTM_BATCH_RETRY_INTERVAL = SubtitleDecoders(21)

        @JvmField
        val SGTM_UPLOAD_MIN_DELAY = SubtitleDecoders(22)

        @JvmField
        val DEBUG_UPLOAD_INTERVAL = SubtitleDecoders(23)

        @JvmField
        val REPORT_ERROR = SubtitleDecoders(24)

        @JvmField
        val RELEASE = SubtitleDecoders(25)

        @JvmField
        val RESET = SubtitleDecoders(26)

        @JvmField
        val STOP = SubtitleDecoders(27)

        @JvmField
        val CANCEL = SubtitleDecoders(28)

        @JvmField
        val RELEASE_SECONDARY = SubtitleDecoders(29)

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * While slot.lock is held, the client is built, stored in slot.client and told to connect.
         * The future is returned at once and is shared with both callbacks, which hold the same
         * slot.
         */
        @JvmStatic
        fun connectClient(context: Context, request: ClientRequest): ClientFuture {
            val slot = ClientSlot(context, 13)
            val future = ClientFuture(slot)
            val connected = ConnectedCallback(slot, request, future, 1)
            val failed = FailedCallback(21, slot, future, false)
            synchronized(slot.lock) {
                val client: RemoteClient = PlayServicesClient(context, PlayServicesLocator.instance.threads.looper(), connected, failed, 0)
                slot.client = client
                client.connect()
            }
            return future
        }
    }

    /**
     * Kinds 21 to 23 return their flag as a Long. Every other kind, including the command kinds,
     * falls through to the retry-count flag and returns it as an Int.
     */
    override fun getValue(): Any = when (kind.toInt()) {
        21 -> {
            val defaults = FlagLists.defaults
            FlagSnapshot.current.get()
            MeasurementFlags.registry.longFlag(41, 1800000L, "measurement.sgtm.batch.retry_interval").get() as Long
        }
        22 -> {
            val defaults = FlagLists.defaults
            FlagSnapshot.current.get()
            MeasurementFlags.registry.longFlag(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get() as Long
        }
        23 -> {
            val defaults = FlagLists.defaults
            FlagSnapshot.current.get()
            MeasurementFlags.registry.longFlag(9, 1000L, "measurement.upload.debug_upload_interval").get() as Long
        }
        else -> {
            val defaults = FlagLists.defaults
            FlagSnapshot.current.get()
            (MeasurementFlags.registry.longFlag(76, 6L, "measurement.upload.retry_count").get() as Long).toInt()
        }
    }

    /**
     * Kind 24 reports an error built with code 11, 26 resets, 27 stops and 28 cancels; 25, 29 and
     * any other kind release the target.
     */
    override fun onResult(target: Any?) {
        when (kind.toInt()) {
            24 -> (target as ErrorListener).onError(ErrorCodes.create(11, null, null))
            26 -> (target as Resettable).reset()
            27 -> (target as Stoppable).stop()
            28 -> (target as Cancellable).cancel()
            else -> (target as Releasable).release()
        }
    }

    /**
     * Walks nodes whose kind set has bit 0x10, descending into delegating nodes and
     * keeping pending siblings on a stack.
     */
    override fun visit(node: ModifierNode?): Boolean {
        // Nodes are handled one at a time. A TargetNode gets onVisit whatever its kind set, a
        // DelegatingNode with bit 0x10 has its delegate chain scanned, and anything else is
        // skipped. The stack is created, with room for 16, only when a second match turns up.
        var current = node
        var util: NodeVector? = null
        while (current != null) {
            when {
                current is TargetNode -> current.onVisit()
                (current.kindSet and 0x10) != 0 && current is DelegatingNode -> {
                    var modChild: ModifierNode? = (current as DelegatingNode).delegate
                    var matchCount = 0
                    while (modChild != null) {
                        if ((modChild.kindSet and 0x10) != 0) {
                            matchCount++
                            if (matchCount == 1) {
                                current = modChild
                            } else {
                                if (util == null) {
                                    util = NodeVector(arrayOfNulls<ModifierNode>(16))
                                }
                                if (current != null) {
                                    util.add(current)
                                    current = null
                                }
                                util.add(modChild)
                            }
                        }
                        modChild = modChild.child
                    }
                    if (matchCount == 1) continue
                }
            }
            current = NodeStacks.pop(util)
        }
        return false
    }

    override fun isSupported(klass: Class<*>?): Boolean = false

    override fun transform(cnt: Int): Int = cnt

    /**
     * error throws IllegalStateException, so this never returns a value.
     */
    override fun infoFor(klass: Class<*>?): MessageSchemaInfo = error("This should never be called.")

    /**
     * SSA, SubRip, TTML and WebVTT give 1, and the other five supported types give 2. A null or
     * unknown MIME type goes to Checks.invalidArgument, and 0 is returned only if that call
     * returns.
     */
    override fun replacementBehavior(format: MediaTrackFormat): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            return when (mimeType) {
                "application/dvbsubs" -> 2
                "application/pgs" -> 2
                "application/x-mp4-vtt" -> 2
                "text/x-ssa" -> 1
                "application/vobsub" -> 2
                "application/x-subrip" -> 1
                "application/ttml+xml" -> 1
                "text/vtt" -> 1
                "application/x-quicktime-tx3g" -> 2
                else -> {
                    Checks.invalidArgument("Unsupported MIME type: $mimeType")
                    return 0
                }
            }
        }
        Checks.invalidArgument("Unsupported MIME type: $mimeType")
        return 0
    }

    override fun defaultFlags(): Int = 16

    /**
     * Each supported MIME type maps to one reader. DVB and tx3g readers are configured here from
     * the format's initialization data; the others are built by their constructors.
     */
    override fun createReader(format: MediaTrackFormat): SubtitleReader? {
        val mimeType = format.sampleMimeType
        val init = format.initializationData
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs" -> {
                    val subtitle = DvbReader(0)
                    // The first initialization entry must be a byte array of at least four bytes;
                    // its first two unsigned shorts become the page id and the ancillary page id.
                    val data = ParsableBuffer(init[0] as ByteArray)
                    val pageId = data.readUnsignedShort()
                    val ancillaryPageId = data.readUnsignedShort()
                    // Each paint is stored into the reader inside apply. SRC mode overwrites
                    // destination pixels, while DST_OVER draws the fill behind what is already
                    // there.
                    val fillPaint = Paint().apply {
                        subtitle.defaultPaint = this
                        style = Paint.Style.FILL_AND_STROKE
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                        pathEffect = null
                    }
                    val backgroundPaint = Paint().apply {
                        subtitle.fillRegionPaint = this
                        style = Paint.Style.FILL
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
                        pathEffect = null
                    }
                    subtitle.canvas = Canvas()
                    subtitle.defaultDisplayDefinition = DisplayDefinition(0x2cf, 0x23f, 0, 0x2cf, 0, 0x23f)
                    subtitle.defaultClutDefinition = ClutDefinition(0, intArrayOf(0, -1, -16777216, -8421505), DvbReader.defaultFourBitClut(), DvbReader.defaultEightBitClut())
                    subtitle.subtitleService = SubtitleService(pageId, ancillaryPageId)
                    return subtitle
                }
                "application/pgs" -> return PgsSubtitleReader(26)
                "application/x-mp4-vtt" -> return Mp4VttReader(28)
                "text/vtt" -> return WebVttReader(22)
                "application/x-quicktime-tx3g" -> {
                    val subtitle = Tx3gReader()
                    subtitle.parsableBuffer = ParsableBuffer()
                    // Only a single initialization entry of 48 or 53 bytes is parsed; any other
                    // shape falls back to the defaults below.
                    if (init.size == 1 && ((init[0] as ByteArray).size == 48 || (init[0] as ByteArray).size == 53)) {
                        val sample = init[0] as ByteArray
                        subtitle.fontFace = sample[24].toInt()
                        // Bytes 26 to 29 form the color in big-endian order, each masked to
                        // 0..255, so bytes FF 00 00 80 give 0xFF000080.
                        subtitle.colorRgba = ((sample[26].toInt() and 0xff) shl 24) or
                            ((sample[27].toInt() and 0xff) shl 16) or
                            ((sample[28].toInt() and 0xff) shl 8) or
                            (sample[29].toInt() and 0xff)
                        // The bytes from offset 0x2b to the end are decoded as UTF-8, and only the
                        // exact text Serif selects serif.
                        subtitle.fontFamily = if ("Serif" == String(sample, 0x2b, sample.size - 0x2b, StandardCharsets.UTF_8)) "serif" else "sans-serif"
                        // trackHeight is byte 25 times 20, so a byte of 18 gives 360.
                        val fontSize = sample[25] * 20
                        subtitle.trackHeight = fontSize
                        val verticalTypeSet = (sample[0].toInt() and 0x20) != 0
                        subtitle.verticalPlacementSet = verticalTypeSet
                        // Bit 0x20 of byte 0 turns on explicit placement. The unsigned short in
                        // bytes 10 and 11 is divided by the track height and clamped to 0..0.95:
                        // 300 over 360 gives about 0.833, and 400 over 360 gives 0.95.
                        if (verticalTypeSet) {
                            val placement = ((sample[10].toInt() and 0xff) shl 8) or (sample[11].toInt() and 0xff)
                            val fractionalTextSize = minOf(placement.toFloat() / fontSize, 0.95f)
                            subtitle.verticalPlacement = maxOf(0.0f, fractionalTextSize)
                        } else subtitle.verticalPlacement = 0.85f
                    } else {
                        subtitle.fontFace = 0
                        subtitle.colorRgba = -1
                        subtitle.fontFamily = "sans-serif"
                        subtitle.verticalPlacementSet = false
                        subtitle.verticalPlacement = 0.85f
                        subtitle.trackHeight = -1
                    }
                    return subtitle
                }
                "text/x-ssa" -> return SsaReader(init)
                "application/vobsub" -> return VobsubReader(init)
                "application/x-subrip" -> return SubripReader()
                "application/ttml+xml" -> return TtmlReader()
                else -> {
                    Checks.invalidArgument("Unsupported MIME type: $mimeType")
                    return null
                }
            }
        }
        Checks.invalidArgument("Unsupported MIME type: $mimeType")
        return null
    }

    /**
     * Passes the sample to the sink with every argument unchanged.
     */
    override fun onSample(
        samplePlayer: SampleSink,
        time: Long,
        s: SampleData?,
        duration: Int,
        isSubsampleEncrypted: Boolean
    ) = samplePlayer.appendSample(time, s, duration, isSubsampleEncrypted)

    /**
     * Accepts the same nine MIME types that createReader handles; a null type gives false.
     */
    override fun supportsFormat(format: MediaTrackFormat): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/vobsub" || mimeType == "application/dvbsubs" ||
            mimeType == "application/ttml+xml"
    }

    /**
     * Re-unpacks every non-APK unpacking source after a recoverable link error.
     */
    override fun recover(error: UnsatisfiedLinkError, sources: Array<SoSource>): Boolean {
        // Only a LibraryLinkError that is not a NonRecoverableLinkError is handled; any other link
        // error returns false at once.
        if (error !is LibraryLinkError || error is NonRecoverableLinkError) {
            return false
        }
        val libraryName = error.libraryName
        Log.e(
            "SoLoader",
            StringBuilder("Reunpacking NonApk UnpackingSoSources due to ").append(error)
                .append(if (libraryName == null) "" else ", retrying for specific library " + libraryName).toString()
        )
        // APK sources are skipped. The first refresh that throws is logged and makes the method
        // return false, so later sources are not refreshed. True is returned even when no source
        // was refreshed.
        for (source in sources) {
            if (source is UnpackingSource) {
                if (source !is ApkSoSource) {
                    try {
                        Log.e("SoLoader", "Runpacking " + source.describe())
                        source.prepareForceRefresh()
                    } catch (e2: Exception) {
                        Log.e(
                            "SoLoader",
                            "Encountered an exception while reunpacking " + source.describe() + " for library " + libraryName + ": ",
                            e2
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun accepts(x: SampleSink): Boolean = true

    /**
     * Passing startOffset and length limits the retriever to the asset's own byte range inside the
     * file the descriptor points to.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, input: Any?)
        = retriever.setDataSource(
            (input as AssetFileDescriptor).fileDescriptor,
            input.startOffset,
            input.length
        )

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, input: Any?)
        = extractor.setDataSource(
            (input as AssetFileDescriptor).fileDescriptor,
            input.startOffset,
            input.length
        )

    /**
     * Looks only at the first byte, so the array must not be empty.
     */
    override fun matches(data: ByteArray): Boolean = data[0].toInt() == 9

    /**
     * Takes an exclusive lock on the stream's file. While locking fails with a deadlock
     * message it waits, starting at 10 ms and doubling up to 60 s, then makes one last
     * attempt whose failure reaches the caller.
     */
    @Throws(IOException::class)
    fun lockWithRetry(stream: FileOutputStream, continuation: ContinuationHandle): Any? {
        val frame: FileLockContinuation
        // A frame whose label has the sign bit set is being resumed: the bit is cleared and the
        // saved stream and backoff are used. Otherwise a new frame wraps the caller's
        // continuation.
        if (continuation is FileLockContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = FileLockContinuation(this, continuation)
        }
        val result = frame.result
        val target: FileOutputStream
        var backoff: Long
        when (frame.label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                target = stream
                backoff = 10L
            }
            1 -> {
                val previous = frame.backoff
                target = frame.stream
                ResultChecks.throwIfFailure(result)
                // On resume the wait that just ended is doubled, so after a 10 ms delay the loop
                // continues with 20.
                backoff = previous * 2L
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Waits run 10, 20, 40 and so on up to 40960 ms, thirteen in all; the next doubling gives
        // 81920, which ends the loop.
        while (backoff <= 60000L) {
            try {
                // Requests an exclusive lock over the whole file, from position 0 for
                // Long.MAX_VALUE bytes.
                return target.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (ex: IOException) {
                val exMessage = ex.message
                // Only an IOException whose message contains the deadlock text is retried; a null
                // message or any other text is rethrown.
                if (exMessage == null || !StringMatching.containsText(exMessage, "Resource deadlock would occur", false)) {
                    throw ex
                }
                // Stream and backoff are saved in the frame before the delay so that a resumed
                // call can pick up at label 1.
                frame.stream = target
                frame.backoff = backoff
                frame.label = 1
                val delay: Any? = Delays.delay(backoff, frame)
                val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
                if (delay === suspended) return suspended
                backoff *= 2L
            }
        }
        return target.channel.lock(0L, Long.MAX_VALUE, false)
    }
}
