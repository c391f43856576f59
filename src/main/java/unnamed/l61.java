package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The runtime's StateFlow.collectAsState under the app build's shortened name (j).
 */
public final class l61 {
    /** compose-ui's RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape p = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private l61() {
    }

    public static State j(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
