package unnamed;

/**
 * A key sound of the system (AudioManager.playSoundEffect): 5 a standard key, 6 space, 7 delete,
 * 8 enter and the other special keys.
 */
public final class SystemSoundEffect {
    public final int soundId;

    public SystemSoundEffect(int soundId) {
        this.soundId = soundId;
    }

    @Override
    public String toString() {
        return "SystemSoundEffect(soundId=" + soundId + ")";
    }
}
