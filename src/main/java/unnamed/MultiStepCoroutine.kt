/*
 * Packs several unrelated suspend bodies into one class: kind chooses which body runs, and target
 * or arg supplies the object it works on, cast to the type that branch expects. The
 * TextSelectionManager constructor selects kind 3, and the two-boolean constructor selects the
 * fallback branch, the only one that returns something other than Unit.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity

class MultiStepCoroutine private constructor(
    private val kind: Int,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val target: Any?,
) {
    constructor(manager: TextSelectionManager, cancelSelection: Boolean) : this(3, false, cancelSelection, manager)

    constructor(kind: Int, target: Any?) : this(kind, false, false, target)

    constructor(firstFlag: Boolean, secondFlag: Boolean) : this(4, firstFlag, secondFlag, null)

    suspend fun invokeSuspend(arg: Any?): Any? {
        when (kind) {
    0 -> {
            val value = arg as Boolean
            val self = target as SearchRequest
            self.store.update(StoredFlagUpdate(value, null, 0))
        }
    1 -> {
            val value = arg as Boolean
            val self = target as BillingDataSource
            // Example: a last refresh at 1,000,000 ms and a current time of 15,500,000 give
            // 14,500,000, which is over the limit, so the timestamp is reset before the requery.
            val justNow = SystemClock.elapsedRealtime() - self.skuRefreshTime
            // refresh at most every four hours
            if (value && justNow > 14400000L) {
                self.skuRefreshTime = SystemClock.elapsedRealtime()
                Log.v("BillingDataSource", "Skus not fresh, requerying")
                self.requerySkus()
            }
        }
    2 -> {
            val value = arg as Boolean
            val self = target as MainComposeActivity
            if (!value) {
                val neededText = self.getMainViewModel()
                MainEventDispatcher.dispatch(neededText, DefaultMainEvent)
            }
        }
    3 -> {
            val self = target as TextSelectionManager
            // A collapsed selection has nothing to copy, so the clipboard and the selection stay
            // untouched.
            if (SelectionRanges.isCollapsed(self.currentValue().selection)) return Unit
            val handler = self.clipboard
            if (handler != null) {
                val entry = self.currentValue().selectedText().asClipEntry()
                handler.setEntry(entry)
            }

            if (secondFlag) {
                // Collapses to the larger end, so a selection from 3 to 8 leaves the cursor at 8.
                val cursor = SelectionRanges.maxOffset(self.currentValue().selection)
                val newValue = TextSelectionManager.createValue(
                    self.currentValue().text,
                    selectionRangeOf(cursor, cursor)
                )
                self.onValueChange(newValue)

                self.setHandleState(SelectionHandleState.None)
            }
        }
    else -> {
            // Here arg is the message itself, copied through its builder with both flags replaced.
            val self = arg as SessionConfig

            val consentMetadata = self.toBuilder()
            consentMetadata.setFirstFlag(firstFlag)
            consentMetadata.setSecondFlag(secondFlag)
            return consentMetadata.build()
        }
}
        return Unit
}
}
