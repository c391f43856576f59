package unnamed

import com.google.android.gms.internal.ads.zzcn
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** One stage of AudioProcessorChain: configured on a format, fed bytes, read for its output. */
interface AudioProcessor {
    @Throws(zzcn::class)
    fun configure(inputAudioFormat: AudioFormat): AudioFormat

    fun isActive(): Boolean

    fun flush()

    fun getDurationAfterProcessorApplied(durationUs: Long): Long

    fun getOutput(): ByteBuffer

    fun isEnded(): Boolean

    fun queueInput(buffer: ByteBuffer)

    fun queueEndOfStream()

    companion object {
        /** The empty buffer fed to the first stage once its input is drained. */
        @JvmField
        val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}

/** The audio format a chain is configured on; NOT_SET is the format of no input. */
class AudioFormat {
    companion object {
        @JvmField
        val NOT_SET = AudioFormat()
    }
}

/** The position (microseconds) the chain's stages are flushed at. */
class AudioBuffer(@JvmField val timeUs: Long)
