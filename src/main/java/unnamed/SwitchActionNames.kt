package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import com.dalriro.keyboard.theme.leds.keyscafe.R
import keyboardbinding.DemoKeyboardWithTagBinding

/** SwitchAction kind 17's hand-on of a marker; nothing in the tree says what it dispatches to. */
object Lifecycle {
    @JvmStatic fun dispatch(marker: Marker, flag: Int) {}
}

/** Kind 3's settings message (the default a corrupt DataStore file is replaced with) and its builder. */
class Settings {
    var mode = 0
    var enabled = false
    var autoSave = false
    var timeoutMs = 0
    var delayMs = 0
    var visible = false
    var level = 0
    @JvmField var showHints = false

    fun setShowHints() {
        showHints = true
    }

    /** A new message's fields are at their defaults already. */
    fun clearCache() {}
    fun resetState() {}
    fun clearHistory() {}
    fun clearFlags() {}

    fun o(): Any = SettingsBuilder(this)

    companion object {
        @JvmStatic fun create() = Settings()
    }
}

/** A settings message's builder: it edits the message it was made from and builds that one. */
open class EditedSettingsBuilder<T>(@JvmField val instance: T) {
    fun ensureMutable() {}
    fun build(): T = instance
}

class SettingsBuilder(instance: Settings) : EditedSettingsBuilder<Settings>(instance)

/** Kind 4's demo keyboard with its tag button, bound by that kind (as DemoKeyboardWithTagView binds itself). */
class KeyboardContainer(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), () -> Unit {
    @JvmField var matchParent = false
    @JvmField var binding: DemoKeyboardWithTagBinding? = null
    private var showFullLabel = true

    /** Shows the button's label for the current state. */
    fun setup() {
        (binding!!.button as AppCompatButton).setText(if (showFullLabel) R.string.label_show_emojies else R.string.label_show_gif)
    }

    /** The button's click (ClickHandler kind 8) flips the label. */
    override fun invoke() {
        showFullLabel = !showFullLabel
        setup()
    }
}

class ClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = action()
}

object ViewBinder {
    @JvmStatic fun findChild(root: View, id: Int): View? = ViewBindings.findChildViewById(root, id)
}

/** The inputs of the other kinds: themes (7, 15) and text styles (8-14) edited, and member-less ones. */
class ThemeEditor {
    var name: String? = null
    var mode = 0
    @JvmField var dark = false
    @JvmField var locked = false
}

enum class TextColors { ACCENT, PRIMARY, MUTED }

class StyleState {
    @JvmField var color: TextColors? = null
    @JvmField var bold: Boolean? = null
    @JvmField var underline = false
}

class ColorTarget(@JvmField val style: StyleState)

interface EventHolder

interface Foreign

interface ItemHolder

/** Kinds 16, 21, 22's statements on the Database connection. */
interface Statement {
    fun step(): Boolean
    fun getLong(index: Int): Long
    fun close()
}

object CommonHelpers {
    /** The rows the connection's last statement changed. */
    @JvmStatic
    fun changesCount(database: Database): Int {
        val statement = database.compileStatement("SELECT changes()")
        try {
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
