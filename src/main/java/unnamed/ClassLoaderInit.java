/*
 * Touches its own class loader during class initialization and defines UNSET as 0.
 */
package unnamed;

public abstract class ClassLoaderInit {
   public static final int UNSET = 0;

   static {
      ClassLoaderInit.class.getClassLoader();
   }
}
