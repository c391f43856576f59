/*
 * Click listener for category tabs in keyboard panels. A mode byte decides which casts apply to
 * the three untyped references and what a click does. For text art it also scrolls the pager
 * toward the clicked category.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;

/**
 * Modes 0 and 1 run the same selection update (mode 0 is the GIF panel's category tab). Any other
 * mode moves the text-art pager and updates item selection (the text-art panel's category tab).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final byte mode;

    public final Object target;

    public final Object payload;
    public final int position;

    public final Object data;

    /**
     * Arguments map as obj to data, obj2 to target and obj3 to payload. The casts in onClick
     * depend on every mode being given its objects in this order.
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
                GiphyTabAdapter state = (GiphyTabAdapter) obj3;
                TabSelectionListener categoryListener = (TabSelectionListener) obj2;
                String categoryId = (String) obj;
                // Both the old and the new selected positions are redrawn, so clicking the already
                // selected tab notifies the same item twice. The listener may be null.
                int previous = state.selectedPosition;
                state.selectedPosition = i;
                if (categoryListener != null) {
                    categoryListener.onTabSelected(categoryId);
                }
                state.notifyItemChanged(previous);
                state.notifyItemChanged(state.selectedPosition);
                return;
            case 1:
                GiphyTabAdapter state2 = (GiphyTabAdapter) obj3;
                TabSelectionListener categoryListener2 = (TabSelectionListener) obj2;
                String categoryId2 = (String) obj;
                int previous2 = state2.selectedPosition;
                state2.selectedPosition = i;
                if (categoryListener2 != null) {
                    categoryListener2.onTabSelected(categoryId2);
                }
                state2.notifyItemChanged(previous2);
                state2.notifyItemChanged(state2.selectedPosition);
                return;
            default:
                // In this mode data is an optional TabSelectListener, target is the clicked
                // category and payload is the tab adapter. The adapter is dereferenced
                // unconditionally below.
                TabSelectListener listener = (TabSelectListener) obj3;
                TextArtCategory category = (TextArtCategory) obj2;
                TextArtTabAdapter callback = (TextArtTabAdapter) obj;
                if (listener != null) {
                    TextArtKeyboardView view2 = (TextArtKeyboardView) listener.view;
                    KeyboardBinding binding = view2.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                    TextArtPagerAdapter pagerAdapter = view2.getPagerAdapter();
                    pagerAdapter.getClass();
                    // The pager moves by the category's distance from the current page; a distance
                    // of 0 leaves it where it is.
                    int indexOf = pagerAdapter.listDiffer.getCurrentList().indexOf(category);
                    int offset = indexOf - currentItem;
                    // Far jumps land next to the target first so only one page is animated
                    if (Math.abs(offset) > 1) {
                        KeyboardBinding binding2 = view2.binding;
                        if (binding2 == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        ViewPager2 viewPager = (ViewPager2) binding2.viewPager;
                        // Stops one page short on the clicked side. From page 2 to 6, offset 4
                        // gives 5, then animates to 6; from page 6 to 1, offset -5 gives 2.
                        int nearTarget = (offset > 0 ? -1 : 1) + currentItem + offset;
                        viewPager.setCurrentItem(nearTarget, false);
                        viewPager.setCurrentItem(indexOf, true);
                    } else if (Math.abs(offset) == 1) {
                        KeyboardBinding binding3 = view2.binding;
                        if (binding3 == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        ((ViewPager2) binding3.viewPager).setCurrentItem(indexOf, true);
                    }
                }
                // Tab selection updates even without a listener, and both the clicked index and
                // the previous one are refreshed.
                int previousSelected = callback.selectedIndex;
                callback.selectedIndex = i;
                callback.refreshItem(i);
                callback.refreshItem(previousSelected);
                return;
        }
    }
}
