package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The composables ScheduledCall restarts. Their bodies are not in the tree: each lays out what it
// is handed; what the value sets is not in the tree, so it is not used.

private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

object ScheduleLabel {
    /** The label as text. */
    @JvmStatic
    fun show(modifier: Modifier, value: Float, label: String, composer: Composer, changed: Int) = run(composer) { Text(label, modifier) }
}

object ScheduleComposables {
    /** A row of the content slot. */
    @JvmStatic
    fun row(modifier: Modifier, content: Function3<*, *, *, *>, value: Float, composer: Composer, changed: Int) =
        run(composer) { Row(modifier) { ComposableBridge(content).invoke(this, currentComposer, 0) } }

    /** The label as a row that onClick answers. */
    @JvmStatic
    fun header(label: String, value: Float, onClick: ActionCallback, composer: Composer, changed: Int) =
        run(composer) { Row(Modifier.clickable { onClick.invoke() }) { Text(label) } }
}
