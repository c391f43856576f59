/*
 * Runs one of thirty suspend bodies, chosen by kind, as a coroutine lambda that takes two
 * arguments. Covered work includes flow and channel collection, gesture, scroll and back handling,
 * network-constraint reporting, key-sound loading and asset-pack fetches. invoke casts its first
 * argument to the receiver type the kind expects and calls create. create builds a fresh instance
 * that carries the same three captured values plus that receiver, and invokeSuspend runs the body.
 * Each body is a two-step state machine: isInProgress is false on the first entry and is set to
 * true just before the one call that may suspend, so a resume skips setup and continues after that
 * call. Several kinds overwrite a slot before suspending so the resumed step can find a value
 * again.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.android.inputmethod.latin.settings.Settings
import com.dalriro.keyboard.keyscafe.ui.picker.PickImageColorActivity
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.produceIn

// Shared suspend block: [kind] selects the body that runs, the three slots hold the values it captured.
class SuspendTask : CoroutineLambda, TwoArgFunction {
    /**
     * Resume flag: false until a body reaches its suspending call, true afterwards. invokeSuspend
     * branches on it to tell a first run from a resume. Bodies set it immediately before the call
     * that may suspend, so an exception thrown during setup leaves it false.
     */
    var isInProgress = false
    /**
     * Fixed at construction and never changed. The values 0 to 28 pick their own branches in
     * create, invoke and invokeSuspend. Any other value falls to the last branch, which create
     * rebuilds as kind 29.
     */
    val kind: Byte
    /**
     * Last slot of the three-value constructor and second slot of the two-value one; the
     * single-value constructor stores its only value here. Kind 4 moves its state holder into it
     * before suspending.
     */
    var alternativeLoader: Any? = null
    /**
     * First slot of the three-value constructor; the two-value constructors leave it for create to
     * fill with the receiver. Kinds 12, 15 and 26 write into it before suspending. Kinds 17, 19,
     * 25, 28 and the last kind set it to null.
     */
    var loader: Any? = null
    /**
     * Middle slot of the three-value constructor and first slot of the two-value one. Kinds 15 and
     * 17 reuse it to keep the channel cursor or the sound player across a suspension.
     */
    var themeName: Any? = null

    /**
     * Kind 23 constructor: the navigator goes to loader, the back-stack entries to
     * alternativeLoader and the progress source to themeName, which is where the kind-23 body
     * reads them.
     */
    constructor(navigator: BackNavigator?, entries: MutableStateHolder?, progress: BackProgress?, continuation: CoroutineContinuation?) : super(2, continuation) {
        kind = 23
        loader = navigator
        alternativeLoader = entries
        themeName = progress
    }

    /**
     * Kind 28 body: registers a download listener for the named theme asset pack, asks the pack
     * store to fetch that one name, then waits on the producer through ProducerHelpers.awaitClose
     * with a cleanup action. The slots match the two-value constructor plus the receiver that
     * create puts in loader: installer in alternativeLoader, name in themeName, producer in
     * loader.
     */
    private fun startFetch(result: Any?): Any? {
        val dataSource = alternativeLoader as ThemeAssetsInstaller
        val name = themeName as String
        val producer = loader as FlowProducer
        // False on the first entry. True when resumed after awaitClose suspended; then only the
        // resume result is checked and Unit is returned.
        val resumed = isInProgress
        if (resumed) {
            if (!resumed) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            Log.i("ProdImplThemeRemoteDataSource", "startFetch: $name")
            // A fresh flag handed to the listener; this body does not read it afterwards.
            val fetched = BoolHolder()
            val listener = ThemeDownloadListener(dataSource, name, producer, fetched)
            // The listener is added before the fetch call, so updates raised during the fetch call
            // itself already reach it.
            dataSource.packStore.addListener(listener)
            // A failed fetch is told to the listener (status 5, which closes the producer) before
            // the asset-delivery stand-in throws, so the cleanup below still removes the listener.
            try {
                dataSource.packStore.manager.fetch(listOf(name))
            } catch (e: java.io.IOException) {
            }
            // Built with the data source and this same listener, and passed to awaitClose below.
            val cleanup = RemoveListenerAction(dataSource, listener, 14)
            loader = null
            isInProgress = true
            // If awaitClose returns COROUTINE_SUSPENDED, that marker goes back to the caller and
            // the later resume enters the isInProgress branch. Any other return value ends the
            // body with Unit at once.
            val closed = ProducerHelpers.awaitClose(producer, cleanup, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (closed === suspended) {
                return suspended
            }
        }
        return UnitResult.INSTANCE
    }

    /**
     * Kind 27 body: waits, then reports the finished download to the producer. The slots follow
     * the three-value constructor: producer in loader, installer in themeName, pack name in
     * alternativeLoader.
     */
    private fun delayAndSetResult(result: Any?): Any? {
        val producer = loader as FlowProducer
        val resumed = isInProgress
        if (resumed) {
            if (!resumed) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // Set before the delay, so a resume skips straight to the send below.
            isInProgress = true
            // First step is DelayHelpers.delay(800L, this). A suspended result is returned as is,
            // and the resumed call continues at the activity check.
            val delayed = DelayHelpers.delay(800L, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (delayed === suspended) {
                return suspended
            }
        }
        // When the producer is no longer active, nothing is sent and it is not closed here.
        if (CoroutineHelpers.isActive(producer)) {
            // The asset pack path must be non-null: a null path throws NullPointerException from
            // Objects.requireNonNull before anything is sent. trySend does not suspend and its
            // result is ignored. close(null) then ends the producer without a cause.
            producer.trySend(DownloadComplete(Objects.requireNonNull((themeName as ThemeAssetsInstaller).getAssetPackPath(alternativeLoader as String))))
            producer.close(null)
        }
        return UnitResult.INSTANCE
    }

    /**
     * Builds a new task of the same kind bound to continuation. The captured slots go through the
     * constructor that first filled them, so each value lands back in the same field. Kinds that
     * take a receiver then store value in loader; the other kinds drop value and their bodies use
     * only the captured slots. Example: kind 2 passes themeName and alternativeLoader to the
     * two-value constructor, which puts them back in themeName and alternativeLoader, and then
     * loader gets the scope.
     */
    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> {
                val task = SuspendTask(themeName as ValueState?, alternativeLoader as MutableStateHolder?, continuation, 0.toByte())
                task.loader = value
                return task
            }
            1 -> return SuspendTask(loader as ScrollRequester?, themeName as PositionSource?, alternativeLoader as BoundsProvider?, continuation, 1.toByte())
            2 -> {
                val task = SuspendTask(themeName as EmitTarget?, alternativeLoader as ChannelFlowSource?, continuation, 2.toByte())
                task.loader = value
                return task
            }
            3 -> return SuspendTask(loader as FlowSource?, themeName as FlowSink?, alternativeLoader as ReleaseHandle?, continuation, 3.toByte())
            // Kind 4 has its own constructor, which restores the holder to loader and the request
            // to themeName.
            4 -> return SuspendTask(loader as MutableStateHolder?, themeName as ValueRequest?, continuation)
            5 -> return SuspendTask(loader as Context?, themeName as String?, alternativeLoader as CompletionCallback?, continuation, 5.toByte())
            6 -> {
                val task = SuspendTask(themeName as RequestProcessor?, alternativeLoader as TwoArgFunction?, continuation, 6.toByte())
                task.loader = value
                return task
            }
            7 -> {
                val task = SuspendTask(themeName as GestureController?, alternativeLoader as TwoArgFunction?, continuation, 7.toByte())
                task.loader = value
                return task
            }
            8 -> return SuspendTask(loader as GestureController?, themeName as PointerEvents?, alternativeLoader as TwoArgFunction?, continuation, 8.toByte())
            9 -> {
                val task = SuspendTask(themeName as SuspendBlock?, alternativeLoader as Function3<*, *, *, *>?, continuation, 9.toByte())
                task.loader = value
                return task
            }
            10 -> return SuspendTask(loader as FlowSource?, themeName as SubscriptionState?, alternativeLoader as FlowProducer?, continuation, 10.toByte())
            11 -> {
                val task = SuspendTask(themeName as FlowProducerOp?, alternativeLoader as EmitTarget?, continuation, 11.toByte())
                task.loader = value
                return task
            }
            12 -> {
                val task = SuspendTask(themeName as LifecycleHost?, alternativeLoader as FlowSource?, continuation, 12.toByte())
                task.loader = value
                return task
            }
            13 -> return SuspendTask(loader as MutationRunner?, themeName as MutationInput?, alternativeLoader as DoneCallback?, continuation, 13.toByte())
            14 -> {
                val task = SuspendTask(themeName as ImageRequestNode?, alternativeLoader as RequestBuilderHolder?, continuation, 14.toByte())
                task.loader = value
                return task
            }
            // Kind 15 carries only its channel, through the single-value constructor that fills
            // alternativeLoader.
            15 -> return SuspendTask(15.toByte(), continuation, alternativeLoader as BufferedChannel?)
            16 -> return SuspendTask(loader as EventDispatcher?, themeName as TwoArgFunction?, alternativeLoader as MutableStateHolder?, continuation, 16.toByte())
            17 -> {
                // Kind 17 keeps the theme controller in alternativeLoader; the sound name arrives
                // as value and goes to loader.
                val task = SuspendTask(17.toByte(), continuation, alternativeLoader as KeyboardThemeController?)
                task.loader = value
                return task
            }
            18 -> return SuspendTask(loader as LifecycleHost?, themeName as LanguageSettingsModel?, alternativeLoader as Context?, continuation, 18.toByte())
            19 -> {
                val task = SuspendTask(themeName as LanguageSettingsModel?, alternativeLoader as SystemLanguageOption?, continuation, 19.toByte())
                task.loader = value
                return task
            }
            20 -> return SuspendTask(loader as DismissState?, themeName as AnimationCurve?, alternativeLoader as ValueListener?, continuation, 20.toByte())
            21 -> {
                val task = SuspendTask(themeName as TwoArgFunction?, alternativeLoader as FutureCompleter?, continuation, 21.toByte())
                task.loader = value
                return task
            }
            22 -> return SuspendTask(loader as MeasurementApi?, themeName as Uri?, alternativeLoader as InputEvent?, continuation, 22.toByte())
            // Kind 23 goes through its own constructor, which restores navigator, entries and
            // progress to loader, alternativeLoader and themeName.
            23 -> return SuspendTask(loader as BackNavigator?, alternativeLoader as MutableStateHolder?, themeName as BackProgress?, continuation)
            24 -> {
                val task = SuspendTask(themeName as ConstraintSpec?, alternativeLoader as NetworkConstraintTracker?, continuation, 24.toByte())
                task.loader = value
                return task
            }
            25 -> {
                val task = SuspendTask(themeName as PickImageColorActivity?, alternativeLoader as Uri?, continuation, 25.toByte())
                task.loader = value
                return task
            }
            26 -> return SuspendTask(themeName as MutableStateHolder?, alternativeLoader as AsyncLoader?, continuation, 26.toByte())
            27 -> return SuspendTask(loader as FlowProducer?, themeName as ThemeAssetsInstaller?, alternativeLoader as String?, continuation, 27.toByte())
            28 -> {
                val task = SuspendTask(themeName as String?, alternativeLoader as ThemeAssetsInstaller?, continuation, 28.toByte())
                task.loader = value
                return task
            }
            else -> {
                // Any kind above 28 is rebuilt as kind 29, the sticker-pack fetch with a
                // PackManager.
                val task = SuspendTask(themeName as String?, alternativeLoader as PackManager?, continuation, 29.toByte())
                task.loader = value
                return task
            }
        }
    }

    /**
     * Entry point of the lambda. It casts the first argument to the receiver type of the kind,
     * builds a fresh task with create using the second argument as continuation, and starts it
     * with invokeSuspend(Unit). The receiver is cast even for kinds whose create drops it, so a
     * non-null receiver of the wrong type fails with ClassCastException before any body runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = first as PointerScope?
                return (create(second as CoroutineContinuation, scope) as SuspendTask).invokeSuspend(unit)
            }
            // All of these kinds take a TaskScope receiver, though for several of them create
            // discards it.
            1, 2, 3, 4, 5, 6, 8, 10, 11, 13, 14, 15, 16, 18, 20, 21, 22, 23, 25, 26, 27 -> {
                val scope = first as TaskScope?
                return (create(second as CoroutineContinuation, scope) as SuspendTask).invokeSuspend(unit)
            }
            7 -> {
                val scope = first as GestureScope?
                return (create(second as CoroutineContinuation, scope) as SuspendTask).invokeSuspend(unit)
            }
            9 -> {
                val target = first as CollectorTarget?
                return (create(second as CoroutineContinuation, target) as SuspendTask).invokeSuspend(unit)
            }
            12, 24, 28 -> {
                val producer = first as FlowProducer?
                return (create(second as CoroutineContinuation, producer) as SuspendTask).invokeSuspend(unit)
            }
            // The receiver of kind 17 is the name of the sound set to load.
            17 -> {
                val name = first as String?
                return (create(second as CoroutineContinuation, name) as SuspendTask).invokeSuspend(unit)
            }
            19 -> {
                val target = first as EmitTarget?
                return (create(second as CoroutineContinuation, target) as SuspendTask).invokeSuspend(unit)
            }
            else -> {
                val producer = first as FlowProducer?
                return (create(second as CoroutineContinuation, producer) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Runs the body of this task's kind. result is the value the last suspending call resumed
     * with, or Unit on the first run. Each body passes it to ResultUtils.throwOnFailure, so a
     * failed resume is rethrown at the point where the body waited. The return value is
     * COROUTINE_SUSPENDED while waiting, and otherwise the body's result, which is Unit for most
     * kinds.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = themeName as ValueState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as PointerScope
                    // Kind 0: the state feeds a snapshot source, wrapped as a flow. Each collected
                    // value goes to CollectorAction together with the pointer scope, the state and
                    // the holder from alternativeLoader.
                    val provider = StateValueProvider(state, 0)
                    val source = SnapshotSource(provider, null)
                    val flow = FlowWrapper(source, 15)
                    val collector = CollectorAction(scope, state, alternativeLoader as MutableStateHolder, 0)
                    isInProgress = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            // Kind 1 brings a target rectangle into view. If the bounds are null or already
            // visible in the viewport, it finishes without suspending. Otherwise it queues a
            // cancellable request and waits until that request's task is resumed.
            1 -> {
                val unit = UnitResult.INSTANCE
                val requester = loader as ScrollRequester
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scroller = requester.scroller
                    val bounds = BoundsCalculator(requester, themeName as PositionSource, alternativeLoader as BoundsProvider)
                    isInProgress = true
                    // Bounds are computed here to decide whether scrolling is needed at all. They
                    // are computed again after the task is built, and that second value orders the
                    // queue.
                    val target = bounds.compute() as RectBox?
                    val outcome: Any?
                    if (target != null && !scroller.isVisible(target, scroller.viewportSize)) {
                        // The task wraps the intercepted continuation of this state machine;
                        // initCancellability runs before any callback is attached to it.
                        val task = CancellableTask(1, CoroutineHelpers.intercepted(this))
                        task.initCancellability()
                        val request = ViewRequest(bounds, task)
                        val queue = scroller.requestQueue
                        val requests = queue.requests as RequestVector
                        val currentTarget = bounds.compute() as RectBox?
                        if (currentTarget == null) {
                            task.resumeValue(unit)
                        } else {
                            // The cancellation callback gets the queue and this request. It is
                            // attached before the request is inserted.
                            task.onCancellation(CallbackAction(queue, request, 15))
                            // RangeUtils.until(0, size) gives first 0 and last size minus 1, so
                            // the walk starts at the newest request. With an empty queue last is
                            // -1, the loop is skipped, and the request is inserted at 0.
                            val range = RangeUtils.until(0, requests.size)
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            if (first <= index) {
                                // Walk existing requests from the newest, keeping the queue ordered by containment.
                                while (true) {
                                    val existing = (requests.content[index] as ViewRequest).bounds.compute() as RectBox?
                                    if (existing != null) {
                                        val overlap = currentTarget.intersect(existing)
                                        // An overlap equal to the new target means the new
                                        // rectangle lies inside the existing one, so the new
                                        // request goes right after it. Example: existing
                                        // (0,0,100,100) and new (10,10,50,50) intersect in the new
                                        // rectangle, so insertion is at index plus 1.
                                        if (overlap == currentTarget) {
                                            requests.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        // The existing rectangle is not inside the new one. Every
                                        // request from the current index to the end of the list is
                                        // cancelled with the same cause, newest first, and the
                                        // walk goes on downward. Example: existing (0,0,100,100)
                                        // and new (50,50,150,150) overlap in (50,50,100,100),
                                        // which equals neither, so the existing request is
                                        // cancelled. When the new rectangle contains the existing
                                        // one, neither branch runs.
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = requests.size - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (requests.content[last] as ViewRequest).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No containing request was found, so the new one becomes the entry at
                            // index 0.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // The animation is launched only when the scroller reports that it is
                            // not already animating.
                            if (!scroller.isAnimating) {
                                scroller.launchAnimation()
                            }
                        }
                        // A result other than COROUTINE_SUSPENDED means the task already
                        // completed, and that value is replaced by Unit. A suspended result
                        // propagates, so the body returns it.
                        var taskResult = task.getResult()
                        if (taskResult !== suspended) {
                            taskResult = unit
                        }
                        outcome = taskResult
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val unit = UnitResult.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as TaskScope
                    val target = themeName as EmitTarget
                    // produceIn turns the channel flow into a receive channel tied to the scope.
                    // FlowEmitters.emitAllFrom then emits its elements into the target, called
                    // with the flag true.
                    val channel = (alternativeLoader as ChannelFlowSource).produceIn(scope)
                    isInProgress = true
                    val emitted = FlowEmitters.emitAllFrom(target, channel, true, this)
                    // Any result of the emit call other than the suspension marker counts as Unit.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // Kind 3 collects the source into the sink. The handle is released once on every
                // exit of a run: normal completion, a failure thrown while collecting, or a
                // failure delivered on resume.
                val handle = alternativeLoader as ReleaseHandle
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val source = loader as FlowSource
                        val sink = themeName as FlowSink
                        isInProgress = true
                        if (source.collect(sink, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        handle.release()
                        throw e
                    }
                }
                handle.release()
                return UnitResult.INSTANCE
            }
            4 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                val value: Any?
                val holder: MutableStateHolder
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = alternativeLoader as MutableStateHolder
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    holder = loader as MutableStateHolder
                    val request = themeName as ValueRequest
                    // The holder is moved into alternativeLoader before suspending because the
                    // resumed branch reads it from there, not from loader.
                    alternativeLoader = holder
                    isInProgress = true
                    value = ValueLoaders.load(request, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The loaded value replaces the holder's value, whether it was returned directly
                // or delivered on resume. A failed load throws before this line and leaves the
                // holder untouched.
                holder.value = value
                return UnitResult.INSTANCE
            }
            5 -> {
                // Kind 5 runs a ContextTask for the context, name and callback under withContext
                // on IoContext. It returns whatever that call returns, the suspension marker
                // included; on resume the delivered value is the result.
                var state: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        state = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        state = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = loader as Context
                    val name = themeName as String
                    val callback = alternativeLoader as CompletionCallback
                    isInProgress = true
                    val ioDispatcher = DispatcherRegistry.io
                    val value = CoroutineBuilders.withContext(IoContext.INSTANCE, ContextTask(context, true, name, null, callback, null), this)
                    if (value !== state) {
                        state = value
                    }
                }
                return state
            }
            6 -> {
                // Kind 6 submits work to a processor's message queue and waits for the answer. The
                // request carries the two-argument block, a new deferred completion, the
                // processor's current state and the caller's coroutine context. The result of the
                // task is the deferred's value.
                val processor = themeName as RequestProcessor
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as TaskScope
                    val completion = DeferredFactory.create()
                    val state = processor.stateSource.currentState()
                    // A WrappedState is replaced by an UnwrappedState holding its value; any other
                    // state is passed as it is.
                    val current: ProcessState = if (state is WrappedState) UnwrappedState(state.value) else state
                    val request = ProcessRequest(alternativeLoader as TwoArgFunction, completion, current, scope.coroutineContext)
                    val queue = processor.queue
                    val sendResult = (queue.messages as BufferedChannel).trySend(request)
                    // A closed queue throws its close cause, or ClosedSendChannelException when it
                    // was closed without one. A send that failed for another reason reaches the
                    // Check failed error below.
                    if (sendResult.isClosed) {
                        val cause = sendResult.exceptionOrNull()
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (!sendResult.isFailure) {
                        // The first pending request starts the consumer loop.
                        if (((queue.activeCount as CounterHolder).counter as AtomicInteger).getAndIncrement() == 0) {
                            // The consumer runs in the queue's own scope with ConsumeLoop; later
                            // submitters only raise the counter.
                            CoroutineBuilders.launch(queue.scope as TaskScope, null, null, ConsumeLoop(11, null, queue), 3)
                        }
                        isInProgress = true
                        // completion.await returns the deferred's value, or suspends until the
                        // value is set and delivers it on resume.
                        outcome = completion.await(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        StateErrors.fail("Check failed.")
                    }
                }
                return outcome
            }
            7 -> {
                // Kind 7 marks the gesture controller active while the block runs with the gesture
                // scope. activeState is set false on normal completion and before any failure is
                // rethrown, whether the failure is thrown at once or delivered on resume.
                val active = (themeName as GestureController).activeState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as GestureScope
                    active.value = true
                    try {
                        val block = alternativeLoader as TwoArgFunction
                        isInProgress = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                }
                active.value = false
                return UnitResult.INSTANCE
            }
            8 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val controller = loader as GestureController
                    val handler = controller.pointerHandler
                    val config = controller.config
                    val events = themeName as PointerEvents
                    // A kind-7 task with a null continuation wraps the block from
                    // alternativeLoader with the controller. PointerLoop receives it together with
                    // the events, the pointer handler and the config.
                    val task = SuspendTask(controller, alternativeLoader as TwoArgFunction, null, 7.toByte())
                    isInProgress = true
                    if (CoroutineHelpers.runInScope(PointerLoop(events, handler, task, config, null), this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            9 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val target = loader as CollectorTarget
                    val block = themeName as SuspendBlock
                    // The handler is a suspend function of the target and a value (Flow.transform's
                    // transform): the action hands each value on to it with the target.
                    val action = CallbackAction(target, alternativeLoader as Function3<*, *, *, *>, 20)
                    isInProgress = true
                    // The suspend block runs with the action as its argument, and its suspension
                    // marker is passed up unchanged.
                    if (block.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            10 -> {
                // Kind 10 forwards every value of the source into the producer, then clears the
                // subscription's active flag.
                val active = (themeName as SubscriptionState).active as AtomicBoolean
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                // Cancellation ends the subscription quietly.
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val source = loader as FlowSource
                        val forwarder = ProducerForwarder(alternativeLoader as FlowProducer, 0)
                        isInProgress = true
                        if (source.collect(forwarder, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                    }
                }
                // This is reached after normal completion or a swallowed CancellationException.
                // Any other failure leaves the method before the flag is cleared.
                active.set(false)
                return UnitResult.INSTANCE
            }
            11 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as TaskScope
                    val operator = themeName as FlowProducerOp
                    val target = alternativeLoader as EmitTarget
                    isInProgress = true
                    // The operator collects into the target within the scope; its suspension
                    // marker is passed up unchanged.
                    if (operator.collectInto(scope, target, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                val producer: FlowProducer
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = loader as FlowProducer
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kind 12: ForwardBlock copies the source into the producer under
                    // LifecycleRepeat.repeatOnLifecycle at the STARTED stage. Once that call
                    // returns, the producer is closed without a cause.
                    producer = loader as FlowProducer
                    val lifecycle = themeName as LifecycleHost
                    val stage = LifecycleStage.STARTED
                    val block = ForwardBlock(alternativeLoader as FlowSource, producer, null, 27)
                    // Kept in loader so the resumed branch closes the same producer.
                    loader = producer
                    isInProgress = true
                    if (LifecycleRepeat.repeatOnLifecycle(lifecycle, stage, block, this) === suspended) {
                        return suspended
                    }
                }
                producer.close(null)
                return UnitResult.INSTANCE
            }
            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val runner = loader as MutationRunner
                    val input = themeName as MutationInput
                    isInProgress = true
                    if (runner.run(input, this) === suspended) {
                        return suspended
                    }
                }
                // The done callback is optional and runs only after the mutation returned without
                // throwing.
                val done = alternativeLoader as DoneCallback?
                if (done != null) {
                    done.onDone()
                }
                return UnitResult.INSTANCE
            }
            14 -> {
                val builder = alternativeLoader as RequestBuilderHolder
                val node = themeName as ImageRequestNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as TaskScope
                    // Both node states are cleared before the new request flow is built and
                    // collected.
                    node.primaryState = null
                    node.secondaryState = null
                    val size = node.resolvableGlideSize
                    val listener = builder.listener
                    // The flow comes from a suspend block holding the resolvable size, the request
                    // builder and its listener. Each value is collected by CollectorAction with
                    // the node, the scope and the builder.
                    val flow = FlowFactories.fromBlock(SuspendBlock(size, builder, listener, null, 8))
                    val collector = CollectorAction(node, scope, builder, 4)
                    isInProgress = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            15 -> {
                // Kind 15 consumes every element of a channel. For each element it clears the
                // pending flag and, if the global snapshot has modified objects, sends apply
                // notifications. Channel and cursor are stored in loader and themeName before
                // every hasNext call, so a resume can continue the loop.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                val channel: ReceiveSource
                lateinit var cursor: ChannelCursor
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cursor = themeName as ChannelCursor
                    channel = loader as ReceiveSource
                } else {
                    ResultUtils.throwOnFailure(result)
                    channel = alternativeLoader as BufferedChannel
                }
                try {
                    var hasNextResult: Any?
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        hasNextResult = result
                    } else {
                        // On the first run the cursor is created over the channel taken from
                        // alternativeLoader.
                        cursor = ChannelCursor(channel as BufferedChannel)
                        loader = channel
                        themeName = cursor
                        isInProgress = true
                        hasNextResult = cursor.hasNext(this)
                        if (hasNextResult === suspended) {
                            return suspended
                        }
                    }
                    // Each true from hasNext consumes one element. False ends the loop, and the
                    // channel is then cancelled with no cause.
                    while (hasNextResult as Boolean) {
                        cursor.next()
                        ApplyScheduler.pending.set(false)
                        val hasChanges: Int
                        // The modified set is read under the registry lock, and notifications are
                        // sent only after the lock is released. A null or empty set sends nothing.
                        synchronized(SnapshotRegistry.lock) {
                            val changes = SnapshotRegistry.globalSnapshot.modified
                            hasChanges = if (changes != null && changes.isNotEmpty()) 1 else 0
                        }
                        if (hasChanges != 0) {
                            SnapshotRegistry.sendApplyNotifications()
                        }
                        loader = channel
                        themeName = cursor
                        isInProgress = true
                        hasNextResult = cursor.hasNext(this)
                        if (hasNextResult === suspended) {
                            return suspended
                        }
                    }
                } catch (failure: Throwable) {
                    // A failing consumer cancels the channel before the failure is rethrown.
                    val cause = if (failure is CancellationException) {
                        failure
                    } else {
                        // Example: an IllegalStateException inside the loop cancels the channel
                        // with this CancellationException, whose cause is that exception, and then
                        // the IllegalStateException itself is rethrown.
                        val consumed = CancellationException("Channel was consumed, consumer had failed")
                        consumed.initCause(failure)
                        consumed
                    }
                    channel.cancel(cause)
                    throw failure
                }
                channel.cancel(null)
                return UnitResult.INSTANCE
            }
            16 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val events = (loader as EventDispatcher).events
                    val block = ScopedBlock(themeName as TwoArgFunction, alternativeLoader as MutableStateHolder, null, 2)
                    isInProgress = true
                    if (FlowOperators.collectEach(events, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            17 -> {
                // Kind 17 loads key sounds for the given sound name. The name system_sound takes
                // the sounds from the current theme package and never suspends. Any other name is
                // looked up in the custom-sound database, and the found entry's files are loaded
                // after the query.
                val controller = alternativeLoader as KeyboardThemeController
                val soundName = loader as String?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                val unloaded = -1
                val player: KeySoundPlayer
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    player = themeName as KeySoundPlayer
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Slot keys used for both the resource ids and the loaded sound ids: 0 normal
                    // key, 1 functional key, 2 delete key.
                    if (soundName == "system_sound") {
                        val theme = controller.currentTheme
                        val themePackage = if (theme is ThemePackage) theme else null
                        val resources = themePackage?.resources
                        if (resources != null) {
                            val systemPlayer = KeySoundPlayer.INSTANCE
                            // Theme attributes are read under Keyboard. followed by the theme
                            // name; for example, a theme named Dark gives Keyboard.Dark.
                            val themeKey = "Keyboard." + resources.getThemeName()
                            val normalSound = resources.getRaw(themeKey, "soundNormalKey")
                            val functionalSound = resources.getRaw(themeKey, "soundFunctionalKey")
                            val deleteSound = resources.getRaw(themeKey, "soundDeleteKey")
                            // The LinkedHashMap keeps the order normal, functional, delete, and a
                            // sound that is not found is left out. Example: finding only the
                            // normal and delete sounds gives keys 0 and 2, so no id is stored for
                            // slot 1 here.
                            val sounds = LinkedHashMap<Int, Any>()
                            if (normalSound != null) {
                                val types = SoundKeyTypes.types
                                sounds.put(0, normalSound)
                            }
                            if (functionalSound != null) {
                                val types = SoundKeyTypes.types
                                sounds.put(1, functionalSound)
                            }
                            if (deleteSound != null) {
                                val types = SoundKeyTypes.types
                                sounds.put(2, deleteSound)
                            }
                            // The player is released before any new id is stored.
                            systemPlayer.release()
                            for (entry in sounds.entries) {
                                val soundType = entry.key
                                val resourceId = (entry.value as Number).toInt()
                                systemPlayer.resourceIds.put(soundType, resourceId)
                                val pool = systemPlayer.soundPool
                                // Without a sound pool the loaded id is -1, while the resource id
                                // is still recorded.
                                val soundId = if (pool != null) resources.loadSound(pool, resourceId) else -1
                                systemPlayer.loadedSounds.put(soundType, soundId)
                            }
                            return UnitResult.INSTANCE
                        }
                        // If the current theme is not a ThemePackage or has no resources, the
                        // player is only released.
                        KeySoundPlayer.INSTANCE.release()
                        return UnitResult.INSTANCE
                    }
                    player = KeySoundPlayer.INSTANCE
                    val repository = controller.mCustomSoundRepository
                    // The name slot is cleared, and the player is kept in themeName, where the
                    // resumed branch reads it.
                    loader = null
                    themeName = player
                    isInProgress = true
                    // performQuery runs SoundQuery for the name on the custom-sound database with
                    // the flags true and false. Its result, direct or delivered on resume, is cast
                    // to CustomSound below, and that cast requires a non-null value.
                    loaded = RoomQueries.performQuery(this, ((repository.storage as DatabaseHolder).dao as CustomSoundDao).database, true, false, SoundQuery(soundName, 0))
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val sound = loaded as CustomSound
                player.release()
                val soundIds = player.loadedSounds
                val types = SoundKeyTypes.types
                val pool = player.soundPool
                // The normal sound always goes to slot 0. The functional and delete files are
                // optional and fill slots 1 and 2 only when their paths are set. Each slot gets -1
                // when the pool is null.
                soundIds.put(0, if (pool != null) pool.load(sound.normalSoundFilePath, 1) else -1)
                val functionalPath = sound.functionSoundFilePath
                if (functionalPath != null) {
                    val functionalPool = player.soundPool
                    soundIds.put(1, if (functionalPool != null) functionalPool.load(functionalPath, 1) else -1)
                }
                val deletePath = sound.deleteSoundFilePath
                if (deletePath != null) {
                    val deletePool = player.soundPool
                    soundIds.put(2, if (deletePool != null) deletePool.load(deletePath, 1) else unloaded)
                }
                return UnitResult.INSTANCE
            }
            18 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val lifecycle = loader as LifecycleHost
                    val stage = LifecycleStage.STARTED
                    // Kind 18: LaunchedBlock with the language model and the context goes to
                    // LifecycleRepeat.repeatOnLifecycle at the STARTED stage.
                    val block = LaunchedBlock(themeName as LanguageSettingsModel, alternativeLoader as Context, null, 5)
                    isInProgress = true
                    if (LifecycleRepeat.repeatOnLifecycle(lifecycle, stage, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            19 -> {
                val option = alternativeLoader as SystemLanguageOption
                val target = loader as EmitTarget
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = (themeName as LanguageSettingsModel).repository
                    val enabled = option.enabled
                    val prefs: SharedPreferences = (repository.preferenceStore as SettingsSource).settings.prefs
                    val initialized = Settings.H
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so reads made after this line in the same process see the new
                    // value.
                    prefs.edit().putBoolean("use_system_language", enabled).apply()
                    (repository.themeController as KeyboardThemeController).reload()
                    // The emitted event carries option.enabled, the same value just stored.
                    val event = SystemLanguageChanged(option.enabled)
                    // loader is cleared before emitting; the target was already read into a local.
                    loader = null
                    isInProgress = true
                    if (target.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            20 -> {
                // Kind 20 animates the dismiss offset to 0 along the curve and reports progress
                // through the listener, then marks the state dismissed. isAnimating is set false
                // on every exit, including failures from the animation, from a resume or from
                // setting isDismissed.
                val state = loader as DismissState
                val animating = state.isAnimating
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        animating.value = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val offset = state.offset
                        val target: Float = 0.0f
                        val curve = themeName as AnimationCurve
                        val updater = ProgressUpdater(alternativeLoader as ValueListener, state, 1)
                        isInProgress = true
                        if (OffsetAnimator.animateTo(offset, target, curve, updater, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        animating.value = false
                        throw e
                    }
                }
                try {
                    state.isDismissed.value = true
                } catch (e: Throwable) {
                    animating.value = false
                    throw e
                }
                animating.value = false
                return UnitResult.INSTANCE
            }
            21 -> {
                // Kind 21 completes a future from a suspend block that runs with the scope from
                // loader. Its value completes the future, a CancellationException cancels it, and
                // any other throwable fails it. The try also covers a failure delivered on resume,
                // so such a failure reaches the completer instead of the caller.
                val completer = alternativeLoader as FutureCompleter
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                var scope: TaskScope? = null
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = loader as TaskScope
                }
                try {
                    val value: Any?
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        val block = themeName as TwoArgFunction
                        isInProgress = true
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // When the future's delegate accepts the cancel, the completer drops its tag
                    // and future references (concurrent-futures' setCancelled).
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
                return UnitResult.INSTANCE
            }
            22 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val client = (loader as MeasurementApi).client
                    val uri = themeName as Uri
                    val event = alternativeLoader as InputEvent
                    isInProgress = true
                    // The measurement client registers a source for the URI and the input event,
                    // and the body ends with Unit once that call returns.
                    if (client.registerSource(uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            23 -> {
                val entries = alternativeLoader as MutableStateHolder
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Runs only when the back stack holds at least two entries, and the target is
                    // the second-to-last entry. Example: entries [A, B, C] give size 3 and index
                    // 1, so navigation animates back to B; with a single entry nothing happens.
                    if ((entries.value as List<*>).size > 1) {
                        val entry = (entries.value as List<*>)[(entries.value as List<*>).size - 2] as BackStackEntry
                        val navigator = loader as BackNavigator
                        // The progress value is taken once, before navigator.animateBack starts.
                        val progress = (themeName as BackProgress).progress()
                        isInProgress = true
                        if (navigator.animateBack(progress, entry, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitResult.INSTANCE
            }
            24 -> {
                // Kind 24 reports whether a network constraint is met for as long as the producer
                // stays open. A spec without a required NetworkRequest closes the producer at
                // once. Otherwise a job is launched from the tracker, a callback is registered,
                // and awaitClose waits with an unregister action.
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val producer = loader as FlowProducer
                    val request: NetworkRequest? = (themeName as ConstraintSpec).requiredNetworkRequest()
                    if (request == null) {
                        producer.close(null)
                        return UnitResult.INSTANCE
                    }
                    // The launched job and the producer go into the callback that receives the
                    // constraint states below.
                    val job = CoroutineBuilders.launch(producer, null, null, LaunchedBlock(alternativeLoader as NetworkConstraintTracker, producer, null, 15), 3)
                    val callback = ConstraintCallback(job, producer, 3)
                    val unregister: UnregisterAction
                    // From API 30 NetworkRequest.canBeSatisfiedBy is available, so one
                    // default-network callback is shared and each request is checked against its
                    // capabilities.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // One shared default-network callback serves all requests.
                        val shared = SharedNetworkCallback.INSTANCE
                        val manager = (alternativeLoader as NetworkConstraintTracker).connectivityManager
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            // The shared callback is registered only when the map was empty before
                            // this request was added; later requests only join the map.
                            val empty = requests.isEmpty()
                            requests.put(callback, request)
                            if (empty) {
                                WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register shared callback")
                                manager.registerDefaultNetworkCallback(shared)
                            }
                            WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                            val capabilities: NetworkCapabilities?
                            if (SharedNetworkCallback.hasCapabilities) {
                                capabilities = SharedNetworkCallback.lastCapabilities
                            } else {
                                capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                SharedNetworkCallback.lastCapabilities = capabilities
                                SharedNetworkCallback.hasCapabilities = true
                            }
                            // The new callback gets a state right away: met when the request can
                            // be satisfied by the capabilities, unmet otherwise.
                            callback.onConstraintState(if (request.canBeSatisfiedBy(capabilities)) ConstraintMet.INSTANCE else ConstraintUnmet(7))
                        }
                        // The unregister action gets this callback, the manager and the shared
                        // callback.
                        unregister = UnregisterAction(callback, manager, shared, 11)
                    } else {
                        val callbackCount = IndividualNetworkCallback.instanceCount
                        val manager = (alternativeLoader as NetworkConstraintTracker).connectivityManager
                        // Below API 30 each request gets its own callback, registered for that
                        // request alone.
                        val networkCallback = IndividualNetworkCallback(callback)
                        val registered = BoolHolder()
                        try {
                            WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register callback")
                            manager.registerNetworkCallback(request, networkCallback)
                            // The flag is set only after registration succeeded, and the
                            // unregister action receives it.
                            registered.element = true
                        } catch (e: RuntimeException) {
                            // Only an exception whose class name contains TooManyRequestsException
                            // is handled, and any other runtime exception is rethrown. The handled
                            // case logs the failure, reports the constraint unmet and leaves the
                            // flag false.
                            if (!StringMatching.contains(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            val logger = WorkLogger.get()
                            val tag = NetworkTags.TAG
                            // The logger writes the failure at debug level when it allows debug
                            // output.
                            logger.debug(tag, "NetworkRequestConstraintController couldn't register callback", e)
                            callback.onConstraintState(ConstraintUnmet(7))
                        }
                        unregister = UnregisterAction(registered, manager, networkCallback, 6)
                    }
                    // The unregister action of whichever branch ran goes to CloseHandler, which
                    // awaitClose receives with the producer.
                    val closer = CloseHandler(unregister, 4)
                    isInProgress = true
                    if (ProducerHelpers.awaitClose(producer, closer, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            25 -> {
                // Kind 25 loads data from the picked image URI and hands each value to a
                // ScopedBlock built with the scope and the activity.
                val activity = themeName as PickImageColorActivity
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = loader as TaskScope
                    val uri = alternativeLoader as Uri
                    val requestCode = PickImageColorActivity.DEFAULT_FLAG
                    val loaderBlock = UriLoaderBlock(activity, uri, null, 11)
                    // Loading runs on the IO dispatcher, while collection stays in the caller's
                    // context.
                    val flow = FlowDispatching.flowOn(FlowWrapper(loaderBlock, 15), DispatcherRegistry.io)
                    val block = ScopedBlock(scope, activity, null, 4)
                    // loader, which held the scope, is cleared before suspending; the block keeps
                    // its own reference to the scope.
                    loader = null
                    isInProgress = true
                    if (FlowOperators.collectEach(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
            26 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                val loaded: Any?
                val ref: MutableStateHolder
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = loader as MutableStateHolder
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    ref = themeName as MutableStateHolder
                    val asyncLoader = alternativeLoader as AsyncLoader
                    // The target holder is kept in loader, where the resumed branch reads it
                    // before storing the loaded value.
                    loader = ref
                    isInProgress = true
                    loaded = asyncLoader.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                ref.value = loaded
                return UnitResult.INSTANCE
            }
            // Kinds 27 and 28 run in the helper methods defined earlier in this class.
            27 -> return delayAndSetResult(result)
            28 -> return startFetch(result)
            else -> {
                // Kind 29 and any higher kind do the sticker-pack fetch. A StickerDownloadHandler
                // is registered on the manager, the one name is fetched, and awaitClose waits with
                // a cleanup action, as in kind 28.
                val dataSource = alternativeLoader as PackManager
                val queue = dataSource.manager
                val name = themeName as String?
                val producer = loader as FlowProducer
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = isInProgress
                if (resumed) {
                    if (!resumed) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    Log.i("ProdStickerRemoteDS", "startFetch: $name")
                    val listener = StickerDownloadHandler(name, dataSource, producer)
                    // The handler is registered before the fetch call, so updates raised during
                    // that call reach it.
                    queue.registerListener(listener)
                    // As in kind 28, a failed fetch reaches the producer through the listener.
                    try {
                        queue.fetch(listOf(name))
                    } catch (e: java.io.IOException) {
                    }
                    // Built with the data source and this handler, then passed to awaitClose with
                    // the producer.
                    val cleanup = RemoveListenerAction(dataSource, listener, 15)
                    loader = null
                    isInProgress = true
                    if (ProducerHelpers.awaitClose(producer, cleanup, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
        }
    }

    /**
     * Kind 4 constructor: the holder goes to loader and the request to themeName;
     * alternativeLoader stays null until the body stores the holder there.
     */
    constructor(holder: MutableStateHolder?, request: ValueRequest?, continuation: CoroutineContinuation?) : super(2, continuation) {
        kind = 4
        loader = holder
        themeName = request
    }

    /**
     * Single-value constructor for kinds 15 and 17: the value goes to alternativeLoader, while
     * loader and themeName stay null.
     */
    constructor(kind: Byte, continuation: CoroutineContinuation?, value: Any?) : super(2, continuation) {
        this.kind = kind
        alternativeLoader = value
    }

    /**
     * Two-value constructor: first goes to themeName, second to alternativeLoader, and loader
     * stays null for create to fill with the receiver. The kind-8 body also builds a kind-7 task
     * through it with a null continuation.
     */
    constructor(first: Any?, second: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        themeName = first
        alternativeLoader = second
    }

    /**
     * Three-value constructor: first goes to loader, second to themeName, third to
     * alternativeLoader. Every kind that create builds through it drops the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        loader = first
        themeName = second
        alternativeLoader = third
    }
}
