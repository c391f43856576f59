/*
 * Serializable record of session details, an optional background time and an optional process data
 * map, compared by value. One constructor builds it directly. The other takes a presence bitmask,
 * fills fields during deserialization, and sets absent optional fields to null. copy$default
 * rebuilds the record, keeping selected fields from the original.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SessionData {
  public static final SessionDataCompanion Companion = new SessionDataCompanion();
  public static final Lazy[] childSerializers;
  public final SessionDetails sessionDetails;
  public final BackgroundTime backgroundTime;
  public final Map processDataMap;

  static {
    // Only the map at index 2 needs a child serializer, created lazily on first use. The other two
    // slots stay null.
    childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SettingToggleLambda((byte) 0))};
  }

  public SessionData(SessionDetails sessionDetails2, BackgroundTime backgroundTime2, Map map) {
    sessionDetails2.getClass();
    this.sessionDetails = sessionDetails2;
    this.backgroundTime = backgroundTime2;
    this.processDataMap = map;
  }

  /**
   * Mask bit 1 keeps sessionDetails, bit 2 keeps backgroundTime and bit 4 keeps processDataMap.
   * For example, mask 6 keeps the time and the map and takes the new details.
   */
  public static SessionData copy$default(SessionData sessionData, SessionDetails sessionDetails2, BackgroundTime backgroundTime2, Map map, int mask) {
    if ((mask & 1) != 0) {
      sessionDetails2 = sessionData.sessionDetails;
    }
    BackgroundTime backgroundTime3 = (mask & 2) != 0 ? sessionData.backgroundTime : backgroundTime2;
    Map map2 = (mask & 4) != 0 ? sessionData.processDataMap : map;
    sessionData.getClass();
    sessionDetails2.getClass();
    return new SessionData(sessionDetails2, backgroundTime3, map2);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SessionData)) {
      return false;
    }
    SessionData sessionData = (SessionData) obj;
    return Intrinsics.areEqual(this.sessionDetails, sessionData.sessionDetails) && Intrinsics.areEqual(this.backgroundTime, sessionData.backgroundTime) && Intrinsics.areEqual(this.processDataMap, sessionData.processDataMap);
  }

  @Override
  public final int hashCode() {
    int hashCode = this.sessionDetails.hashCode() * 31;
    BackgroundTime backgroundTime2 = this.backgroundTime;
    int i = 0;
    // Null fields hash as 0, and the background time hashes through its long value.
    int hashCode2 = (hashCode + (backgroundTime2 == null ? 0 : Long.hashCode(backgroundTime2.value))) * 31;
    Map map = this.processDataMap;
    if (map != null) {
      i = map.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public final String toString() {
    return "SessionData(sessionDetails=" + this.sessionDetails + ", backgroundTime=" + this.backgroundTime + ", processDataMap=" + this.processDataMap + ')';
  }

  public SessionData(int i, SessionDetails sessionDetails2, BackgroundTime backgroundTime2, Map map) {
    // Bit 1 marks sessionDetails as present and is required. For example, i = 5 sets the details
    // and the map and leaves backgroundTime null.
    if (1 != (i & 1)) {
      Delay.requireFields(i, 1, SessionData$$serializer.INSTANCE.descriptor());
      throw null;
    }
    this.sessionDetails = sessionDetails2;
    if ((i & 2) == 0) {
      this.backgroundTime = null;
    } else {
      this.backgroundTime = backgroundTime2;
    }
    if ((i & 4) == 0) {
      this.processDataMap = null;
    } else {
      this.processDataMap = map;
    }
  }
}
