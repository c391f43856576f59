package unnamed;

/**
 * Constant order fixes ordinal() values, so reordering changes any stored or compared ordinals.
 */
public enum AdType {
    Rewarded,
    Interstitial,
    AppOpen,
    // How an inline ad slot shows its ad (KeyboardUiUtils.mapAdPresentation).
    ForceBanner,
    ForceInlineBanner,
    ForceNative
}
