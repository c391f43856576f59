package unnamed;

/** A track of the player; MediaPlayerBinder passes it to and from its callback. */
public final class TrackInfo {
}
