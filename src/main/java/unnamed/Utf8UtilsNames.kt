package unnamed

/** A UTF-8 processor (Utf8Utils' shared strategy); none of its members is called. */
abstract class Utf8Processor

/** Utf8Utils' two processors: kind 1 works on unsafe array and memory access, kind 0 without it; their bodies are in no file. */
class Utf8ProcessorImpl(@JvmField val kind: Byte) : Utf8Processor()

/** Whether unsafe array and memory access are available (Utf8Utils' choice of processor). */
object UnsafeSupport {
    // Placeholder: its value is in no file.
    @JvmField val hasArrayAccess: Boolean = false

    // Placeholder: its value is in no file.
    @JvmField val hasMemoryAccess: Boolean = false
}

/** The platform the code runs on. */
object Platform {
    /** Android's runtime has the libcore memory class; a plain JVM has not. */
    @JvmStatic
    fun isAndroid(): Boolean =
        try {
            Class.forName("libcore.io.Memory")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}

/** A surrogate char without its pair, at index of a string of length chars. */
class UnpairedSurrogateException(index: Int, length: Int) :
    IllegalArgumentException("Unpaired surrogate at index $index of $length")
