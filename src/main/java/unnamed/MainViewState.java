/*
 * Immutable snapshot of a main screen's state: in-progress flags, failure causes and asset-pack
 * download progress for theme, sound and sticker work, plus a test edit-text toggle. New states
 * come from the constructor or from copy, which uses a bitmask to choose for each field whether to
 * keep the value from an existing state. equals, hashCode and toString all cover the seventeen
 * fields in the same order, so two states with equal values compare equal and hash alike.
 */
package unnamed;

public final class MainViewState {

    public final boolean showTestEditText;

    public final boolean isUpdatingTheme;

    public final boolean isUpdatingSound;

    /**
     * May be null; equals and hashCode both accept null here, and hashCode counts it as 0.
     */
    public final Exception updateThemeFailedCause;
    public final Exception updateSoundFailedCause;

    public final boolean isDownloadingThemeAssetsPack;
    /**
     * copy has no parameter for this name: it keeps the original's value or falls back to the
     * literal "theme_assets_pack".
     */
    public final String fetchingThemeAssetsPackName;
    /**
     * Paired with totalThemeAssetsPackSize below; both are plain longs with no range check, so
     * progress math is up to the reader.
     */
    public final long currentThemeAssetsPackDownloaded;
    public final long totalThemeAssetsPackSize;

    public final boolean isDownloadingSoundAssetsPack;
    /**
     * Like the theme pack name, copy can only keep this value or reset it to "sound_assets_pack".
     */
    public final String fetchingSoundAssetsPackName;
    public final long currentSoundAssetsPackDownloaded;
    public final long totalSoundAssetsPackSize;

    public final boolean isUpdatingSticker;
    public final boolean isWaitingConfirmDownloadStickerPreview;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0f and -0.0f count as
     * different.
     */
    public final float stickerDownloadSizeInMB;
    public final Exception updateStickerFailedCause;


    public MainViewState(boolean showTestEditText,
                         boolean isUpdatingTheme,
                         boolean isUpdatingSound,
                         Exception updateThemeFailedCause,
                         Exception updateSoundFailedCause,
                         boolean isDownloadingThemeAssetsPack,
                         String fetchingThemeAssetsPackName,
                         long currentThemeAssetsPackDownloaded,
                         long totalThemeAssetsPackSize,
                         boolean isDownloadingSoundAssetsPack,
                         String fetchingSoundAssetsPackName,
                         long currentSoundAssetsPackDownloaded,
                         long totalSoundAssetsPackSize,
                         boolean isUpdatingSticker,
                         boolean isWaitingConfirmDownloadStickerPreview,
                         float stickerDownloadSizeInMB,
                         Exception updateStickerFailedCause) {
        this.showTestEditText = showTestEditText;
        this.isUpdatingTheme = isUpdatingTheme;
        this.isUpdatingSound = isUpdatingSound;
        this.updateThemeFailedCause = updateThemeFailedCause;
        this.updateSoundFailedCause = updateSoundFailedCause;
        this.isDownloadingThemeAssetsPack = isDownloadingThemeAssetsPack;
        this.fetchingThemeAssetsPackName = fetchingThemeAssetsPackName;
        this.currentThemeAssetsPackDownloaded = currentThemeAssetsPackDownloaded;
        this.totalThemeAssetsPackSize = totalThemeAssetsPackSize;
        this.isDownloadingSoundAssetsPack = isDownloadingSoundAssetsPack;
        this.fetchingSoundAssetsPackName = fetchingSoundAssetsPackName;
        this.currentSoundAssetsPackDownloaded = currentSoundAssetsPackDownloaded;
        this.totalSoundAssetsPackSize = totalSoundAssetsPackSize;
        this.isUpdatingSticker = isUpdatingSticker;
        this.isWaitingConfirmDownloadStickerPreview = isWaitingConfirmDownloadStickerPreview;
        this.stickerDownloadSizeInMB = stickerDownloadSizeInMB;
        this.updateStickerFailedCause = updateStickerFailedCause;
    }

    /**
     * Builds a new state where each field comes from original when its bit in mask is set and from
     * the matching argument when clear. Bits follow field order, from 1 for showTestEditText up to
     * 65536 for updateStickerFailedCause. Example: all seventeen bits make 131071, and 131071 - 2
     * = 131069 keeps every field except isUpdatingTheme, which takes the argument.
     */
    public static MainViewState copy(MainViewState original,
                                     boolean showTestEditText,
                                     boolean isUpdatingTheme,
                                     boolean isUpdatingSound,
                                     Exception updateThemeFailedCause,
                                     Exception updateSoundFailedCause,
                                     boolean isDownloadingThemeAssetsPack,
                                     long currentThemeAssetsPackDownloaded,
                                     long totalThemeAssetsPackSize,
                                     boolean isDownloadingSoundAssetsPack,
                                     long currentSoundAssetsPackDownloaded,
                                     long totalSoundAssetsPackSize,
                                     boolean isUpdatingSticker,
                                     boolean isWaitingConfirmDownloadStickerPreview,
                                     float stickerDownloadSizeInMB,
                                     Exception updateStickerFailedCause,
                                     int mask) {

        // A set bit keeps the original; e.g. mask 1 keeps only showTestEditText and takes every
        // other field from the arguments or the name defaults.
        boolean showTestEditText1 = ((mask & 1) != 0) ? original.showTestEditText : showTestEditText;
        boolean isUpdatingTheme1 = ((mask & 2) != 0) ? original.isUpdatingTheme : isUpdatingTheme;
        boolean isUpdatingSound1 = ((mask & 4) != 0) ? original.isUpdatingSound : isUpdatingSound;

        Exception updateThemeFailedCause1 = ((mask & 8) != 0) ? original.updateThemeFailedCause : updateThemeFailedCause;
        Exception updateSoundFailedCause1 = ((mask & 16) != 0) ? original.updateSoundFailedCause : updateSoundFailedCause;
        boolean isDownloadingThemeAssetsPack1 = ((mask & 32) != 0) ? original.isDownloadingThemeAssetsPack : isDownloadingThemeAssetsPack;
        // With bit 64 clear the name resets to the literal, never to a caller value, since no
        // argument exists for it.
        String fetchingThemeAssetsPackName1 = ((mask & 64) != 0) ? original.fetchingThemeAssetsPackName : "theme_assets_pack";
        long currentThemeAssetsPackDownloaded1 = ((mask & 128) != 0) ? original.currentThemeAssetsPackDownloaded : currentThemeAssetsPackDownloaded;

        long totalThemeAssetsPackSize1 = ((mask & 256) != 0) ? original.totalThemeAssetsPackSize : totalThemeAssetsPackSize;
        boolean isDownloadingSoundAssetsPack1 = ((mask & 512) != 0) ? original.isDownloadingSoundAssetsPack : isDownloadingSoundAssetsPack;
        // Same rule for bit 1024: clear means the literal "sound_assets_pack".
        String fetchingSoundAssetsPackName1 = ((mask & 1024) != 0) ? original.fetchingSoundAssetsPackName : "sound_assets_pack";
        long currentSoundAssetsPackDownloaded1 = ((mask & 2048) != 0) ? original.currentSoundAssetsPackDownloaded : currentSoundAssetsPackDownloaded;
        long totalSoundAssetsPackSize1 = ((mask & 4096) != 0) ? original.totalSoundAssetsPackSize : totalSoundAssetsPackSize;
        boolean isUpdatingSticker1 = ((mask & 8192) != 0) ? original.isUpdatingSticker : isUpdatingSticker;
        boolean isWaitingConfirmDownloadStickerPreview1 = ((mask & 16384) != 0) ? original.isWaitingConfirmDownloadStickerPreview : isWaitingConfirmDownloadStickerPreview;
        float stickerDownloadSizeInMB1 = ((mask & 32768) != 0) ? original.stickerDownloadSizeInMB : stickerDownloadSizeInMB;
        Exception updateStickerFailedCause1 = ((mask & 65536) != 0) ? original.updateStickerFailedCause : updateStickerFailedCause;
        // Arguments must follow the constructor's order exactly; many neighbours share a type
        // (booleans, longs, Exceptions), so swapping two would still compile.
        return new MainViewState(

                showTestEditText1,

                isUpdatingTheme1,
                isUpdatingSound1,

                updateThemeFailedCause1,
                updateSoundFailedCause1,

                isDownloadingThemeAssetsPack1,
                fetchingThemeAssetsPackName1,
                currentThemeAssetsPackDownloaded1,
                totalThemeAssetsPackSize1,

                isDownloadingSoundAssetsPack1,
                fetchingSoundAssetsPackName1,
                currentSoundAssetsPackDownloaded1,
                totalSoundAssetsPackSize1,

                isUpdatingSticker1,
                isWaitingConfirmDownloadStickerPreview1,
                stickerDownloadSizeInMB1,
                updateStickerFailedCause1
        );
    }

    /**
     * Checks fields one by one and stops at the first mismatch; reference fields go through
     * Equality.areEqual, primitives compare by value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MainViewState)) return false;
        MainViewState that = (MainViewState) o;
        if (this.showTestEditText != that.showTestEditText) return false;
        if (this.isUpdatingTheme != that.isUpdatingTheme) return false;
        if (this.isUpdatingSound != that.isUpdatingSound) return false;
        if (!Equality.areEqual(this.updateThemeFailedCause, that.updateThemeFailedCause))
            return false;
        if (!Equality.areEqual(this.updateSoundFailedCause, that.updateSoundFailedCause))
            return false;
        if (this.isDownloadingThemeAssetsPack != that.isDownloadingThemeAssetsPack) return false;
        if (!Equality.areEqual(this.fetchingThemeAssetsPackName, that.fetchingThemeAssetsPackName))
            return false;
        if (this.currentThemeAssetsPackDownloaded != that.currentThemeAssetsPackDownloaded)
            return false;
        if (this.totalThemeAssetsPackSize != that.totalThemeAssetsPackSize) return false;
        if (this.isDownloadingSoundAssetsPack != that.isDownloadingSoundAssetsPack) return false;
        if (!Equality.areEqual(this.fetchingSoundAssetsPackName, that.fetchingSoundAssetsPackName))
            return false;
        if (this.currentSoundAssetsPackDownloaded != that.currentSoundAssetsPackDownloaded)
            return false;
        if (this.totalSoundAssetsPackSize != that.totalSoundAssetsPackSize) return false;
        if (this.isUpdatingSticker != that.isUpdatingSticker) return false;
        if (this.isWaitingConfirmDownloadStickerPreview != that.isWaitingConfirmDownloadStickerPreview)
            return false;
        // Float.compare matches the bit-level behaviour of Float.hashCode below, which keeps
        // equals and hashCode consistent for NaN and signed zero.
        if (Float.compare(this.stickerDownloadSizeInMB, that.stickerDownloadSizeInMB) != 0)
            return false;
        if (!Equality.areEqual(this.updateStickerFailedCause, that.updateStickerFailedCause))
            return false;
        return true;
    }

    /**
     * Folds the fields in equals order with result = 31 * result + h, and null references add 0;
     * e.g. with showTestEditText true the start value is Boolean.hashCode(true) = 1231.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.showTestEditText);
        result = 31 * result + Boolean.hashCode(this.isUpdatingTheme);
        result = 31 * result + Boolean.hashCode(this.isUpdatingSound);
        // Exceptions hash through their own hashCode, so this state's hash depends on the
        // exception objects it holds.
        result = 31 * result + (this.updateThemeFailedCause == null ? 0 : this.updateThemeFailedCause.hashCode());
        result = 31 * result + (this.updateSoundFailedCause == null ? 0 : this.updateSoundFailedCause.hashCode());
        result = 31 * result + Boolean.hashCode(this.isDownloadingThemeAssetsPack);
        result = 31 * result + (this.fetchingThemeAssetsPackName == null ? 0 : this.fetchingThemeAssetsPackName.hashCode());
        result = 31 * result + Long.hashCode(this.currentThemeAssetsPackDownloaded);
        result = 31 * result + Long.hashCode(this.totalThemeAssetsPackSize);
        result = 31 * result + Boolean.hashCode(this.isDownloadingSoundAssetsPack);
        result = 31 * result + (this.fetchingSoundAssetsPackName == null ? 0 : this.fetchingSoundAssetsPackName.hashCode());
        result = 31 * result + Long.hashCode(this.currentSoundAssetsPackDownloaded);
        result = 31 * result + Long.hashCode(this.totalSoundAssetsPackSize);
        result = 31 * result + Boolean.hashCode(this.isUpdatingSticker);
        result = 31 * result + Boolean.hashCode(this.isWaitingConfirmDownloadStickerPreview);
        result = 31 * result + Float.hashCode(this.stickerDownloadSizeInMB);
        result = 31 * result + (this.updateStickerFailedCause == null ? 0 : this.updateStickerFailedCause.hashCode());
        return result;
    }

    /**
     * Prints every field as name=value inside MainViewState(...); exceptions print through their
     * own toString and nulls appear as null.
     */
    @Override
    public String toString() {
        return "MainViewState(showTestEditText=" + this.showTestEditText + ", isUpdatingTheme=" + this.isUpdatingTheme + ", isUpdatingSound=" + this.isUpdatingSound + ", updateThemeFailedCause=" + this.updateThemeFailedCause + ", updateSoundFailedCause=" + this.updateSoundFailedCause + ", isDownloadingThemeAssetsPack=" + this.isDownloadingThemeAssetsPack + ", fetchingThemeAssetsPackName=" + this.fetchingThemeAssetsPackName + ", currentThemeAssetsPackDownloaded=" + this.currentThemeAssetsPackDownloaded + ", totalThemeAssetsPackSize=" + this.totalThemeAssetsPackSize + ", isDownloadingSoundAssetsPack=" + this.isDownloadingSoundAssetsPack + ", fetchingSoundAssetsPackName=" + this.fetchingSoundAssetsPackName + ", currentSoundAssetsPackDownloaded=" + this.currentSoundAssetsPackDownloaded + ", totalSoundAssetsPackSize=" + this.totalSoundAssetsPackSize + ", isUpdatingSticker=" + this.isUpdatingSticker + ", isWaitingConfirmDownloadStickerPreview=" + this.isWaitingConfirmDownloadStickerPreview + ", stickerDownloadSizeInMB=" + this.stickerDownloadSizeInMB + ", updateStickerFailedCause=" + this.updateStickerFailedCause + ")";
    }
}
