// Compose's text selection observers are internal to foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed


/**
 * A suspend lambda over a PointerEventScope that runs one of four pointer gesture bodies, chosen
 * by caseIndex. Case 0 measures the offset between the first down and the release, case 1 routes a
 * down to mouse or touch selection, the default case handles a stylus or eraser press, and case 3
 * returns Unit. step is the resume label, receiver holds the scope, and firstSlot and secondSlot
 * keep whatever values a case needs across a suspension.
 */
class SnapFlingCoroutine : RestrictedCoroutineLambda, TwoArgFunction {
    /**
     * The resume label is 0 before the first await. Before each await it is set to that await's
     * number, so invokeSuspend can pick up at the matching point. A label a case does not know
     * raises an illegal state error.
     */
    var step: Byte = 0
    /**
     * create stores the invoke argument here, and each case reads it back after every resume. Case
     * 1 clears it before its final selection call.
     */
    var receiver: Any? = null
    val caseIndex: Byte
    /**
     * This value is fixed at construction. It is a PointerOffsetHolder for case 0, the
     * TextDragObserver for case 1, the SuspendTarget for case 3, and a StylusGestureNode for any
     * other case.
     */
    val captured: Any?
    var firstSlot: Any? = null
    /**
     * Case 1 keeps the ClicksCounter here and case 3 keeps the listener, while firstSlot holds the
     * MouseSelectionObserver or the dispatcher. Case 0 reuses both slots for the down and up
     * changes. The default case uses them for the down change and the chosen pass.
     */
    var secondSlot: Any? = null

    constructor(
        mouseObserver: MouseSelectionObserver,
        clicksCounter: ClicksCounter,
        dragObserver: TextDragObserver,
        continuation: Continuation?,
    ) : super(2, continuation) {
        caseIndex = 1
        firstSlot = mouseObserver
        secondSlot = clicksCounter
        captured = dragObserver
    }

    /**
     * Case 3 instance (SuspendPointerHandler kind 1): the target, a dispatcher over the node's
     * context and the listener. Its gesture body is not in the tree: it returns at once.
     */
    constructor(target: SuspendTarget, dispatcher: Dispatcher, listener: AnimationListener, continuation: Continuation?) : super(2, continuation) {
        caseIndex = 3
        captured = target
        firstSlot = dispatcher
        secondSlot = listener
    }

    /**
     * This constructor is used for cases 0 and 2, which need only the captured value; both slots
     * start null.
     */
    constructor(caseIndex: Byte, continuation: Continuation?, captured: Any?) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Each call yields a fresh instance at step 0 that keeps this instance's captured values and
     * takes value as its receiver. caseIndex 2, or any value not listed, goes to the stylus
     * branch, which casts captured to StylusGestureNode.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        val captured = this.captured
        when (caseIndex.toInt()) {
            0 -> {
                val coroutine = SnapFlingCoroutine(0, continuation, captured as PointerOffsetHolder)
                coroutine.receiver = value
                return coroutine
            }
            1 -> {
                val coroutine = SnapFlingCoroutine(
                    firstSlot as MouseSelectionObserver,
                    secondSlot as ClicksCounter,
                    captured as TextDragObserver,
                    continuation,
                )
                coroutine.receiver = value
                return coroutine
            }
            3 -> {
                val coroutine = SnapFlingCoroutine(captured as SuspendTarget, firstSlot as Dispatcher, secondSlot as AnimationListener, continuation)
                coroutine.receiver = value
                return coroutine
            }
            else -> {
                val coroutine = SnapFlingCoroutine(2, continuation, captured as StylusGestureNode)
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    /**
     * The scope cast happens before dispatch, so every case needs a PointerEventScope argument.
     * The new instance, not this one, runs the body.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as PointerEventScope
        val cont = continuation as Continuation
        when (caseIndex.toInt()) {
            0 -> return (create(cont, scope) as SnapFlingCoroutine).invokeSuspend(unit)
            1 -> return (create(cont, scope) as SnapFlingCoroutine).invokeSuspend(unit)
            else -> return (create(cont, scope) as SnapFlingCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Case 0 waits on the Initial pass throughout. The stylus case also uses it unless it
        // switches to Main.
        val initialPass = PointerPass.Initial
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val captured = this.captured
        when (caseIndex.toInt()) {
            0 -> {
                val holder = captured as PointerOffsetHolder
                val label = step.toInt()
                val down: PointerChange
                var up: PointerChange?
                val scope: PointerEventScope
                var event: Any?
                if (label == 2) {
                    up = secondSlot as PointerChange?
                    down = firstSlot as PointerChange
                    scope = receiver as PointerEventScope
                    ResultChecks.throwOnFailure(result)
                    event = result
                } else {
                    val downResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = receiver as PointerEventScope
                        ResultChecks.throwOnFailure(result)
                        downResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        scope = receiver as PointerEventScope
                        receiver = scope
                        step = 1
                        // The label is set to 1 first, so if this call suspends, the resume lands
                        // in the branch above with result holding the down change.
                        downResult = PointerAwaits.awaitFirstDown(scope, false, initialPass, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    // The stored offset is reset to zero as soon as a down arrives. The holder
                    // then reads zero until the final release is measured.
                    holder.offset.value = Offset.Zero
                    up = null
                    receiver = scope
                    firstSlot = down
                    secondSlot = up
                    step = 2
                    event = scope.awaitPointerEvent(initialPass, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // Wait until every pointer of an event has been released.
                while (true) {
                    val pointerEvent = event as PointerEventData
                    val changes = pointerEvent.changes
                    val size = changes.size
                    var index = 0
                    // The loop scans every change. It leaves up as null at the first change that
                    // has not gone up, and only when every change has gone up does it take
                    // changes[0] as the release.
                    while (true) {
                        if (index >= size) {
                            up = pointerEvent.changes[0] as PointerChange
                            break
                        }
                        if (!PointerChanges.changedToUp(changes[index] as PointerChange)) {
                            break
                        }
                        index++
                    }
                    if (up != null) {
                        break
                    }
                    receiver = scope
                    firstSlot = down
                    secondSlot = up
                    step = 2
                    event = scope.awaitPointerEvent(initialPass, this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                // For example, a down at (10, 20) and an up at (40, 5) store (30, -15) in the
                // holder.
                holder.offset.value = up!!.position - down.position
                return unit
            }
            1 -> {
                val label = step.toInt()
                val scope: PointerEventScope
                val downResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    scope = receiver as PointerEventScope
                    ResultChecks.throwOnFailure(result)
                    downResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as PointerEventScope
                    receiver = scope
                    step = 1
                    downResult = SelectionGestures.awaitDown(scope, this)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                val downEvent = downResult as PointerEventData
                // Mouse selection starts only for a precise pointer with the primary button
                // pressed and no consumed change in the down event. A single consumed change makes
                // it fall through to the check below.
                if (SelectionGestures.isPrecisePointer(downEvent) && downEvent.buttons.isPrimaryPressed) {
                    val changes = downEvent.changes
                    val size = changes.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            val mouseObserver = firstSlot as MouseSelectionObserver
                            val clicksCounter = secondSlot as ClicksCounter
                            // The receiver is cleared because nothing later in this case reads the
                            // scope after the selection call.
                            receiver = null
                            step = 2
                            if (SelectionGestures.mouseSelection(scope, mouseObserver, clicksCounter, downEvent, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes[index] as PointerChange).isConsumed) {
                            break
                        }
                        index++
                    }
                }
                // A precise pointer that failed the mouse test, such as one without the primary
                // button, ends here with Unit. Only non-precise pointers reach touch selection.
                if (!SelectionGestures.isPrecisePointer(downEvent)) {
                    val dragObserver = captured as TextDragObserver
                    receiver = null
                    step = 3
                    if (SelectionGestures.touchSelection(scope, dragObserver, downEvent, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> return unit
            else -> {
                val stylusNode = captured as StylusGestureNode
                val label = step.toInt()
                val down: PointerChange
                val scope: PointerEventScope
                var releaseEvent: Any?
                if (label == 3) {
                    down = firstSlot as PointerChange
                    scope = receiver as PointerEventScope
                    ResultChecks.throwOnFailure(result)
                    releaseEvent = result
                } else {
                    val pass: PointerPass
                    var moveEvent: Any?
                    if (label == 2) {
                        pass = secondSlot as PointerPass
                        down = firstSlot as PointerChange
                        scope = receiver as PointerEventScope
                        ResultChecks.throwOnFailure(result)
                        moveEvent = result
                    } else {
                        val downResult: Any?
                        if (label != 0) {
                            if (label != 1) {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = receiver as PointerEventScope
                            ResultChecks.throwOnFailure(result)
                            downResult = result
                        } else {
                            ResultChecks.throwOnFailure(result)
                            scope = receiver as PointerEventScope
                            receiver = scope
                            step = 1
                            downResult = PointerAwaits.awaitFirstDown(scope, true, initialPass, this)
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerChange
                        val type = down.type
                        val position = down.position
                        // Only pointer types 3 and 4 are handled here.
                        if (type != PointerType.Stylus && type != PointerType.Eraser) {
                            return unit
                        }
                        // The bounds are half-open: x equal to width counts as outside, and y = -1
                        // is outside.
                        val inBounds = (position.x >= 0.0f &&
                            position.x < scope.size.width &&
                            position.y >= 0.0f &&
                            position.y < scope.size.height)
                        // For example, an unfocused node 100 wide with a down at x = 150 waits on
                        // Main. The same node with a down at x = 50, or a focused node with a down
                        // anywhere, keeps Initial.
                        pass = if (!stylusNode.focused && !inBounds) PointerPass.Main else initialPass
                        receiver = scope
                        firstSlot = down
                        // The pass is saved so that, after a resume, later awaits in the slop loop
                        // use the same pass.
                        secondSlot = pass
                        step = 2
                        moveEvent = scope.awaitPointerEvent(pass, this)
                        if (moveEvent === suspended) {
                            return suspended
                        }
                    }
                    // Wait until the pressed pointer moves beyond the touch slop before the timeout.
                    var slopChange: PointerChange? = null
                    while (true) {
                        val moveData = moveEvent as PointerEventData
                        val changes = moveData.changes
                        val size = changes.size
                        var index = 0
                        var match: Any? = null
                        while (true) {
                            if (index >= size) {
                                match = null
                                break
                            }
                            match = changes[index]
                            val change = match as PointerChange
                            // Only an unconsumed, still-pressed change with the same id as the
                            // down counts, and the first such change is taken.
                            if (!change.isConsumed && (change.id == down.id && change.pressed)) {
                                break
                            }
                            index++
                        }
                        // The wait is given up, ending the case with Unit, in three cases: the
                        // pointer is no longer found pressed, the long-press timeout has elapsed
                        // since the down, or the event is a release. For example, with a 400 ms
                        // timeout, a change 450 ms after the down stops the wait even if it moved.
                        slopChange = match as PointerChange?
                        if (slopChange == null ||
                            slopChange.uptimeMillis - down.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis ||
                            moveData.type == PointerEventType.Release
                        ) {
                            slopChange = null
                            break
                        }
                        // The distance must be strictly greater than touchSlop. With a slop of 8,
                        // a move of (6, 8) has distance 10 and ends the wait, while a move of
                        // exactly 8 keeps waiting.
                        if ((slopChange.position - down.position).getDistance() > scope.viewConfiguration.touchSlop) {
                            break
                        }
                        receiver = scope
                        firstSlot = down
                        secondSlot = pass
                        step = 2
                        moveEvent = scope.awaitPointerEvent(pass, this)
                        if (moveEvent === suspended) {
                            return suspended
                        }
                    }
                    if (slopChange == null) {
                        return unit
                    }
                    // Focus is sought only when the node is not already focused: the first focus
                    // target in the node, its delegates or its children is asked for focus (the
                    // served Compose's requestFocus, which the tree had inlined).
                    if (!stylusNode.focused) {
                        (stylusNode.node as FocusRequesterModifierNode).requestFocus()
                    }
                    // onSlopExceeded runs after any focus request, and only then is the change
                    // that crossed the slop consumed.
                    stylusNode.onSlopExceeded.invoke()
                    slopChange.consume()
                    receiver = scope
                    firstSlot = down
                    // secondSlot is cleared because the consume loop always awaits on the Initial
                    // pass.
                    secondSlot = null
                    step = 3
                    releaseEvent = scope.awaitPointerEvent(initialPass, this)
                    if (releaseEvent === suspended) {
                        return suspended
                    }
                }
                // Consume the rest of the gesture for the same pointer.
                while (true) {
                    val changes = (releaseEvent as PointerEventData).changes
                    val size = changes.size
                    var index = 0
                    var match: Any? = null
                    while (true) {
                        if (index >= size) {
                            match = null
                            break
                        }
                        match = changes[index]
                        val change = match as PointerChange
                        if (!change.isConsumed && change.id == down.id && change.pressed) {
                            break
                        }
                        index++
                    }
                    // The loop ends at the first event that has no unconsumed pressed change with
                    // the down's id, such as its release. Until then, each matching change is
                    // consumed.
                    val pressedChange = match as PointerChange?
                    if (pressedChange == null) {
                        break
                    }
                    pressedChange.consume()
                    receiver = scope
                    firstSlot = down
                    secondSlot = null
                    step = 3
                    releaseEvent = scope.awaitPointerEvent(initialPass, this)
                    if (releaseEvent === suspended) {
                        return suspended
                    }
                }
                // The stylus case finishes with Unit whether it ends early or after the pointer
                // lifts.
                return unit
            }
        }
    }
}
