package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * The standard library's array helpers under the app build's shortened name: C is the array's
 * iterator (what Array.asSequence() iterates).
 */
public final class d78 {
    private d78() {
    }

    public static Iterator C(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
