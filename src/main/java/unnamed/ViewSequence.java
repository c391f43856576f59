package unnamed;

/** Kotlin's mapped sequence under the tree's name: its items, each handed through transform. */
public final class ViewSequence {
    public final Iterable items;
    public final Transform transform;

    public ViewSequence(Iterable items, Transform transform) {
        this.items = items;
        this.transform = transform;
    }

    public interface Transform {
        Object draw(Object item);
    }
}
