/*
 * A provider whose kind byte, fixed at construction, picks what get returns, each result built
 * from the Context of the given ContextSource. Most kinds create a new object on each call. Kind 1
 * returns the context's ApplicationInfo, and kind 3 returns whatever ResourceHolder.getInstance
 * gives for that context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class ServiceSupplier implements Provider3 {
    /**
     * Kinds: 0 ContextComponent, 1 ApplicationInfo, 2 ConfiguredClient, 3 ResourceHolder, 4 to 7
     * reader, probe, inspector and watcher, 8 task runner, 9 and 10 executor jobs, and any other
     * value ContextService.
     */
    public final byte kind;
    public final ContextSource source;

    public ServiceSupplier(ContextSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch(kind) {
            
            case 0: {
                Context context = source.getContext();
                return new ContextComponent(context);
            }

            case 1: {
                ApplicationInfo applicationInfo = source.getContext().getApplicationInfo();
                AccountIconCache.checkNotNull(applicationInfo);
                return applicationInfo;
            }

            case 2: {
                Context context = source.getContext();
                // The app config is read from AppContainer.instance on every call, so each client
                // gets the value current at that moment.
                return new ConfiguredClient(context, AppContainer.instance.appConfig.get());
            }
                
            case 3:
                return ResourceHolder.getInstance(source.getContext());

            case 4: {
                Context context = source.getContext();
                return new ContextReader(context);
            }

            case 5: {
                Context context = source.getContext();
                return new ContextProbe(context);
            }

            case 6: {
                Context context = source.getContext();
                return new ContextInspector(context);
            }

            case 7: {
                Context context = source.getContext();
                return new ContextWatcher(context);
            }

            case 8: {
                Context context = source.getContext();
                BackgroundExecutor executor = Executors2.DEFAULT;
                // Executors2.DEFAULT is checked for null before use, as in kinds 9 and 10.
                AccountIconCache.checkNotNull(executor);
                return new ContextTaskRunner(context, executor);
            }

            case 9: {
                BackgroundExecutor executor = Executors2.DEFAULT;
                AccountIconCache.checkNotNull(executor);
                Context context = source.getContext();
                // Kinds 9 and 10 build the same class, but pass the executor and context in
                // opposite order and use variant bytes 2 and 6.
                return new ContextExecutorJob(executor, context, (byte) 2);
            }

            case 10: {
                Context context = source.getContext();
                BackgroundExecutor executor = Executors2.DEFAULT;
                AccountIconCache.checkNotNull(executor);
                return new ContextExecutorJob(context, executor, (byte) 6);
            }

            default: {
                Context context = source.getContext();
                return new ContextService(context);
            }
        }
    }
}
