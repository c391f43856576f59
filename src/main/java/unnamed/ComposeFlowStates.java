/*
 * Lets Java bodies read a StateFlow as Compose State, starting from the flow's current value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The runtime's StateFlow.collectAsState as the compiled bodies call it.
 */
public final class ComposeFlowStates {
    private ComposeFlowStates() {
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        // No extra coroutine context is added and both flag masks are zero.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
