package unnamed

import android.util.Pair

/** The cache a BoundedLinkedMap holds entries for: its size limit `a` and the evicted keys and values `f`. */
class myb(@JvmField var a: Int) {
    @JvmField
    val f: MutableList<Pair<String, Any?>> = ArrayList()
}

/** A cached entry: its value `b`. */
class nxb(@JvmField var b: Any?)
