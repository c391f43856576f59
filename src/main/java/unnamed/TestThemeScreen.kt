/*
 * A test screen for one keyboard theme. It shows a text field, a line of the view model's labels
 * and, at the bottom, a DemoKeyboardView. The theme key comes from typeId and themeId and goes to
 * a theme holder taken from the application's component. Each update of the keyboard view hands
 * that key to the holder with onThemeChange before reading currentTheme, so the theme applied is
 * the one read after the key is given. The keyboard itself loads only once the view has been laid
 * out.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnLayout
import com.android.demoKeyboard.DemoKeyboardView
import com.android.inputmethod.latin.settings.Settings
import com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.testKeyboard.TestKeyboardViewModel

/**
 * testTheme?typeId&themeId: a text field over the demo keyboard in that theme (the demo theme
 * holder takes it), with the labels of the selected theme (TestKeyboardViewModel).
 */
@Composable
fun TestThemeScreen(typeId: String?, themeId: String?) {
    val model: TestKeyboardViewModel = graphViewModel()
    val state by model.testState.collectAsState()
    // Keyed on the model, so the trigger is emitted once when the screen enters composition (or
    // the model changes), not on every recomposition.
    LaunchedEffect(model) { model.themeTrigger.emit(true) }
    // Recomputed only when typeId or themeId changes.
    val key = remember(typeId, themeId) { themeKey(typeId, themeId) }
    var text by remember { mutableStateOf("") }
    val context = LocalContext.current
    // Remembered without a key, so the holder is looked up once and reused across recompositions.
    val holder = remember { ((context.applicationContext as GeneratedComponentManager).generatedComponent() as AppComponent).demoThemeProvider.get() as ThemeHolder }
    Column(Modifier.fillMaxSize()) {
        TextField(text, { text = it }, Modifier.fillMaxWidth().padding(16.dp))
        Text(state.labels.joinToString(), Modifier.padding(16.dp))
        Spacer(Modifier.weight(1f))
        AndroidView({ DemoKeyboardView(it) }, Modifier.fillMaxWidth()) { view ->
            holder.onThemeChange(key)
            view.applyKeyboardTheme(holder.currentTheme)
            // doOnLayout runs at once if the view is already laid out, else after its next layout.
            view.doOnLayout { view.loadKeyboard(EditorInfo(), Settings.INSTANCE.current) }
        }
    }
}
