package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A merged composable lambda of the KeyboardUiUtils family: the byte kind picks the body. Kind 4
 * (HomeScreenContentLambda kind 5) is a screen's content inside its scaffold, whose own body is
 * not in the tree, so it draws the plainest form of what it is given, a box filling the
 * scaffold's padded content area; kind 0 is add_language's top bar, 5 the DIY editor's tabs, 11
 * the sticker screen's restart block.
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

    public ContentLambda(final Object firstCapture, final Object secondCapture, final Object thirdCapture, final byte kind) {
        this(firstCapture, secondCapture, thirdCapture, null, kind);
    }

    /** p1 is the UiComposer and p2 the boxed changed flags. */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final UiComposer composer = (UiComposer)p1;
        final int changed = (int)p2;
        switch (kind) {
            case 0:
                // add_language's top bar (as UiLambda kind 0, left out, draws it).
                KeyboardUiScreens.addLanguageTopBar((SpoofMatcher) firstCapture, (Function0) secondCapture, (MutableState) thirdCapture, composer);
                return UnitValue.INSTANCE;
            case 5:
                // The editor's tabs: one a component tab, the pager's page selected.
                KeyboardUiScreens.editorTabs((List) firstCapture, (PagerState) secondCapture, (Function1) thirdCapture, composer);
                return UnitValue.INSTANCE;
            case 11:
                KeyboardUiUtils.StickerDetailScreen((StickerViewModel) firstCapture, (String) secondCapture, (Function0) thirdCapture, composer,
                        Preconditions.updateChangedFlags((Integer) fourthCapture | 1));
                return UnitValue.INSTANCE;
            default:
                break;
        }
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            final PaddingValues contentPadding = (PaddingValues)this.firstCapture;
            BoxSupport.box(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, contentPadding), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
