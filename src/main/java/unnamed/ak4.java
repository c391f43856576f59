package unnamed;

import androidx.compose.ui.Modifier;

/**
 * compose-ui's empty Modifier under the app build's shortened name (a).
 */
public final class ak4 {
    public static final Modifier a = Modifier.Companion;

    private ak4() {
    }
}
