package unnamed

import java.io.File
import java.io.IOException

/** A source of bytes read at any offset (VirtualSliceArchive's base); only its close is in the tree. */
abstract class RandomAccessSource {
    abstract fun close()
}

/** The slice files of an archive part. */
object SliceFiles {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun collect(partDir: File, slicesDir: File): ArrayList<File> = ArrayList()
}

/** A slice archive that is empty or corrupt. */
class ArchiveException(message: String) : IOException(message)
