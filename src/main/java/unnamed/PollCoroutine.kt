/*
 * Detects tap, double tap and long press as a hand-written suspend state machine over one
 * PointerEventScope. It waits for a first down, then for its release or a long-press timeout. When
 * onDoubleTap is set, it waits up to secondTapTimeout for a second down and repeats the release
 * wait for it. Each label marks one suspension point, and before suspending the code stores the
 * locals it will need in the slot fields, whose meaning changes from label to label. Along the way
 * it launches jobs on scope that reset, report and release pressState. It calls onPress only when
 * onPress is not TapGestures.NO_PRESS.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class PollCoroutine(
    val scope: CoroutineScope2,
    val onPress: TapPressAction,
    val onLongPress: LoadAdapter?,
    val onDoubleTap: LoadAdapter?,
    val onTap: LoadAdapter,
    val pressState: PressScope,
    completion: CoroutineContinuation?
) : ContinuationImpl2(2, completion), SuspendFunction {

    // Values kept across suspension points; what they hold depends on the label.
    var slotExtra: Any? = null
    /**
     * slotChange is used only at label 7, where it holds the second down.
     */
    var slotChange: PointerChange? = null
    var label: Byte = 0
    var slotScope: Any? = null
    var slotMain: Any? = null

    /**
     * Builds a fresh instance for each gesture run and stores the PointerEventScope in slotScope,
     * where label 0 reads it.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val coroutine = PollCoroutine(scope, onPress, onLongPress, onDoubleTap, onTap, pressState, completion)
        coroutine.slotScope = value
        return coroutine
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val pointerScope = receiver as PointerEventScope
        return (create(completion as CoroutineContinuation, pointerScope) as PollCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever a wait suspends, and UnitValue.INSTANCE once a gesture
     * has been reported or dropped.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val start = CoroutineStartMode.UNDISPATCHED
        val pass = PointerPass.Main
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        lateinit var pointerScope: PointerEventScope
        lateinit var firstDown: PointerChange
        lateinit var pressJob: JobHandle
        var firstUp: PointerChange? = null
        lateinit var releaseJob: JobHandle
        var secondDown: PointerChange? = null
        lateinit var secondJob: JobHandle
        var secondUp: PointerChange? = null

        // Restore the state saved before the last suspension.
        when (label.toInt()) {
            // Label 0 is the first entry: the scope is kept in slotScope and the wait for the
            // first down begins.
            0 -> {
                ResultKt.throwOnFailure(value)
                pointerScope = slotScope as PointerEventScope
                slotScope = pointerScope
                label = 1
                value = TapGestures.awaitFirstDown(pointerScope, this, 3)
                if (value === suspended) return suspended
            }
            1 -> {
                pointerScope = slotScope as PointerEventScope
                ResultKt.throwOnFailure(value)
            }
            2 -> {
                pressJob = slotMain as JobHandle
                pointerScope = slotScope as PointerEventScope
                ResultKt.throwOnFailure(value)
            }
            3 -> {
                pressJob = slotExtra as JobHandle
                firstDown = slotMain as PointerChange
                pointerScope = slotScope as PointerEventScope
                ResultKt.throwOnFailure(value)
            }
            // Labels 4 and 8 come after a long press and restore only a job, since nothing after
            // them reads pointerScope or a pointer change.
            4 -> {
                pressJob = slotScope as JobHandle
                ResultKt.throwOnFailure(value)
            }
            5 -> {
                releaseJob = slotExtra as JobHandle
                firstUp = slotMain as PointerChange
                pointerScope = slotScope as PointerEventScope
                ResultKt.throwOnFailure(value)
            }
            6 -> {
                firstUp = slotMain as PointerChange
                secondJob = slotScope as JobHandle
                ResultKt.throwOnFailure(value)
            }
            7 -> {
                secondDown = slotChange as PointerChange
                firstUp = slotExtra as PointerChange
                secondJob = slotMain as JobHandle
                pointerScope = slotScope as PointerEventScope
                ResultKt.throwOnFailure(value)
            }
            8 -> {
                secondJob = slotScope as JobHandle
                ResultKt.throwOnFailure(value)
            }
            else -> {
                // Any other label means the state machine was resumed before invoke set it up.
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Each block below runs when resumed at its label or when the previous call returned without suspending.
        if (label.toInt() == 1) {
            firstDown = value as PointerChange
            firstDown.consume()
            // Consuming the down keeps it from other handlers, and the reset job is kept as
            // pressJob and passed to every later release task for the first press.
            val job = CoroutineRunner.launch(scope, null, start, PressResetTask(pressState, null, 1), 1)
            if (onPress !== TapGestures.NO_PRESS) {
                TapGestures.launchAfter(scope, job, PressCallbackTask(onPress, pressState, firstDown, null, 1))
            }
            pressJob = job
            // With a long-press handler the up wait can time out and gives TimedOut, Released or
            // Canceled; without one, waitForUp gives the up change or null.
            if (onLongPress != null) {
                slotScope = pointerScope
                slotMain = firstDown
                slotExtra = job
                label = 3
                value = TapGestures.waitForUpOrTimeout(pointerScope, pass, this)
                if (value === suspended) return suspended
            } else {
                slotScope = pointerScope
                slotMain = job
                label = 2
                value = TapGestures.waitForUp(pointerScope, pass, this)
                if (value === suspended) return suspended
            }
        }

        if (label.toInt() == 3) {
            val waitResult = value as WaitResult
            // A timeout reports the long press at the first down position and then consumes the
            // rest of the gesture, so no tap or double tap follows.
            if (waitResult == TimedOut) {
                onLongPress!!.invoke(PointerOffset(firstDown.position))
                slotScope = pressJob
                slotMain = null
                slotExtra = null
                label = 4
                if (TapGestures.consumeUntilUp(pointerScope, this) === suspended) return suspended
            } else if (waitResult is Released) {
                firstUp = waitResult.change
            } else if (waitResult is Canceled) {
                firstUp = null
            } else {
                BranchErrors.noBranchMatched()
                return null
            }
        }

        if (label.toInt() == 4) {
            TapGestures.launchAfter(scope, pressJob, PressReleaseTask(pressState, null, 2))
            return UnitValue.INSTANCE
        }

        // A null from waitForUp is handled like Canceled below.
        if (label.toInt() == 2) {
            firstUp = value as PointerChange?
        }

        // Labels 2 and 3 meet here: release variant 3 is used when the press ended without an up,
        // and variant 4 after a real up.
        if (label.toInt() == 2 || label.toInt() == 3) {
            if (firstUp == null) {
                releaseJob = TapGestures.launchAfter(scope, pressJob, PressReleaseTask(pressState, null, 3))
            } else {
                firstUp.consume()
                releaseJob = TapGestures.launchAfter(scope, pressJob, PressReleaseTask(pressState, null, 4))
            }
            if (firstUp == null) {
                return UnitValue.INSTANCE
            }
            // Without a double-tap handler, a single tap is reported at once, with no wait for a
            // second down.
            if (onDoubleTap == null) {
                onTap.invoke(PointerOffset(firstUp.position))
                return UnitValue.INSTANCE
            }
            slotScope = pointerScope
            slotMain = firstUp
            slotExtra = releaseJob
            label = 5
            // Gives the second down, or null if secondTapTimeout passes first. For example, a
            // second press that arrives after the timeout ends as a single tap at the first up
            // position.
            value = pointerScope.withTimeoutOrNull(
                pointerScope.viewConfig().secondTapTimeout(),
                SecondDownWaiter(firstUp, null),
                this
            )
            if (value === suspended) return suspended
        }

        if (label.toInt() == 5) {
            secondDown = value as PointerChange?
            if (secondDown == null) {
                onTap.invoke(PointerOffset(firstUp!!.position))
                return UnitValue.INSTANCE
            }
            // The second press job receives the first press's releaseJob along with pressState.
            val job = CoroutineRunner.launch(scope, null, start, MultiTaskCoroutine(releaseJob, pressState, null, 16), 1)
            if (onPress !== TapGestures.NO_PRESS) {
                TapGestures.launchAfter(scope, job, PressCallbackTask(onPress, pressState, secondDown, null, 2))
            }
            secondJob = job
            // The slot layouts for labels 6 and 7 differ: label 6 keeps the job in slotScope and
            // the first up in slotMain, since nothing after it reads pointerScope.
            if (onLongPress != null) {
                slotScope = pointerScope
                slotMain = job
                slotExtra = firstUp
                slotChange = secondDown
                label = 7
                value = TapGestures.waitForUpOrTimeout(pointerScope, pass, this)
                if (value === suspended) return suspended
            } else {
                slotScope = job
                slotMain = firstUp
                slotExtra = null
                label = 6
                value = TapGestures.waitForUp(pointerScope, pass, this)
                if (value === suspended) return suspended
            }
        }

        if (label.toInt() == 7) {
            val waitResult = value as WaitResult
            // A long press on the second down is reported at that down's position, and the gesture
            // ends with no tap.
            if (waitResult == TimedOut) {
                onLongPress!!.invoke(PointerOffset(secondDown!!.position))
                slotScope = secondJob
                slotMain = null
                slotExtra = null
                slotChange = null
                label = 8
                if (TapGestures.consumeUntilUp(pointerScope, this) === suspended) return suspended
            } else if (waitResult is Released) {
                secondUp = waitResult.change
            } else if (waitResult is Canceled) {
                secondUp = null
            } else {
                BranchErrors.noBranchMatched()
                return null
            }
        }

        if (label.toInt() == 8) {
            TapGestures.launchAfter(scope, secondJob, PressReleaseTask(pressState, null, 7))
            return UnitValue.INSTANCE
        }

        if (label.toInt() == 6) {
            secondUp = value as PointerChange?
        }

        // Trace without onLongPress: down, up, a second down within the timeout, then up runs
        // labels 0, 1, 2, 5 and 6 and reaches this branch, which releases with variant 5 and calls
        // onDoubleTap at the second up.
        if (secondUp != null) {
            secondUp.consume()
            TapGestures.launchAfter(scope, secondJob, PressReleaseTask(pressState, null, 5))
            onDoubleTap!!.invoke(PointerOffset(secondUp.position))
            return UnitValue.INSTANCE
        }
        // A second press that ends without an up falls back to a single tap at the first up
        // position.
        TapGestures.launchAfter(scope, secondJob, PressReleaseTask(pressState, null, 6))
        onTap.invoke(PointerOffset(firstUp!!.position))
        return UnitValue.INSTANCE
    }
}
