package unnamed;

import android.graphics.drawable.Drawable;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.android.inputmethod.keyboard.searchResult.SearchResultView;
import com.android.inputmethod.latin.LatinIME;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Receives a GIF the GIF panels download to send (kind 0 the GIF keyboard, 1 the search results):
 * copies it to its cache file and sends that file to the editor.
 */
public final class FileDownloadCallback extends CustomTarget<File> {
    public final File file;
    public final Object owner;
    public final byte kind;

    public FileDownloadCallback(File file, Object owner, byte kind) {
        this.file = file;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FilesKt.copyTo(resource, file, true, 8192);
        } catch (Exception e) {
            return;
        }
        LatinIME latinIME = kind == 0 ? ((GifKeyboardView) owner).latinIme : ((SearchResultView) owner).keyboardActionListener;
        if (latinIME != null) {
            latinIME.commitFile(file.getPath(), "image/gif", file);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
