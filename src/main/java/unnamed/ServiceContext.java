/*
 * Groups the datatransport runtime's collaborators into one holder with final fields: an executor,
 * a backend registry, a work scheduler, an event store and a synchronization guard. A static
 * logger sits alongside them.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ServiceContext {
    /**
     * The logger takes TransportRuntime's class name, so its records go under that logger rather
     * than one named for this class.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    /**
     * Go by the types, not the names: eventSink is the BackendRegistry, settings the
     * WorkScheduler, primaryStore the EventStore and fallbackStore the SynchronizationGuard.
     */
    public final BackendRegistry eventSink;
    public final WorkScheduler settings;
    public final EventStore primaryStore;
    public final SynchronizationGuard fallbackStore;

    public ServiceContext(
            Executor executor,
            BackendRegistry eventSink,
            WorkScheduler settings,
            EventStore primaryStore,
            SynchronizationGuard fallbackStore) {
        this.executor = executor;
        this.eventSink = eventSink;
        this.settings = settings;
        this.primaryStore = primaryStore;
        this.fallbackStore = fallbackStore;
    }
}
