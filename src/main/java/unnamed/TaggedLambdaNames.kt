package unnamed

import android.os.Handler
import androidx.compose.animation.core.Animatable
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.channels.SendChannel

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
    /** The ring's outer diameter in dp (Material's circular indicator size: the app build's value is not in the tree). */
    @JvmField
    val STROKE_WIDTH = 40.0f
}
