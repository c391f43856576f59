/*
 * Keeps entries in insertion order, bounded by the limit a of a shared myb; once an insert exceeds
 * it, the eldest key and its value's b are queued in the myb's f.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap extends LinkedHashMap<String, nxb>
{
  public final myb cache;

  public BoundedLinkedMap(myb cache) {
    super();
    this.cache = cache;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry<String, nxb> eldest) {
    var cache = this.cache;
    synchronized (cache)
    {
      int cacheSize = cache.a;
      if (size() > cacheSize)
      {
        var pair = Pair.create(eldest.getKey(), eldest.getValue().b);
        cache.f.add(pair);
        // Re-reads a under the same lock; true tells LinkedHashMap to drop the eldest entry.
        return size() > cache.a;
      }
      return false;
    }
  }
}
