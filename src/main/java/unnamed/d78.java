package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * The standard library's array helpers under the app build's shortened name: C is the array's
 * iterator (what Array.asSequence() iterates); a is the home screen's keyboard-not-enabled prompt.
 */
public final class d78 {
    private d78() {
    }

    public static Iterator C(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** The home screen's keyboard-not-enabled prompt (see HomeDialogs.keyboardNotEnabled). */
    public static void a(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        HomeDialogs.keyboardNotEnabled(onConfirm, onDismiss, composer, changed);
    }
}
