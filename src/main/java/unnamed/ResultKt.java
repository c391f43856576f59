package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * kotlin.ResultKt under the tree's name: the failure value and its check that continuations use;
 * and the file helpers that StickerLoaderTask calls under this name (an asset copied into a
 * folder, a zip unpacked into one).
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Copies the asset at assetPath into dir, under the asset's own file name. */
    public static void copyAsset(Context context, File dir, String assetPath) {
        File target = new File(dir, new File(assetPath).getName());
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(target)) {
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException e) {
            throw ResultKt.<RuntimeException>unchecked(e);
        }
    }

    /** Unpacks the zip at zipPath into the folder destPath (the unpacking the theme installer runs). */
    public static void unzip(String zipPath, String destPath) {
        try {
            new ExtractArchiveLambda(zipPath, destPath, null).invokeSuspend(kotlin.Unit.INSTANCE);
        } catch (IOException e) {
            throw ResultKt.<RuntimeException>unchecked(e);
        }
    }

    /** Kotlin code throws IOException unchecked; so do these helpers. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The start of the word at offset (a word BreakIterator's boundary at or before it). */
    public static int wordStart(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int position = Math.max(0, Math.min(offset, text.length()));
        return words.isBoundary(position) ? position : words.preceding(position);
    }

    /** The end of the word at offset (a word BreakIterator's boundary after it). */
    public static int wordEnd(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int position = Math.max(0, Math.min(offset, text.length()));
        return position >= text.length() ? text.length() : words.following(position);
    }
}
