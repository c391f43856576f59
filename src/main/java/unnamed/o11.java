package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The obfuscated name of kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspend
 * function returns when it suspends, the library's own.
 */
public final class o11 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private o11() {
    }
}
