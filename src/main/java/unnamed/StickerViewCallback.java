/*
 * Callback for the sticker keyboard view, dispatched on a mode byte. Mode 0 applies a loaded UI
 * state to the view, mode 1 builds LiveData that combines two sticker sources, and every other
 * mode opens the sticker store on a click. When items load, the tab strip and the pager are filled
 * from the same list so their positions match, and the pager returns to the saved category.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.viewpager2.widget.ViewPager2;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class StickerViewCallback implements BooleanCallback {
    /**
     * Chooses the branch in invoke, and so what obj is cast to; it is fixed for each instance.
     */
    public final byte mode;

    public final StickerKeyboardView keyboardView;

    public StickerViewCallback(StickerKeyboardView stickerKeyboardView, byte b) {
        this.mode = b;
        this.keyboardView = stickerKeyboardView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = UnitValue.INSTANCE;
        StickerKeyboardView keyboardView = this.keyboardView;
        switch (b) {
            case 0:
                // Result types other than these three leave the view unchanged and still return
                // Unit.
                ResultBase result = (ResultBase) obj;
                if (result instanceof FailureResult) {
                    keyboardView.setMode(2);
                } else if (result instanceof EmptyInitial) {
                    keyboardView.setMode(1);
                } else if (result instanceof LoadedUiState) {
                    keyboardView.setMode(3);
                    List<TabItem> items = (List<TabItem>) ((LoadedUiState) result).items;
                    // An empty list hides the pager (GONE) and shows the empty placeholder
                    // (VISIBLE); a non-empty list does the reverse.
                    if (items.isEmpty()) {
                        ViewPager2 viewPager = keyboardView.viewPager;
                        if (viewPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        viewPager.setVisibility(8);
                        View emptyView = keyboardView.flEmpty;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("flEmpty");
                            throw null;
                        }
                        emptyView.setVisibility(0);
                    } else {
                        ViewPager2 viewPager = keyboardView.viewPager;
                        if (viewPager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                        viewPager.setVisibility(0);
                        View emptyView = keyboardView.flEmpty;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("flEmpty");
                            throw null;
                        }
                        emptyView.setVisibility(8);
                        StickerTabAdapter tabAdapter = keyboardView.getTabAdapter();
                        tabAdapter.getClass();
                        // Both adapters replace their contents with the same list, so tab index i
                        // and page i show the same category.
                        ArrayList arrayList = tabAdapter.items;
                        arrayList.clear();
                        arrayList.addAll(items);
                        keyboardView.getTabAdapter().refresh();
                        StickerPagerAdapter pagerAdapter = keyboardView.getPagerAdapter();
                        pagerAdapter.getClass();
                        ArrayList arrayList2 = pagerAdapter.items;
                        arrayList2.clear();
                        arrayList2.addAll(items);
                        pagerAdapter.refresh();
                        // Falls back to the default tab's id when no category was saved.
                        String string = keyboardView.preferences.getString("last_sticker_category", TabItem.DEFAULT.id);
                        // Find the tab of the last used sticker category
                        Iterator<TabItem> it = items.iterator();
                        int index = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(it.next().id, string)) {
                                break;
                            }
                            index++;
                        }
                        // If the saved id is not in the list, the pager stays on its current page;
                        // otherwise it jumps there without animation.
                        if (index != -1) {
                            ViewPager2 pager = keyboardView.viewPager;
                            if (pager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                throw null;
                            }
                            pager.setCurrentItem(index, false);
                        }
                    }
                }
                return unit;
            case 1:
                // The argument is ignored. The repository must be initialized, or an
                // uninitialized-property exception is thrown.
                Void unused = (Void) obj;
                final RemoteStickerDataSource remoteStickerDataSource = keyboardView.mStickerRepository;
                if (remoteStickerDataSource != null) {
                    ContinuationResult repositoryFlow = new ContinuationResult(new FlowCollectorTask((byte) 13, null, remoteStickerDataSource), (byte) 15);
                    ContinuationResult stickerFlow = new ContinuationResult(new StickerFlowSource(remoteStickerDataSource, null, (byte) 0), (byte) 15);
                    IoDispatcher io = IoDispatcher.io;
                    // The local packs (bundled, copied into filesDir) and the synced remote packs.
                    // The sticker flow runs on the IO dispatcher, and so does the combined
                    // collector wrapped around it below.
                    Flow stickerFlowOnIo = PurchaseUi.withContextCompat(stickerFlow, io);
                    StickerMergeSuspend merge = new StickerMergeSuspend((byte) 2, null, remoteStickerDataSource);
                    // Unlike the other modes, this returns the LiveData rather than Unit.
                    return FlowLiveDataConversions.asLiveData(PurchaseUi.withContextCompat(new PairedFlowCollector(repositoryFlow, stickerFlowOnIo, merge), io));
                }
                Intrinsics.throwUninitializedPropertyAccessException("mStickerRepository");
                throw null;
            case 2:
                View view = (View) obj;
                // Null-checks the clicked view before opening the store; mode 2 and every other
                // value do the same thing.
                view.getClass();
                keyboardView.openStickerStore();
                return unit;
            default:
                View clickedView = (View) obj;
                clickedView.getClass();
                keyboardView.openStickerStore();
                return unit;
        }
    }
}
