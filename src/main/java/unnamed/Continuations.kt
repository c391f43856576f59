package unnamed

/**
 * The tree's Kotlin files name a continuation without its type argument (Continuation,
 * CoroutineContinuation): kotlin.coroutines.Continuation of any value.
 */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
