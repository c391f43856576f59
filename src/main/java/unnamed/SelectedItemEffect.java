package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;

public final class SelectedItemEffect implements Callback4 {
    public final AnimationController scope;

    public final KeyboardItem selectedItem;

    public final MessageSchema2 itemList;

    public final AutoCorrectionHandler isSelectedHidden;

    public final ValueHolder items;

    public SelectedItemEffect(AnimationController animationController, KeyboardItem item, MessageSchemaState state, AutoCorrectionHandler state2, ValueHolder userData) {
        this.scope = animationController;
        this.selectedItem = item;
        this.itemList = state;
        this.isSelectedHidden = state2;
        this.items = userData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope insets = (ContentScope) obj;
        KeyboardItem selectedItem = (KeyboardItem) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();

        boolean isSelectedItem = Equality.areEqual(this.scope.state.getValue(), this.selectedItem);

        KeyboardItem itemToShow = selectedItem;
        if (!(Boolean) this.isSelectedHidden.getValue() && !isSelectedItem) {
            List items = (List) this.items.getValue();
            ListIterator iterator = items.listIterator(items.size());
            while (true) {
                if (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (Equality.areEqual(selectedItem, (KeyboardItem) previous)) {
                        itemToShow = (KeyboardItem) previous;
                        break;
                    }
                } else {
                    itemToShow = null;
                    break;
                }
            }
        }

        if (itemToShow == null) {
            composer.startGroup(105930796);
        } else {
            composer.startGroup(-1520603531);
            KeyboardItem itemToShowFinal = itemToShow;
            CoroutineScope3 content = ColorPreviewRow.rememberLambda(-1263531443, new LambdaAdapter(itemToShowFinal, insets, (byte) 5), composer);
            Delay.content(itemToShowFinal, this.itemList, content, composer, 384);
        }

        composer.endGroup(false);

        return Unit.INSTANCE;
    }
}
