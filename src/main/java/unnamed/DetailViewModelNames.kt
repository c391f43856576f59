package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import com.dalriro.keyboard.theme.leds.keyscafe.R
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.flattenMerge

// DetailViewModel's (the category/{id} route's) names: its repositories as the graph provides them,
// kotlinx.coroutines under its names, and the steps of its pipeline, whose bodies are not in the
// tree: the category's themes and title from its id, the selected theme.

/** The theme rows of every table (observe). */
typealias CategoryRepository = ThemeRepository2

/** The settings that keep the selected theme. */
typealias FavoriteRepository = SettingsHolder

/** The purchases' store. */
typealias LicenseRepository = BillingDataSource

/** The installer of downloaded themes' files. */
typealias DownloadRepository = ThemeAssetsInstaller

/** kotlinx's sharing policies by the tree's number: 2 while subscribed (5 s), else eagerly. */
fun SharingPolicies.policy(kind: Int): SharingStarted = if (kind == 2) DEFAULT else EAGER

object FlowHandlers {
    /** kotlinx's map through one of the tree's suspend blocks. */
    fun handleEach(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.map { callSuspend(block, it) }
}

object FlowCombiner2 {
    /** kotlinx's flatMapLatest through one of the tree's suspend blocks that answers a flow. */
    @Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
    fun switchLatest(flow: Flow<Any?>, block: Any?): Flow<Any?> = flow.flatMapLatest { callSuspend(block, it) as Flow<Any?> }

    /** kotlinx's merge of flows whose values are flows (handled events), each run as it comes (flattenMerge). */
    @Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
    fun mergeAll(vararg flows: Flow<Any?>): Flow<Any?> = (merge(*flows) as Flow<Flow<Any?>>).flattenMerge()
}

/** The screen's content: whether it loads or failed, its content, whether it refreshes or is empty. */
data class ContentState(val loading: Boolean, val failed: Boolean, val content: Any?, val refreshing: Boolean, val empty: Boolean) : PreviewState

object EmptyContent {
    @JvmField val INSTANCE = Any()
}

/** A theme's id (the selected one). */
data class LongId(@JvmField val id: Long)

/** The category's themes, as the screen lists them. */
data class DetailUiState(@JvmField val themes: List<Theme>) {
    companion object {
        @JvmField val INITIAL = DetailUiState(emptyList())
    }
}

/** Kind 1: an event's content, loaded. */
class DetailFlowStep(@JvmField val kind: Int, completion: Any?, @JvmField val owner: DetailViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? = ContentState(false, false, event, false, false)
}

/**
 * From the category id: kind 0 the themes of that category, kind 1 its name; -1 is "my themes"
 * (ThemeCategoryBuilder's More of the DIY themes): the DIY themes and that section's title.
 */
class DetailIdMapper(@JvmField val kind: Int, completion: Any?, @JvmField val owner: DetailViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(id: Any?): Any? {
        if (id == -1) {
            return if (kind == 1) flowOf(owner.categoryRepository.context.getString(R.string.my_theme_category))
            else owner.categoryRepository.observe().map { rows -> rows.filterIsInstance<DiyTheme>() }
        }
        val categories = owner.categoryRepository.database.themeCategoryDao().getAll()
        val name = categories.map { rows -> rows.firstOrNull { it.id == id }?.name ?: "" }
        if (kind == 1) return name
        return name.flatMapLatestCategory(owner.categoryRepository.observe())
    }
}

@Suppress("OPT_IN_USAGE")
private fun Flow<String>.flatMapLatestCategory(themes: Flow<List<Any>>): Flow<Any?> =
    flatMapLatest { name -> themes.map { rows -> rows.filterIsInstance<Theme>().filter { name in it.getCategoryNames() } } }

/** Kind 4: the themes, the content and the refresh trigger as the screen's state. */
class DetailStateCombiner(@JvmField val kind: Int, completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(themes: Any?, content: Any?, trigger: Any?): Any? = DetailUiState(themes as List<Theme>)
}

/** Kind 14: the selected theme's id. */
class SharedFlowBlock(@JvmField val kind: Int, completion: Any?, @JvmField val owner: DetailViewModel) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: Any?): Any? {
        (collector as FlowCollector<Any?>).emit(LongId(owner.themeRepository.getCurrentTheme()?.id ?: -1L))
        return null
    }
}

