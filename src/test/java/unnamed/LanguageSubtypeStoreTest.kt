/*
 * Checks LanguageSubtypeStore adding and removing keyboard subtypes kept in a shared preferences
 * file, starting from the single English subtype a fresh store holds. After a French AZERTY
 * subtype is added and subtypeChannel is signalled, the first item of subtypesFlow lists both
 * titles in order. Removing English succeeds, but removing French, the last one left, is refused
 * and it stays stored.
 */
package unnamed

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageSubtypeStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("languages", 0)
    private val store = LanguageSubtypeStore(context, prefs, SettingsHolder(context, prefs, null))

    @Test
    fun subtypesAreAddedAndRemovedButTheLastOneStays() = runBlocking {
        val english = store.subtypeStore.getSubtypes().single()
        val french = AdditionalSubtypeUtils.createAdditionalSubtype("fr_FR", "azerty", true, true)
        store.addSubtype(french)
        // subtypesFlow is read after this signal, so its first list already includes the added
        // subtype.
        store.subtypeChannel.tryEmit(Unit)
        val items = store.subtypesFlow.first() as List<*>
        assertEquals(listOf("English (United States)", "Français (France)"), items.map { (it as LanguageSubtypeItem).title })
        // true means the subtype was removed; false below means the removal was refused.
        assertTrue(store.removeSubtype(english))
        assertFalse(store.removeSubtype(french))
        assertEquals(listOf("fr_FR"), store.subtypeStore.getSubtypes().map { it.locale })
    }
}
