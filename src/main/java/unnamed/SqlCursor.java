package unnamed;

/**
 * SQL statement abstraction: binds parameters, steps through result rows
 * and reads column values.
 */
public interface SqlCursor extends AutoCloseable {
    boolean moveToNext();
    void reset();
    int getColumnCount();
    String getColumnName(int index);
    long getLong(int index);
    String getString(int index);
    boolean isNull(int index);
    void bindNull(int index);
    /**
     * Takes the value before the position, unlike bindNull and bindString, which take the index
     * first.
     */
    void bindLong(long value, int position);
    void bindString(int index, String value);
}
