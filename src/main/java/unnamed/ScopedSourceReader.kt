/*
 * Reads one value for a key from a source through the holder's ValueReader, as a suspending state
 * machine whose ReadContinuation frame records the open resource and the stage to resume at. Every
 * attempt closes the resource it opened, and a close failure is attached to any read error as
 * suppressed. A FileNotFoundException from the first attempt leads to a check for the source. The
 * read is repeated if the source exists, and the reader's default value is returned if it does
 * not. Second-attempt failures of type FileNotFoundException are wrapped with the key's location.
 * close only sets a flag that makes later reads fail before anything is opened.
 */
package unnamed

import java.io.Closeable
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ReadTargetHolder as FlowHolder
import unnamed.ScopeClosedFlag as ClosedFlag
import unnamed.SourceInput as ByteValue
import unnamed.SourceLocationKey as SourceKey
import unnamed.SourceValueReader as ValueReader
import unnamed.SuppressedErrors as ThrowableUtils

class ScopedSourceReader(
    @JvmField val source: SourceFactory,
    @JvmField val key: SourceKey,
    @JvmField val holder: FlowHolder,
) : ValueProducer {

    /**
     * Set by close. read checks it only before opening, so a read already under way is not
     * stopped.
     */
    @JvmField
    val closed = ClosedFlag(3)

    override fun close() {
        (closed.value as AtomicBoolean).set(true)
    }

    override fun produce(oe: BaseContinuation): Any? = read(this, oe)

    companion object {

        /**
         * Reads the value through the holder's reader. When the source is missing, a second attempt
         * is made if it exists after all, otherwise the reader's default value is returned.
         */
        @JvmStatic
        fun read(reader: ScopedSourceReader, continuation: BaseContinuation): Any? {
            val frame: ReadContinuation
            // A ReadContinuation whose label has the sign bit set is this function's own frame
            // being resumed: the bit is cleared and the frame reused. Otherwise a new frame wraps
            // the caller's continuation.
            if (continuation is ReadContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ReadContinuation(reader, continuation)
            }
            val result = frame.result
            when (frame.label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    if ((reader.closed.value as AtomicBoolean).get()) {
                        Failures.illegalState("This scope has already been closed.")
                        return null
                    }
                    // A missing source at open time skips straight to the fallback, since nothing
                    // is open yet that would need closing.
                    val opened = try {
                        SourceReader(reader.source.open(reader.key))
                    } catch (e: FileNotFoundException) {
                        return readFallback(reader, frame)
                    }
                    // The owner, resource and label are stored before reading so that, if read
                    // suspends, resumption at label 1 still has the resource to close.
                    val value = try {
                        val holder = reader.holder
                        frame.owner = reader
                        frame.resource = opened
                        frame.label = 1
                        (holder.target as ValueReader).read(ByteValue(opened, 1))
                    } catch (e: Throwable) {
                        return finishFirstAttempt(reader, opened, null, e, frame)
                    }
                    if (value === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return value
                    }
                    return finishFirstAttempt(reader, opened, value, null, frame)
                }
                // Resumed after the first read suspended. A failed result is handled like an error
                // thrown by the read.
                1 -> {
                    val resource = frame.resource
                    val owner = frame.owner
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return finishFirstAttempt(owner, resource, null, e, frame)
                    }
                    return finishFirstAttempt(owner, resource, result, null, frame)
                }
                2 -> {
                    val resource = frame.resource
                    val owner = frame.owner
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        return finishSecondAttempt(owner, resource, null, e)
                    }
                    return finishSecondAttempt(owner, resource, result, null)
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        // Closes the resource and decides the outcome. A read error wins, with any close error
        // added to it as suppressed. Without a read error, a close error becomes the failure. With
        // no failure the value is returned. Example: a read throwing FileNotFoundException closes
        // the resource and then goes to the fallback.
        private fun finishFirstAttempt(
            owner: ScopedSourceReader,
            resource: Closeable?,
            value: Any?,
            error: Throwable?,
            frame: ReadContinuation,
        ): Any? {
            val failure: Throwable?
            if (error != null) {
                if (resource != null) {
                    try {
                        resource.close()
                    } catch (closeError: Throwable) {
                        ThrowableUtils.addSuppressed(error, closeError)
                    }
                }
                failure = error
            } else if (resource != null) {
                failure = try {
                    resource.close()
                    null
                } catch (closeError: Throwable) {
                    closeError
                }
            } else {
                failure = null
            }
            if (failure == null) {
                return value
            }
            // A missing source on the first attempt leads to the fallback.
            if (failure is FileNotFoundException) {
                return readFallback(owner, frame)
            }
            throw failure
        }

        // Returns the default value when the source does not exist. Otherwise it opens the source
        // again and reads with label 2, so that a suspension resumes in finishSecondAttempt.
        private fun readFallback(owner: ScopedSourceReader, frame: ReadContinuation): Any? {
            val source = owner.source
            val target = owner.holder.target as ValueReader
            val key = owner.key
            if (!source.exists(key)) {
                return target.defaultValue()
            }
            // Any open failure is rethrown, and a FileNotFoundException is wrapped with the key's
            // location.
            val opened = try {
                SourceReader(owner.source.open(key))
            } catch (e: Exception) {
                throw wrapMissing(owner, e)
            }
            val value = try {
                frame.owner = owner
                frame.resource = opened
                frame.label = 2
                target.read(ByteValue(opened, 1))
            } catch (e: Throwable) {
                return finishSecondAttempt(owner, opened, null, e)
            }
            if (value === CoroutineMarker.COROUTINE_SUSPENDED) {
                return value
            }
            return finishSecondAttempt(owner, opened, value, null)
        }

        // Same closing rules as the first attempt, but a failure here never retries. If attaching
        // the suppressed close error itself throws an Exception, that exception is rethrown
        // through wrapMissing.
        private fun finishSecondAttempt(
            owner: ScopedSourceReader,
            resource: Closeable?,
            value: Any?,
            error: Throwable?,
        ): Any? {
            var failure = error
            if (resource != null) {
                try {
                    resource.close()
                } catch (closeError: Throwable) {
                    if (error != null) {
                        try {
                            ThrowableUtils.addSuppressed(error, closeError)
                        } catch (e: Exception) {
                            throw wrapMissing(owner, e)
                        }
                    } else {
                        failure = closeError
                    }
                }
            }
            if (failure == null) {
                return value
            }
            // Exceptions pass through wrapMissing, so a FileNotFoundException here carries the
            // key's location. Other Throwables, such as Errors, are thrown unchanged.
            if (failure is Exception) {
                throw wrapMissing(owner, failure)
            }
            throw failure
        }

        // Only a FileNotFoundException is replaced, by MissingFiles.wrap given the key's location
        // text. Every other exception is returned as it is.
        private fun wrapMissing(owner: ScopedSourceReader, e: Exception): Throwable =
            if (e is FileNotFoundException) MissingFiles.wrap("${owner.key.location()}", e) else e
    }
}
