package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

/**
 * What a DisposableEffect block of the route host returns (its onDispose), picked by kind. Kind 5
 * (TaggedLambda 22): every visible entry's transition is marked complete on the navigator.
 */
public final class ComposableEntry implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ComposableEntry(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        List entries = (List) ((State) this.first).getValue();
        RouteNavigator navigator = (RouteNavigator) this.second;
        for (Object entry : entries) {
            navigator.onTransitionComplete((NavBackStackEntry) entry);
        }
    }
}
