/*
 * Holds a two-argument function that captures a lazy-layout item's value, index, pinned item list
 * and content function. When invoked with a Composer, it emits LazyLayoutPinnableItem and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends LambdaBase implements SuspendFunction2 {
    public final Object value;
    public final int index;
    public final LazyLayoutPinnedItemList block;
    public final CoroutineScope3 dispatcher;
    public final int changedFlags;

    public RenderLambda(Object value, int index, LazyLayoutPinnedItemList block, CoroutineScope3 dispatcher, int changedFlags) {
        // Arity 2 matches invoke's two parameters, the Composer and the boxed changed-flags value.
        super(2);
        this.value = value;
        this.index = index;
        this.block = block;
        this.dispatcher = dispatcher;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // dispatcher is cast to Function2, so it must implement that interface or this throws
        // ClassCastException. Bit 1 is ORed into the captured flags before they pass through
        // updateChangedFlags.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.value, this.index, this.block, (Function2) this.dispatcher, ((ComposerAdapter) composer).composer, Preconditions.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
