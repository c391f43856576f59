/*
 * Dispatcher with one shared DEFAULT instance; all of its behaviour lives in DispatcherBase.
 */
package unnamed;

public final class SharedDispatcher extends DispatcherBase {
   public static final SharedDispatcher DEFAULT = new SharedDispatcher((byte)18);

   public SharedDispatcher(byte mode) {
      super(mode);
   }
}
