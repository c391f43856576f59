package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Content of the home route (the four-argument constructor) and of the theme (kind 0) and
 * style_keyboard (kind 2) routes. It is called with the animation scope, the back-stack entry, the
 * composer and the changed flags. Home shows SettingsDialog.HomeScreen (its content is
 * ScreenContent): its view models come from the entry's store, leaving it confirms and closes the
 * activity, its routes open on the controller, and the keyboard-not-activated alert opens the
 * setup wizard again. The style_keyboard route shows StyleKeyboardScreen (its deep link's tab_id
 * picks the tab), the theme route ThemeDetailScreen.
 */
public final class ThemeRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public static final byte HOME = 1;

    public final PreferenceStore preferences;
    public final SettingsViewModel settingsViewModel;
    public final androidx.activity.ComponentActivity activity;
    public final Navigator navController;
    public final byte kind;

    public ThemeRouteContent(PreferenceStore preferences, Navigator navController, androidx.activity.ComponentActivity activity, SettingsViewModel settingsViewModel) {
        this(preferences, settingsViewModel, activity, navController, HOME);
    }

    public ThemeRouteContent(PreferenceStore preferences, SettingsViewModel settingsViewModel, androidx.activity.ComponentActivity activity, Navigator navController, byte kind) {
        this.preferences = preferences;
        this.settingsViewModel = settingsViewModel;
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (kind == HOME) {
            SettingsDialog.HomeScreen(null, new BackAction(activity, (byte) 1), new RouteNavigation(navController),
                    new TaskRunner(activity, (byte) 0), null, null, ComposerAdapter.of(composer), 0);
        } else {
            android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            if (kind == 2) {
                ThemeRouteScreensKt.StyleKeyboardScreen(arguments == null ? null : arguments.getString("tab_id"), navController, composer, 0);
            } else {
                ThemeRouteScreensKt.ThemeDetailScreen(arguments == null ? null : arguments.getString("typeId"),
                        arguments == null ? null : arguments.getString("themeId"), navController, composer, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
