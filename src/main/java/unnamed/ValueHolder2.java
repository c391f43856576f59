/*
 * Holds one Holder reference in a final field set by the constructor.
 */
package unnamed;

public final class ValueHolder2 {
   public final Holder value;

   public ValueHolder2(Holder value) {
      this.value = value;
   }
}
