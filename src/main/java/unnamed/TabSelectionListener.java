package unnamed;

import android.view.View;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.giphy.sdk.ui.pagination.GPHContent;

/**
 * A GIF category tab was picked: the grid shows that category's GIFs (a search for its name),
 * with the loading bar until the grid reports its content.
 */
public final class TabSelectionListener {
    public final GifKeyboardView view;

    public TabSelectionListener(GifKeyboardView view) {
        this.view = view;
    }

    public final void onTabSelected(String category) {
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.VISIBLE);
        }
        view.giphyGridView.setContent(GPHContent.searchQuery(category));
    }
}
