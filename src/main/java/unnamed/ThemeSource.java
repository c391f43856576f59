package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of SuspendingContinuation's kind 1: a source whose suspend loadTheme that continuation
 * re-enters. Its class and the load's body are in no file.
 */
public class ThemeSource {
    // Placeholder: its body is in no file.
    public static Object loadTheme(ThemeSource source, Object arg, Continuation continuation) {
        return null;
    }
}
