package unnamed;

import android.view.View;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GPHGridCallback;

/**
 * The GIF grids' callback (kind 10 the GIF keyboard's grid; the search results' grid): a picked
 * GIF is sent.
 */
public final class GiphyGridCallback implements GPHGridCallback {
    public final Object owner;
    public final byte kind;

    public GiphyGridCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public GiphyGridCallback(SearchResultView view) {
        this(view, (byte) 0);
    }

    /** The GIF keyboard's grid has its content: its loading bar goes. */
    @Override
    public void contentDidUpdate(int resultCount) {
        if (owner instanceof GifKeyboardView && ((GifKeyboardView) owner).progressBar != null) {
            ((GifKeyboardView) owner).progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void didSelectMedia(Media media) {
        if (owner instanceof GifKeyboardView) {
            ((GifKeyboardView) owner).sendGif(media);
        } else if (owner instanceof SearchResultView) {
            ((SearchResultView) owner).sendGif(media);
        }
    }
}
