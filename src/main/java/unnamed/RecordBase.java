package unnamed;

/** The base of SessionRecord: a record's type and key. */
public abstract class RecordBase {
    public final int type;
    public final String key;

    public RecordBase(int type, String key) {
        this.type = type;
        this.key = key;
    }
}
