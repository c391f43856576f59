/*
 * Runs one tap gesture as a resumable state machine over a pointer scope. Step 0 launches the
 * reset action undispatched and waits for the first press. Step 1 consumes that press and launches
 * the press-start action. Step 2 handles the release. The fields step, state and pressJob carry
 * progress across suspensions: state holds the pointer scope before the release wait and the reset
 * job after it. invoke always builds a fresh task through create, so each gesture starts at step
 * 0.
 */
package unnamed

/**
 * Waits for a first press, consumes it and runs the press handler, then waits for the
 * release: a release is consumed and reported to [onTap] with its position.
 */
class DeferredLaunchTask(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val onPress: TapPressAction,
    @JvmField val onTap: TapHandler,
    @JvmField val pressScope: PressScope,
    frame: CoroutineFrame?
) : RestrictedSuspendBlock(2, frame), TwoArgFunction {

    /**
     * 0 before start, 1 while waiting for the press, 2 while waiting for the release; any other
     * value reaches the illegal-state branch.
     */
    @JvmField
    var step: Byte = 0

    @JvmField
    var state: Any? = null

    /**
     * Set only while waiting for the press, and cleared once the job moves into state.
     */
    @JvmField
    var pressJob: LaunchedJob? = null

    override fun create(frame: CoroutineFrame?, input: Any?): CoroutineFrame? {
        val task = DeferredLaunchTask(scope, onPress, onTap, pressScope, frame)
        task.state = input
        return task
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val pointerScope = first as PointerEventScope
        return (create(second as CoroutineFrame, pointerScope) as DeferredLaunchTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val current = step
        val scope = scope
        val pressScope = pressScope
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val job: JobHandle?
        when (current.toInt()) {
            0, 1 -> {
                val pointerScope: PointerEventScope?
                val firstJob: JobHandle?
                if (current.toInt() == 1) {
                    firstJob = pressJob
                    pointerScope = state as PointerEventScope?
                    ResultChecks.throwIfFailure(outcome)
                } else {
                    ResultChecks.throwIfFailure(outcome)
                    pointerScope = state as PointerEventScope?
                    val noPress = TapGestures.NO_PRESS_HANDLER
                    val resetAction = PressResetAction(pressScope, null, 0)
                    // Launched before the press wait, undispatched, so the reset action starts
                    // running at once, ahead of any press handling.
                    val launched = CoroutineRunner.launch(scope, null, StartMode.UNDISPATCHED, resetAction, 1)
                    state = pointerScope
                    pressJob = launched
                    step = 1
                    val down = TapGestures.awaitFirstPress(pointerScope, this, 3)
                    if (down === suspended) {
                        return suspended
                    }
                    firstJob = launched
                    outcome = down
                }
                val down = outcome as PointerChange
                down.consume()
                val noPress = TapGestures.NO_PRESS_HANDLER
                val handler = onPress
                // The press-start action is launched only when a handler other than the no-press
                // marker was supplied, and the reset job is passed along with it.
                if (handler !== noPress) {
                    TapGestures.launchAfter(scope, firstJob, PressStartAction(handler, pressScope, down, null, 0))
                }
                state = firstJob
                pressJob = null
                step = 2
                outcome = TapGestures.awaitRelease(pointerScope, PointerPass.Main, this)
                if (outcome === suspended) {
                    return suspended
                }
                job = firstJob
            }
            2 -> {
                job = state as JobHandle?
                ResultChecks.throwIfFailure(outcome)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val up = outcome as PointerChange?
        if (up == null) {
            TapGestures.launchAfter(scope, job, PressEndAction(pressScope, null, 0))
        } else {
            up.consume()
            TapGestures.launchAfter(scope, job, PressEndAction(pressScope, null, 1))
            val position = up.position
            val offset = PointerOffset(position)
            onTap.invoke(offset)
        }
        return UnitValue.INSTANCE
    }
}
