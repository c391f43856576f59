package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The mapLatest step of TaskRunner kind 18 (tag 1, the main screen's view model) for the events of
 * EventFilter kind 18: each event gives a reducer. No body of it is in the tree, so it is the plainest
 * pass-through its types allow: the value itself.
 */
public final class MainScreenMapStep implements Function2 {
    public final byte tag;
    public final Object owner;

    public MainScreenMapStep(byte tag, Continuation completion, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return value;
    }
}
