package unnamed;

/**
 * kotlin.ResultKt.throwOnFailure under the tree's name: rethrows the exception of a failed result
 * handed to a continuation.
 */
public final class ResultUtils {
    /** The settings list's colours, text style and clip (KeyboardSettingsScreen's names; SettingsListTheme). */
    public static SettingsColors colors(androidx.compose.runtime.Composer composer) {
        return SettingsListTheme.colors(composer);
    }

    public static SettingsTypography typography(androidx.compose.runtime.Composer composer) {
        return SettingsListTheme.typography(composer);
    }

    public static androidx.compose.ui.Modifier clipToShape(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return SettingsListTheme.clipToShape(modifier, shape);
    }

    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
