package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;

/**
 * Modes 0 and 1 run the same selection update. Any other mode moves the text-art pager and updates
 * item selection.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final byte mode;

    public final Object target;

    public final Object payload;
    public final int position;

    public final Object data;

    /**
     * Argument order differs from field order: obj goes to data, obj2 to target, and obj3 to
     * payload.
     */
    public ClickDispatcher(byte b, int i, Object obj, Object obj2, Object obj3) {
        this.mode = b;
        this.data = obj;
        this.position = i;
        this.target = obj2;
        this.payload = obj3;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        Object obj = this.payload;
        Object obj2 = this.target;
        int i = this.position;
        Object obj3 = this.data;
        switch (b) {
            case 0:
                SelectionState state = (SelectionState) obj3;
                CategoryListener categoryListener = (CategoryListener) obj2;
                String categoryId = (String) obj;
                // Both the old and the new position are re-applied so the old highlight clears and
                // the new one draws. A null listener still lets the selection change.
                int previous = state.selected;
                state.selected = i;
                if (categoryListener != null) {
                    categoryListener.onCategoryChanged(categoryId, true);
                }
                state.applySelection(previous);
                state.applySelection(state.selected);
                return;
            case 1:
                SelectionState state2 = (SelectionState) obj3;
                CategoryListener categoryListener2 = (CategoryListener) obj2;
                String categoryId2 = (String) obj;
                int previous2 = state2.selected;
                state2.selected = i;
                if (categoryListener2 != null) {
                    categoryListener2.onCategoryChanged(categoryId2, true);
                }
                state2.applySelection(previous2);
                state2.applySelection(state2.selected);
                return;
            default:
                TabSelectListener listener = (TabSelectListener) obj3;
                TextArtCategory category = (TextArtCategory) obj2;
                ItemCallback callback = (ItemCallback) obj;
                if (listener != null) {
                    TextArtKeyboardView view2 = (TextArtKeyboardView) listener.view;
                    KeyboardBinding binding = view2.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                    TextArtPagerAdapter pagerAdapter = view2.getPagerAdapter();
                    pagerAdapter.getClass();
                    int indexOf = pagerAdapter.data.categories.indexOf(category);
                    // An offset of 0 leaves the pager where it is.
                    int offset = indexOf - currentItem;
                    // Far jumps land next to the target first so only one page is animated
                    if (Math.abs(offset) > 1) {
                        KeyboardBinding binding2 = view2.binding;
                        if (binding2 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewPager2 viewPager = (ViewPager2) binding2.viewPager;
                        // For example, current 2 and target 7 give 6 first, then an animated move
                        // to 7. Current 7 and target 2 give 3 first.
                        int nearTarget = (offset > 0 ? -1 : 1) + currentItem + offset;
                        viewPager.c(nearTarget, false);
                        viewPager.c(indexOf, true);
                    } else if (Math.abs(offset) == 1) {
                        KeyboardBinding binding3 = view2.binding;
                        if (binding3 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((ViewPager2) binding3.viewPager).c(indexOf, true);
                    }
                }
                // This runs even with a null listener. Unlike modes 0 and 1, the new position is
                // applied before the old one.
                int previousSelected = callback.selected;
                callback.selected = i;
                callback.applySelection(i);
                callback.applySelection(previousSelected);
                return;
        }
    }
}
