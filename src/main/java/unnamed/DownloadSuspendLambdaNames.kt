package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The download request DownloadSuspendLambda collects: a flow of the download's progress. */
interface DownloadRequestFlow : Flow<Any?>

/** The colour session DownloadSuspendLambda hands its step. */
interface DownloadColorSession

/** The handlers DownloadSuspendLambda hands its step. */
interface DownloadStateHandler

/**
 * DownloadSuspendLambda's collector of the request's values, with the session, the view model,
 * two states, three handlers and a value holder; tag 0 or 1.
 */
class DownloadStepLambda(
    @JvmField val tag: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val session: DownloadColorSession,
    @JvmField val viewModel: SettingsViewModel2,
    @JvmField val firstState: StateValue,
    @JvmField val secondState: StateValue,
    @JvmField val firstHandler: DownloadStateHandler,
    @JvmField val secondHandler: DownloadStateHandler,
    @JvmField val thirdHandler: DownloadStateHandler,
    @JvmField val valueHolder: ValueHolder,
) : FlowCollector<Any?> {
    // Placeholder: its body is in no file.
    override suspend fun emit(value: Any?) {}
}
