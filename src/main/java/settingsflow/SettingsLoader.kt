package settingsflow

import com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM
import kotlinx.coroutines.flow.FlowCollector

/** SettingsVM's loader: each reload request emits the settings read again. */
class SettingsLoader(private val owner: SettingsVM, private val completion: Any?) :
    suspend (FlowCollector<Any>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, reload: Boolean) {
        collector.emit(owner.repository.load())
    }
}
