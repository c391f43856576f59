/*
 * List iterator over either a slice of an array or a single value, chosen by the constructor; the
 * base class keeps the position and the bounds that hasNext and hasPrevious check.
 */
package unnamed;

public final class ArrayIterator extends BaseListIterator {
   public final byte mode;
   public final Object items;

   public ArrayIterator(Object[] array, int index, int size) {
      super(index, size, (byte)0);
      this.mode = 0;
      this.items = array;
   }

   // Iterator over a single element at the given index.
   public ArrayIterator(int index, Object element) {
      super(index, 1, (byte)0);
      this.mode = 1;
      this.items = element;
   }

   @Override
   public final Object next() {
      Object obj = null;
      switch (this.mode) {
         case 0:
            if (hasNext()) {
               // next reads at position and then advances, while previous steps back and then
               // reads, so a next followed by a previous returns the same element; for [a, b, c]
               // from index 1, both return b.
               Object value = ((Object[]) this.items)[position++];
               return value;
            } else {
               // When no element is left, noSuchElement is called, and null is returned only if
               // that call comes back.
               Iterators.noSuchElement();
               return obj;
            }
         default:
            if (hasNext()) {
               // In single mode items is the element itself, and position moves only to keep the
               // bounds check right.
               Object value = this.items;
               position++;
               return value;
            } else {
               Iterators.noSuchElement();
               return obj;
            }
      }

   }

   @Override
   public final Object previous() {
      Object obj = null;
      switch (this.mode) {
         case 0:
            if (hasPrevious()) {
               Object value = ((Object[]) this.items)[--position];
               return value;
            } else {
               Iterators.noSuchElement();
               return obj;
            }
         default:
            if (hasPrevious()) {
               Object value2 = this.items;
               --position;
               return value2;
            } else {
               Iterators.noSuchElement();
               return obj;
            }
      }

   }
}
