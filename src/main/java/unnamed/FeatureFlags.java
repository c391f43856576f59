package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import com.dalriro.keyboard.keyscafe.ui.setup.SetupWizardActivity;

/**
 * Holds the two components it was built from; self always refers to this same instance.
 */
public final class FeatureFlags implements ActivityInjector, ActivityEntryPoint, ViewModelKeysSource, FragmentComponentSource, ViewComponentSource, ComponentEntryPoint, GeneratedComponentMarker {

    public final FeatureFlags self;

    public final AppComponent settings;

    public final RetainedComponent preferences;

    /** The banner views load ads while this is on; nothing in the tree turns it off. */
    public static boolean adsEnabled = true;

    public FeatureFlags(AppComponent settings, RetainedComponent preferences) {
        this.self = this;

        this.settings = settings;
        this.preferences = preferences;
    }

    /** Injects an activity's members once: its context listener and its onCreate both ask. */
    @Override
    public void inject(Object activity) {
        if (activity instanceof SetupWizardActivity) {
            SetupWizardActivity wizard = (SetupWizardActivity) activity;
            if (!wizard.injected) {
                wizard.injected = true;
                wizard.activityGraph = settings.eventLogger();
            }
        } else if (activity instanceof MainComposeActivity) {
            MainComposeActivity main = (MainComposeActivity) activity;
            if (!main.componentInjected) {
                main.componentInjected = true;
                main.mRewardRepository = (RewardRepository) settings.rewardRepositoryProvider.get();
                main.analyticsHelper = settings.eventLogger();
                main.crashlyticsHelper = settings.logWrapper();
                main.interAdRepository = (AdRepository2) settings.interAdRepositoryProvider.get();
                main.appAdsManager = (AppAdsManager) settings.appAdsManagerProvider.get();
            }
        }
    }

    // -------------------------------------------------
    // Public Functions
    // -------------------------------------------------

    public final ViewModelKeys buildFlags() {
        // The expected size of 20 matches the twenty keys put below, each mapped to Boolean.TRUE.
        ArgChecks.checkNonNegative(20, "expectedSize");
        KeyMapBuilder builder = new KeyMapBuilder(20, (byte) 9);
        // The keys are the view models' class names. The reads of each view model class's
        // stability field that stood before its entry (they only loaded the class) are left out:
        // the tree gives those names to other classes.
        Boolean enabled = Boolean.TRUE;
        builder.put("ca", enabled);
        builder.put("fa", enabled);
        builder.put("qc1", enabled);
        builder.put("rz1", enabled);
        builder.put("gx2", enabled);
        builder.put("cr3", enabled);
        builder.put("fr3", enabled);
        builder.put("pa4", enabled);
        builder.put("rk5", enabled);
        builder.put("na6", enabled);
        builder.put("ma6", enabled);
        builder.put("kl6", enabled);
        builder.put("br6", enabled);
        builder.put("cv6", enabled);
        builder.put("a07", enabled);
        builder.put("u17", enabled);
        builder.put("f27", enabled);
        builder.put("y37", enabled);
        builder.put("ra7", enabled);
        builder.put("ct7", enabled);
        // A new builder and new keys are made on every call, always with the same twenty
        // entries.
        KeyMap map = builder.build(true);
        return new ViewModelKeys(map);
    }
}
