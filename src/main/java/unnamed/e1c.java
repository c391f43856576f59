package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/**
 * compose-ui's alpha modifier under the app build's shortened name (a).
 */
public final class e1c {
    private e1c() {
    }

    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
