/*
 * Holds five media fields read from an Integer-keyed map and writes them back into such a map. The
 * constructor sets every field to a default first. It then overwrites each field whose key, 0 to
 * 4, has a non-null value in the map from KeyedRecordBase.parseMap. toMap puts the same five keys,
 * so the key numbering must stay in step between the two methods.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedRecord extends KeyedRecordBase {
   public String title;
   /**
    * -1 stands for no duration, both before parsing and when key 1 is absent.
    */
   public long durationMs;
   public String author;
   public String album;
   public String artworkUri;

   public KeyedRecord(String s) {
      super((byte)24);
      this.title = "E";
      this.durationMs = -1L;
      this.author = "E";
      this.album = "E";
      this.artworkUri = "E";
      HashMap hashMap = KeyedRecordBase.parseMap(s);
      // A null map leaves all five defaults in place, so title, author, album and artworkUri stay
      // "E".
      if(hashMap != null) {
         String string1 = "E";
         this.title = hashMap.get(Integer.valueOf(0)) == null?string1:(String)hashMap.get(Integer.valueOf(0));
         long sign = -1L;
         // Key 1 must hold a Long, or the cast throws ClassCastException. Other keys must hold
         // Strings for the same reason.
         this.durationMs = hashMap.get(Integer.valueOf(1)) != null?((Long)hashMap.get(Integer.valueOf(1))).longValue():sign;
         this.author = hashMap.get(Integer.valueOf(2)) == null?string1:(String)hashMap.get(Integer.valueOf(2));
         this.album = hashMap.get(Integer.valueOf(3)) == null?string1:(String)hashMap.get(Integer.valueOf(3));
         String string2 = hashMap.get(Integer.valueOf(4))==null?string1:(String)hashMap.get(Integer.valueOf(4));
         this.artworkUri = string2;
      }
   }

   @Override
   public final HashMap toMap() {
      HashMap hashMap = new HashMap();
      hashMap.put(Integer.valueOf(0), this.title);
      hashMap.put(Integer.valueOf(4), this.artworkUri);
      hashMap.put(Integer.valueOf(3), this.album);
      hashMap.put(Integer.valueOf(2), this.author);
      hashMap.put(Integer.valueOf(1), Long.valueOf(this.durationMs));
      return hashMap;
   }
}
