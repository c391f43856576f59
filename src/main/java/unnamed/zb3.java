package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin and Compose runtime helpers under the app build's shortened names: e equality, E the
 * uninitialized-property error, F the runtime's updateChangedFlags, v mutableStateOf.
 */
public final class zb3 {
    private zb3() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void E(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int F(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState v(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** compose-ui's painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter y(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed & 0xe);
    }

    /** kotlin-reflect's checkArguments: a caller takes as many arguments as it has parameters. */
    public static void g(MemberCaller caller, Object[] args) {
        if (caller.parameterTypes.length != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.parameterTypes.length
                    + " arguments, but " + args.length + " were provided.");
        }
    }
}
