/*
 * Composable body wrapper with two modes set by the constructor. The one-argument constructor
 * (kind 1) runs the content directly unless the composer skips it. The two-argument one (kind 0)
 * renders the content through LayoutContent with fixed changed flags. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeLambda implements SuspendFunction2 {
    public final CoroutineScope3 content;
    public final byte kind;

    public RecomposeLambda(final CoroutineScope3 content) {
        this.kind = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope3 content = this.content;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        if (kind != 0) {
            int flags = changed;
            // Runs unless the low two bits of changed are 2: changed 2 passes false, while 0 or 3
            // passes true, and the composer makes the final call.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                content.invoke(composer, 0);
            } else {
                // Skipping still moves the composer past this group.
                composer.skipToGroupEnd();
            }

            return unit;
        } else {
            LayoutContent.render(content, composer, Preconditions.changedFlags(439));
            return unit;
        }
    }

    /**
     * Sets kind 0, which selects the LayoutContent path in invoke.
     */
    public RecomposeLambda(final CoroutineScope3 content, final int variant) {
        this.kind = 0;
        this.content = content;
    }
}
