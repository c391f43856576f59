package unnamed

import java.io.File

object FileCopyUtil {
    /** Deletes the file or folder with everything in it. */
    @JvmStatic
    fun deleteTree(file: File): Boolean = file.deleteRecursively()

    /** Copies source over target; the last argument is the copy's flags (unused bits of kotlin.io's copyTo defaults). */
    @JvmStatic
    fun copy(source: File, target: File, flags: Int): File = source.copyTo(target, overwrite = true)

    @JvmStatic
    fun copyFile(source: File, target: File, flags: Int): File = copy(source, target, flags)

    @JvmStatic
    fun deleteRecursive(file: File): Boolean = deleteTree(file)
}
