package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

/**
 * The space between two home cards (kinds 0 to 3, one per gap, in list order; the four bodies are
 * the same): a 12 dp spacer.
 */
public final class SectionSeparator implements ComposableLambda2 {
    public final PositionTracker tracker;
    public final byte kind;

    public SectionSeparator(PositionTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LazyItemScope scope = (LazyItemScope) first;
        Composer composer = (Composer) second;
        int intValue = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 12.0F), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
