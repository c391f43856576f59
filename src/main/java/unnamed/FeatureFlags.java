/*
 * Acts as an activity-level component. inject fills fields on the two activity types it knows,
 * using dependencies from the app component. buildFlags lists the class names of the view models
 * this component can build.
 */
package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;

public final class FeatureFlags implements ActivityInjector, ActivityEntryPoint, ViewModelKeysSource, FragmentComponentSource, ViewComponentSource, ComponentEntryPoint, GeneratedComponentMarker {

    /**
     * Refers to this same instance, set in the constructor.
     */
    public final FeatureFlags self;

    public final AppComponent settings;

    public final RetainedComponent preferences;

    /** The banner views load ads while this is on; nothing in the tree turns it off. */
    public static boolean adsEnabled = true;

    /**
     * The app component passed here supplies every dependency that inject assigns.
     */
    public FeatureFlags(AppComponent settings, RetainedComponent preferences) {
        this.self = this;

        this.settings = settings;
        this.preferences = preferences;
    }

    /** Injects an activity's members once: its context listener and its onCreate both ask. */
    @Override
    public void inject(Object activity) {
        // An object that is neither activity type is ignored, with no error.
        if (activity instanceof SetupWizardActivity) {
            SetupWizardActivity wizard = (SetupWizardActivity) activity;
            if (!wizard.injected) {
                wizard.injected = true;
                // The wizard gets only the event logger, while the main activity below gets five
                // dependencies.
                wizard.activityGraph = settings.eventLogger();
            }
        } else if (activity instanceof MainComposeActivity) {
            MainComposeActivity main = (MainComposeActivity) activity;
            if (!main.componentInjected) {
                main.componentInjected = true;
                // The reward repository and the ads manager come from providers and are cast,
                // while the other three come straight from app-component methods.
                main.mRewardRepository = (RewardRepository) settings.rewardRepositoryProvider.get();
                main.analyticsHelper = settings.eventLogger();
                main.crashlyticsHelper = settings.logWrapper();
                main.interAdRepository = settings.interAdRepository();
                main.appAdsManager = (AppAdsManager) settings.appAdsManagerProvider.get();
            }
        }
    }

    // -------------------------------------------------
    // Public Functions
    // -------------------------------------------------

    public final ViewModelKeys buildFlags() {
        // The keys are the class names of the view models that ViewModelComponentBuilder builds,
        // each mapped to Boolean.TRUE; every other view model goes to the activity's own factory.
        ArgChecks.checkNonNegative(7, "expectedSize");
        // The value 7 is checked as non-negative and is also passed to the builder as its expected
        // size, yet the puts below add 27 keys.
        KeyMapBuilder builder = new KeyMapBuilder(7, (byte) 9);
        Boolean enabled = Boolean.TRUE;
        // Keys come from Class.getName, so renaming or moving a view model class changes its key.
        builder.put(SettingsViewModel.class.getName(), enabled);
        builder.put(SettingsViewModel2.class.getName(), enabled);
        // Some classes here are written fully qualified because they come from other packages than
        // the imported activities.
        builder.put(com.dalriro.keyboard.keyscafe.newUI.ui.home.HomeViewModel.class.getName(), enabled);
        builder.put(KeyboardViewModel.class.getName(), enabled);
        builder.put(PurchaseViewModel.class.getName(), enabled);
        builder.put(SharedFlowViewModel.class.getName(), enabled);
        builder.put(CustomInputStyleViewModel.class.getName(), enabled);
        builder.put(ThemeSyncViewModel.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.testKeyboard.TestKeyboardViewModel.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.newUI.ui.styleKeyboard.StyleKeyboardScreenViewModel.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.setting.SettingsVM.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.main.HomeVM.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.main.theme.themeConfirm.ThemeConfirmVM.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.testKeyboard.TestKeyboardVM.class.getName(), enabled);
        builder.put(ThemeCategoryViewModel.class.getName(), enabled);
        builder.put(EditorViewModel.class.getName(), enabled);
        builder.put(DetailViewModel.class.getName(), enabled);
        builder.put(SpoofMatcher.class.getName(), enabled);
        builder.put(DiyThemeViewModel.class.getName(), enabled);
        builder.put(StickerDetailViewModel.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.main.theme.ThemeTabVM.class.getName(), enabled);
        builder.put(StateViewModel.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.language.LanguageVM.class.getName(), enabled);
        builder.put(ConnectivityStateHolder.class.getName(), enabled);
        builder.put(AdConfigHolder.class.getName(), enabled);
        builder.put(AdRepository.class.getName(), enabled);
        builder.put(com.dalriro.keyboard.keyscafe.ui.language.refactor.LanguageSettingViewModel.class.getName(), enabled);
        // A new builder and new keys are made on every call, always with the same entries.
        KeyMap map = builder.build(true);
        return new ViewModelKeys(map);
    }
}
