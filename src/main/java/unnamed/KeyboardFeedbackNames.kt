package unnamed

import android.media.AudioAttributes
import android.media.SoundPool
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.android.inputmethod.latin.settings.Settings

/**
 * SuspendBlock kind 2, KeyboardFeedbackManager.initialize's job: makes the key sound pool once and
 * loads the chosen sound pack into it ("selected_sound_id" of the app's preferences): a
 * custom_sound row's normal, functional and delete sounds in slots 0, 1 and 2; "system_sound",
 * the default, loads none, so the keys play the system's sound effects.
 */
fun loadKeySounds(manager: KeyboardFeedbackManager): Any {
    synchronized(manager.loadLock) {
        manager.isInitializing = true
        if (manager.soundPool == null) {
            manager.soundPool = SoundPool.Builder().setMaxStreams(3).setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            ).build()
        }
        val id = Settings.INSTANCE.prefs.getString("selected_sound_id", "system_sound")
        val sound = if (id == "system_sound") null else performBlocking(
            (EntryPoints.get(manager.preferences.context, FeedbackEntryPoint::class.java) as AppComponent)
                .appDatabaseProvider.get() as RoomDatabase, true, false, SoundQuery(id, 0)
        )
        synchronized(manager.soundLock) {
            manager.unloadSounds()
            val paths = listOf(sound?.normalSoundFilePath, sound?.functionSoundFilePath, sound?.deleteSoundFilePath)
            paths.forEachIndexed { slot, path ->
                if (path != null) manager.loadedStreamIds.put(slot, manager.soundPool!!.load(path, 1))
            }
            manager.currentSoundPackName = id
            manager.soundsLoaded = sound != null
        }
        manager.isInitializing = false
    }
    return kotlin.Unit
}
