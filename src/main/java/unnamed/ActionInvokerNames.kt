package unnamed

import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope

/*
 * The names ActionInvoker.java uses, written from its calls. Its actions' bodies are in no file.
 */

/** ActionInvoker's host: the scope its actions are launched on. */
open class InputActionHost(@JvmField val scope: CoroutineScope)

/** The activity ActionInvoker's actions are bound to. */
abstract class HostActivity : ComponentActivity()

/** The presenter ActionInvoker's actions work on. */
interface InputPresenter

/** The entity ActionInvoker kind 0 inserts. */
interface EntityItem

/** ActionInvoker's word action on its presenter (kinds 1-4). Placeholder: its body is in no file. */
class WordAction(
    @JvmField val presenter: InputPresenter,
    @JvmField val word: String,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** ActionInvoker's Uri action on its presenter (kinds 0-1). Placeholder: its body is in no file. */
class UriAction(
    @JvmField val presenter: InputPresenter,
    @JvmField val uri: android.net.Uri,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** ActionInvoker kind 0's insert of an entity through its presenter. Placeholder: its body is in no file. */
class InsertEntitiesAction(
    @JvmField val entity: EntityItem,
    @JvmField val presenter: InputPresenter,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** ActionInvoker kind 2's prompt before its word action. */
object Prompts {
    /** Placeholder: its body is in no file. */
    @JvmStatic
    fun run(host: InputActionHost, activity: HostActivity, action: WordAction) {
    }
}
