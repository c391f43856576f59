/*
 * Suspend block that, when run, sends one ThemeIdEvent wrapping the stored ThemeId into the given
 * AdRepository's event stream.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AdRepositoryLoadSequence(
    private val adRepository: AdRepository,
    private val adRequest: ThemeId,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        EventViewModel.sendEvent(adRepository, ThemeIdEvent(adRequest))
    }
}
