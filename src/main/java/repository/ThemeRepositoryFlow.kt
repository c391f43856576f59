package repository

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ThemeRepository

/** HomeVM's theme source: emits the repository's current theme. */
class ThemeRepositoryFlow(private val repository: ThemeRepository, private val completion: Any?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.getCurrentTheme())
    }
}
