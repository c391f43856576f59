/*
 * One class serving many callback interfaces. The kind byte set at construction and the untyped
 * target field decide behaviour, and methods cast target to the type their role needs. onResult,
 * onSuccess and onFailure branch on kind. The other methods each serve one role, such as sending
 * an app-set request over a binder, swapping a registry's current listener entry, forwarding
 * lifecycle calls or mapping app-set task errors. A target of the wrong type fails with
 * ClassCastException when that method runs.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.regex.Matcher;

public final class WrappedCallback implements EngineReleaseCallback, RemoteCall, ResultCallback2, SlotRegistrationCallback, LifecycleDelegate, AppSetTaskContinuation, ResultSink, ConnectingFlagCallback, DatabaseCallback, QueryStatsCallback {
   /**
    * Selects the onResult, onSuccess and onFailure branches; the constructors set 0, 12, 7 or a
    * caller-chosen value.
    */
   public final byte kind;
   public Object target;

    @Override
    public void accept(Object client, Object task){
          // A ResultListenerStub over the task source receives the reply. The parcel carries that
          // binder first, then target's serialized request bytes, and is sent with transaction
          // code 31.
          TaskSource taskHolder = (TaskSource) task;
          AppSetClient client2 = (AppSetClient) client;
          int requestCode = ServiceConstants.REQUEST_CODE;

          final ResultListenerStub callback = new ResultListenerStub(taskHolder);

          final AppSetService service = (AppSetService) client2.getService();
          final byte[] serializedRequest = ((SerializedRequest) this.target).toByteArray();

          Parcel data = service.obtainData();
          ParcelUtils.writeBinder(data, callback);
          data.writeByteArray(serializedRequest);

          service.transact(data, 31);

    }

    public WrappedCallback(final EngineHolder target) {
        this.kind = 0;
        // Rejects a null holder here, so the kind 0 branch of onResult can dereference it later.
        Objects.requireNonNull(target);
        this.target = target;
    }

    public static WrappedCallback fromBytes(final byte[] id) {
        // Kind 12 matches no explicit case, so these instances take the default branches of the
        // kind switches.
        return new WrappedCallback(ByteWrapper.of(id), (byte)12);
    }

    public static WrappedCallback fromInt(final int statusCode) {
        // Like fromBytes, with the bytes first produced from statusCode by ByteGenerator.generate.
        return new WrappedCallback(ByteWrapper.of(ByteGenerator.generate(statusCode)), (byte)12);
    }

    @Override
    public final void unregister() {
        final ListenerSlotRegistry other = (ListenerSlotRegistry)this.target;
        // Uses the registry's monitor, the same lock register holds, so clearing never interleaves
        // with installing an entry.
        synchronized (other) {
            other.current = null;
        }
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 0:
                final EngineClient engineClient = (EngineClient)o;
                AdLog.debug("Releasing engine reference.");
                ((EngineHolder)this.target).engine.release();
                break;
            case 3:
                ((ConnectionListener)o).onConnected((ConnectionInfo)this.target);
                break;
            case 9:
                final RequestTargetHandler handler = (RequestTargetHandler)o;
                final RequestPair obj = (RequestPair)this.target;
                // Kind 9 hands the pair's first element, and its second cast to RequestTarget, to
                // the handler.
                handler.handle(obj.first, (RequestTarget)obj.second);
                break;
            default:
                final Refreshable refreshable = (Refreshable)o;
                final int code = StatusCodes.DEFAULT_CODE;
                final boolean value = ((AdFeatureState) this.target).enabled;
                // Other kinds cast target to AdFeatureState and refresh the argument.
                refreshable.refresh();
        }
    }

    @Override
    public final void clearConnecting() {
        final ConnectionState target = (ConnectionState)this.target;
        // The write happens under target.lock, so code that takes the same lock sees it.
        synchronized (target.lock) {
            target.connecting = false;
        }
    }

    @Override
    public final synchronized void onActivate() {
        final LifecycleDelegate target = (LifecycleDelegate)this.target;
        // A null target, as the no-argument constructor leaves it, makes this a no-op.
        if (target != null) {
            target.onActivate();
        }
    }

    @Override
    public final Object continueTask(final Task task) {
        final TaskRetryHolder holder = (TaskRetryHolder)this.target;
        // Successful or cancelled tasks pass through, and among failures only an ApiException is
        // mapped. Code 15 becomes a timeout failure, and 17 or 43001 to 43003 fall back to
        // holder.fallback's retrieve. 43000 becomes an internal-error failure, and other codes
        // return the original task. For example, status 43002 yields the fallback's task.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        final Exception exception = task.getException();
        if (!(exception instanceof ApiException)) {
            return task;
        }
        final int g = ((ApiException)exception).getStatusCode();
        if (g != 15) {
            if (g == 17 || g == 43001 || g == 43002 || g == 43003) {
                return ((AppSetIdFallback) holder.fallback).retrieve();
            }
            if (g != 43000) {
                return task;
            }
            return Task.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        }
        else {
            return Task.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
    }

    @Override
    public final synchronized void onDeactivate() {
        final LifecycleDelegate target = (LifecycleDelegate)this.target;
        if (target != null) {
            target.onDeactivate();
        }
    }

    public final NamedEntry newEntry(final String s, final boolean b) {
        final EntrySource source = (EntrySource)this.target;
        return new NamedEntry(s, source, b);
    }

    @Override
    public final void register(final EntryBase entryBase) {
        final ListenerSlotEntry entry = (ListenerSlotEntry)entryBase;
        final ListenerSlotRegistry other = (ListenerSlotRegistry)this.target;
        synchronized (other) {
            final ListenerSlotEntry previous = other.current;
            if (previous != null) {
                previous.cancel();
            }
            other.current = entry;
            final ListenerSlotObserver observer = entry.observer;
            if (observer != null) {
                observer.attach(other);
            }
            other.dispatcher.post(new ListenerTask(entry, other, other.dispatcher, other.options));
            entry.start();
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        switch (this.kind) {
            case 5:
                final QueryStatsPair listenerPair = (QueryStatsPair)o;
                final FlagDefinition flag = AdFlags.RECORD_QUERY_STATS;
                // Kind 5 records stats only when the RECORD_QUERY_STATS flag reads true, copying
                // status code and elapsed time into tracker.stats, each under its own lock.
                if ((Boolean) SignalsAdConfig.INSTANCE.flags.read(flag)) {
                    final SignalsQueryTracker tracker = (SignalsQueryTracker)this.target;
                    final QueryStats queryStats = (QueryStats)listenerPair.callback.result;
                    final QueryStatsHolder e = tracker.stats;
                    final int statusCode = queryStats.statusCode;
                    synchronized (e.statusLock) {
                        e.lastStatusCode = statusCode;
                    }
                    final QueryStatsHolder e2 = tracker.stats;
                    final long elapsedTime = queryStats.elapsedTime;
                    synchronized (e2.timeLock) {
                        e2.lastElapsedTime = elapsedTime;
                    }
                }
                break;
            default:
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
                // Runs target's database action and logs any Exception instead of letting it reach
                // the caller.
                try {
                    ((DatabaseAction) this.target).run(sqLiteDatabase);
                }
                catch (Exception ex) {
                    AdLog.error("Error executing function on offline buffered ping database: ".concat(String.valueOf(ex.getMessage())));
                }
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        switch (this.kind) {
            case 5: {
                final FlagDefinition flag = AdFlags.RECORD_QUERY_STATS;
                if ((Boolean) SignalsAdConfig.INSTANCE.flags.read(flag)) {
                    // Only a message fully matching STATUS_PATTERN updates the status code, parsed
                    // from capture group 1; elapsed time is left unchanged.
                    final Matcher matcher = SignalsQueryTracker.STATUS_PATTERN.matcher(t.getMessage());
                    if (matcher.matches()) {
                        final String group = matcher.group(1);
                        final SignalsQueryTracker tracker = (SignalsQueryTracker)this.target;
                        final int int1 = Integer.parseInt(group);
                        final QueryStatsHolder e = tracker.stats;
                        synchronized (e.statusLock) {
                            e.lastStatusCode = int1;
                        }
                    }
                    break;
                }
                break;
            }
            default:
                // String.valueOf turns a null message into the text "null".
                AdLog.error("Failed to get offline buffered ping database: ".concat(String.valueOf(t.getMessage())));
        }
    }

    @Override
    public final void deliver(final WrappedResultHolder holder) {
        // Sends target the unwrapped result; a RemoteException is logged rather than thrown.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((ResultSendingCallback) this.target).send(holder.unwrap());
        }
        catch (RemoteException ex) {
            AdLog.errorWithCause("", ex);
        }

    }

    @Override
    public final synchronized void attachView(final View view) {
        final LifecycleDelegate target = (LifecycleDelegate)this.target;
        if (target != null) {
            target.attachView(view);
        }
    }

    public WrappedCallback(final Object o, final byte b) {
        this.kind = b;
        this.target = o;
    }

    public WrappedCallback(final Object unused, final Object o, final byte b) {
        // The first argument is ignored; only kind and target are kept.
        this.kind = b;
        this.target = o;
    }

    public WrappedCallback() {
        this.kind = 7;
    }
}
