/*
 * Shared stateless QuadCallback; INSTANCE can be passed wherever an empty four-argument content
 * callback is needed.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;

/**
 * Callback that does nothing and always returns Unit.INSTANCE.
 */
public final class NoOpCallback implements QuadCallback {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    /**
     * The casts still run, so arguments of the wrong type throw ClassCastException, and a null
     * changedArg throws NullPointerException on intValue.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope snapshotStateList = (AnimatedContentScope) scope;
        NavEntry suggestion = (NavEntry) entry;
        ComposerOps composer = (ComposerOps) composerArg;
        ((Number) changedArg).intValue();
        return Unit.INSTANCE;
    }
}
