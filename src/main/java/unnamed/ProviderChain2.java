package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

/**
 * Forwards every call to the lazily fetched delegate. Only initialize has its own logic.
 */
public final class ProviderChain2 implements SignalSource {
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
        return ((SignalCollector) this.delegate.get()).getName();
    }

    @Override
    public final Response getViewSignals(Context context, View view, Activity activity) {
        return ((SignalCollector) this.delegate.get()).getViewSignals(context, view, activity);
    }

    @Override
    public final void onInputEvent(InputEvent inputEvent) {
        ((SignalCollector) this.delegate.get()).onInputEvent(inputEvent);
    }

    /**
     * All continuations run on the calling thread. Any Throwable from a load is replaced by a
     * fallback value instead of failing the result.
     */
    @Override
    public final Response initialize() {
        boolean useCache = this.useCache;
        SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
        // Cached path: the cache is loaded first, then two chain steps run in order.
        if (useCache) {
            return FutureUtils.transform(FutureUtils.transform(FutureUtils.catching(FutureWrappers.wrap(((CacheStore) this.cacheStore.get()).load()), Throwable.class, Fallbacks.CACHE_FALLBACK, executor), new ChainStep(this, (byte) 1),
                    executor), new ChainStep(this, (byte) 2), executor);
        }
        // Module path: runs one chain step, and a completion listener is attached to its result.
        Response response = FutureUtils.transform(FutureUtils.catching(FutureWrappers.wrap(((ModuleStore) this.moduleStore.get()).load()), Throwable.class, Fallbacks.MODULE_FALLBACK, executor), new ChainStep(this, (byte) 0), executor);
        response.addListener(new CompletionListener(this, (byte) 19), executor);
        return response;
    }

    @Override
    public final int getStatus() {
        return ((SignalCollector) this.delegate.get()).getStatus();
    }

    @Override
    public final Response getClickSignals(Context context, String str, View view) {
        return ((SignalCollector) this.delegate.get()).getClickSignals(context, str, view);
    }

    @Override
    public final Response getSignals(Context context) {
        return ((SignalCollector) this.delegate.get()).getSignals(context);
    }
}
