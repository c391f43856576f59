package unnamed

/**
 * The tree's Kotlin files name a continuation without its type argument (Continuation,
 * CoroutineContinuation): kotlin.coroutines.Continuation of any value. A suspend lambda made as a
 * factory has no completion, so Continuation admits null, as the Java files' type does.
 */
typealias Continuation = kotlin.coroutines.Continuation<Any?>?

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
