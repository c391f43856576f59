package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch and withContext as compiled Kotlin calls them (launch$default: bit 1
 * of mask leaves the context out, bit 2 the start mode).
 */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    /** The composable PreviewComposables kind 25 shows with its callback; its body is not in the tree: it draws nothing. */
    public static void run(BooleanCallback callback, Composer composer, int changed) {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, SuspendLambdaBase.asFunction2(block));
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, SuspendLambdaBase.asFunction2(block), continuation);
    }

    /** ComposableLambdaWrapper kind 0's composable. Placeholder: its body is in no file. */
    public static void render(ActionCallback callback, ComposeArgument argument, CoroutineScope3 content, Composer composer, int changed, int defaults) {
    }
}
