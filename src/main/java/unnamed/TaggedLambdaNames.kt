package unnamed

import android.os.Handler
import androidx.compose.animation.core.Animatable
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/** kotlinx.coroutines' Handler dispatcher as its delayed-resume cancel handler (TaggedLambda 13) reads it. */
class HandlerHolder(@JvmField val handler: Handler)

/** The ime_notification DAO as its upsert body (TaggedLambda 14) reads it: its upsert adapter. */
class NotificationRepository(@JvmField val dao: NotificationDao)

/** Room's upsert adapter: the insert tried first and the update run on a unique-key conflict. */
class NotificationDao(@JvmField val insertAdapter: NotificationBinder, @JvmField val updateAdapter: NotificationUpdater)

/** Binds an ime_notification row to the INSERT statement. */
interface NotificationBinder {
    fun bind(statement: SQLiteStatement, entity: Any?)
}

/** Updates an ime_notification row on the connection. */
interface NotificationUpdater {
    fun update(connection: SQLiteConnection, entity: Any?)
}

/** The drawing node of TaggedLambda 15: the animated colour its path is filled with. */
class ColorScreenState(@JvmField val colorAnimation: Animatable<*, *>)

/** The file watcher of TaggedLambda 20: the flow's channel it sends a change to. */
class EmitterDelegate(@JvmField val sink: SendChannel<Any?>)

/** The progress ring of TaggedLambda 26. */
object ProgressIndicator {
    /** material3's indeterminate CircularProgressIndicator (EmojiScreenKt's name; its arguments left to their defaults). */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
          composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        PurchaseComposables.circularProgress(composer, modifier ?: androidx.compose.ui.Modifier)


    /** The ring's outer diameter in dp (Material's circular indicator size: the app build's value is not in the tree). */
    @JvmField
    val STROKE_WIDTH = 40.0f
}

/**
 * The DIY editor's colour row as TaggedLambda 17 and 18 read it: the lifecycle its work runs on
 * and the view model its colour picks go to.
 */
class ThemeDelegate(@JvmField val owner: LifecycleOwner, @JvmField val colorTarget: SuspendCalls)

/** The intent of a background colour picked in the DIY editor (TaggedLambda 18). */
class IndexAction(@JvmField val value: Int)

/** An open picker of the DIY editor (TaggedLambda 18, 19): its title and the colour it starts from. */
open class PickerItem(private val itemTitle: String, private val itemColor: Int) {
    open fun getTitle(): String = itemTitle

    open fun getCurrentColor(): Int = itemColor
}

/** The DIY editor's slider picker. */
class PickSliderItem(title: String, currentColor: Int) : PickerItem(title, currentColor)

/** The DIY editor's picker state: NONE while no picker is open. */
object PickerState {
    @JvmField
    val NONE = PickerItem("", 0)
}

/** Takes the value a slider picker chose (TaggedLambda 19). */
interface PickerController {
    fun update(value: Int)
}

/** Sends a DIY editor intent to its view model on the given scope (TaggedLambda 18). */
object DiyIntents {
    @JvmStatic
    fun launch(scope: CoroutineScope, viewModel: SuspendCalls, intent: Any?): Job =
        scope.launch { SuspendCalls.dispatch(viewModel, intent) }
}
