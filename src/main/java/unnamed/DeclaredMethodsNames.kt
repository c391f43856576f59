package unnamed

import java.lang.reflect.Method

/** A signature as kotlin-reflect describes a function by its JVM form (DeclaredMethods is one). */
abstract class MethodsSignature {
    abstract fun describe(): String
}

/** Orders methods (DeclaredMethods' kind 17): by name. */
class MethodComparator(private val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = (first as Method).name.compareTo((second as Method).name)
}

/** Writes one method of a signature. */
object ElementFormatter : (Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(element: Any?): Any? = element
}

/** kotlin's joinToString over a list (the mask names the defaults taken: 8 the limit, 16 the truncation). */
object SignatureText {
    @JvmStatic
    fun join(items: List<*>, separator: String, prefix: String, postfix: String, transform: (Any?) -> Any?, mask: Int): String =
        items.joinToString(separator, prefix, postfix) { transform(it).toString() }
}
