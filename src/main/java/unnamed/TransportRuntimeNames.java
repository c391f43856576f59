package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * The event store's schema helper (ContextProvider makes it): the datatransport runtime's own
 * schema manager, package-private there and made by its public factory, creates, configures and
 * migrates the database that this helper opens.
 */
final class EventDatabaseHelper extends SQLiteOpenHelper {
    static final int SCHEMA_VERSION = EventStoreModule_SchemaVersionFactory.schemaVersion();

    private final SQLiteOpenHelper schema;

    EventDatabaseHelper(int version, Context context, String name) {
        super(context, name, null, version);
        this.schema = SchemaManager_Factory.newInstance(context, name, version);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        schema.onConfigure(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        schema.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        schema.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        schema.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        schema.onOpen(db);
    }
}

/** TransportContext's builder (TransportContext.defaultBuilder). */
final class TransportContextBuilder {
    String backendName;
    byte[] extras;
    Priority priority;

    void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    TransportContext build() {
        return new TransportContext(backendName, extras, priority);
    }
}

/**
 * The event store as the uploader uses it: a store whose critical sections run under its own
 * guard, as the runtime's SQLite event store is both.
 */
interface EventQueue extends EventStore, SynchronizationGuard {
    default Object enqueue(SynchronizationGuard.CriticalSection section) {
        return runCriticalSection(section);
    }
}

/**
 * The runtime's uploader (UploadRetryTask runs one attempt of it), keeping what it is made with:
 * the context, the guard, the store and the work scheduler.
 */
final class EventUploader extends Uploader {
    final Context context;
    final EventQueue queue;
    final EventQueue fallbackQueue;
    final WorkScheduler scheduler;

    EventUploader(Context context, BackendRegistry backendRegistry, EventQueue eventStore, WorkScheduler scheduler,
            Executor executor, EventQueue guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore metricsStore) {
        super(context, backendRegistry, eventStore, scheduler, executor, guard, clock, uptimeClock, metricsStore);
        this.context = context;
        this.queue = guard;
        this.fallbackQueue = eventStore;
        this.scheduler = scheduler;
    }

    /** Sends the context's stored events and records the outcome. */
    void upload(com.google.android.datatransport.runtime.TransportContext transportContext, int attempt) {
        logAndUpdateState(transportContext, attempt);
    }
}

/** The store's clean-up as a critical section (kind 1, the one UploadRetryTask makes). */
final class NonMainSend2 implements SynchronizationGuard.CriticalSection {
    final EventQueue store;
    final byte kind;

    NonMainSend2(EventQueue store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return store.cleanUp();
    }
}

/** Schedules the next upload attempt for the context. */
final class RetryTask implements SynchronizationGuard.CriticalSection {
    final EventUploader uploader;
    final com.google.android.datatransport.runtime.TransportContext transportContext;
    final int attempt;

    RetryTask(EventUploader uploader, com.google.android.datatransport.runtime.TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        uploader.scheduler.schedule(transportContext, attempt + 1);
        return null;
    }
}
