/*
 * Contract for a dropdown popup that shows the entries of a ListAdapter. Callers can set its
 * prompt, background, size, offsets and selected position, check whether it is showing, and
 * dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface DropdownPopup {
    CharSequence getPromptText();

    Drawable getBackground();

    int getSelectedPosition();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackground(Drawable bg);

    void setHorizontalOffset(int px);

    void setPromptText(CharSequence text);

    /**
     * The width and the requested dropdown height are passed together.
     */
    void setSize(int width, int requestedDropdownHeight);

    void setSelection(int position);

    void setVerticalOffset(int px);

    void dismiss();
}
