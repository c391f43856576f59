/*
 * Wraps a lazily obtained ChainedSignalSource. Name, status, input events and every signal request
 * go straight to the delegate, while initialize() runs its own loading chain. Depending on
 * useCache, initialize() loads from the cache store or the module store, replaces any load failure
 * with a fallback value and then applies SignalChainStep transforms. Only the module path also
 * attaches a completion listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ProviderChain2 implements ChainedSignalSource {
    public final LazyValue cacheStore;
    public final LazyValue delegate;
    public final LazyValue moduleStore;
    public final boolean useCache;
    public final long timestamp;

    public ProviderChain2(LazyValue cacheStore, LazyValue delegate, LazyValue moduleStore, boolean useCache, long timestamp) {
        this.cacheStore = cacheStore;
        this.delegate = delegate;
        this.moduleStore = moduleStore;
        this.useCache = useCache;
        this.timestamp = timestamp;
    }

    @Override
    public final String getName() {
        // delegate.get() is called on every request instead of being kept in a field.
        return ((ChainedSignalSource) this.delegate.get()).getName();
    }

    @Override
    public final ListenableFuture getViewSignals(Context context, View view, Activity activity) {
        return ((ChainedSignalSource) this.delegate.get()).getViewSignals(context, view, activity);
    }

    @Override
    public final void onInputEvent(InputEvent inputEvent) {
        ((ChainedSignalSource) this.delegate.get()).onInputEvent(inputEvent);
    }

    @Override
    public final ListenableFuture initialize() {
        boolean useCache = this.useCache;
        // With the direct executor, each transform and the listener run on the thread that
        // completes the previous future, or on the calling thread if it is already done.
        Executor executor = MoreExecutors.directExecutor();
        if (useCache) {
            // Cache path: a load failure of any Throwable type yields CACHE_FALLBACK's result,
            // then steps 1 and 2 run on it in that order.
            return Futures.transform(Futures.transform(Futures.catching(FluentFuture.from(((SignalCacheStore) this.cacheStore.get()).load()), Throwable.class, Fallbacks.CACHE_FALLBACK, executor), new SignalChainStep(this, (byte) 1),
                    executor), new SignalChainStep(this, (byte) 2), executor);
        }
        // Module path: a failure yields MODULE_FALLBACK's result, which step 0 transforms.
        ListenableFuture response = Futures.transform(Futures.catching(FluentFuture.from(((ModuleStore) this.moduleStore.get()).load()), Throwable.class, Fallbacks.MODULE_FALLBACK, executor), new SignalChainStep(this, (byte) 0), executor);
        // The listener fires once the transformed future completes, whether it succeeds or fails.
        response.addListener(new ChainCompletionListener(this, (byte) 19), executor);
        return response;
    }

    @Override
    public final int getStatus() {
        return ((ChainedSignalSource) this.delegate.get()).getStatus();
    }

    @Override
    public final ListenableFuture getClickSignals(Context context, String str, View view) {
        return ((ChainedSignalSource) this.delegate.get()).getClickSignals(context, str, view);
    }

    @Override
    public final ListenableFuture getSignals(Context context) {
        return ((ChainedSignalSource) this.delegate.get()).getSignals(context);
    }
}
