package unnamed;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface ErrorReporter {
    void report(String tag, int logLevel, Throwable throwable, byte[] data, Map eventContext);

    /** kotlinx.coroutines' runBlocking, as compiled code calls it under this name. */
    static Object runBlocking(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, SuspendLambdaBase.asFunction2(block));
    }

    static Object runBlocking(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, SuspendLambdaBase.asFunction2(block));
    }

    static Object runBlockingIn(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, SuspendLambdaBase.asFunction2(block));
    }
}
