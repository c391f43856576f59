package unnamed;

import android.view.View;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.latin.LatinIME;

/**
 * The GIF panel's buttons: kind 0 the alphabet button, which sends the key back to the alphabet
 * keyboard (-14); kind 1 the search button, which sends the key that opens the search toolbar
 * (-18).
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final Object owner;
    public final byte kind;

    public DelegatingClickListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LatinIME latinIme = ((GifKeyboardView) owner).latinIme;
        if (latinIme != null) {
            latinIme.onCodeInput(kind == 0 ? -14 : -18, -1, -1, false);
        }
    }
}
