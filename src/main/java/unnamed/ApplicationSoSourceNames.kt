package unnamed

import android.content.Context
import android.os.StrictMode
import com.facebook.soloader.DirectorySoSource
import java.io.File

/** A source of native libraries that loads one by name (SoLoader's `SoSource`). */
abstract class LibrarySource {
    abstract fun findLibrary(name: String, type: Int, threadPolicy: StrictMode.ThreadPolicy?): Int

    abstract fun setLoadFlags(flags: Int)
}

/** A library source that can be made again for a context (SoLoader's recoverable source). */
interface ContextRefreshable {
    fun withExtraFlags(context: Context): LibrarySource
}

/** The libraries of one directory: SoLoader's `DirectorySoSource`, whose load it hands on to. */
class DirectoryLibrarySource(directory: File, flags: Int) : DirectorySoSource(directory, flags) {
    fun findLibrary(name: String, type: Int, threadPolicy: StrictMode.ThreadPolicy?): Int =
        loadLibrary(name, type, threadPolicy)
}
