package unnamed;

import java.security.Provider;
import java.security.Security;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface ErrorReporter {
    void report(String tag, int logLevel, Throwable throwable, byte[] data, Map eventContext);

    /**
     * kotlinx.coroutines' runBlocking, as compiled code calls it under this name; its
     * InterruptedException passes unchecked, as Kotlin callers see it.
     */
    static Object runBlocking(CoroutineContext context, Object block) {
        try {
            return BuildersKt.runBlocking(context, SuspendLambdaBase.asFunction2(block));
        } catch (InterruptedException e) {
            throw ErrorReporter.<RuntimeException>unchecked(e);
        }
    }

    static Object runBlocking(Object block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * kotlinx.coroutines' flatMapConcat under this name: each value is handed to the tree's suspend
     * lambda, and the flows it returns are collected one after another, in order.
     */
    static Flow i(Flow flow, Object transform) {
        return FlowKt.flatMapConcat(flow, SuspendLambdaBase.asFunction2(transform));
    }

    static Object runBlockingIn(CoroutineContext context, Object block) {
        return runBlocking(context, block);
    }

    /** The platform's Conscrypt provider, if it has one (as Tink's ConscryptUtil looks it up), else null. */
    static Provider conscryptProvider() {
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
