/*
 * Gathers the app name, a shared Store, an Installer, two executors and a Clock for one app. The
 * Store comes from a process-wide ComponentRegistry. The first constructor call builds that
 * registry under a lock on EntryPoints.class, and later calls reuse it, so every instance shares
 * the same provider chain.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CoreComponents {
  public final String appName;
  public final Store store;
  public final Installer installer;
  public final Executor blockingExecutor;
  public final Executor backgroundExecutor;
  public final Clock clock;

  public CoreComponents(ContextHolder app, Executor blockingExecutor, Executor backgroundExecutor) {
    // This check runs before each read of the app's options and its context, so a deleted app
    // fails here.
    app.checkNotDeleted();
    String str = app.options.appName;
    app.checkNotDeleted();
    Context ctx = app.context;
    ComponentRegistry registry;
    // The component graph is built once and shared.
    synchronized (EntryPoints.class) {
      registry = EntryPoints.registry;
      if (registry == null) {
        Context applicationContext = ctx.getApplicationContext();
        // The application context is preferred because the registry lives in a static field and
        // outlives any single activity. The given context is the fallback when it is null.
        Context context = applicationContext != null ? applicationContext : ctx;
        registry = new ComponentRegistry();
        ContextFactory contextFactory = new ContextFactory(context);
        CachingProvider defaultProvider = CachingProvider.of(DefaultFactory.INSTANCE);
        DerivedFactory derivedFactory = new DerivedFactory(contextFactory);
        CachingProvider combinedProvider = CachingProvider.of(new CombinedFactory(contextFactory, defaultProvider, derivedFactory, (byte) 20));
        registry.storeProvider = CachingProvider.of(new WrappedFactory(combinedProvider, (byte) 22));
        EntryPoints.registry = registry;
      }
    }
    // The Store is read outside the lock, once the registry is known to exist.
    Store store = (Store) ((CachingProvider) registry.storeProvider).get();
    Installer installer = new Installer(app);
    Clock clock = new Clock((byte) 1);
    this.appName = str;
    this.store = store;
    this.installer = installer;
    this.blockingExecutor = blockingExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.clock = clock;
  }
}
