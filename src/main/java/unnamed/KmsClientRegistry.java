/*
 * Resolves a KMS client for a key URI from the shared copy-on-write clients list; getClient never
 * returns normally, throwing what IterationErrors.fromNext yields once any client is registered,
 * or a GeneralSecurityException naming the URI when none is.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
   public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

   public static void getClient(String keyUri) {
      try {
         Iterator iterator = clients.iterator();
         if(iterator.hasNext()) {
            throw IterationErrors.fromNext(iterator);
         }

         StringBuilder message = new StringBuilder();
         message.append("No KMS client does support: ");
         message.append(keyUri);
         throw new GeneralSecurityException(message.toString());
      } catch (Throwable thrown) {
         // The catch lets the checked GeneralSecurityException out of a method that declares no
         // exceptions; the same object keeps propagating.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
