/*
 * Wraps the incoming call context in one of several wrapper types, chosen by a fixed byte
 * selector, and hands that wrapper to the delegate stage. The state never changes, so every
 * collect call uses the same wrapper type and integer argument. One state instead runs the
 * delegate inside an abortable block and absorbs only the abort it marked itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The state is only read, never reassigned; any value outside 0 to 28, including negative bytes,
 * falls to the else branch.
 */
class StateMachineFlow(val delegate: CollectFlowStage, val state: Byte) : CollectFlowStage {

    override suspend fun collect(callContext: CallContext) {
        when (this.state) {
            0.toByte() -> delegate.collect(DelegatingCall(callContext, 0))
            1.toByte() -> delegate.collect(DelegatingCall(callContext, 1))
            2.toByte() -> delegate.collect(DelegatingCall(callContext, 2))
            3.toByte() -> delegate.collect(DelegatingCall(callContext, 3))
            4.toByte() -> delegate.collect(DelegatingCall(callContext, 4))
            // State 5 passes 8, not 5, so the argument does not always equal the state.
            5.toByte() -> delegate.collect(DelegatingCall(callContext, 8))
            6.toByte() -> {
                val gp = AbortToken()
                // A fresh object per collection gives the catch below an identity no other
                // collection shares, so one collection's abort cannot be swallowed by another.
                val o1 = Object()
                try {
                    delegate.collect(AbortableBlock(gp, callContext, o1, 2))
                } catch (e: AbortFlowException) {
                    // An abort raised with this collection's own marker ends it quietly; others propagate.
                    if (e.owner !== o1) {
                        throw e
                    }
                }
            }
            // From here the argument is offset from the state: state 7 passes 0, state 8 passes 2,
            // and state 12 passes 6 (12 minus 6).
            7.toByte() -> delegate.collect(ScopedCall(callContext, 0))

            8.toByte() -> delegate.collect(ScopedCall(callContext, 2))

            9.toByte() -> delegate.collect(ScopedCall(callContext, 3))

            10.toByte() -> delegate.collect(ScopedCall(callContext, 4))
            11.toByte() -> delegate.collect(ScopedCall(callContext, 5))
            12.toByte() -> delegate.collect(ScopedCall(callContext, 6))
            13.toByte() -> delegate.collect(ScopedCall(callContext, 7))
            14.toByte() -> delegate.collect(ScopedCall(callContext, 8))
            15.toByte() -> delegate.collect(ScopedCall(callContext, 9))
            16.toByte() -> delegate.collect(ScopedCall(callContext, 10))
            17.toByte() -> delegate.collect(ScopedCall(callContext, 11))
            18.toByte() -> delegate.collect(ScopedCall(callContext, 12))
            19.toByte() -> delegate.collect(ScopedCall(callContext, 13))
            20.toByte() -> delegate.collect(ScopedCall(callContext, 14))
            21.toByte() -> delegate.collect(ScopedCall(callContext, 15))
            22.toByte() -> delegate.collect(ScopedCall(callContext, 16))
            23.toByte() -> delegate.collect(ScopedCall(callContext, 17))
            24.toByte() -> delegate.collect(ScopedCall(callContext, 18))
            // State 25 passes 20, skipping 19.
            25.toByte() -> delegate.collect(ScopedCall(callContext, 20))

            // States 26 to 28 pass 6 to 8 (state minus 20); every other value passes 9.
            26.toByte() -> delegate.collect(ScopedTag(callContext, 6))
            27.toByte() -> delegate.collect(ScopedTag(callContext, 7))
            28.toByte() -> delegate.collect(ScopedTag(callContext, 8))
            else -> delegate.collect(ScopedTag(callContext, 9))
        }

    }

}
