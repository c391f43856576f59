package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.LatinIME;

/**
 * One runnable type for the input method's deferred tasks, the tag picking the task: 8 hands a
 * newly chosen subtype to the input method (LatinIME), which reloads the keyboard for it.
 */
public final class TaggedRunnable implements Runnable {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TaggedRunnable(byte tag, Object first, Object second, boolean flag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (tag == 8) {
            ((LatinIME) first).onCurrentInputMethodSubtypeChanged((InputMethodSubtype) second);
        }
    }
}
