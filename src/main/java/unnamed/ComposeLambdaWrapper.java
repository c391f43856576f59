/*
 * Two-argument function that replays one of two render calls with captured arguments. Kind 0
 * forwards an IconContent, Modifier and MutatorBlock to IconCache.render, and kind 1 forwards a
 * TextArtOverlay and ComposeTextStyles to TextArtOverlayHelper.render. Each constructor fixes kind
 * and fills the shared receiver, handler, argument, scope and flags fields, and invoke casts them
 * back according to kind. The caller passes the UiComposer as the first argument, and every call
 * returns the Unit instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper extends LambdaBase implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final ActionCallback handler;
    public final Object argument;
    public final MutatorBlock scope;
    public final int flags;
    public final byte kind;

    /**
     * Stores kind 0; toolbarHeight is kept as flags and is only ever fed to changedFlags, never
     * used as a size.
     */
    public ComposeLambdaWrapper(IconContent iconContent, ActionCallback onRecomposed, Modifier modifier, MutatorBlock contentScope, int toolbarHeight) {
        super(2);
        this.kind = (byte) 0;
        this.receiver = iconContent;
        this.handler = onRecomposed;
        this.argument = modifier;
        this.scope = contentScope;
        this.flags = toolbarHeight;
    }

    /**
     * Stores kind 1, which invoke reaches through its default branch because any kind other than 0
     * goes there.
     */
    public ComposeLambdaWrapper(TextArtOverlay textArtOverlay, ActionCallback active, ComposeTextStyles onSearchQueryChanged, MutatorBlock ascendImageState, int i) {
        super(2);
        this.kind = (byte) 1;
        this.receiver = textArtOverlay;
        this.handler = active;
        this.argument = onSearchQueryChanged;
        this.scope = ascendImageState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        byte kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        int flags = this.flags;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Only kinds 0 and 1 are ever set, so the default branch always sees the TextArtOverlay
        // variant's argument types.
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) v1;
                    ((Number) v2).intValue();
                    IconContent iconContent = (IconContent) receiver;
                    Modifier argument2 = (Modifier) argument;
                    MutatorBlock ascendImageState = this.scope;
                    // The lowest bit is set on the captured flags before conversion, and the
                    // result is passed to render along with the composer taken from v1.
                    int changed = KotlinIntrinsics.changedFlags(flags | 1);
                    IconCache.render(iconContent, handler, argument2, ascendImageState, composer, changed);
                    return unit;
                }
            default:
                {
                    UiComposer composer2 = (UiComposer) v1;
                    ((Number) v2).intValue();
                    TextArtOverlay textArtOverlay2 = (TextArtOverlay) receiver;
                    ComposeTextStyles onSearchQueryChanged2 = (ComposeTextStyles) argument;
                    MutatorBlock ascendImageState2 = this.scope;
                    int changed2 = KotlinIntrinsics.changedFlags(flags | 1);
                    TextArtOverlayHelper.render(textArtOverlay2, handler, onSearchQueryChanged2, ascendImageState2, composer2, changed2);
                    return unit;
                }
        }
    }
}
