package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The obfuscated name of kotlin.collections' CollectionsKt: W is drop, a0 first, h0
 * joinToString (the prefix, postfix and transform it leaves out are the defaults), G0 toList.
 */
public final class xm0 {
    private xm0() {
    }

    public static List W(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** The standard library's take: the first count items. */
    public static <T> List<T> B0(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> G0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static Object a0(List items) {
        return CollectionsKt.first(items);
    }

    public static String h0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
