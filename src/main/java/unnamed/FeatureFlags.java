package unnamed;

/**
 * Holds the two components it was built from; self always refers to this same instance.
 */
public final class FeatureFlags implements ActivityInjector, ActivityEntryPoint, ViewModelKeysSource, FragmentComponentSource, ViewComponentSource, ComponentEntryPoint, GeneratedComponentMarker {

    public final FeatureFlags self;

    public final AppComponent settings;

    public final RetainedComponent preferences;

    public FeatureFlags(AppComponent settings, RetainedComponent preferences) {
        this.self = this;

        this.settings = settings;
        this.preferences = preferences;
    }

    // -------------------------------------------------
    // Public Functions
    // -------------------------------------------------

    public final FlagMap buildFlags() {
        // The expected size of 20 matches the twenty keys put below, each mapped to Boolean.TRUE.
        ArgChecks.checkNonNegative(20, "expectedSize");
        KeyMapBuilder builder = new KeyMapBuilder(20, (byte) 9);
        // the static field reads load each key's class before its entry is added
        int appUtilsStability = AppUtils.stability;
        Boolean enabled = Boolean.TRUE;
        builder.put("ca", enabled);
        int resourceMappingStability = ResourceMapping.stability;
        builder.put("fa", enabled);
        int flowConvertersStability = FlowConverters.stability;
        builder.put("qc1", enabled);
        int viewUtilsStability = ViewUtils.stability;
        builder.put("rz1", enabled);
        int preconditionsStability = Preconditions.stability;
        builder.put("gx2", enabled);
        int commonUtilsStability = CommonUtils.stability;
        builder.put("cr3", enabled);
        int listUtilsStability = ListUtils.stability;
        builder.put("fr3", enabled);
        int adBannerStability = AdBanner.stability;
        builder.put("pa4", enabled);
        int nullChecksStability = NullChecks.stability;
        builder.put("rk5", enabled);
        int composeNodeSetterStability = ComposeNodeSetter.stability;
        builder.put("na6", enabled);
        int colorArrayResourcesStability = ColorArrayResources.stability;
        builder.put("ma6", enabled);
        int stringUtilStability = StringUtil.stability;
        builder.put("kl6", enabled);
        // AppUtils and ViewUtils are read a second time here; keep each read directly before its
        // key when reordering entries.
        int appUtilsStability2 = AppUtils.stability;
        builder.put("br6", enabled);
        int colorSliderStability = ColorSlider.stability;
        builder.put("cv6", enabled);
        int flowCombiner2Stability = FlowCombiner2.stability;
        builder.put("a07", enabled);
        int lifecycleScopesStability = LifecycleScopes.stability;
        builder.put("u17", enabled);
        int viewUtilsStability2 = ViewUtils.stability;
        builder.put("f27", enabled);
        int flagSourceStability = FlagSource.stability;
        builder.put("y37", enabled);
        int composeColorsStability = ComposeColors.stability;
        builder.put("ra7", enabled);
        int laziesStability = Lazies.stability;
        builder.put("ct7", enabled);
        // A new builder and a new FlagMap are made on every call, always with the same twenty
        // entries.
        KeyMap map = builder.build(true);
        return new FlagMap(map);
    }
}
