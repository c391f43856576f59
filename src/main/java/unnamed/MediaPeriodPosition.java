/*
 * Describes a playback position: the media item and period it falls in, the position and content
 * position in milliseconds, and an ad group and ad index. The constructor rejects negative item
 * and period indexes. equals and hashCode cover all nine fields, and toString adds the ad details
 * only when adGroupIndex is not -1.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Objects;

public final class MediaPeriodPosition {

  public final Object mediaItemUid;

  public final int mediaItemIndex;

  public final MediaItem windowRef;

  public final Object periodUid;

  public final int periodIndex;

  public final long positionMs;

  public final long contentPositionMs;

  public final int adGroupIndex;

  public final int adIndexInAdGroup;

  static {
    String unused = Util.DEVICE;
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
    Integer.toString(5, 36);
    Integer.toString(6, 36);
  }

  public MediaPeriodPosition(
      Object mediaItemUid,
      int mediaItemIndex,
      MediaItem windowRef,
      Object periodUid,
      int periodIndex,
      long positionMs,
      long contentPositionMs,
      int adGroupIndex,
      int adIndexInAdGroup) {
    // Assertions.checkArgument throws IllegalArgumentException, so a negative mediaItemIndex or
    // periodIndex never yields an instance; the positions and ad indexes are stored unchecked.
    Assertions.checkArgument(mediaItemIndex >= 0);
    Assertions.checkArgument(periodIndex >= 0);
    this.mediaItemUid = mediaItemUid;
    this.mediaItemIndex = mediaItemIndex;
    this.windowRef = windowRef;
    this.periodUid = periodUid;
    this.periodIndex = periodIndex;
    this.positionMs = positionMs;
    this.contentPositionMs = contentPositionMs;
    this.adGroupIndex = adGroupIndex;
    this.adIndexInAdGroup = adIndexInAdGroup;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof; since the class is final, both tests
    // give the same result.
    if (o == null || MediaPeriodPosition.class != o.getClass()) {
      return false;
    }
    MediaPeriodPosition that = (MediaPeriodPosition) o;
    // The object fields use Objects.equals, so two null uids or two null windowRef values count as
    // equal.
    return mediaItemIndex == that.mediaItemIndex
        && periodIndex == that.periodIndex
        && positionMs == that.positionMs
        && contentPositionMs == that.contentPositionMs
        && adGroupIndex == that.adGroupIndex
        && adIndexInAdGroup == that.adIndexInAdGroup
        && Objects.equals(windowRef, that.windowRef)
        && Objects.equals(mediaItemUid, that.mediaItemUid)
        && Objects.equals(periodUid, that.periodUid);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the primitives and combines the same nine fields that equals compares, so
    // equal positions hash alike.
    return Objects.hash(
        mediaItemUid,
        mediaItemIndex,
        windowRef,
        periodUid,
        periodIndex,
        positionMs,
        contentPositionMs,
        adGroupIndex,
        adIndexInAdGroup);
  }

  @Override
  public String toString() {
    StringBuilder result =
        new StringBuilder()
            .append("mediaItem=")
            .append(mediaItemIndex)
            .append(", period=")
            .append(periodIndex)
            .append(", pos=")
            .append(positionMs);
    // When adGroupIndex is -1, only item, period and pos are printed, e.g. "mediaItem=0, period=1,
    // pos=5000". Otherwise contentPos, adGroup and the ad index follow, with the last two joined
    // with no separator.
    if (adGroupIndex != -1) {
      result
          .append(", contentPos=")
          .append(contentPositionMs)
          .append(", adGroup=")
          .append(adGroupIndex)
          .append("")
          .append(adIndexInAdGroup);
    }
    return result.toString();
  }
}
