package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls one of the tree's suspend blocks (a Function2 of argument and continuation, or a suspend
 * lambda of SuspendLambdaBase) from Kotlin suspend code, with the caller's continuation.
 */
internal suspend fun callSuspend(block: Any?, argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> SuspendLambdaBase.asFunction2(block).invoke(argument, continuation) }
