/*
 * Holds an index and head/tail Node references, reused through a static pool of at most 20
 * instances.
 */
package unnamed;

import androidx.core.util.Pools;

public final class PooledRecord {

    public static final Pools.SimplePool POOL = new Pools.SimplePool(20);
    public int index;
    public Node head;
    public Node tail;

    public static PooledRecord obtain() {
        PooledRecord record = (PooledRecord) POOL.acquire();
        // An empty pool yields a fresh instance.
        return record == null ? new PooledRecord() : record;
    }
}
