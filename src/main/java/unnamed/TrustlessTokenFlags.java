/*
 * Holds two feature flags keyed by name: a boolean created with true and a millisecond timeout
 * created with 2000.
 */
package unnamed;

public abstract class TrustlessTokenFlags {
   public static final FeatureFlag trustlessTokenEnabled = FeatureFlag.ofBoolean("gads:trustless_token_for_decagon:enabled", true);
   public static final FeatureFlag trustlessTokenTimeoutMillis = FeatureFlag.ofLong(2000L, "gads:timeout_for_trustless_token:millis");
}
