package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

/**
 * The transformLatest step of TaskRunner kind 8 (tag 1, the DIY theme editor's view model) for the
 * events of EventFilter kind 11: it emits the reducers of each event to the collector. A background colour
 * picked (IndexAction, TaggedLambda 18) becomes the keyboard background's colour; a reducer the
 * editor sends is emitted as it is.
 */
public final class DiyBackgroundColorStep implements Function3 {
    public final byte tag;
    public final Object owner;

    public DiyBackgroundColorStep(byte tag, Continuation completion, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object completion) {
        if (value instanceof IndexAction) {
            value = new ColorSuccess(ItemRequest.KeyboardBackground, ((IndexAction) value).value);
        }
        return ((FlowCollector) collector).emit(value, (Continuation) completion);
    }
}
