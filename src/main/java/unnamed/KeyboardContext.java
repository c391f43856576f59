/*
 * Context wrapper that carries keyboard services: a dispatcher, repository, listeners, executor,
 * click listener and settings, plus a component reached through pr2. getComponent resolves that
 * component from the jf6 provider given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class KeyboardContext extends ContextWrapper {

    public static final kn2 sharedFactory = new kn2();
    public final tg1 dispatcher;
    public final List listeners;
    public final KeyboardRepository cache;
    public final s02 executor;
    public final ItemClickListener store;
    public final pt3 settings;
    public final pr2 lazyComponent;
    public au5 cachedComponent;

    public KeyboardContext(Context context,
                           pt3 keyboardContextSettings,
                           jf6 componentProvider,
                           tg1 dispatcher,
                           tg1 storeDispatcher,
                           KeyboardRepository keyboardRepository,
                           List listeners,
                           s02 signalExecutor,
                           ItemClickListener wrapper) {
        // The base is the application context of the one passed in, so the wrapper never holds the
        // given context itself, for example an activity.
        super(context.getApplicationContext());
        this.settings = keyboardContextSettings;
        this.dispatcher = dispatcher;
        this.listeners = listeners;
        this.cache = keyboardRepository;
        this.executor = signalExecutor;
        this.store = wrapper;
        this.lazyComponent = new pr2(componentProvider);
    }

    public final gr5 getComponent() {
        // Each call goes through pr2's get and casts the value to gr5; a value of any other type
        // throws ClassCastException here.
        return (gr5) this.lazyComponent.get();
    }
}
