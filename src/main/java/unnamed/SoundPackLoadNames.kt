package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// The owners SoundPackLoadLambda names (not in the tree): a sound pack is a custom_sound row
// (CustomSound), its install copies from the asset packs as the theme installer does.

/** The sound packs' repository: the app context, the asset-pack installer and the custom_sound DAO. */
class SoundPackRepository(val context: Context, val installer: ThemeAssetsInstaller, val store: CustomSoundRepository)

/** A progress animated from 0 to 1, and whether it runs. */
interface AnimatedProgressState {
    val isRunning: MutableState<Boolean>
    val progress: Animatable<Float, AnimationVector1D>
}

/** The custom_sound DAO's update of one row by id (kind 8); gives the number of rows changed. */
class DaoCallLambda(val dao: CustomSoundRepository, val sound: CustomSound, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = object : EntityDeleteOrUpdateAdapter<CustomSound>() {
        override fun createQuery() =
            "UPDATE OR ABORT `custom_sound` SET `id` = ?,`title` = ?,`normal_sound_file_name` = ?,`function_sound_file_name` = ?,`delete_sound_file_name` = ?,`is_downloaded` = ?,`normal_sound_file_path` = ?,`function_sound_file_path` = ?,`delete_sound_file_path` = ?,`zip_file_name` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: CustomSound) {
            CustomSoundCache.bindSound(statement, entity)
            statement.bindText(11, entity.id)
        }
    }.handle(connection, sound)
}
