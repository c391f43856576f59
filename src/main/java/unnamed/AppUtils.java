package unnamed;

/**
 * The base of ScopeTypes' four scope kinds (no member of its own in the tree); RegularImmutableList
 * checks its indexes through it (Guava's check).
 */
public abstract class AppUtils {
    public static int checkElementIndex(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }

    /** SurroundSoundMonitor's overlay handle unwrapped to the object it wraps (Play services' ObjectWrapper.unwrap). */
    public static Object unwrap(OverlayHandle handle) {
        return ObjectUnwrapper.unwrap(handle);
    }

    /** ComposableLambda kind 1's toggle row. Placeholder: its body is in no file. */
    public static void toggleRow(int changed, int checked, Composer composer, ActionCallback content, BooleanCallback onChange, String label) {
    }

    /** AppActionTask kind 0's saved version. Placeholder: its body is in no file. */
    public static void saveVersion(android.content.Context context, String name, String version) {
    }

    /** StartableGroup's resolver made from its factory. */
    // Placeholder: its body is in no file.
    public static Resolver N(ResolverFactory resolverFactory) {
        return null;
    }

    /** StartableGroup's start of one resolver with a block and a completion. */
    // Placeholder: its body is in no file.
    public static void c0(Resolver resolver, jn4 block, wya completion) {
    }
}
