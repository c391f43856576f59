package unnamed

import android.view.View
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

// The values ActionRunner's and ActionDispatcher's kinds cast to, with only the members they read.

/**
 * Kind 1: one frame of the keyboard background's touch-effect animation (the view is the
 * BackgroundKeyboardView). The view is redrawn and
 * the next frame is scheduled on the same timer after the period; once the view is gone the timer
 * is cancelled.
 */
class AnimationTimerTask(
    private val view: WeakReference<View>,
    private val timer: Timer,
    private val period: Long,
) : TimerTask() {
    override fun run() {
        val keyboardView = view.get()
        if (keyboardView == null) {
            timer.cancel()
            return
        }
        keyboardView.postInvalidate()
        timer.schedule(AnimationTimerTask(view, timer, period), period)
    }
}

/*
 * Kind 2 is Compose runtime's own search of the slot table for the group or data slot that holds a
 * value (or a recompose scope owned by it): a copy of the library's internals, which the served
 * Compose runtime runs itself. Its slot table, reader and composer under the tree's names:
 */

class SlotLookup(@JvmField val composer: CompositionHost)

abstract class CompositionHost(@JvmField val slotTable: SlotTable) {
    @JvmField var inserting: Boolean = false

    /** The composition locals in scope, appended to what is found. */
    abstract fun getCompositionLocalScope(): List<Any?>
}

abstract class SlotTable(@JvmField val groupCount: Int) {
    abstract fun reader(): SlotReader
}

/** A reader of the slot table: five ints per group, the data anchor at offset 4. */
abstract class SlotReader(@JvmField val groups: IntArray, @JvmField val groupCount: Int, @JvmField val slotsEnd: Int) {
    abstract fun isGroup(group: Int): Boolean

    abstract fun slotAt(group: Int): Any?

    abstract fun slotValueAt(group: Int, index: Int): Any?

    abstract fun close()

    /** What the table records at the group and, when given, its data slot (the result's entries). */
    abstract fun keysAt(group: Int, slot: Int?): List<Any?>
}

/** A recompose scope, matched through its owner. */
class ScopeRef(@JvmField val owner: Any?)

/** Where the value was found: the group and, for a data slot, its index. */
class TaskResult(@JvmField val group: Int, @JvmField val slot: Int?)

object GroupUtils {
    /** The first data slot of a group: offset 4 of its five-int record. */
    @JvmStatic
    fun getGroupStart(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}

/** The standard library's shared empty list. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** Kinds 19 and 20: a setting that tells its listeners (with a Boolean) when it changes. */
interface LanguageSettings {
    fun addListener(listener: BooleanCallback)
}

/** Kind 19's event, handled when the setting changes (DispatchingCallback2 kind 0). */
interface ChangeHandler {
    fun handle()
}

/** Kind 23: what SuspendLambdaDispatcher kind 19 downloads (its body is not in the tree). */
interface DownloadTarget

/** ActionDispatcher kind 0: the response whose arrival runs the action. */
interface ResponseReceived
