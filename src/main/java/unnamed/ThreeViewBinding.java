package unnamed;

import android.view.View;

/** View binding of item_text_art (kind 2): the root frame, the frame that takes the background, the text. */
public final class ThreeViewBinding implements BindingHolder {
    public final View rootView;
    public final View secondView;
    public final View thirdView;
    public final byte kind;

    public ThreeViewBinding(View rootView, View secondView, View thirdView, byte kind) {
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
