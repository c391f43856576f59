/*
 * Keeps the custom_sound table in step with an array of sounds. It combines raw statements run
 * through performSuspending with an observed query flow, of which only the first emission is
 * taken. Each insert or update runs as its own transaction, so a failure part way through leaves
 * earlier rows already written.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first

class CustomSoundRepository(
    override val database: RoomDatabase
) : CustomSoundDao {
    val soundAdapter: EntityAdapter = EntityAdapter(2)
    val soundCache: CustomSoundCache = CustomSoundCache()

    override suspend fun replaceCustomSounds(sounds: Array<CustomSound>) = replaceCustomSounds(this, sounds)

    companion object {
        // Removes sounds that are not in the given array, then inserts the new ones and updates the rest.
        @JvmStatic
        suspend fun replaceCustomSounds(repository: CustomSoundRepository, sounds: Array<CustomSound>) {
            // Ids are collected in array order, and null ids are kept as they are.
            val TemplateAnswer = ArrayList<String?>(sounds.size)
            for (sound in sounds) {
                TemplateAnswer.add(sound.id)
            }
            val sql = StringBuilder().apply {
                append("DELETE FROM custom_sound WHERE id NOT IN (")
                // appendPlaceholders adds one bind marker per id, so three sounds give NOT IN
                // (?,?,?). With an empty array the list is empty, and SQLite treats NOT IN () as
                // true for every row, so all rows are deleted.
                appendPlaceholders(this, TemplateAnswer.size)
                append(")")
            }.toString()
            performSuspending(repository.database, false, true, DeleteSoundQuery(sql, TemplateAnswer, 0))
            val observe = createFlow(repository.database, false, arrayOf("custom_sound"), AllSoundsQuery(10))
            // The flow is created after the delete has run, and first() takes one snapshot of the
            // table and then stops observing.
            val ids = observe.first()
            // extView is a list, so each contains check below scans every remaining id.
            val extView = ids.map { it.id }
            for (node in sounds) {
                // Ids missing from the table are inserted one at a time. Ids already present get
                // their title, three sound file names and zip file name updated by id.
                if (!extView.contains(node.id)) {
                    val uNodes = arrayOf(node)
                    performSuspending(repository.database, false, true, InsertEntitiesStatement(repository, uNodes, 9))
                } else {
                    performSuspending(
                        repository.database,
                        false,
                        true,
                        UpdateSoundStatement(
                            node.title,
                            node.normalSoundFileName,
                            node.functionSoundFileName,
                            node.deleteSoundFileName,
                            node.zipFileName,
                            node.id,
                            1
                        )
                    )
                }
            }
        }
    }
}
