package unnamed

/** Something started once (StartableGroup's base). */
interface Startable {
    fun start()
}

/** The source of StartableGroup's single resolver (AppUtils.N makes the resolver from it); no member of it is called. */
interface ResolverFactory

/** The block StartableGroup starts each resolver with; its body (kind 23) is in no file. */
class jn4(@JvmField val kind: Byte)

/** The completion StartableGroup starts each resolver with; no member of it is in the tree. */
object wya
