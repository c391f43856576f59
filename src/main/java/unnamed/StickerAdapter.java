/*
 * Shows each sticker file of a pack as an image cell loaded with Glide. Tapping a cell commits
 * that file to the editor through the running input method service. Items are file path strings
 * compared by equals, so a path both identifies an item and stands for its content.
 */
package unnamed;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.LatinIME;
import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URLConnection;

/**
 * A sticker page's grid (StickerPageView): the stickers of the page's pack (their file paths),
 * each on the item background; a tapped sticker is sent to the editor.
 */
public final class StickerAdapter extends BaseListAdapter {
    public final StickerKeyboardListener listener;
    public final int itemBackgroundRes;
    public TabItem category;

    public StickerAdapter(StickerKeyboardListener listener, int itemBackgroundRes) {
        // Both callbacks use equals, so an updated list rebinds only paths that were added,
        // removed or moved. A path whose file changed on disk is not redrawn.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.listener = listener;
        this.itemBackgroundRes = itemBackgroundRes;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The cell height is a quarter of the grid's width. Before layout the width is 0, so the
        // cell wraps its image instead.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundResource(itemBackgroundRes);
        return new ViewHolderBase(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        String path = (String) getItem(position);
        ImageView imageView = (ImageView) holder.itemView;
        Glide.with(imageView).load(Uri.fromFile(new File(path))).into(imageView);
        imageView.setOnClickListener(v -> {
            // Without a running input method, the tap does nothing.
            LatinIME latinIme = KeyboardViewController.INSTANCE.latinIme;
            if (latinIme != null) {
                File file = new File(path);
                // The type is guessed from the file name's extension, and an unknown extension
                // falls back to image/png.
                String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                latinIme.commitFile(path, mimeType != null ? mimeType : "image/png", file);
            }
        });
    }
}
