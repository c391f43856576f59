/*
 * Thin static wrappers that let Java callers reach Kotlin and Compose runtime helpers, plus one
 * argument-count check.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin and Compose runtime helpers: equality, the uninitialized-property error, the runtime's
 * updateChangedFlags, mutableStateOf.
 */
public final class RuntimeCalls {
    private RuntimeCalls() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        // With structural equality, setting a value equal to the current one does not count as a
        // change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** compose-ui's painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        // Only bits 1 to 3 of changed (mask 0xe) reach painterResource; all other bits are
        // dropped.
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed & 0xe);
    }

    /** kotlin-reflect's checkArguments: a caller takes as many arguments as it has parameters. */
    public static void checkArguments(MemberCaller caller, Object[] args) {
        // For example, a caller with 2 parameter types given 3 arguments throws "Callable expects
        // 2 arguments, but 3 were provided."
        if (caller.parameterTypes.length != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.parameterTypes.length
                    + " arguments, but " + args.length + " were provided.");
        }
    }
}
