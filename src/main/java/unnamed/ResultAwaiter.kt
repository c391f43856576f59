package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ResultAwaiter(
    private val owner: DemoThemeManager,
    private val request: ThemeId,
    completion: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {
    // every mode awaits the first value of the loaded flow
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // load runs again on every call, and only the first value is returned.
        val flow = owner.keyboardThemeRepository.observe(request)
        return flow.first()
    }
}
