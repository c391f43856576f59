package unnamed;

import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.android.inputmethod.latin.LatinIME;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;

/** The text-art pages' listener: the panel whose keyboard gets the chosen text art. */
public final class PagerListener {
    public final TextArtKeyboardView view;

    public PagerListener(TextArtKeyboardView view) {
        this.view = view;
    }

    /** A chosen text art is typed into the editor (TextArtPageView's items). */
    public final void onTextArtClick(TextArtCategory.Item item) {
        LatinIME latinIme = KeyboardViewController.INSTANCE.latinIme;
        if (latinIme != null) {
            latinIme.onTextInput(item.getContent());
        }
    }
}
