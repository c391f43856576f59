/*
 * Immutable record that adds a version, timestamp, name and value to the type and key kept by
 * RecordBase.
 */
package unnamed;

public final class SessionRecord extends RecordBase {
   public final int version;
   public final String value;
   public final long timestamp;
   public final String name;

   /**
    * The arguments run timestamp, name, value, which differs from the field order.
    */
   public SessionRecord(int type, String key, int version, long timestamp, String name, String value) {
      super(type, key);
      this.version = version;
      this.timestamp = timestamp;
      this.name = name;
      this.value = value;
   }
}
