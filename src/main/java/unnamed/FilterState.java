package unnamed;

/** SpoofMatcher's language filter (StickerMergeSuspend kind 0): every language, or a query's. */
public abstract class FilterState {
}
