/*
 * Static list builders over kotlin.collections and java.util. Some return views or fixed-size
 * lists and others return new ArrayLists. Callers that add or remove must use arrayListOf or
 * mutableListOf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' list builders (listOf, mutableListOf, arrayListOf, plus) under the tree's
 * names.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object... items) {
        // One item gives an immutable singleton list, so listOf("a") is listOf("a"). Any other
        // count gives a fixed-size list view backed by the varargs array.
        return items.length == 1 ? CollectionsKt.listOf(items[0]) : ArraysKt.asList(items);
    }

    public static List of(Object... items) {
        return listOf(items);
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static List create(Object[] items) {
        // A view over the given array: writes to either one show in the other.
        return ArraysKt.asList(items);
    }

    public static ArrayList arrayListOf(Object[] items) {
        // Copies into a new ArrayList, so later changes leave the array untouched.
        return new ArrayList(Arrays.asList(items));
    }

    public static List mutableListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List concat(Collection first, Iterable second) {
        // A new list holding first's items and then second's; neither input changes.
        return CollectionsKt.plus(first, second);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** buildList's builder: a list the block fills. */
    public static FeatureList newBuilder() {
        return new FeatureList();
    }

    /** The built list. */
    public static FeatureList build(FeatureList list) {
        // Returns the same instance unchanged.
        return list;
    }

    /** The runtime's StateFlow.collectAsState (EmojiScreenKt's name). */
    public static androidx.compose.runtime.State j(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return PurchaseComposables.collectAsState(flow, composer);
    }
}
