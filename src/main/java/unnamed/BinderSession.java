package unnamed;

import android.os.IBinder;

/**
 * Proxy that talks to a remote interface over a binder.
 */
public final class BinderSession extends BinderProxy2 implements a13 {

  /**
   * Passes binder, descriptor and kind to BinderProxy2 without change.
   */
  public BinderSession(IBinder binder, String descriptor, byte kind) {
    super(binder, descriptor, kind);
  }
}
