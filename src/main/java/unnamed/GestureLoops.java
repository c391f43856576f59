package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose's awaitEachGesture under the tree's name: runs the tree's block (a Function2 of the
 * pointer event scope and continuation) for each gesture, with the caller's continuation.
 */
public final class GestureLoops {
    private GestureLoops() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object awaitEach(PointerInputScope scope, Object block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, (Function2) block, continuation);
    }
}
