/*
 * Answers whether something is on: gate must return true, then the preferences file must hold a
 * listed key, or any entry at all when keys is null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.Lazy

class PreferenceGate(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val gate: suspend (Any?) -> Any?,
    val scope: SuspendLambdaGroup
) {

    val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    // null means every key in the preferences file counts
    val keys: MutableSet<String>? =
        if (keys === PendingRegistry.entries) null
        else keys.toMutableSet()

    suspend fun isEnabled(o: Any?): Boolean {
        return if (!(gate.invoke(o) as Boolean)) {
            false
        } else {
            // An empty keys set makes any return false. Keys is null only when the constructor got
            // the PendingRegistry.entries instance itself, not an equal copy.
            keys?.any { key -> prefs.value.contains(key) }
                ?: prefs.value.all.isNotEmpty()
        }
    }
}
