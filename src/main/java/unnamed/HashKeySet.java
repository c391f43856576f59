/*
 * Exposes the keys of a KeyIndexMap as a mutable Set, passing size, lookup, add, remove and clear
 * to that map. Bulk operations first null-check the collection and call checkIsMutable, so a
 * read-only map rejects them before the base class starts iterating. EMPTY wraps the shared
 * KeyIndexMap.EMPTY, so every use of it sees the same backing map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashKeySet extends MutableSetBase implements Serializable {
  public final KeyIndexMap map;

  public static final HashKeySet EMPTY = new HashKeySet(KeyIndexMap.EMPTY);

  public HashKeySet() { super(0); this.map = new KeyIndexMap(); }
  public HashKeySet(KeyIndexMap map) { super(0); map.getClass(); this.map = map; }

  /**
   * Reports true only when addKey returns a non-negative value.
   */
  @Override public final boolean add(Object key) { return map.addKey(key) >= 0; }

  @Override public final boolean addAll(Collection elements) { elements.getClass(); map.checkIsMutable(); return super.addAll(elements); }

  @Override public final int getSize() { return map.count; }

  @Override public final void clear() { map.clear(); }

  @Override public final boolean contains(Object key) { return map.containsKey(key); }

  @Override public final boolean isEmpty() { return map.isEmpty(); }

  @Override public final Iterator iterator() { return new KeyIterator(map, (byte) 1); }

  @Override public final boolean remove(Object o) {
    KeyIndexMap map = this.map;
    map.checkIsMutable();
    // A negative index means the key is absent, so the map is left unchanged and false is
    // returned.
    int index = map.findKey(o);
    if (index < 0) return false;
    map.removeEntryAt(index);
    return true;
  }

  @Override public final boolean removeAll(Collection elements) { elements.getClass(); map.checkIsMutable(); return super.removeAll(elements); }

  @Override public final boolean retainAll(Collection elements) { elements.getClass(); map.checkIsMutable(); return super.retainAll(elements); }
}
