/*
 * Keeps the user's list of keyboard subtypes through SubtypeSettings, exposes three flows of it,
 * and lazily loads a language list from a bundled JSON asset. All three flows come from one
 * replaying shared flow, each passed through transformLatest with a differently numbered
 * SubtypeFlowLambda, so a new emission cancels the work still running for the previous one.
 * addSubtype refuses a subtype that matches an existing one by language and layout, and
 * removeSubtype refuses to empty the list. normalizeLanguageTag maps five exact tags to others and
 * passes every other tag through unchanged.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodSubtype
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import java.io.IOException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@OptIn(ExperimentalCoroutinesApi::class)
class LanguageSubtypeStore(
    @JvmField val context: Context,
    val prefs: SharedPreferences,
    val subtypeStore: SubtypeSettings,
) {
    /**
     * Cache for loadLanguages; while it is null or empty, the next call reads the asset again.
     */
    var languages: List<NameData>? = null

    /**
     * With replay = 1, a collector that subscribes late still gets the last value. Once the buffer
     * is full, DROP_LATEST discards the new value instead of suspending the sender.
     */
    val subtypeChannel: MutableSharedFlow<Any?> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    val subtypesFlow: Flow<Any?> = subtypeChannel.transformLatest(SubtypeFlowLambda(this, null, 1))

    val enabledFlow: Flow<Any?> = subtypeChannel.transformLatest(SubtypeFlowLambda(this, null, 0))

    val selectedFlow: Flow<Any?> = subtypeChannel.transformLatest(SubtypeFlowLambda(this, null, 2))

    @Throws(IOException::class)
    fun loadLanguages(): List<NameData> {
        // An asset that decodes to an empty list is read and parsed again on every call, because
        // the cache never becomes non-empty.
        if (languages.isNullOrEmpty()) {
            val text = context.assets
                .open("languages.json")
                .bufferedReader()
                .use { it.readText() }
            // Malformed JSON makes decodeFromString throw a SerializationException, not an
            // IOException.
            languages = Json.decodeFromString(ListSerializer(NameData.serializer()), text)
        }
        // The assertion cannot fail after the branch above, because decodeFromString returns a
        // non-null list.
        return languages!!
    }

    /** Adds the subtype; one whose language and layout are already in the list is refused (false). */
    suspend fun addSubtype(subtype: InputMethodSubtype): Boolean {
        if (hasStyle(subtypeStore.getSubtypes(), subtype)) return false
        // A new ArrayList is built from a second getSubtypes call and passed to setSubtypes with
        // the added element.
        val updated = ArrayList(subtypeStore.getSubtypes())
        updated.add(subtype)
        subtypeStore.setSubtypes(updated)
        return true
    }

    suspend fun removeSubtype(subtype: InputMethodSubtype): Boolean {
        val current = subtypeStore.getSubtypes()
        // With zero or one subtype, nothing is removed and false is returned, so the last subtype
        // always stays.
        if (current.size < 2) return false

        CollectionChecks.checkElement(current, subtype)
        val updated = ArrayList(subtypeStore.getSubtypes())
        // indexOfFirst compares with equals, so only the first equal element is removed; a later
        // duplicate would stay in the list.
        updated.removeAt(updated.indexOfFirst { it == subtype })
        subtypeStore.setSubtypes(updated)

        return true
    }

    companion object {
        /** Whether one of the subtypes has the subtype's language and keyboard layout. */
        @JvmStatic
        fun hasStyle(subtypes: List<InputMethodSubtype>, subtype: InputMethodSubtype): Boolean = subtypes.any {
            // Both parts must match: two subtypes with locale "en_US" but different layout set
            // names count as different.
            it.locale == subtype.locale && SubtypeLocaleUtils.getKeyboardLayoutSetName(it) == SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype)
        }

        @JvmStatic
        fun normalizeLanguageTag(tag: String): String {
            // Matching is on the exact string, so "in" becomes "id", while "in-ID" or "IN" come
            // back unchanged.
            return when (tag) {
                "in" -> "id"   // Indonesian
                "iw" -> "he"   // Hebrew
                "ji" -> "yi"   // Yiddish
                "tl" -> "fil"  // Filipino
                "zh" -> "zh-Hant" // Chinese (Traditional)
                else -> tag
            }
        }
    }
}
