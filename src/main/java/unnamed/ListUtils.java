package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Window helpers, and Kotlin's Iterable.toList.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** false lets the content draw behind the system bars (edge to edge). */
    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toList(List list) {
        return CollectionsKt.toList(list);
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }

    /** ComposableLambda kind 2's text row. Placeholder: its body is in no file. */
    public static void textRow(ComposeModifier modifier, String text, boolean flag, ActionCallback content, Composer composer, int changed) {
    }

    /** ChoiceLambda's default choice. Placeholder: its body is in no file. */
    public static void defaultChoice(int changed, UiComposer composer, ActionCallback onClick, ComposeModifier modifier, String tag) {
    }
}
