/*
 * Binder callback that receives a list of trigger URIs and passes it to a waiting thread.
 * Transaction code 2 reads a typed TriggerUri list and checks that no data is left over. It then
 * stores the list in the shared AtomicReference and wakes every thread waiting on that reference's
 * monitor.
 */
package unnamed;

import android.os.Parcel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends BinderStub implements
    TriggerUrisCallback {
  public final AtomicReference resultHolder;

  public TriggerUrisCallbackStub(ServiceClient clientProxy,
           AtomicReference resultHolder) {
    super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    this.resultHolder = resultHolder;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    if (code == 2) {
      List createTypedArrayList = data.createTypedArrayList(TriggerUri.CREATOR);
      ParcelChecks.enforceNoDataAvail(data);
      onTriggerUris(createTypedArrayList);
      return true;
    }
    // Any other code is reported as unhandled.
    return false;
  }

  @Override
  public final void onTriggerUris(List list) {
    // set and notifyAll both run while holding the reference's monitor, which notifyAll requires;
    // a waiter woken by it finds the list already stored.
    synchronized (this.resultHolder) {
      this.resultHolder.set(list);
      this.resultHolder.notifyAll();
    }
  }
}
