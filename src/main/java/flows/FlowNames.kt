package flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The flow (a Flow) as LiveData, collected in the scope's context (lifecycle's asLiveData). */
@Suppress("UNCHECKED_CAST")
fun toLiveData(flow: Any?, scope: CoroutineScope): LiveData<Any?> = (flow as Flow<Any?>).asLiveData(scope.coroutineContext)
