package unnamed;

/** The player's volume and its maximum, as MediaPlayerBinder reports them. */
public interface VolumeSource {
    float getVolume();

    float getMaxVolume();
}
