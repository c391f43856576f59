package unnamed

/**
 * The tree's Kotlin names for kotlinx.coroutines' CoroutineScope (the receiver a launched block
 * gets, and the scopes it is launched on).
 */
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope

typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope

typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' Job under the tree's Kotlin name. */
typealias JobHandle = kotlinx.coroutines.Job

/** A continuation of any value under the tree's Kotlin name. */
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>

/** A flow collector of any value, named without its type argument. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The obfuscated names of a continuation (it admits null, as the Java files' type does) and of CoroutineScope. */
typealias oz0 = kotlin.coroutines.Continuation<Any?>?

typealias n11 = kotlinx.coroutines.CoroutineScope

/** Other Kotlin names of a continuation of any value (the completion a suspend lambda is made with). */
typealias CoroutineFrame = kotlin.coroutines.Continuation<Any?>

typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>
