@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalriro.keyboard.theme.leds.keyscafe.R

/** Bodies of KeyboardUiUtils' slots that the merged ContentLambda draws. */
object KeyboardUiScreens {
    /**
     * add_language's top bar: the title with a back button, and under it the search field; a
     * changed query is kept and handed to the view model's search, clearing it searches "".
     */
    @JvmStatic
    fun addLanguageTopBar(model: SpoofMatcher, onBack: () -> Any?, query: MutableState<Any?>, composer: Composer) {
        val body: @Composable () -> Unit = {
            Column {
                val ui = currentComposer as? UiComposer ?: ComposerAdapter.of(currentComposer)
                KeyboardUiUtils.SectionTitle(stringResource(R.string.add_language_title), onBack, ui, 0)
                val search: (Any?) -> Any? = { text ->
                    query.value = text
                    model.results.tryEmit(QueryFilter(text as String))
                }
                KeyboardUiUtils.SearchField(
                    Modifier.padding(horizontal = 12.dp), search, query.value as String, stringResource(R.string.fst_hint_search_language),
                    search, { search("") }, ui, 0, 0,
                )
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The DIY editor's tab row content: a tab a component, the pager's page selected; a tap selects its page. */
    @JvmStatic
    fun editorTabs(tabs: List<*>, pager: PagerState, onTabSelected: (Any?) -> Any?, composer: Composer) {
        val body: @Composable () -> Unit = {
            tabs.forEachIndexed { index, tab ->
                Tab(selected = pager.currentPage == index, onClick = { onTabSelected(index) }, text = { Text(if (tab is Int) stringResource(tab) else tab.toString()) })
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
