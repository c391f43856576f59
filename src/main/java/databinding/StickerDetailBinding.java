/*
 * Inflates the sticker detail fragment and resolves its app bar include and recycler view once, in
 * the constructor. Whether the root joins parent is decided by LayoutInflater through
 * attachToParent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/fragment_sticker_detail.
 */
public final class StickerDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutAppBarBinding toolbar;
    public final RecyclerView recyclerView;

    private StickerDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The app bar is wrapped by LayoutAppBarBinding, so a missing app_bar include fails there
        // when it searches a null view.
        this.toolbar = LayoutAppBarBinding.bind(rootView.findViewById(R.id.app_bar));
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StickerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sticker_detail, parent, attachToParent);
        return new StickerDetailBinding((LinearLayout) root);
    }
}
