/*
 * Holds the root FrameLayout and the title TextView of one clipboard pin header, and getRoot hands
 * out the root as BindingHolder requires.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** View binding of ime_item_clipboard_header_pin: the pinned header's title. */
public final class HeaderPinBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final TextView textView;
    /**
     * Stored as given and read nowhere in this class.
     */
    public final byte type;

    public HeaderPinBinding(FrameLayout rootView, TextView textView, byte type) {
        this.rootView = rootView;
        this.textView = textView;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
