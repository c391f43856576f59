/*
 * Maps each theme mode to the label object used to style the UI. Light, Dark and Custom each
 * return a fixed label, while Automatic follows the system's night setting from the context.
 */
package unnamed;

import android.content.Context;

public enum ThemeMode {
    Automatic,
    Light,
    Dark,
    Custom;

    public final ComposableLabel resolveTheme(Context context) {
        Integer currentMode = null;
        if (context != null) {
            // Masks Configuration.uiMode down to its night-mode bits (UI_MODE_NIGHT_MASK). A null
            // context leaves the mode unknown.
            currentMode = Integer.valueOf(context.getResources().getConfiguration().uiMode & 48);
        }
        int ord = ordinal();
        if (ord != 1) {
            if (ord != 2) {
                if (ord != 3) {
                    if (ord != 0) {
                        Failures.noWhenBranchMatched();
                        return null;
                    }
                    // For Automatic, 32 (UI_MODE_NIGHT_YES) picks dark. 16, 0, any other value, or
                    // an unknown mode all pick light.
                    if (currentMode != null && currentMode.intValue() == 16) {
                        return LightTheme.INSTANCE;
                    }
                    if (currentMode != null && currentMode.intValue() == 32) {
                        return DarkTheme.INSTANCE;
                    }
                    if (currentMode != null && currentMode.intValue() == 0) {
                        return LightTheme.INSTANCE;
                    }
                    return LightTheme.INSTANCE;
                }
                return CustomTheme.INSTANCE;
            }
            return DarkTheme.INSTANCE;
        }
        return LightTheme.INSTANCE;
    }
}
