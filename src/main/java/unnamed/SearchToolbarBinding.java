package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.ui.views.GiphyGridView;

/**
 * View binding of view_search_result (the search result panel): the GIF grid, its loading bar and
 * the result list.
 */
public final class SearchToolbarBinding {
    public final FrameLayout rootView;
    public final GiphyGridView gridView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public SearchToolbarBinding(FrameLayout rootView, GiphyGridView gridView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
