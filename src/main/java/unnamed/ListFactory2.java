package unnamed;

/** The owner of the list that StickerMergeSuspend kind 3 puts native ads into. */
public final class ListFactory2 {
}
