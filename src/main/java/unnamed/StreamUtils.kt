package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import java.io.Reader

object StreamUtils {
    /**
     * Whether an algorithm of the given FIPS kind may be used (Tink's AlgorithmFipsCompatibility):
     * FIPS-only mode is never set here, so every kind may.
     */
    @JvmStatic
    fun isFipsCompatible(kind: Int): Boolean = true

    /** Room's builder of the database file name (Room.databaseBuilder). */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder =
        DatabaseBuilder(Room.databaseBuilder(context, klass, name))

    @JvmStatic
    fun readFully(reader: Reader): String = reader.readText()

    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()

    /** Closes the stream; a failure while closing is added to the one being thrown, if any. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** kotlinx.coroutines' scope helpers under this name too (see CoroutineScopes, CoroutineRunner). */
    @JvmStatic
    fun ensureActive(scope: CoroutineScope) = scope.ensureActive()

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScopeImpl = CoroutineScopes.create(context)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        CoroutineRunner.launch(scope, context, start, block, mask)

    /** coroutineScope { block } with the caller's continuation. */
    @JvmStatic
    fun runInScope(block: Any?, continuation: Continuation<Any?>): Any? = CoroutineScopes.launch(block, continuation)

    /** The continuation as its dispatcher resumes it (kotlin.coroutines.intrinsics.intercepted). */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
