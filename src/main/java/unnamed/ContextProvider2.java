/*
 * Supplies a new job that pairs the default background executor with the context from the context
 * module, built afresh on each get call.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements Provider3 {
    public final Supplier contextSource;

    public ContextProvider2(ContextModule contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final ContextExecutorJob get() {
        BackgroundExecutor executor = Executors2.DEFAULT;
        AccountIconCache.checkNotNull(executor);

        // The field is typed as a supplier, but it is cast back to the module type that the
        // constructor accepts.
        Context context = ((ContextModule) this.contextSource).context();

        return new ContextExecutorJob(executor, context, (byte) 7);
    }
}
