/*
 * A page-change listener whose kind byte decides how its target object is used. Kind 0, set up by
 * the no-argument constructor, forwards every scroll-state, scroll and selection event to a list
 * of listeners. Any other kind reacts only to page selection. Kind 1 treats the target as a
 * sticker keyboard view: it moves the tab highlight, saves the category name and scrolls the tab
 * strip. Every other kind treats the target as a text-art keyboard view and moves its tab
 * highlight to match the pager.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.textArt.TextArtKeyboardView;
import com.android.inputmethod.latin.settings.Settings;
import com.brivitra.ime.data.model.jsonEntity.TextArtCategory;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingCallback extends PageChangeListener {
   /**
    * 0 selects the listener list, 1 the sticker view, any other value the text-art view.
    */
   public final byte kind;
   /**
    * Either the listener list or a view, cast on every event according to kind.
    */
   public final Object target;

   public
   DispatchingCallback() {
      kind = 0b0;
      // Starts empty with room for three, so dispatch does nothing until listeners are added.
      target = new ArrayList<PageChangeListener>(0x3);
   }

   @Override
   public
   void onPageScrollStateChanged(int state) {
      switch (this.kind) {
         case 0b0: {
            // The for-each iterator fails fast when the list is changed during delivery, and that
            // failure is rethrown through ThrowHelper with the message below.
            try {
               for (PageChangeListener listener : (ArrayList<PageChangeListener>) this.target) {
                  listener.onPageScrollStateChanged(state);
               }
            } catch (ConcurrentModificationException e) {
               ThrowHelper.throwIllegalStateCause("Adding and removing callbacks during dispatch to callbacks is not supported", (Throwable) e);
            }
            return;
         }
         // Sticker and text-art modes ignore scroll-state changes.
         default:
            return;
      }
   }

   @Override
   public
   void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {
      switch (this.kind) {
         case 0b0: {
            try {
               for (PageChangeListener listener : (ArrayList<PageChangeListener>) this.target) {
                  listener.onPageScrolled(position, positionOffset, positionOffsetPixel);
               }
            } catch (ConcurrentModificationException e) {
               ThrowHelper.throwIllegalStateCause("Adding and removing callbacks during dispatch to callbacks is not supported", (Throwable) e);
            }
            return;
         }
         // Sticker and text-art modes ignore scroll offsets.
         default:
            return;
      }
   }

   @Override
   public final void onPageSelected(int position) {
      byte opcode = this.kind;
      Object target = this.target;
      switch (opcode) {
         case 0b0: {
            try {
               for (PageChangeListener listener : (ArrayList<PageChangeListener>) target) {
                  listener.onPageSelected(position);
               }
            } catch (ConcurrentModificationException e) {
               ThrowHelper.throwIllegalStateCause("Adding and removing callbacks during dispatch to callbacks is not supported", (Throwable) e);
            }
            return;
         }
         case 0b1: {
            StickerKeyboardView view = (StickerKeyboardView) target;
            StickerTabAdapter tabAdapter = view.getTabAdapter();
            // The new selection is stored before both rows are refreshed, so the old and new tab
            // rows rebind against the updated position.
            int previousPosition = tabAdapter.selectedPosition;
            tabAdapter.selectedPosition = position;
            tabAdapter.refreshItem(previousPosition);
            tabAdapter.refreshItem(tabAdapter.selectedPosition);
            SharedPreferences preferences = view.preferences;
            // The selected tab's name is stored under last_sticker_category, and apply writes the
            // preference asynchronously.
            String category = ((TabItem) view.getTabAdapter().items.get(position)).name;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("last_sticker_category", category);
            editor.apply();
            view.lastSelectedPosition = position;
            Context context = view.getContext();
            // Smoothly scrolls the tab strip to the selected tab.
            LinearSmoothScroller scroller = new LinearSmoothScroller(context);
            scroller.setTargetPosition(position);
            RecyclerView rvTab = view.rvTab;
            // rvTab is a late-initialized property, so reading it before it is set throws an
            // uninitialized-property error. The throw null after that call is never reached.
            if (rvTab == null) {
               Intrinsics.throwUninitializedPropertyAccessException("rvTab");
               throw null;
            } else {
               RecyclerView.LayoutManager layoutManager = rvTab.getLayoutManager();
               // getClass() acts as a null check: a missing layout manager throws a
               // NullPointerException here.
               layoutManager.getClass();
               layoutManager.startSmoothScroll(scroller);
               return;
            }
         }
         default: {
            TextArtKeyboardView textArtView = (TextArtKeyboardView) target;
            TextArtTabAdapter onTabSelectedListener = textArtView.getTabAdapter();
            // The category is taken from the pager's list and its index is then looked up in the
            // tab adapter's own list, not copied from position. If the category is absent, indexOf
            // gives -1, which becomes the selected index.
            Object item = textArtView.getPagerAdapter().listDiffer.getCurrentList().get(position);
            item.getClass();
            TextArtCategory category = (TextArtCategory) item;
            onTabSelectedListener.getClass();
            int newIndex = onTabSelectedListener.listDiffer.getCurrentList().indexOf(category);
            int currentIndex = onTabSelectedListener.selectedIndex;
            onTabSelectedListener.selectedIndex = newIndex;
            onTabSelectedListener.refreshItem(newIndex);
            onTabSelectedListener.refreshItem(currentIndex);
            return;
         }
      }
   }

   public
   DispatchingCallback(LifecycleLinearLayout lifecycleLinearLayout, byte isparent) {
      kind = isparent;
      target = lifecycleLinearLayout;
   }
}
