package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function0;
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The screen's view model, made by the app's factory (ViewModelComponentBuilder).
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            ContinuationChecks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return kotlin.Unit.INSTANCE;
        }
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        ThemeSyncViewModel model = (ThemeSyncViewModel) ViewModelKt.viewModel(ThemeSyncViewModel.class, owner, null, SnapshotHelpers.defaultFactory(owner, composer), extras, composer, 0, 0);
        // The seven entries: keyboard height, custom input styles, languages, help and feedback,
        // share, rate and privacy policy.
        ClassicTypeSystemUtils.SettingsScreen(model, onBack, (Function0) new RouteNavigation(navController, "adjust_height"),
                (Function0) new RouteNavigation(navController, "custom_input"), (Function0) new RouteNavigation(navController, "language"),
                new SettingsEntryClick(actions.activity, 0, feedbackEmail), new SettingsEntryClick(actions.activity, 2, appName),
                new SettingsEntryClick(actions.activity, 1, appName), (Function0) new ActionRunner(actions.activity, actions.activity, (byte) 5),
                new NavigateAction(navController), ComposerAdapter.of(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
