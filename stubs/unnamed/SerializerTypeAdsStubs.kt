// Stand-ins for the ads SDK internals `SerializerType.buildRequest` names: an ad request's options
// (y5a), the SDK's settings (uaa, st5: no test devices), its entry points (wba: none known, no
// advertising id) and the request parcel it builds (rpb, holding the values it is given).
package unnamed

import android.content.Context
import android.os.Bundle

class y5a(
    @JvmField val a: String?,
    @JvmField val b: Collection<*>,
    @JvmField val c: Set<String>,
    @JvmField val d: Bundle,
    @JvmField val e: String?,
    @JvmField val f: Any?,
    @JvmField val g: Int,
    @JvmField val h: Set<String>,
    @JvmField val i: Any?,
    @JvmField val j: Collection<*>,
    @JvmField val k: Boolean,
    @JvmField val l: Any?,
)

class st5(@JvmField val a: Collection<String>)

class uaa(@JvmField val j: st5) {
    companion object {
        private val instance = uaa(st5(emptyList()))

        @JvmStatic
        fun d(): uaa = instance
    }
}

object wba {
    @JvmField val c = ""
    @JvmField val d = ""
    @JvmField val e = ""
    @JvmField val f = ""
    @JvmField val g = ""
    @JvmField val h = ""

    @JvmStatic
    fun c(context: Context): String = ""
}

class bx8Entry(@JvmField val a: wba)

object bx8 {
    @JvmField val g = bx8Entry(wba)
}

object db7 {
    // Placeholder: its value is in no file (nulls first, then natural order).
    @JvmField val I: Comparator<String?> = nullsFirst(naturalOrder())
}

class rpb(
    val version: Int,
    val birthday: Long,
    val requestBundle: Bundle?,
    val gender: Int,
    val keywords: List<*>?,
    val isTestDevice: Boolean,
    val maxAdContentRating: Int,
    val manualImpressions: Boolean,
    val requestAgent: String?,
    val arg10: Any?,
    val arg11: Any?,
    val adString: String?,
    val mediationExtras: Bundle?,
    val arg14: Any?,
    val arg15: List<*>?,
    val arg16: Any?,
    val source: String?,
    val nonPersonalized: Boolean,
    val arg19: Any?,
    val arg20: Int,
    val identifier: String?,
    val categoryExclusions: List<*>?,
    val timeoutMillis: Int,
    val arg24: Any?,
    val arg25: Int,
    val arg26: Any?,
    val arg27: Long,
)
