/*
 * Static bridges from Java call sites to Compose runtime, material3 and foundation functions. Each
 * method forwards its arguments to one library or tree function. Some incoming flag arguments are
 * not passed on: the runtime receives fixed zeros instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * Compose runtime helpers: rememberComposableLambda (the body gets the ComposerAdapter),
 * Flow.collectAsState(initial).
 */
public final class ComposeCalls {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private ComposeCalls() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // ComposableBridge adapts block so its body gets the composer adapter; true marks the
        // lambda as tracked, and 0 is the changed mask.
        return ComposableLambdaKt.rememberComposableLambda(key, true, new ComposableBridge(block), composer, 0);
    }

    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        // The initial value stands until the flow first emits; EmptyCoroutineContext adds nothing
        // to the composition's collecting context, and the caller's changed and defaults are
        // replaced by zeros.
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** material3's TopAppBarDefaults.topAppBarColors (see TopBars.colors). */
    public static androidx.compose.material3.TopAppBarColors topAppBarColors(long containerColor, long scrolledContainerColor,
            long navigationIconContentColor, long titleContentColor, long actionIconContentColor, long subtitleContentColor,
            Composer composer, int defaults) {
        // Only five of the six colours go on; subtitleContentColor is not forwarded, while
        // composer and defaults pass unchanged.
        return TopBars.colors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
                actionIconContentColor, composer, defaults);
    }

    /** foundation's LazyGrid for a vertical grid (see LazyGrids.verticalGrid). */
    public static void lazyVerticalGrid(androidx.compose.foundation.lazy.grid.LazyGridState state, Object slots, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, float spacing, float horizontalSpacing,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int changed1) {
        // slots must be a LazyGridSlotsProvider, otherwise the cast throws ClassCastException
        // before anything is laid out.
        LazyGrids.verticalGrid(state, (androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider) slots, modifier, contentPadding, flingBehavior,
                userScrollEnabled, overscrollEffect, spacing, horizontalSpacing, content, composer, changed, changed1);
    }
}
