/*
 * Read-only list view over a RawStringArrayList. Reads, size and iteration go straight to the
 * source, so later changes to the source show through. Mutators inherited from AbstractList throw
 * UnsupportedOperationException, and so does addRaw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import com.google.protobuf.ByteString;

public final class StringListView extends AbstractList implements RandomAccess, RawStringList {
   public final RawStringArrayList source;

   public StringListView(RawStringArrayList source) {
      this.source = source;
   }

   @Override
   public List getElements() {
      // The element list is wrapped rather than copied, so it stays live but cannot be changed
      // through this result.
      return Collections.unmodifiableList(this.source.elements);
   }

   @Override
   public Object get(int index) {
      return this.source.get(index);
   }

   @Override
   public Iterator iterator() {
      StringIterator iterator = new StringIterator();
      // Wraps the source's own iterator, so the view iterates in exactly the source's order.
      iterator.delegate = this.source.iterator();
      return iterator;
   }

   @Override
   public ListIterator listIterator(int index) {
      StringListIterator iterator = new StringListIterator();
      iterator.delegate = this.source.listIterator(index);
      return iterator;
   }

   @Override
   public ByteString getRaw(int index) {
      return this.source.getRaw(index);
   }

   @Override
   public StringListView getUnmodifiableView() {
      // Already a read-only view, so it returns itself instead of building another.
      return this;
   }

   @Override
   public void addRaw(ByteString value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public int size() {
      return this.source.size();
   }
}
