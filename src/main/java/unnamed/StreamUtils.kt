package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.Closeable
import java.io.Reader

object StreamUtils {
    /** Room's builder of the database file name (Room.databaseBuilder). */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder =
        DatabaseBuilder(Room.databaseBuilder(context, klass, name))

    @JvmStatic
    fun readFully(reader: Reader): String = reader.readText()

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
}
