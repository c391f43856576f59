package unnamed

import android.content.Context
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.Continuation

class ThemeImageFlowBlock(
    val host: HostState,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendFunction {
    /**
     * Kind 0 uses 0 for a fresh run, 1 after TimedLoading, 2 after the timed task, 3 or 4 after
     * the loaded or null-image emit, and 5 after the failure emit. Kind 1 uses 0 through 4.
     */
    var state: Byte = 0
    /**
     * Holds the collector across suspensions, because locals are lost between calls to
     * invokeSuspend.
     */
    var scope: Any? = null

    /**
     * `value` is the collector for the new instance, and the kind is kept.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            0 -> ThemeImageFlowBlock(host, completion, 0.toByte()).also { it.scope = value }
            else -> ThemeImageFlowBlock(host, completion, 1.toByte()).also { it.scope = value }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<*>?, scope as CoroutineContextHolder?) as ThemeImageFlowBlock).invokeSuspend(Unit)
    }

    /**
     * Kind 0 runs the timed download and any other kind runs the stored-image load.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return if (kind.toInt() == 0) resumeThemeDownload(result)
        else resumeStoredImageLoad(result)
    }

    /** Emits the result of the host task, or the failure state when it times out after 15 seconds. */
    private fun resumeThemeDownload(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector = scope as CoroutineContextHolder?
        var value = result
        // 0: run the timed task, 1: publish its result, 2: publish the failure, 3: done
        var step: Int
        when (state.toInt()) {
            0 -> {
                Results.throwOnFailure(value)
                scope = collector
                state = 1
                if (collector!!.emit(TimedLoading, this) === suspended) return suspended
                step = 0
            }
            1 -> {
                Results.throwOnFailure(value)
                step = 0
            }
            // If the resumed timed task failed with TimeoutCancellationException, the block goes
            // to step 2 and emits TimedFailed. Other failures propagate.
            2 -> step = try {
                Results.throwOnFailure(value)
                1
            } catch (e: TimeoutCancellationException) {
                2
            }
            // A TimeoutCancellationException delivered to a resume after the loaded or null-image
            // emit also leads to the TimedFailed emit.
            3, 4 -> step = try {
                Results.throwOnFailure(value)
                3
            } catch (e: TimeoutCancellationException) {
                2
            }
            // Resuming after the failure emit only checks the result and ends.
            5 -> {
                Results.throwOnFailure(value)
                step = 3
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Step 0 is reached both on a fresh run that did not suspend on TimedLoading and on a
        // resume at state 1.
        if (step == 0) {
            step = try {
                val task = HostTask(14.toByte(), null, host)
                scope = collector
                state = 2
                // If the task does not finish within 15000 ms, the TimeoutCancellationException is
                // caught below and the block goes to step 2. For example, a task that takes 20 s
                // ends in TimedFailed.
                value = Timeouts.withTimeout(15000L, task, this)
                if (value === suspended) return suspended
                1
            } catch (e: TimeoutCancellationException) {
                2
            }
        }
        if (step == 1) {
            step = try {
                // A null result means the task ended without an image. The block then emits
                // TimedFailed with state 4, not 5.
                val image = value as ThemeImage?
                if (image != null) {
                    val loaded = TimedLoaded(image)
                    scope = collector
                    state = 3
                    if (collector!!.emit(loaded, this) === suspended) return suspended
                } else {
                    scope = collector
                    state = 4
                    if (collector!!.emit(TimedFailed, this) === suspended) return suspended
                }
                3
            } catch (e: TimeoutCancellationException) {
                2
            }
        }
        if (step == 2) {
            // The field is cleared because nothing after this emit needs it; the local `collector`
            // still holds it.
            scope = null
            state = 5
            if (collector!!.emit(TimedFailed, this) === suspended) return suspended
        }
        return Unit
    }

    /** Loads the stored image on the IO dispatcher unless the current image state rules it out. */
    private fun resumeStoredImageLoad(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val imageState = host.imageState
        val collector = scope as CoroutineContextHolder?
        var value = result
        var loaded = false
        // Kind 1 uses 0 for a fresh run, 1 after Loading, 2 after the load returns, and 3 or 4
        // after the final emit.
        when (state.toInt()) {
            0 -> {
                Results.throwOnFailure(value)
                // Skips the load and emits nothing if the current image is non-null but not ready,
                // or if `flag` is set. For example, a null image with `flag` false goes on to
                // load.
                if ((imageState.flow.value as ImageState).image != null && !(imageState.flow.value as ImageState).isReady()
                    || (imageState.flow.value as ImageState).flag
                ) {
                    return Unit
                }
                scope = collector
                state = 1
                if (collector!!.emit(Loading, this) === suspended) return suspended
            }
            1 -> Results.throwOnFailure(value)
            2 -> {
                Results.throwOnFailure(value)
                loaded = true
            }
            3, 4 -> {
                Results.throwOnFailure(value)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!loaded) {
            val context: Context = host.context
            scope = collector
            state = 2
            // The load runs on IoDispatcher, with state 2 saved first so a resume goes straight to
            // publishing.
            value = CoroutineRunner.withContext(IoDispatcher, ThemeImageLoader(context, null, 0.toByte()), this)
            if (value === suspended) return suspended
        }
        // A null image emits NotLoaded; any other image emits Loaded.
        val image = value as ThemeImage?
        if (image != null) {
            val event = Loaded(image)
            scope = null
            state = 3
            if (collector!!.emit(event, this) === suspended) return suspended
        } else {
            val event = NotLoaded()
            scope = null
            state = 4
            if (collector!!.emit(event, this) === suspended) return suspended
        }
        return Unit
    }
}
