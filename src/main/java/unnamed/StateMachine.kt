/*
 * Picks, from a fixed byte, one wrapper around the incoming collector and passes it to the
 * upstream stage of the given source. Nothing changes after construction, so each resume with the
 * same state builds the same kind of wrapper.
 */
package unnamed

/**
 * The state byte is signed, so negative values and anything above 25 reach the else branch.
 */
class StateMachine(
    val flow: SuspendableSource,
    val state: Byte
) : FlowStage {
    // Each state wraps the collector differently and hands it to the upstream stage.
    override suspend fun resume(collector: CallContext) = when (state.toInt()) {
        // Delegating states map to a shifted code; for example state 0 passes 12 and state 9
        // passes 11.
        0 -> flow.upstream.resume(DelegatingCall(collector, 12))

        // States 1, 5 and 25 build a TypeTag without the collector, so upstream never gets it.
        1 -> flow.upstream.resume(TypeTag(2))

        2 -> flow.upstream.resume(DelegatingCall(collector, 13))

        3 -> flow.upstream.resume(DelegatingCall(collector, 14))

        4 -> flow.upstream.resume(DelegatingCall(collector, 15))

        5 -> flow.upstream.resume(TypeTag(3))

        6 -> flow.upstream.resume(DelegatingCall(collector, 16))

        7 -> flow.upstream.resume(DelegatingCall(collector, 17))

        8 -> flow.upstream.resume(DelegatingCall(collector, 18))

        9 -> flow.upstream.resume(DelegatingCall(collector, 11))

        10 -> flow.upstream.resume(DelegatingCall(collector, 19))

        11 -> flow.upstream.resume(DelegatingCall(collector, 20))

        12 -> flow.upstream.resume(DelegatingCall(collector, 21))

        13 -> flow.upstream.resume(DelegatingCall(collector, 22))

        14 -> flow.upstream.resume(DelegatingCall(collector, 23))

        15 -> flow.upstream.resume(DelegatingCall(collector, 24))

        16 -> flow.upstream.resume(DelegatingCall(collector, 25))

        17 -> flow.upstream.resume(DelegatingCall(collector, 26))

        // States 18 to 23 pass codes 22 to 27 in step.
        18 -> flow.upstream.resume(ScopedCall(collector, 22))

        19 -> flow.upstream.resume(ScopedCall(collector, 23))

        20 -> flow.upstream.resume(ScopedCall(collector, 24))

        21 -> flow.upstream.resume(ScopedCall(collector, 25))

        22 -> flow.upstream.resume(ScopedCall(collector, 26))

        23 -> flow.upstream.resume(ScopedCall(collector, 27))

        // State 24 and the fallback both use ScopedTag, with 2 and 3.
        24 -> flow.upstream.resume(ScopedTag(collector, 2))

        25 -> flow.upstream.resume(TypeTag(4))

        else -> flow.upstream.resume(ScopedTag(collector, 3))

    }
}
