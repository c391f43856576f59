package unnamed;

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

    @Override
    public void contentDidUpdate(int resultCount) {
    }

    @Override
    public void didSelectMedia(Media media) {
        // The GIF keyboard's grid (kind 10) sends through its own view when it joins the build.
        if (owner instanceof SearchResultView) {
            ((SearchResultView) owner).sendGif(media);
        }
    }
}
