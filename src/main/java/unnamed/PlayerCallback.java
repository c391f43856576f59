package unnamed;

/** A player's callback: the listener of a track and the current track (MediaPlayerBinder). */
public interface PlayerCallback {
    void registerListener(TrackInfo trackInfo);

    TrackInfo getCurrentTrack();
}
