package unnamed;

import android.content.res.Resources;

import com.android.inputmethod.latin.utils.ResourceUtils;

/**
 * Heights of a keyboard panel (GIF 2, sticker 4, text art 5): the panel is the keyboard's height,
 * the bottom bar a fixed strip, the pages take the rest; the status frame stands in for both.
 */
public final class StickerLayoutParams {
    public final byte kind;
    public final int bottomBarHeight;
    public final int pagerHeight;
    public final int giphyHeight;
    public final int statusHeight;

    public StickerLayoutParams(Resources res, byte kind) {
        this.kind = kind;
        int keyboardHeight = ResourceUtils.getDefaultKeyboardHeight(res);
        bottomBarHeight = (int) (40 * res.getDisplayMetrics().density);
        pagerHeight = keyboardHeight - bottomBarHeight;
        giphyHeight = pagerHeight;
        statusHeight = keyboardHeight;
    }
}
