package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The obfuscated name of kotlin.collections' CollectionsKt: w0 is plus, r0 joinToString (the
 * prefix, postfix and transform it leaves out are the defaults).
 */
public final class wt {
    private wt() {
    }

    public static <T> List<T> w0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static String r0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return xm0.h0(items, separator, prefix, postfix, transform, mask);
    }
}
