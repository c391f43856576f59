package unnamed;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

/**
 * Content of the testTheme (kind 0: TestThemeScreen), emoji (1), sticker/{name} (2), purchase (3) and category (4)
 * routes. It is called with the animation scope, the back-stack entry, the composer and the
 * changed flags; each screen goes back one route when left. The purchase screen reads the
 * products and the paid state from its view model (the billing stand-in answers unpaid). The
 * category route shows CategoryScreen.
 */
public final class SectionRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final SettingsViewModel settingsViewModel;
    public final androidx.activity.ComponentActivity activity;
    public final Navigator navController;
    public final byte kind;

    public SectionRouteContent(SettingsViewModel settingsViewModel, androidx.activity.ComponentActivity activity, Navigator navController, byte kind) {
        this.settingsViewModel = settingsViewModel;
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    public SectionRouteContent(Navigator navController, SettingsViewModel settingsViewModel, androidx.activity.ComponentActivity activity, byte kind) {
        this(settingsViewModel, activity, navController, kind);
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        BackAction onBack = new BackAction(navController, (byte) 0);
        switch (kind) {
            case 1:
                EmojiScreenKt.EmojiScreen(null, new RouteNavigation(navController), onBack, ComposerAdapter.of(composer), 0);
                break;
            case 2: {
                android.os.Bundle arguments = entry.getArguments();
                String name = arguments != null ? arguments.getString("name") : null;
                KeyboardUiUtils.StickerDetailScreen(null, name != null ? name : "", onBack, ComposerAdapter.of(composer), 0);
                break;
            }
            case 3:
                PurchaseUi.PurchaseRoute(null, onBack, ComposerAdapter.of(composer), 0);
                break;
            case 4:
                ThemeRouteScreensKt.CategoryScreen(navController, composer, 0);
                break;
            default: {
                android.os.Bundle arguments = entry.getArguments();
                TestThemeScreenKt.TestThemeScreen(arguments != null ? arguments.getString("typeId") : null,
                        arguments != null ? arguments.getString("themeId") : null, composer, 0);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
