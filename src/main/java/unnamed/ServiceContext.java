package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceContext {
    public static final Logger logger = Logger.getLogger(ServiceLogger.class.getName());
    public final Executor executor;
    public final EventSink eventSink;
    public final ParcelFileSource settings;
    public final Store primaryStore;
    public final Store fallbackStore;

    public ServiceContext(
            Executor executor,
            EventSink eventSink,
            ParcelFileSource settings,
            Store primaryStore,
            Store fallbackStore) {
        this.executor = executor;
        this.eventSink = eventSink;
        this.settings = settings;
        this.primaryStore = primaryStore;
        this.fallbackStore = fallbackStore;
    }
}
