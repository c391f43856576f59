/*
 * Immutable download state that carries the fetched sticker entity. Equality and hashing go
 * entirely through that entity, so two successes holding equal entities compare equal and hash
 * alike.
 */
package unnamed;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

public final class DownloadSuccess implements DownloadState {
  public final RemoteStickerEntity item;

  public DownloadSuccess(
      RemoteStickerEntity item) {
    this.item = item;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity returns true at once; otherwise the result is true only for another DownloadSuccess
    // whose item is equal. Item must be non-null, because both equals and hashCode call it
    // directly.
    if (this != other) {
      if (other instanceof DownloadSuccess) {
        DownloadSuccess that = (DownloadSuccess) other;
        if (this.item.equals(that.item)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.item.hashCode();
  }

  @Override
  public final String toString() {
    return "DownloadSuccess(item=" + this.item + ")";
  }
}
