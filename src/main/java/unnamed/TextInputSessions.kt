package unnamed

object TextInputSessions {
    /**
     * Built from KeyProviders.textInput and byte 1. If an entry under this key is found in a
     * node's locals, a new session there is refused.
     */
    @JvmField
    val sessionKey: LocalKey = LocalKey(KeyProviders.textInput, 1.toByte())

    @JvmStatic
    fun establishTextInputSession(node: NodeHolder, block: SessionBlock, continuation: BaseContinuation?) {
        val frame: EstablishSessionContinuation
        // A frame with the high bit set is being resumed and is reused.
        if (continuation is EstablishSessionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            // Removing the high bit restores the saved label of a frame that is being resumed.
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EstablishSessionContinuation(continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            // A failure from the session is rethrown here; otherwise Unreachable.fail runs.
            Results.throwOnFailure(result)
            Unreachable.fail()
            return
        }
        Results.throwOnFailure(result)
        // An unattached node skips the lookups and fails with the message below.
        if (node.node.isAttached) {
            val handler = NodeLookups.requireSessionHandler(node)
            val locals = NodeLookups.requireLayoutNode(node).localValues as LocalValueMap
            // A null lookup means no session entry exists yet, which is the only case that
            // launches.
            if (LocalMaps.find(locals, sessionKey) == null) {
                // Label 1 is set before the launch so a resume takes the label-1 branch.
                frame.label = 1
                launchSession(handler, block, frame)
                return
            }
            // An existing session entry under sessionKey ends in Checks.illegalState with no
            // message.
            Checks.illegalState()
            return
        }
        Checks.illegalState("establishTextInputSession called from an unattached node")
    }

    @JvmStatic
    fun launchSession(handler: SessionHandler, block: SuspendFunction, continuation: BaseContinuation?) {
        val frame: LaunchSessionContinuation
        if (continuation is LaunchSessionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LaunchSessionContinuation(continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                // Labels 1 and 2 are both handled the same way: rethrow a failure, or else fail as
                // unreachable.
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                Results.throwOnFailure(result)
                Unreachable.fail()
                return
            }
            Results.throwOnFailure(result)
            Unreachable.fail()
            return
        }
        Results.throwOnFailure(result)
        // Label 1 is set before startSession, and whatever startSession returns is not checked.
        frame.label = 1
        (handler as PlatformSessionHandler).startSession(block, frame)
    }
}
