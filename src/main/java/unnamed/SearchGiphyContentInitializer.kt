package unnamed

import com.android.inputmethod.keyboard.searchResult.SearchResultView
import com.giphy.sdk.ui.pagination.GPHContent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The search result view's lazy search content (kind 3): each query of the view's search events
 * becomes the GIF grid's search content; loading until the first query. Held in the view's
 * lifecycle scope.
 */
class SearchGiphyContentInitializer(@JvmField val view: SearchResultView, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        view.searchEvents.map<Any?, Any?> { LoadedUiState(GPHContent.searchQuery(it.toString())) }
            .stateIn(LifecycleScopes.scopeOf(view.lifecycle), SharingStarted.Eagerly, EmptyInitial)
}
