/*
 * Marker interface for sticker downloads, adding nothing beyond StateApi.
 */
package unnamed;

public interface StickerDownloadApi extends StateApi {
}
