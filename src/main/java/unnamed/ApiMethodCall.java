/*
 * Carries one remote API call and settles its CompletionSource with either the remote result or an
 * exception. The call's required features, auto-resolve flag and minimum version all come from its
 * MethodSet. run passes the completion source to the remote invoker, which completes it on
 * success. A RemoteException becomes a Status, and onStatus turns that into an ApiException. A
 * RuntimeException fails the task directly. onResult records the task in the holder's map and
 * attaches a CompletionListener to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiMethodCall extends Slot {
    public final CompletionSource completionSource;
    public final MethodSet methods;
    public final Mutex resolver;

    public ApiMethodCall(int i, MethodSet methodSet, CompletionSource completionSource2,
            Mutex resolver2) {
        super(i);
        this.completionSource = completionSource2;
        this.methods = methodSet;
        this.resolver = resolver2;
        // A slot of type 2 may not use methods that auto-resolve, so construction fails with the
        // message below.
        if (i == 2 && methodSet.autoResolve) {
            Checks.reject("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final Feature[] getFeatures(ClientContext commonHolder) {
        return this.methods.features;
    }

    @Override
    public final boolean autoResolves(ClientContext commonHolder) {
        return this.methods.autoResolve;
    }

    @Override
    public final int getMinVersion(ClientContext commonHolder) {
        return this.methods.minVersion;
    }

    @Override
    public final void onStatus(Status status) {
        this.resolver.getClass();
        // When the status's y field is non-null the task fails with a ResolvableApiException;
        // otherwise it fails with a plain ApiException.
        this.completionSource.setException(status.y != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void onException(Exception exc) {
        this.completionSource.setException(exc);
    }

    @Override
    public final void onResult(Owner holder, boolean z) {
        Map map = (Map) holder.second;
        CompletionSource completionSource2 = this.completionSource;
        map.put(completionSource2, Boolean.valueOf(z));
        completionSource2.task.addListener(new CompletionListener(holder, completionSource2));
    }

    @Override
    public final void run(ClientContext clientSettings) {
        try {
            CompletionSource completionSource2 = this.completionSource;
            try {
                // Never runs; lets the DeadObjectException and RemoteException handlers below compile.
                if (false) {
                    throw (DeadObjectException) null;
                }
                MethodSet methodSet = this.methods;
                Client client = clientSettings.request;
                ((RemoteCall) ((MethodSet) methodSet.invoker).invoker).accept(client, completionSource2);
                return;
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                onStatus(Slot.toStatus(e2));
                return;
            } catch (RuntimeException e3) {
                completionSource2.setException(e3);
                return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave run unchanged. rethrow
        // never returns, so the outer throw is never reached.
        throw (T) thrown;
    }
}
