package unnamed

/**
 * The tree's Kotlin names for kotlinx.coroutines' CoroutineScope (the receiver a launched block
 * gets, and the scopes it is launched on).
 */
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope

typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
