package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Content of the setting_home route, with what its entries need: going back, the controller for
 * the language, custom input and keyboard-height routes, the feedback address, the app name (for
 * sharing) and the privacy link. It is called with the animation scope, the back-stack entry, the
 * composer and the changed flags.
 */
public final class SettingsHomeContent implements Function4<Object, Object, Object, Object, Object> {
    public final BackAction onBack;
    public final Navigator navController;
    public final String feedbackEmail;
    public final String appName;
    public final String privacyUrl;
    public final SettingsActions actions;

    public SettingsHomeContent(BackAction onBack, Navigator navController, String feedbackEmail, String appName, String privacyUrl, SettingsActions actions) {
        this.onBack = onBack;
        this.navController = navController;
        this.feedbackEmail = feedbackEmail;
        this.appName = appName;
        this.privacyUrl = privacyUrl;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object animationScope, Object entry, Object composerArg, Object changedArg) {
        // The settings screen (ClassicTypeSystemUtils.SettingsScreen) is joined with the settings
        // routes.
        return kotlin.Unit.INSTANCE;
    }
}
