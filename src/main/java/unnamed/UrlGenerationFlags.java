/*
 * Two feature flags: a boolean that defaults to true and a long limit that defaults to 200.
 */
package unnamed;

public abstract class UrlGenerationFlags {
    public static final FeatureFlag separateUrlGenerationEnabled = FeatureFlag.forBoolean("gads:separate_url_generation:enabled", true);
    public static final FeatureFlag urlCacheMaxSize = FeatureFlag.forLong(200L, "gads:url_cache:max_size");
}
