package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Content of the make_keyboard route (the DIY theme editor). It is called with the animation
 * scope, the back-stack entry, the composer and the changed flags; the editor's view model comes
 * from the entry's store, leaving goes back one route and finishing goes back to the style_keyboard
 * route.
 */
public final class MakeKeyboardContent implements Function4<Object, Object, Object, Object, Object> {
    public final SettingsViewModel2 mainViewModel;
    public final androidx.activity.ComponentActivity activity;
    public final SettingsViewModel settingsViewModel;
    public final Navigator navController;
    public final ScreenLogger scope;

    public MakeKeyboardContent(SettingsViewModel2 mainViewModel, androidx.activity.ComponentActivity activity, SettingsViewModel settingsViewModel, Navigator navController, ScreenLogger scope) {
        this.mainViewModel = mainViewModel;
        this.activity = activity;
        this.settingsViewModel = settingsViewModel;
        this.navController = navController;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object animationScope, Object entry, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        BackAction onBack = new BackAction(navController, (byte) 0);
        KeyboardUiUtils.MakeKeyboardScreen(null, new NavigatorHandle(navController), onBack, new RouteNavigation(navController), onBack,
                ComposerAdapter.of(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
