package unnamed

import com.airbnb.lottie.LottieResult

/**
 * Where a CallbackFutureTask (Lottie's future task) hands its result or failure; Lottie's own task
 * keeps its `setResult` private, and the build's `ResultCallback` is an activity result callback.
 */
interface LottieResultSink {
    fun deliver(result: LottieResult<*>?)
}
