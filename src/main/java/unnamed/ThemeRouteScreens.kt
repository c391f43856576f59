package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavOptions
import com.dalriro.keyboard.theme.leds.keyscafe.R

// The screens of the theme routes, which the tree holds only as pieces and view models: each lays
// out its pieces and binds its view model's state and actions.

/** The key of the theme a route's typeId and themeId name, as ThemeRepository.getCurrentTheme reads the stored pair. */
fun themeKey(typeId: String?, themeId: String?): ThemeId {
    val id = themeId?.toLongOrNull() ?: -1L
    val type = typeId?.toIntOrNull() ?: -1
    return when {
        type == -1 -> ThemeTypeInfoA(id)
        id == 23L -> ThemeTypeInfoD(id, type)
        id == 24L -> ThemeTypeInfoC(id, type)
        else -> ThemeTypeInfoB(id, type)
    }
}

/** A theme row's name. */
fun themeName(theme: Any?): String = when (theme) {
    is ThemeEntity -> theme.name
    is ThemeEntityBase -> theme.name
    is DiyTheme -> theme.name
    else -> ""
}

/** The view model of the route's entry, made by the graph's factory (ViewModelComponentBuilder). */
@Composable
inline fun <reified T : ViewModel> graphViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    return viewModel(owner, factory = ComponentViewModelFactory.forOwner(owner, currentComposer))
}

/** style_keyboard: the tabs theme, sound, effects and background; the deep link's tab_id picks the one shown first. */
@Composable
fun StyleKeyboardScreen(tabId: String?, navController: Navigator) {
    var tab by rememberSaveable { mutableIntStateOf(tabId?.toIntOrNull()?.coerceIn(0, 3) ?: 0) }
    StyleEvents(0)
    val style: com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.StyleKeyboardScreenViewModel = graphViewModel()
    style.styleState.collectAsState()
    style.themeListState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = tab) {
            listOf(R.string.style_tab_theme, R.string.style_tab_sound, R.string.style_tab_effect, R.string.style_tab_background).forEachIndexed { index, title ->
                Tab(selected = tab == index, onClick = { tab = index }, text = { Text(stringResource(title)) })
            }
        }
        when (tab) {
            0 -> ThemeTab(navController)
            1 -> SoundTab()
            2 -> EffectTab()
            3 -> BackgroundTab()
        }
    }
}

/** The theme tab (ThemeCategoryViewModel): its sections, categories and themes in a grid; a theme opens its detail. */
@Composable
fun ThemeTab(navController: Navigator) {
    val model: ThemeCategoryViewModel = graphViewModel()
    val state by model.uiState.collectAsState()
    val ui = state as CategoryUiState
    // ThemeLoadingContinuation's last kind turns a theme's key into its route.
    val open = remember(navController) { ThemeLoadingContinuation(BooleanCallback { navController.navigate(it as String) }, null, null, 9.toByte()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for (line in themeLines(ui.items, model.columnCount)) {
            when (line) {
                is SectionHeader -> Text(stringResource(R.string.my_theme_category), Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium)
                is CategoryHeader -> Text(line.category.name, Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium)
                is MoreButton -> OutlinedButton({ navController.navigate("category/" + line.categoryId) }, Modifier.padding(8.dp)) { Text(stringResource(R.string.more_themes)) }
                is List<*> -> ThemeRow(line.map { (it as CategoryThemeItem).item.theme }, model.columnCount, ui.selected.id) { open.invoke(ThemeLoadTarget(it), null) }
            }
        }
    }
}

/** The sound tab (ConnectivityStateHolder): the sound packages, the system sound first; a tap makes one the keyboard's sound. */
@Composable
fun SoundTab() {
    val model: ConnectivityStateHolder = graphViewModel()
    val sounds by model.pendingState.collectAsState()
    val state by model.stateFlow.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        (sounds as? List<*>)?.forEachIndexed { position, sound ->
            Text(if (sound is CustomSound) sound.title else (sound as SoundItem).title,
                Modifier.fillMaxWidth().clickable { model.events.tryEmit(ChangeSound(position)) }.padding(16.dp),
                color = if (sound == (state as TabSoundViewState).currentSoundPackage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
        }
    }
}

/** The effects tab (AdConfigHolder): the keyboard's touch effects, the chosen one marked; a tap makes one the background effect. */
@Composable
fun EffectTab() {
    val model: AdConfigHolder = graphViewModel()
    val state by model.adFlow.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for (effect in AnimationType.values()) {
            val chosen = effect == (state as KeyboardUiState).effect
            Text(effect.name, Modifier.fillMaxWidth().selectable(chosen) { model.settingsState.tryEmit(SelectSecondaryOption(effect)) }.padding(16.dp),
                color = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
        }
    }
}

/** The background tab (StickerTabViewModel): CommonUtils' TabBackgroundScreen, the keyboard's custom background settings. */
@Composable
fun BackgroundTab() {
    val model: StickerTabViewModel = graphViewModel()
    CommonUtils.TabBackgroundScreen(null, model, ComposerAdapter.of(currentComposer), 0)
}

/** The list's items as lines: each header or button alone, the themes between them in rows of the given columns. */
fun themeLines(items: List<*>, columns: Int): List<Any?> {
    val lines = ArrayList<Any?>()
    var row = ArrayList<CategoryThemeItem>()
    for (item in items) {
        if (item is CategoryThemeItem) {
            row.add(item)
            if (row.size == columns) {
                lines.add(row)
                row = ArrayList()
            }
        } else {
            if (row.isNotEmpty()) {
                lines.add(row)
                row = ArrayList()
            }
            lines.add(item)
        }
    }
    if (row.isNotEmpty()) lines.add(row)
    return lines
}

/** A row of themes, each its name (the selected one in the primary colour); a click hands on the theme's key. */
@Composable
fun ThemeRow(themes: List<Theme>, columns: Int, selected: Long, onClick: (ColorSetting) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        for (theme in themes) {
            val key = theme.getColorSetting()
            Text(themeName(theme), Modifier.weight(1f).padding(8.dp).clickable { onClick(key) },
                color = if (key.id == selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
        }
        for (i in themes.size until columns) {
            Spacer(Modifier.weight(1f))
        }
    }
}

/** theme?typeId&themeId&showDIYEdit: the theme's preview with apply (EditorViewModel). */
@Composable
fun ThemeDetailScreen(typeId: String?, themeId: String?, navController: Navigator) {
    val model: EditorViewModel = graphViewModel()
    val key = remember(typeId, themeId) { themeKey(typeId, themeId) }
    val owner = LocalLifecycleOwner.current
    StyleEvents(1)
    // ThemeLoadingContinuation kind 8 hands the key to the view model (ColorPaletteLoaderCoroutine kind 7).
    LaunchedEffect(key) { callSuspend(ThemeLoadingContinuation(owner, model, key, null, 8.toByte()), this) }
    val state by model.uiState.collectAsState()
    var applied by remember(key) { mutableStateOf(model.stateStore.getCurrentTheme() == key && model.stateStore.settings.isThemeApplied()) }
    LaunchedEffect(model) { model.effects.collect { if (it is ApplyEffect) applied = true } }
    // ThemeLoadCoroutine stage 4 runs the view model's results: a test opens testTheme, a deleted theme leaves, a failed delete shows its toast.
    val context = LocalContext.current
    LaunchedEffect(model) {
        val results = ThemeLoadCoroutine(SuspendFunction2 { route, options -> navController.navigate(route as String, options as NavOptions?) },
            ActionCallback { navController.popBackStack() }, context, null, 4.toByte())
        model.events.collect { callSuspend(results, it) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(themeName(state.theme), style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button({ SuspendCalls.submitIntent(model, ThemeEntry(key)) }, enabled = state.theme != null && !state.isSaving && !applied) {
                // ThemePageContent's last kind: the apply/applied label of the theme.
                ThemePageContent(state.theme, applied, 5.toByte()).invoke(this, ComposerAdapter.of(currentComposer), 0)
            }
            if (applied) OutlinedButton({ SuspendCalls.submitIntent(model, TestThemeIntent) }) { Text(stringResource(R.string.test_theme)) }
            if (key is ThemeTypeInfoD) OutlinedButton({ SuspendCalls.submitIntent(model, DeleteThemeIntent) }, enabled = state.theme != null) { Text(stringResource(R.string.delete_theme)) }
        }
    }
}

/** category/{id}: the themes of one category (DetailViewModel); a theme opens its detail. */
@Composable
fun CategoryScreen(navController: Navigator) {
    val model: DetailViewModel = graphViewModel()
    val title by model.titleState.collectAsState()
    val state by model.selectedThemeState.collectAsState()
    val selected by model.selectionState.collectAsState()
    val open = remember(navController) { ThemeLoadingContinuation(BooleanCallback { navController.navigate(it as String) }, null, null, 9.toByte()) }
    Column(Modifier.fillMaxSize()) {
        Text(title as String, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        val columns = integerResource(R.integer.theme_tab_column_number)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            for (row in (state as DetailUiState).themes.chunked(columns)) {
                ThemeRow(row, columns, (selected as LongId).id) { open.invoke(ThemeLoadTarget(it), null) }
            }
        }
    }
}
