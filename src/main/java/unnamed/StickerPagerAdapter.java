/*
 * Holds the sticker packs the panel fills in and shows one page per pack. Pages are inflated on
 * demand and tied to the keyboard view, then pointed at a pack by position. After the list is
 * replaced, a single refresh redraws every page.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.sticker.StickerPageView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;

/** The sticker panel's pages: one StickerPageView per sticker pack (tab). */
public final class StickerPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller fills this list; pages change only after refresh.
     */
    public final ArrayList<TabItem> items = new ArrayList<>();
    public StickerKeyboardListener callback;

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickerPageView page = (StickerPageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_page, parent, false);
        // callback must be a StickerKeyboardView and be set before the first page is created, or
        // this cast throws.
        page.setKeyboardView((StickerKeyboardView) callback);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    /**
     * Pages are recycled, so each bind points the page at the pack now at its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StickerPageView) holder.itemView).setCategory(items.get(position));
    }
}
