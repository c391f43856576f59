package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function2;

/**
 * A merged composable lambda of the KeyboardUiUtils family: the byte kind picks the body. Of its
 * kinds only 4 is constructed in the build (HomeScreenContentLambda kind 5): a screen's content
 * inside its scaffold, whose own body is not in the tree, so it draws the plainest form of what it
 * is given, a box filling the scaffold's padded content area.
 */
public final class ContentLambda implements Function2 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final byte kind;

    public ContentLambda(final Object firstCapture, final Object secondCapture, final Object thirdCapture, final Object fourthCapture, final byte kind) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.kind = kind;
    }

    /** p1 is the UiComposer and p2 the boxed changed flags. */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final UiComposer composer = (UiComposer)p1;
        final int changed = (int)p2;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            final PaddingValues contentPadding = (PaddingValues)this.firstCapture;
            k80.a(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, contentPadding), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
