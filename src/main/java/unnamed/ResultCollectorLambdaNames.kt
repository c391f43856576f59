package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The account screen's view model ResultCollectorLambda reads: its settings, UI state and user flows. */
interface AccountViewModel {
    val settings: AccountSettings
    val userFlows: AccountUserFlows

    fun uiState(): StateFlow<Any?>
}

/** The account's settings: the store they are kept in. */
interface AccountSettings {
    val store: Any?
}

/** The account's flows per user. */
interface AccountUserFlows {
    fun observe(key: Any): Flow<Any?>
}

/** The account screen's UI state: its user, if any. */
interface AccountUiState {
    val user: AccountUser?
}

/** A user of the account screen: the key its flows are kept under. */
interface AccountUser {
    fun key(): Any?
}

/** The user's selection ResultCollectorLambda's kind 1 is given. */
interface UserSelection

/** The settings store's data. */
fun DataStore<Preferences>.observe(): Flow<Any?> = data

/**
 * ResultCollectorLambda's flow of the account's values, kind 4 (settings) or 5 (user); it hands on
 * the source's values as they are.
 */
class AccountFlowTransform(@JvmField val source: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    // Placeholder: its body is in no file.
    override suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}
