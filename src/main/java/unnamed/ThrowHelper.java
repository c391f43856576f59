/*
 * Gathers static helpers that build a message and throw, so each throw site needs one call. Many
 * of them concatenate the string argument first and then the other objects in order; for example,
 * throwIllegalArgumentJoined(1, 2, "x=") throws "x=12". The class also serves as the splash-screen
 * keep-on-screen condition and as the result callback for the sticker download confirmation.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.splashscreen.SplashScreen;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class ThrowHelper implements SplashScreen.KeepOnScreenCondition, ActivityResultCallback {

    /**
     * The message is string, then object, then object2, so the string passed last in the call
     * comes first in the text.
     */
    public static void throwIllegalState(Object object, Object object2, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(object);
        stringBuilder.append(object2);
        throw new IllegalStateException(stringBuilder.toString());
    }

    public static void throwWrapped(Object object, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(object);
        throw new MessageException(stringBuilder.toString());
    }

    public static void throwIllegalStateMessage(Object object, String string) {
        throw new IllegalStateException(string + object);
    }

    public static void throwWithClass(Class type, String string) {
        throw new IllegalStateException(string + type);
    }

    public static void throwIllegalStateEmpty() {
        throw new IllegalStateException();
    }

    /**
     * For example, throwSubfieldNull(3, x) throws "Source subfield 3 is present but null: "
     * followed by x.
     */
    public static void throwSubfieldNull(int n, Object object) {
        throw new IllegalStateException("Source subfield " + n + " is present but null: " + object);
    }

    public static void throwIllegalArgument(int n, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(n);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * n is appended to the caller's own builder, so that builder is changed before the throw.
     */
    public static void throwIndexOutOfBounds(int n, StringBuilder stringBuilder) {
        stringBuilder.append(n);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }

    public static void throwIllegalArgumentPair(Object object, Object object2) {
        throw new IllegalArgumentException("" + object + object2);
    }

    public static void throwIllegalArgumentWithParts(Object left, Object right, String suffix) {
        StringBuilder b = new StringBuilder(suffix);
        b.append(left);
        b.append(right);
        throw new IllegalArgumentException(b.toString());
    }

    public static void throwIllegalArgumentWith(Object object, String string) {
        throw new IllegalArgumentException(string + object);
    }

    /**
     * IOException is checked, so it is routed through sneakyThrow, which lets this method throw it
     * without a throws clause.
     */
    public static void throwIoException(String string) {
        throw sneakyThrow(new IOException(string));
    }

    public static void throwJsonDataException(String string, Object obj1, Object obj2, Object obj3) {
        StringBuilder b = new StringBuilder(string);
        b.append(obj1);
        b.append(obj2);
        b.append(obj3);
        throw new JsonDataException(b.toString());
    }

    /**
     * n is appended as a char, so 65 adds 'A' rather than the digits "65".
     */
    public static void throwIllegalArgumentChar(String string, Object obj1, Object obj2, Object obj3, int n) {
        StringBuilder b = new StringBuilder(string);
        b.append(obj1);
        b.append(obj2);
        b.append(obj3);
        b.append((char) n);
        throw new IllegalArgumentException(b.toString());
    }

    public static void throwIllegalStateFormatted(String string, Object obj1, Object obj2, Object obj3, Object obj4) {
        StringBuilder b = new StringBuilder(string);
        b.append(obj1);
        b.append(obj2);
        b.append(obj3);
        b.append(obj4);
        throw new IllegalStateException(b.toString());
    }

    /**
     * The throwable is kept as the cause, not folded into the message.
     */
    public static void throwIllegalStateCause(String string, Throwable throwable) {
        throw new IllegalStateException(string, throwable);
    }

    /**
     * Like throwIndexOutOfBounds, this appends to and so changes the caller's builder.
     */
    public static void throwIllegalStateBuilder(StringBuilder sb, Object obj1) {
        sb.append(obj1);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * NoWhenBranchMatchedException is Kotlin's error for a when expression that matched no branch.
     */
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgumentConcat(Object left, Object right) {
        throw new IllegalArgumentException("" + left + right);
    }

    /**
     * The text reads template, then path, then " at path ", then message, so the second argument
     * follows those words.
     */
    public static void throwPathError(Object path, Object message, String template) {
        throw new PathException(template + path + " at path " + message);
    }

    public static void throwIllegalStateWith(Object object, String string) {
        throw new IllegalStateException(string + object);
    }

    public static void throwIllegalStateJoined(String prefix, Object a, Object b, Object c) {
        StringBuilder b2 = new StringBuilder(prefix);
        b2.append(a);
        b2.append(b);
        b2.append(c);
        throw new IllegalStateException(b2.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwAssertionError(Object obj1, Object obj2, String string) {
        StringBuilder b = new StringBuilder(string);
        b.append(obj1);
        b.append(obj2);
        throw new AssertionError(b.toString());
    }

    /**
     * Takes the same sneakyThrow route as throwIoException, with the object appended to the
     * string.
     */
    public static void throwIoExceptionWith(Object object, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(object);
        throw sneakyThrow(new IOException(stringBuilder.toString()));
    }

    public static void throwIllegalArgumentJoined(Object left, Object right, String suffix) {
        StringBuilder b = new StringBuilder(suffix);
        b.append(left);
        b.append(right);
        throw new IllegalArgumentException(b.toString());
    }

    public static void throwWrappedMessage(Object object, String string) {
        String s = string + object;
        throw new MessageException(s);
    }

    /** The main screen's splash keeps nothing on screen: it goes once the first frame is drawn. */
    @Override
    public boolean shouldKeepOnScreen() {
        int n = MainComposeActivity.DEFAULT_FLAG;
        return false;
    }

    /**
     * Logs whether the sticker download confirmation dialog was accepted (result -1) or denied
     * (result 0).
     */
    @Override
    public void onActivityResult(Object result) {
        // Result code -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code logs
        // nothing.
        ActivityResult dialogResult = (ActivityResult) result;
        int n = MainComposeActivity.DEFAULT_FLAG;
        switch (dialogResult.getResultCode()) {
            case -1:
                Log.i("MainComposeActivity", "Confirmation Download Sticker dialog has been accepted.");
                break;
            case 0:
                Log.i("MainComposeActivity", "Confirmation Download Sticker dialog has been denied by the user.");
                break;
            default:
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original checked throwable is
        // thrown unchanged while callers infer an unchecked T; the declared RuntimeException is
        // never returned, and the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
