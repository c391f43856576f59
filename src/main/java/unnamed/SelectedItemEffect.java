/*
 * Composable body that draws a navigation entry inside an animated content transition. It decides
 * which entry to show, or shows none, by checking the transition's current state against the
 * stored entry and against the current list of entries. It then emits one of two composer groups,
 * so the two outcomes keep separate slot contents.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;

public final class SelectedItemEffect implements Callback4 {
    public final SeekableTransitionState scope;

    public final NavBackStackEntry selectedItem;

    public final SaveableStateHolder itemList;

    public final State isSelectedHidden;

    public final State items;

    public SelectedItemEffect(SeekableTransitionState animationController, NavBackStackEntry item, SaveableStateHolder state, State state2, State userData) {
        this.scope = animationController;
        this.selectedItem = item;
        this.itemList = state;
        this.isSelectedHidden = state2;
        this.items = userData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope insets = (AnimatedContentScope) obj;
        NavBackStackEntry selectedItem = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();

        // True when the transition's current state is the entry this effect was built for.
        boolean isSelectedItem = Equality.areEqual(this.scope.getCurrentState(), this.selectedItem);

        NavBackStackEntry itemToShow = selectedItem;
        // The list is searched only when selection is not hidden and this is not the selected
        // entry. In every other case the passed entry is drawn as it is.
        if (!(Boolean) this.isSelectedHidden.getValue() && !isSelectedItem) {
            List items = (List) this.items.getValue();
            // Searches backwards, so the last equal element wins. With items [A, B, A2], where A2
            // equals A, the entry drawn is A2.
            ListIterator iterator = items.listIterator(items.size());
            while (true) {
                if (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (Equality.areEqual(selectedItem, (NavBackStackEntry) previous)) {
                        itemToShow = (NavBackStackEntry) previous;
                        break;
                    }
                } else {
                    // No equal element means the entry has left the list, so nothing gets drawn.
                    itemToShow = null;
                    break;
                }
            }
        }

        // Each branch starts a group with its own key, and the shared endGroup below closes
        // whichever one was opened.
        if (itemToShow == null) {
            composer.startGroup(105930796);
        } else {
            composer.startGroup(-1520603531);
            NavBackStackEntry itemToShowFinal = itemToShow;
            ComposableLambda content = ColorPreviewRow.rememberLambda(-1263531443, new LambdaAdapter(itemToShowFinal, insets, (byte) 5), composer);
            // Draws the chosen entry through the saveable state holder, so its saved state is
            // looked up for that entry.
            Delay.content(itemToShowFinal, this.itemList, content, composer, 384);
        }

        composer.endGroup(false);

        return Unit.INSTANCE;
    }
}
