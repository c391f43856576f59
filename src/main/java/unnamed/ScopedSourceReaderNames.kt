package unnamed

import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean

/** Where ScopedSourceReader opens its source: a key's stream, and whether the key's source exists. */
interface SourceFactory {
    fun open(key: SourceLocationKey): InputStream

    fun exists(key: SourceLocationKey): Boolean
}

/** The key of ScopedSourceReader's source: its location. */
interface SourceLocationKey {
    fun location(): Any?
}

/** The holder of ScopedSourceReader's reader. */
interface ReadTargetHolder {
    val target: Any?
}

/** What reads the value from the opened source, in compiled form, or gives the default value. */
interface SourceValueReader {
    fun read(input: Any?): Any?

    fun defaultValue(): Any?
}

/** Whether ScopedSourceReader was closed (kind 3: an AtomicBoolean, not yet set). */
class ScopeClosedFlag(@JvmField val kind: Int) {
    @JvmField
    val value: Any? = AtomicBoolean(false)
}

/** The opened source, closed once read. */
class SourceReader(@JvmField val stream: InputStream) : Closeable {
    override fun close() = stream.close()
}

/** The opened source as the reader is handed it; kind 1. */
class SourceInput(@JvmField val reader: SourceReader, @JvmField val kind: Int)

object SuppressedErrors {
    /** The other failure added to the error as suppressed. */
    @JvmStatic
    fun addSuppressed(error: Throwable, other: Throwable) = error.addSuppressed(other)
}

object MissingFiles {
    /** A missing source's failure, with the key's location. */
    @JvmStatic
    // Placeholder: its body is in no file.
    fun wrap(location: String, e: Exception): Throwable = e
}

/** The continuation of ScopedSourceReader.read: when resumed it calls read again. */
class ReadContinuation(@JvmField val reader: ScopedSourceReader, completion: BaseContinuation?) :
    BaseContinuation(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    lateinit var owner: ScopedSourceReader

    @JvmField
    var resource: Closeable? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ScopedSourceReader.read(reader, this)
    }
}
