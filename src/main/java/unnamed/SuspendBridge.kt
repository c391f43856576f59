package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls one of the tree's suspend blocks (a Function2 of argument and continuation, or a suspend
 * lambda of SuspendLambdaBase) from Kotlin suspend code, with the caller's continuation.
 */
internal suspend fun callSuspend(block: Any?, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> SuspendLambdaBase.asFunction2(block).invoke(argument, continuation) }

/** The same for a block of two arguments and the continuation (a Function3). */
internal suspend fun callSuspend(block: Any?, first: Any?, second: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        (block as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, continuation)
    }
