/*
 * Declares a binder interface of session operations. Every method takes a ResultCallback and
 * returns a handle object, and most also take SessionOptions and an int flags value. The start,
 * resume and stop transfer calls share one parameter shape naming a TransferTarget, while
 * cancelTransfer takes no options.
 */
package unnamed;

import android.os.IInterface;

public interface InputSessionService extends IInterface {
   StatusInfo queryStatus(ResultCallback callback);

   Capabilities getCapabilities(ResultCallback callback, int flags);

   ItemSource fetchItem(ResultCallback callback, SessionOptions options, int flags);

   TransferSession resumeTransfer(ResultCallback callback, TransferTarget target, String name, SessionOptions options, int flags);

   Channel openChannel(ResultCallback callback, SessionOptions options, int flags);

   Subscription subscribe(ResultCallback callback, String name, SessionOptions options, int flags);

   PermissionRequest requestPermission(ResultCallback callback, SessionOptions options, int flags);

   /**
    * This is the only operation that takes two callbacks and neither options nor flags.
    */
   PairVerifier verifyPair(ResultCallback first, ResultCallback second);

   TransferSession startTransfer(ResultCallback callback, TransferTarget target, String name, SessionOptions options, int flags);

   TransferSession cancelTransfer(ResultCallback callback, TransferTarget target, String name, int flags);

   ListenerHandle registerListener(ResultCallback callback, String name, SessionOptions options, int flags);

   TransferSession stopTransfer(ResultCallback callback, TransferTarget target, String name, SessionOptions options, int flags);

   DataFeed getDataFeed(ResultCallback callback, SessionOptions options, int flags);
}
