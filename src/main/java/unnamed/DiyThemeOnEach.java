package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The onEach step (FlowCombiner) of TaskRunner kind 8 (tag 0, the DIY theme editor's view model) on
 * the merged reducers, before they are folded into the state (as TabSoundViewModel tells its sound
 * manager of each change). No body of it is in the tree, so it is the plainest its types allow: it
 * does nothing.
 */
public final class DiyThemeOnEach implements Function2 {
    public final byte tag;
    public final Object owner;

    public DiyThemeOnEach(byte tag, Continuation completion, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return Unit.INSTANCE;
    }
}
