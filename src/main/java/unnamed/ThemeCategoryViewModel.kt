/*
 * A ViewModel that assembles a single uiState flow. A trigger flow is flat-mapped into a category
 * state, which starts eagerly from dataSource.getCurrentTheme(). A second flow, themeStateFlow, is
 * mapped into a theme load state. Stored themes, the theme_category table and the category state
 * are combined, and the result is merged with the theme load state. Every flow runs in the
 * ViewModel scope, and the first category load is fired only after all flows are wired.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalriro.keyboard.theme.leds.keyscafe.R

class ThemeCategoryViewModel(
    val dataSource: ThemeRepository,
    themeRepository: ThemeRepository2,
    val prefs: SettingsStore,
    container: ThemeCategoryContainer,
    context: Context
) : ViewModel() {

    val columnCount: Int = context.resources.getInteger(R.integer.theme_tab_column_number).toInt()

    val themeStateFlow: MutableEventFlow

    val uiState: ReadonlyState

    init {
        val categoryFlow = SharedFlowFactory.create(1, 1, BufferOverflowStub.DROP_OLDEST)
        val categories = FlowLatestOps.flatMapLatest(categoryFlow, FlowTransformLambda(8, null, this))
        val categoryScope = ViewModelScopes.scope(this)
        val initialCategories = dataSource.getCurrentTheme()
        val categoryState = StateFlows.stateIn(categories, categoryScope, EagerStart.INSTANCE, initialCategories)
        themeStateFlow = SharedFlowFactory.create(1, 1, BufferOverflowStub.DROP_LATEST)
        val themes = FlowMapOps.mapLatest(themeStateFlow, FlowMapLambda(4, null, this))
        val themeScope = ViewModelScopes.scope(this)
        val themeStarted = WhileSubscribedStart(0L, Long.MAX_VALUE)
        val emptyItems = EmptyItems.INSTANCE
        val themeState = StateFlows.stateIn(themes, themeScope, themeStarted, ThemeLoadState(false, false, emptyItems))
        val storedThemes = (container.source as ThemeRepository2).observe()
        val mappedThemes = MappedFlow(storedThemes, container, 6)
        val combined = FlowCombiner.combine(
            MappedFlow(mappedThemes, this, 19),
            RoomFlows.createFlow(
                themeRepository.database.themeCategoryDao().roomDatabase,
                false,
                arrayOf("theme_category"),
                QueryCallable(20)
            ),
            categoryState,
            ThemeCategoryBuilder(this, null)
        )
        val merge = CategoryStateCombiner(3, null, this)
        val merged = CombinedFlow(combined, themeState, merge)
        val uiScope = ViewModelScopes.scope(this)
        // uiState is shared with a 5000 ms stop argument, where the theme state above uses 0.
        val uiStarted = WhileSubscribedStart(5000L, Long.MAX_VALUE)
        val selected = ItemKey(1L)
        val empty = EmptyValues.EMPTY
        // Until the merged flow emits, subscribers see empty values with the item of key 1
        // selected.
        uiState = StateFlows.stateIn(merged, uiScope, uiStarted, CategoryUiState(empty, empty, selected))
        // Trigger the first category load.
        categoryFlow.tryEmit(true)
    }
}
