package unnamed;

import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;

/** The text-art pages' listener: the panel whose keyboard gets the chosen text art. */
public final class PagerListener {
    public final TextArtKeyboardView view;

    public PagerListener(TextArtKeyboardView view) {
        this.view = view;
    }
}
