package unnamed;

import android.media.SoundPool;

/**
 * Loads a key sound resource into the sound pool and gives its pool id (a theme's sounds come
 * through its resolver, ThemeResolver.loadSound).
 */
public interface SoundResourceLoader {
    Object apply(SoundPool soundPool, int resId);
}
