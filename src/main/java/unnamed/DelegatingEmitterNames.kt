package unnamed

/** kotlinx's flow collector. */
typealias MessageChannel<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** The object a null value travels as through a channel (kotlinx keeps its own internal). */
object NullToken {
    @JvmField
    val marker = Any()
}
