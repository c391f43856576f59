/*
 * Loads the text-art list from the application's assets through TextArtRepository and
 * StickerLoaderTask. It checks the single Kaomoji category, its tab icon and its two items in file
 * order.
 */
package unnamed

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickerLoaderTaskTest {
    @Test
    fun textArtListIsReadFromTheAppAssetsAsThePanelShowsIt() {
        val repository = TextArtRepository(RuntimeEnvironment.getApplication(), JsonMapper(JsonMapperBuilder(2)))

        // Invoked with null, the task returns its result directly, cast here to LoadedUiState.
        val state = StickerLoaderTask(3, null, repository).invoke(null) as LoadedUiState

        val category = (state.items as List<*>).single() as TextArtCategory
        assertEquals(listOf("Kaomoji", "tab_icon_kaomoji_art.png"), listOf(category.category, category.tabIcon))
        assertEquals(listOf("(^_^)" to "smile", "(T_T)" to "cry"), category.items.map { it.content to it.keyword })
    }
}
