// Stand-in for the ads SDK's feature flags (`TrustlessTokenFlags`, `UrlGenerationFlags`): a flag is
// its key and its default value; the stand-in reads no flag service, so a flag is its default.
package unnamed

class FeatureFlag(@JvmField val key: String, @JvmField val defaultValue: Any) {
    companion object {
        @JvmStatic fun ofBoolean(key: String, defaultValue: Boolean) = FeatureFlag(key, defaultValue)
        @JvmStatic fun ofLong(defaultValue: Long, key: String) = FeatureFlag(key, defaultValue)
        @JvmStatic fun forBoolean(key: String, defaultValue: Boolean) = FeatureFlag(key, defaultValue)
        @JvmStatic fun forLong(defaultValue: Long, key: String) = FeatureFlag(key, defaultValue)
    }
}
