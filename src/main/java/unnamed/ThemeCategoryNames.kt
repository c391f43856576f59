package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ThemeCategoryViewModel's (the style screen's theme tab) library calls under its names, handed on
// to kotlinx.coroutines and Room, and the pieces of its pipeline whose bodies are not in the tree.

typealias BufferOverflowStub = BufferOverflow

typealias MutableEventFlow = MutableSharedFlow<Any?>

typealias ReadonlyState = StateFlow<Any?>

object SharedFlowFactory {
    fun create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
}

object FlowLatestOps {
    @Suppress("OPT_IN_USAGE")
    fun flatMapLatest(flow: Flow<Any?>, transform: suspend (Any?) -> Flow<Any?>): Flow<Any?> = flow.flatMapLatest(transform)
}

object FlowMapOps {
    @Suppress("OPT_IN_USAGE")
    fun mapLatest(flow: Flow<Any?>, transform: suspend (Any?) -> Any?): Flow<Any?> = flow.mapLatest(transform)
}

object EagerStart {
    @JvmField val INSTANCE: SharingStarted = SharingStarted.Eagerly
}

@Suppress("FunctionName")
fun WhileSubscribedStart(stopTimeoutMillis: Long, replayExpirationMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)

object EmptyItems {
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

object EmptyValues {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

object RoomFlows {
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tables, block)

    /** The runtime's currentCompositeKeyHash (KeyboardSettingsScreen's name). */
    @JvmStatic
    fun currentCompositeKeyHash(composer: androidx.compose.runtime.Composer): Int = CompositionSupport.compositeKeyHash(composer)
}

/** kotlinx's combine of two flows through a merge function (value, value). */
class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, merge: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by combined(first, second, merge)

private fun combined(first: Flow<Any?>, second: Flow<Any?>, merge: suspend (Any?, Any?) -> Any?): Flow<Any?> =
    combine(first, second) { a, b -> merge(a, b) }

/** kotlinx's combine of three flows through one of the tree's suspend lambdas of three arguments. */
fun FlowCombiner.Companion.combine(first: Flow<Any?>, second: Flow<Any?>, third: Flow<Any?>, transform: Callback4): Flow<Any?> =
    kotlinx.coroutines.flow.combine(first, second, third) { a, b, c ->
        suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, c, continuation) }
    }

/** The theme rows' source of the theme tab: the repository that observes every theme table. */
class ThemeCategoryContainer(@JvmField val source: Any?)

/** A theme row (any of the theme tables' rows) as the theme lists group it. */
interface Theme {
    fun getCategoryNames(): List<String>

    fun getColorSetting(): ColorSetting
}

/** A theme of the theme tab's list (MappedFlow kind 6 makes one of each row). */
class CategoryTheme(@JvmField val theme: Theme)

/** The list's items, keyed: a section title, a category title with its theme count, a theme, a "more" button. */
data class SectionHeader(@JvmField val id: Int, private val key: String) : ListItem {
    override fun getKey(): Any? = key
}

data class CategoryHeader(@JvmField val category: ThemeIdentifier, private val key: String, @JvmField val count: Int) : ListItem {
    override fun getKey(): Any? = key
}

class CategoryThemeItem(@JvmField val item: CategoryTheme, private val key: String) : ListItem {
    override fun getKey(): Any? = key
}

data class MoreButton(@JvmField val categoryId: Int?, private val key: String) : ListItem {
    override fun getKey(): Any? = key
}

/** The selected item's key (the selected theme's id). */
data class ItemKey(@JvmField val id: Long)

/** The themes that one request loads: whether they load or failed, and the items. */
data class ThemeLoadState(@JvmField val loading: Boolean, @JvmField val failed: Boolean, @JvmField val items: List<*>)

/** The theme tab's state: the categories, the list's items and the selected theme's key. */
data class CategoryUiState(@JvmField val categories: List<*>, @JvmField val items: List<*>, @JvmField val selected: ItemKey)

/** Kind 8: the selected theme, read anew on each trigger. */
class FlowTransformLambda(@JvmField val kind: Int, completion: Any?, @JvmField val owner: ThemeCategoryViewModel) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(trigger: Any?): Flow<Any?> = flowOf(owner.dataSource.getCurrentTheme())
}

/** Kind 4: a theme request (nothing in the tree sends one) is kept as it comes. */
class FlowMapLambda(@JvmField val kind: Int, completion: Any?, @JvmField val owner: ThemeCategoryViewModel) : suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? = request
}

/** Kind 3: the built list and the selected theme as the tab's state. */
class CategoryStateCombiner(@JvmField val kind: Int, completion: Any?, @JvmField val owner: ThemeCategoryViewModel) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(list: Any?, themes: Any?): Any? {
        val state = list as ThemeListState
        return CategoryUiState(state.categories, state.items, ItemKey(state.settings?.id ?: 1L))
    }
}

/** Kind 20: the rows of theme_category. */
class QueryCallable(@JvmField val kind: Int) : (SQLiteConnection) -> List<ThemeIdentifier> {
    override fun invoke(connection: SQLiteConnection): List<ThemeIdentifier> {
        val statement = connection.prepare("SELECT id, name FROM theme_category")
        try {
            val result = ArrayList<ThemeIdentifier>()
            while (statement.step()) result.add(ThemeIdentifier(statement.getLong(0).toInt(), statement.getText(1)))
            return result
        } finally {
            statement.close()
        }
    }
}
