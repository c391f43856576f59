package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The onCompletion step of TaskRunner kind 8 (tags 0 and 1, the DIY theme editor's view model)
 * after the flatMapConcat steps of EventFilter kinds 9 and 10 (collector, cause). No body of it is in the
 * tree, so it is the plainest its types allow: it does nothing.
 */
public final class DiyThemeOnCompletion implements Function3 {
    public final byte tag;
    public final Object owner;

    public DiyThemeOnCompletion(byte tag, Continuation completion, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        return Unit.INSTANCE;
    }
}
