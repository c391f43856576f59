/*
 * Drop-down popup for a themed spinner that anchors to the spinner and is modal and focusable.
 * Before each showing it sizes and positions itself from the spinner's padding, width, layout
 * direction and requested drop-down width. show computes width and offset first, then displays the
 * list in single-choice mode and marks the spinner's current selection. On the first showing only,
 * it attaches a global layout listener to the spinner, plus a dismiss listener that holds that
 * same layout listener. setAdapter must receive a SpinnerListAdapter, because width measurement
 * uses it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerPopupWindow extends DropDownListPopup implements SpinnerPopup {
    public SpinnerListAdapter adapter;
    public CharSequence prompt;
    public final ThemedSpinner spinner;
    /**
     * Extra horizontal shift set through setHorizontalOffset. It is added in left-to-right layouts
     * and subtracted in right-to-left ones when the drop-down offset is computed.
     */
    public int horizontalOffset;
    public final Rect tempRect = new Rect();

    public SpinnerPopupWindow(ThemedSpinner themedSpinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, com.dalriro.keyboard.theme.leds.keyscafe.R.attr.spinnerStyle, 0);
        this.spinner = themedSpinner;
        anchorView = themedSpinner;
        modal = true;
        popupWindow.setFocusable(true);
        itemClickListener = new SpinnerItemClickListener(this, (byte) 0);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        ViewTreeObserver viewTreeObserver;
        PopupWindow popupWindow = this.popupWindow;
        // Captured before showDropDown, so the listener setup below runs only when the popup was
        // not already visible; repeated show calls add no duplicate layout listeners.
        boolean isShowing = popupWindow.isShowing();
        // Must come before showDropDown so the popup opens with the new width and horizontal
        // offset.
        computeContentWidth();
        // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not need the soft keyboard.
        popupWindow.setInputMethodMode(2);
        showDropDown();
        PopupListView listView = this.listView;
        // 1 is single-choice mode, so at most one row appears checked.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        ThemedSpinner spinner = this.spinner;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        PopupListView currentListView = this.listView;
        // Syncs the selection only if the popup actually showed and the list exists. The spinner's
        // selected row is then shown and, unless choice mode is none, checked.
        if (popupWindow.isShowing() && currentListView != null) {
            currentListView.setListSelectionHidden(false);
            currentListView.setSelection(selectedItemPosition);
            if (currentListView.getChoiceMode() != 0) {
                currentListView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing && (viewTreeObserver = spinner.getViewTreeObserver()) != null) {
            PopupLayoutListener layoutListener = new PopupLayoutListener(this, (byte) 1);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The base class receives the adapter first; the cast then throws ClassCastException for
        // any other adapter type.
        this.adapter = (SpinnerListAdapter) listAdapter;
    }

    public final void computeContentWidth() {
        int right;
        PopupWindow popupWindow = this.popupWindow;
        Drawable background = popupWindow.getBackground();
        ThemedSpinner spinner = this.spinner;
        // The spinner's shared paddingRect is overwritten with the background padding, which the
        // wrap-content branch below reads to clamp against the screen width.
        Rect rect = spinner.paddingRect;
        if (background != null) {
            background.getPadding(rect);
            // Layout direction 1 is right-to-left, where the offset shifts by the right padding;
            // otherwise it moves back by the left padding, so the background's padding lines up
            // with the spinner edge.
            right = spinner.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
            right = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width = spinner.getWidth();
        int widthMode = spinner.requestedDropDownWidth;
        // -2 wraps the content, -1 matches the spinner width
        if (widthMode == -2) {
            // Wrap content: the measured width is capped at the screen width minus the background
            // padding, but never narrower than the spinner's inner width. Example: screen 1080
            // with padding 8 and 8 gives a cap of 1064, so content 1200 becomes 1064. On a
            // 300-wide spinner with padding 10 and 10, content 150 becomes 280.
            int contentWidth = spinner.measureContentWidth(this.adapter, popupWindow.getBackground());
            int screenWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - rect.left;
            int maxWidth = screenWidth - rect.right;
            if (contentWidth > maxWidth) {
                contentWidth = maxWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (widthMode == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            // Any other value is used directly as a width in pixels.
            setContentWidth(widthMode);
        }
        // Left-to-right example: paddingLeft 10, horizontalOffset 0 and background left padding 8
        // give 10 + 0 - 8 = 2. Right-to-left with width 300, paddingRight 10, dropDownWidth 296
        // and right padding 8 gives 300 - 10 - 296 - 0 + 8 = 2.
        this.dropDownHorizontalOffset = spinner.getLayoutDirection() == 1
                ? width - paddingRight - dropDownWidth - this.horizontalOffset + right
                : paddingLeft + this.horizontalOffset + right;
    }
}
