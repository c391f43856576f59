package unnamed;

import android.view.View;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;
import com.android.inputmethod.latin.LatinIME;

/**
 * Click listener whose kind picks the target: 4 and 5 are the sticker and text-art panels'
 * alphabet buttons, which send the keyboard the key back to the alphabet keyboard (-14); 6 is an
 * icon of the main toolbar (target: the ToolbarView), whose id is its icon id. The toolbar's icons
 * send the keys the search toolbar's icons send (emoji -11, GIF -17, sticker -21, text art -22)
 * and the clipboard panel's key (-19), then leave the expanded toolbar; "more" (64) opens or
 * closes the expanded toolbar and the bottom back icon (2048) closes it.
 */
public final class AlphabetClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public AlphabetClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 6) {
            LatinIME latinIme = KeyboardViewController.INSTANCE.latinIme;
            if (latinIme != null) {
                latinIme.onCodeInput(-14, -1, -1, false);
            }
            return;
        }
        ToolbarView toolbarView = (ToolbarView) target;
        int id = view.getId();
        if (id == 64) {
            toolbarView.setDragMode(!toolbarView.isAnchoredBottom);
            return;
        }
        if (id == 2048) {
            toolbarView.setDragMode(false);
            return;
        }
        int code;
        if (id == 2) {
            code = -11;
        } else if (id == 4) {
            code = -17;
        } else if (id == 8) {
            code = -21;
        } else if (id == 16384) {
            code = -22;
        } else if (id == 128) {
            code = -19;
        } else {
            return;
        }
        LatinIME latinIme = toolbarView.host instanceof ToolbarController ? ((ToolbarController) toolbarView.host).mLatinIME : null;
        if (latinIme != null) {
            latinIme.onCodeInput(code, -1, -1, false);
        }
        toolbarView.setDragMode(false);
    }
}
