package unnamed;

import java.util.List;

/**
 * The content type of item index of a lazy list or grid made from a list (LazyListScope /
 * LazyGridScope items(list)): the list's item is read and, as no contentType was named, its type is
 * null (one type for all). Kind 0: the language options; kinds 4 and 9: a text-art category's items (TaggedLambda
 * kind 11, DispatchingCallback2 kind 5).
 */
public final class KeyLambda implements UnaryFunction {
    public final List items;
    public final byte kind;

    public KeyLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
