/*
 * Turns each change of the system clipboard into a stored clipboard entry. The listener reads the
 * primary clip and skips a timestamp already recorded on the ClipboardRepository. It reports a
 * missing MIME type to analytics, then sorts the clip into Image or Text by a numeric type code.
 * For images, it copies the content into the app's files directory and exposes the copy through a
 * FileProvider URI. It then builds a LoaderResult and launches a ClipboardIdsTask on the IO
 * dispatcher. Errors while building the entry are printed and the clip is dropped; other
 * throwables are rethrown unchecked.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.android.inputmethod.latin.LatinIME;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final LatinIME latinIme;
    public final ClipboardManager cm;

    public ClipboardChangeListener(LatinIME latinIme, ClipboardManager cm) {
        this.latinIme = latinIme;
        this.cm = cm;
    }

    @Override
    public final void onPrimaryClipChanged() {
        try {
            ClipData primaryClip = this.cm.getPrimaryClip();
            // A cleared clipboard or a clip without a description produces no entry.
            if (primaryClip == null || primaryClip.getDescription() == null) {
                return;
            }
            // The repository supplies the analytics handle, the Context and the last handled
            // timestamp, so all listeners sharing it share the duplicate check.
            ClipboardRepository repository = this.latinIme.clipboardRepository;
            FirebaseAnalytics firebaseAnalytics = repository.analytics.analytics;
            Context context = repository.context;
            // Zero is the code used when the MIME type is not in the lookup table, and it leads to
            // the Text kind.
            int typeCode = 0;
            // Only the first item of a multi-item clip is used.
            ClipData.Item item = primaryClip.getItemAt(0);
            long timestamp = primaryClip.getDescription().getTimestamp();
            // The same clip is reported more than once; only handle a new timestamp.
            if (timestamp == repository.lastTimestamp) {
                return;
            }
            // The timestamp is recorded before any processing, so a clip whose handling later
            // fails is still treated as seen and is not retried on a repeated callback.
            repository.lastTimestamp = timestamp;

            ClipDescription description = primaryClip.getDescription();
            String mimeType;
            // With no readable first MIME type, the clip is handled as plain text for the type
            // lookup below.
            if (description == null || (mimeType = description.getMimeType(0)) == null) {
                mimeType = "text/plain";
            }
            ClipDescription description1 = primaryClip.getDescription();
            // Re-checks the raw MIME type, since the fallback above hides whether it was really
            // missing.
            if ((description1 != null ? description1.getMimeType(0) : null) == null) {
                ClipDescription description2 = primaryClip.getDescription();
                String descriptionText;
                if (description2 == null || (descriptionText = description2.toString()) == null) {
                    descriptionText = "null";
                }
                // The first event carries the description's string form, or "null" when it has
                // none.
                List params = ListFactory.listOf(new EventParam("description", descriptionText));
                Bundle bundle = new Bundle();
                for (EventParam param : (List<EventParam>) params) {
                    // Each parameter key and value passes through StringSplitter.truncate, with 40
                    // for the key and 100 for the value, before going into the Bundle.
                    bundle.putString(StringSplitter.truncate(40, param.key), StringSplitter.truncate(100, param.value));
                }
                firebaseAnalytics.a.e(bundle, null, "clipboard_mime_null", false);
                // Only the presence of each item field is reported, never its content; for example
                // "ClipData.Item { text=true html=false uri=false intent=false }".
                String itemText = "ClipData.Item { text=" + (item.getText() != null)
                        + " html=" + (item.getHtmlText() != null)
                        + " uri=" + (item.getUri() != null)
                        + " intent=" + (item.getIntent() != null) + " }";
                List debugParams = ListFactory.listOf(new EventParam("clip_item", itemText));
                Bundle debugBundle = new Bundle();
                for (EventParam param : (List<EventParam>) debugParams) {
                    debugBundle.putString(StringSplitter.truncate(40, param.key), StringSplitter.truncate(100, param.value));
                }
                firebaseAnalytics.a.e(debugBundle, null, "clipboard_mime_null_debug_item", false);
            }

            Integer code = (Integer) ClipMimeTypes.typeCodes.get(mimeType);
            if (code != null) {
                typeCode = code;
            }
            ClipKind image = ClipKind.Image;
            // The closed range 31 to 36 marks image types: a code of 33 gives Image, while 30 or
            // the default 0 gives Text.
            ClipKind kind = (typeCode >= 31 && typeCode <= 36) ? image : ClipKind.Text;
            try {
                Uri uri = null;
                if (kind == image) {
                    File directory = new File(context.getFilesDir(), "clipboard_images");
                    if (!directory.exists()) {
                        // The image folder is created on first use; later clips reuse it.
                        directory.mkdirs();
                    }
                    String extension = (String) ClipMimeTypes.extensions.get(mimeType);
                    // The current time in milliseconds gives each saved image a distinct name,
                    // with the extension looked up from the MIME type.
                    File file = new File(directory, "image_" + System.currentTimeMillis() + "." + extension);
                    Uri sourceUri = item.getUri();
                    InputStream input = context.getContentResolver().openInputStream(sourceUri);
                    if (input != null) {
                        // try-with-resources closes both the content stream and the file stream,
                        // even when the copy throws.
                        try (InputStream source = input; FileOutputStream output = new FileOutputStream(file)) {
                            StreamCopier.copy(source, output);
                        }
                    }
                    // The authority is the package name plus ".provider", so it must match the
                    // provider declared for this app.
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                }

                CharSequence sequence;
                String text;
                // Image clips still get text from coerceToText; an absent item or null result
                // becomes the empty string.
                if (item == null || (sequence = item.coerceToText(context)) == null
                        || (text = sequence.toString()) == null) {
                    text = "";
                }
                String uriString;
                // Text clips have no saved file, so their URI string is empty.
                if (uri == null || (uriString = uri.toString()) == null) {
                    uriString = "";
                }
                // The entry is dated by the clip's own timestamp, not by the time it was
                // processed.
                Date date = new Date(primaryClip.getDescription().getTimestamp());
                int typeFlag = kind.typeFlag ? 1 : 0;
                // Id 0 and the false flag are passed for a new entry; the last argument is 1 only
                // when the kind's typeFlag is set.
                LoaderResult entry = new LoaderResult(0L, text, uriString, date, false, typeFlag);
                CoroutineDispatcher dispatcher = AppDispatchers.IO;
                // The task runs in GlobalScope on the IO dispatcher, so the store happens after
                // this callback returns and is not tied to the listener's lifetime.
                CoroutineRunner.launch(GlobalScope.INSTANCE, dispatcher, null, new ClipboardIdsTask(repository, entry, null, 0), 2);
            } catch (Exception e) {
                // Failures in copying or building the entry are printed and the clip is skipped;
                // the timestamp stays recorded.
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Any throwable from the outer block leaves unchanged through sneakyThrow, including
            // checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions from a listener method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
