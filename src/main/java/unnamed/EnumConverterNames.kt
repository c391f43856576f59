package unnamed

import android.os.Handler
import java.nio.ByteBuffer
import java.nio.ByteOrder

// The types EnumConverter's kinds read (a merged class: Tink's enum converter, an ad adapter's
// show, a Murmur3 key hash, a bound service's result listener and a copied source).

/** A key made from a hash: its converter of the hash bytes. */
class KeyDeriver(@JvmField val converter: Any?)

/** Makes a value of the hash bytes. */
interface BytesConverter {
    fun convert(bytes: ByteArray): Any?
}

/** Hash settings the key hash reads (and does not use). */
object HashSupport {
    // Placeholder: its value is in no file.
    @JvmField val token: Int = 0
}

object HashFunctions {
    // Placeholder: its value is in no file.
    @JvmField val SEED: Int = 0
}

/** A state that cannot be reached. */
object Asserts {
    @JvmStatic
    fun unreachable(message: String): Nothing = throw AssertionError(message)
}

/**
 * Murmur3's 128-bit hasher (seed 0) as the key hash streams it: bytes are buffered, full 16-byte
 * blocks are mixed into [h1] and [h2] by [flushBlock] (also once fewer than 8 bytes are free),
 * [length] counts the bytes mixed. The hash's tail and finish are EnumConverter's own.
 */
class Murmur3Hasher {
    @JvmField val buffer: ByteBuffer = ByteBuffer.allocate(BLOCK + 7).order(ByteOrder.LITTLE_ENDIAN)
    @JvmField var length = 0L
    @JvmField var h1 = 0L
    @JvmField var h2 = 0L

    fun putBytes(bytes: ByteArray): Murmur3Hasher {
        val input = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        if (input.remaining() <= buffer.remaining()) {
            buffer.put(input)
            if (buffer.remaining() < 8) flushBlock()
            return this
        }
        val toFill = BLOCK - buffer.position()
        repeat(toFill) { buffer.put(input.get()) }
        flushBlock()
        while (input.remaining() >= BLOCK) mix(input)
        buffer.put(input)
        return this
    }

    /** Mixes the buffer's full blocks, keeping the rest. */
    fun flushBlock() {
        buffer.flip()
        while (buffer.remaining() >= BLOCK) mix(buffer)
        buffer.compact()
    }

    private fun mix(block: ByteBuffer) {
        val k1 = block.long
        val k2 = block.long
        h1 = h1 xor (java.lang.Long.rotateLeft(k1 * C1, 31) * C2)
        h1 = java.lang.Long.rotateLeft(h1, 27) + h2
        h1 = h1 * 5 + 0x52dce729
        h2 = h2 xor (java.lang.Long.rotateLeft(k2 * C2, 33) * C1)
        h2 = java.lang.Long.rotateLeft(h2, 31) + h1
        h2 = h2 * 5 + 0x38495ab5
        length += BLOCK
    }

    private companion object {
        const val BLOCK = 16
        const val C1 = -8663945395140668459L
        const val C2 = 5545529020109919103L
    }
}

/** A bound service's request: its binding. */
class RequestContext(@JvmField val binding: Any?)

/** A bound service: the handler its results are posted on. */
class ServiceBinding(@JvmField val configHolder: Handler)

/** Where a bound service's request hands its result. */
class ServiceResultSink

/** Hands a request's result to its sink (kind 14). */
class ResultTask(private val sink: ServiceResultSink?, private val kind: Byte) : Runnable {
    override fun run() {
        // Placeholder: its body is in no file.
    }
}

/** Hands a request's failure to its sink (kind 28). */
class ErrorTask(private val sink: ServiceResultSink?, private val error: Throwable?, private val kind: Byte) : Runnable {
    override fun run() {
        // Placeholder: its body is in no file.
    }
}

/** A collection of sources. */
interface SourceCollection : Iterable<Any?>

/** Copies of sequences and collections. */
object Sequences {
    @JvmStatic
    fun copyOf(source: SourceCollection): List<Any?> = source.toList()
}
