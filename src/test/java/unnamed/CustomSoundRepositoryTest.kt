/*
 * Checks replaceCustomSounds on the custom sound DAO. The second list replaces the first: it drops
 * b, renames a and adds c, while a's download flag and file path carry over even though the new
 * entry for a is not downloaded. sound builds entries whose file names come from the id, with a
 * download path only when downloaded is true.
 */
package unnamed

import androidx.room.Room
import androidx.room.util.performBlocking
import com.prirovo.keyboard.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomSoundRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun sound(id: String, title: String, downloaded: Boolean = false) =
        CustomSound(id, title, "$id.ogg", null, "$id-del.ogg", downloaded, if (downloaded) "/s/$id.ogg" else null, null, null, "$id.zip")

    @Test
    fun soundsAreReplacedKeepingTheDownloadOfKnownOnes() = runBlocking {
        val dao = db.customSoundDao()
        dao.replaceCustomSounds(arrayOf(sound("a", "Piano", downloaded = true), sound("b", "Drum")))
        dao.replaceCustomSounds(arrayOf(sound("a", "Grand piano"), sound("c", "Bell")))
        // AllSoundsQuery(10) is run directly on the database; the rows are sorted by id because
        // the query's own order is not what is being checked.
        val rows = performBlocking(db, true, false, AllSoundsQuery(10)).sortedBy { it.id }
        assertEquals(listOf("a" to "Grand piano", "c" to "Bell"), rows.map { it.id to it.title })
        // rows[0] is a after sorting; its new title came from the second list, but its download
        // state came from the first.
        assertEquals(true to "/s/a.ogg", rows[0].isDownloaded to rows[0].normalSoundFilePath)
    }
}
