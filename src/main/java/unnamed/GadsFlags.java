/*
 * Declares ad-system feature flags as static constants, created when the class is first loaded.
 * Each constant pairs a key string with a default value; every default is false except the
 * adaptive-banner invalid-size flag, which defaults to true.
 */
package unnamed;

/**
 * Configuration flags.
 *
 * Boolean flags for ad system behavior configuration.
 */
public abstract class GadsFlags {
    public static final BooleanFlag adapterInitializationFlag = BooleanFlag.define("gads:adapter_initialization:red_button", false);
    public static final BooleanFlag adapterSettingsFlag = BooleanFlag.define("gads:adapter_settings:red_button", false);
    public static final BooleanFlag mediationServingDomainFlag = BooleanFlag.define("gads:mediation_serving_domain:red_button", false);
    public static final BooleanFlag bannerRefreshCachingFlag = BooleanFlag.define("gads:banner_refresh_sequential_caching:red_button", false);
    public static final BooleanFlag adaptiveBannerInvalidSizeFlag = BooleanFlag.define("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final BooleanFlag signalAdaptersFlag = BooleanFlag.define("gads:signal_adapters:red_button", false);
    public static final BooleanFlag nonTemplatedClientSdkCoreFlag = BooleanFlag.define("gads:use_non_templated_client_sdkcore:enabled", false);
}
