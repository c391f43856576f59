/*
 * Runs one of four bodies selected by variant; invoke never runs one on the receiving instance but
 * copies its arguments into a fresh one and starts it with u(Unit), returning whatever u returns,
 * including COROUTINE_SUSPENDED. Variants 0 and 1 pass a ContinuationResult around an EmitterBlock
 * to FlowCalls.emitAll, and variant 2 sends the single EmptyEvent through the collector's l.
 * Variant 3 never suspends and builds its rows in one pass from the load state, showAll and the
 * view's clipboardColumns.
 */
package unnamed

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Arity-3 body. Variants 0–2 emit into a flow collector. Variant 3, built only by the
 * ClipboardKeyboardView constructor, maps a load state and a showAll flag to display rows.
 */
class ClipboardItemsCollector : SuspendLambdaAdapter, Function3<Any?, Any?, Any?, Any?> {
    /**
     * In variants 0–2 it turns true just before the one suspending call, so a resumed u only
     * checks the result; in variant 3 it carries showAll.
     */
    var flag: Boolean = false
    /**
     * The first invoke argument: the collector in variants 0–2, the load state in variant 3.
     */
    var label: Any? = null

    // Selects which of the merged coroutine bodies runs.
    val variant: Byte
    /**
     * The second invoke argument in variants 0–2; in variant 3 the view given to the constructor,
     * whose clipboardColumns limits the rows.
     */
    var input: Any? = null

    constructor(clipboardView: ClipboardKeyboardView?, continuation: oz0?) : super(3, continuation) {
        variant = 3
        input = clipboardView
    }

    constructor(arity: Int, continuation: oz0?, variant: Byte) : super(arity, continuation) {
        this.variant = variant
    }

    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val collector = first as gc2?
                val completion = continuation as oz0?
                val cb = ClipboardItemsCollector(3, completion, 0)
                cb.label = collector
                cb.input = second
                return cb.u(Unit)
            }
            1 -> {
                val collector = first as gc2?
                val completion = continuation as oz0?
                val cb = ClipboardItemsCollector(3, completion, 1)
                cb.label = collector
                cb.input = second
                return cb.u(Unit)
            }
            2 -> {
                val collector = first as gc2?
                val completion = continuation as oz0?
                val cb = ClipboardItemsCollector(3, completion, 2)
                cb.label = collector
                cb.input = second
                return cb.u(Unit)
            }
            else -> {
                // Every variant other than 0–2 lands here, and this instance's input, cast to
                // ClipboardKeyboardView, is handed on to the new instance.
                val state = first as ResultBase?
                val showAll = second as Boolean
                val completion = continuation as oz0?
                val cb = ClipboardItemsCollector(input as ClipboardKeyboardView?, completion)
                cb.label = state
                cb.flag = showAll
                return cb.u(Unit)
            }
        }
    }

    override fun u(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = label as gc2?
                    input as ContentTrigger?
                    val block = EmitterBlock(2, null, 1)
                    val source = ContinuationResult(block, 15)
                    // Cleared before suspending so the waiting instance no longer holds the
                    // collector or the trigger.
                    label = null
                    input = null
                    flag = true
                    if (FlowCalls.emitAll(collector, source, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = label as gc2?
                    input as UpdateTrigger?
                    val block = EmitterBlock(2, null, 2)
                    val source = ContinuationResult(block, 15)
                    label = null
                    input = null
                    flag = true
                    if (FlowCalls.emitAll(collector, source, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = label as gc2?
                    input as ReloadTrigger?
                    val event = EmptyEvent
                    label = null
                    input = null
                    flag = true
                    bq2.o(collector)
                    // Throws if the first argument to invoke was null.
                    if (collector!!.l(event, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val state = label as ResultBase?
                val showAll = flag
                ResultChecks.throwOnFailure(result)
                // EmptyInitial passes through as is; any other state that is not a LoadedUiState
                // fails the cast with ClassCastException.
                return if (state is EmptyInitial) (EmptyInitial) else run {
                    val entries = (state as LoadedUiState).items as List<LoaderResult>
                    val rows = ArrayList<Any>()
                    // No entries give a LoadedUiState with no rows at all, not even headers.
                    if (!entries.isEmpty()) {
                        rows.add(RecentHeaderItem(showAll))
                        // Unpinned entries keep their order; with showAll false only the first
                        // clipboardColumns of them remain, and take throws on a negative count.
                        var unpinned: List<LoaderResult> = entries.filter { !it.isPinned }
                        if (!showAll) {
                            val columns: Int = (input as ClipboardKeyboardView).clipboardColumns
                            unpinned = unpinned.take(columns)
                        }
                        ArrayList<ClipboardTextItem>(ym0.N(unpinned, 10)).also { destination ->
                            unpinned.forEach {
                                destination.add(ClipboardTextItem(it))
                            }
                            rows.addAll(destination)
                        }
                        // Added whenever there is any entry, even with none pinned. Example: 5
                        // unpinned, 2 pinned, 3 columns and showAll false give header, 3 items,
                        // pinned header, 2 items, so 7 rows.
                        rows.add(PinnedHeaderItem())
                        val pinned = entries.filter { it.isPinned }
                        ArrayList<ClipboardTextItem>(ym0.N(pinned, 10)).also { destination ->
                            pinned.forEach {
                                destination.add(ClipboardTextItem(it))
                            }
                            rows.addAll(destination)
                        }
                    }
                    LoadedUiState(rows)
                }
            }
        }
    }
}
