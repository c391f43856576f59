package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Content of the sticker route (the sticker store, StickerStoreScreen). It is called with the animation scope, the
 * back-stack entry, the composer and the changed flags.
 */
public final class StickerRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final SettingsViewModel2 mainViewModel;
    public final SettingsViewModel settingsViewModel;
    public final androidx.activity.ComponentActivity activity;
    public final Navigator navController;
    public final byte kind;

    public StickerRouteContent(SettingsViewModel2 mainViewModel, SettingsViewModel settingsViewModel, androidx.activity.ComponentActivity activity, Navigator navController, byte kind) {
        this.mainViewModel = mainViewModel;
        this.settingsViewModel = settingsViewModel;
        this.activity = activity;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object animationScope, Object entry, Object composerArg, Object changedArg) {
        StickerStoreScreenKt.StickerStoreScreen(navController, (androidx.compose.runtime.Composer) composerArg, 0);
        return kotlin.Unit.INSTANCE;
    }
}
