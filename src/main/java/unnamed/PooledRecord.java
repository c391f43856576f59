package unnamed;

public final class PooledRecord {

    public static final Pool POOL = new Pool(20);
    public int index;
    public Node head;
    public Node tail;

    public static PooledRecord obtain() {
        PooledRecord record = (PooledRecord) POOL.acquire();
        return record == null ? new PooledRecord() : record;
    }
}
