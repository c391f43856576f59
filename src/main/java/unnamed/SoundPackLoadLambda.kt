/*
 * Runs one of two suspend jobs, with the arity set by whichever secondary constructor built the
 * instance. Arity 0 copies a sound pack's zip from an asset pack into app storage, unpacks it,
 * stores the downloaded record in the database and reports to the collector: first EmptyInitial,
 * then LoadedUiState(true). Any other arity animates a progress value to 1 and always clears the
 * running flag at the end.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class SoundPackLoadLambda private constructor(
    private val arity: Byte,
    private val subject: Any,
    private val collaborator: Any,
) {
    /**
     * flag and receiver are set only by the animation constructor; the pack constructor leaves
     * them false and null, and its branch never reads them.
     */
    private var flag: Boolean = false
    private var receiver: Any? = null

    constructor(
        animate: Boolean,
        state: AnimatedProgressState,
        spec: AnimationCurve,
        listener: ValueListener,
    ) : this(1, spec, listener) {
        flag = animate
        receiver = state
    }

    constructor(pack: CustomSound, repository: SoundPackRepository) : this(0, pack, repository)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(argument: Any?) {
        when (arity) {
            0.toByte() -> {
                val repository = collaborator as SoundPackRepository
                val pack = subject as CustomSound
                val url = pack.normalSoundFileName
                val guid = pack.zipFileName
                val name = pack.id
                val collector = argument as FlowCollector<Any?>

                // This throws before anything is emitted, so the collector sees nothing for a pack
                // that is already downloaded.
                if (pack.isDownloaded) throw IllegalStateException("$name is downloaded!")
                collector.emit(EmptyInitial)

                val installer = repository.installer as ThemeAssetsInstaller
                val soundDirectory = File((installer.context as Context).filesDir, "sound")
                // mkdir creates only the final "sound" level, and its result is not checked.
                if (!soundDirectory.exists()) {
                    soundDirectory.mkdir()
                }
                val archiveFile = File(soundDirectory, guid)
                val location = (installer.packStore as PackManager).findPack("sound_assets_pack")
                // If the pack is not found, assetsPath is null, and File(null, guid) resolves to
                // guid as a relative path.
                val assetsPath = location?.assetsPath
                FileCopyUtil.copyFile(File(assetsPath, guid), archiveFile, 4)
                val packDirectory = File(soundDirectory, name)
                ResultKt.unzip(archiveFile.path, packDirectory.path)
                // The archive copy is deleted after unpacking, so only the sound/<id> folder
                // stays.
                archiveFile.delete()
                val success = true

                if (!success) {
                    collector.emit(FailureResult(Exception("")))
                    return
                }

                // This rebuilds the same sound/<id> folder as packDirectory only if both contexts
                // return the same filesDir.
                val directory = File((repository.context as Context).filesDir, "sound/$name")
                val path = File(directory, url).path
                val highBitrateUrl = pack.functionSoundFileName
                // An optional file name that is null gives a null path instead of a path into the
                // folder.
                val highBitratePath = if (highBitrateUrl != null) File(directory, highBitrateUrl).path else null
                val lowBitrateUrl = pack.deleteSoundFileName
                val lowBitratePath = if (lowBitrateUrl != null) File(directory, lowBitrateUrl).path else null
                // A copy of the pack with the flag set to true and absolute paths filled in; the
                // other fields keep their values.
                val updated = CustomSound(
                    name,
                    pack.title,
                    url,
                    pack.functionSoundFileName,
                    pack.deleteSoundFileName,
                    true,
                    path,
                    highBitratePath,
                    lowBitratePath,
                    guid,
                )
                val dao = repository.store as CustomSoundRepository
                (DatabaseCalls.perform(dao.database, false, true, DaoCallLambda(dao, updated, 8)) as Number).toInt()
                collector.emit(LoadedUiState(true))
            }
            else -> {
                val state = receiver as AnimatedProgressState
                val running = state.isRunning
                val progress = state.progress
                try {
                    // When flag is true, the animation restarts from 0; otherwise it continues
                    // from the current value.
                    if (flag) {
                        progress.snapTo(0.0f)
                    }
                    progress.animateTo(
                        1.0f,
                        subject as AnimationCurve,
                        block = ProgressUpdater(collaborator as ValueListener, state, 1),
                    )
                } finally {
                    // finally clears running even when the animation is cancelled or throws.
                    running.value = false
                }
            }
        }
    }
}
