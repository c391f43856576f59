/*
 * Unpacks a zip archive into a destination folder one entry at a time. It creates folders as
 * needed and overwrites files that already exist.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks the zip archive at archivePath into the folder destination. */
class ExtractArchiveLambda(val archivePath: String, val destination: String, val completion: Any?) {
    @Throws(IOException::class)
    fun invokeSuspend(result: Any?): Any? {
        val target = File(destination)
        ZipInputStream(File(archivePath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(target, entry.name)
                val base = target.canonicalPath
                // Rejects an entry whose resolved path leaves the destination, such as one named
                // ../x. The added separator stops a sibling folder like /data/out2 from passing
                // the prefix test for /data/out.
                if (file.canonicalPath != base && !file.canonicalPath.startsWith(base + File.separator)) {
                    throw IOException("Entry outside destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    // The parent folder is made first because a file entry can come before any
                    // entry for its folder.
                    file.parentFile?.mkdirs()
                    file.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        // An IOException from a bad entry ends the extraction, leaving behind any files already
        // written.
        return Unit
    }
}
