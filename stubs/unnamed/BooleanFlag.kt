// Stand-in for the ads SDK's boolean flags (`GadsFlags`): a flag is its key and its default value;
// the stand-in reads no flag service, so a flag is its default.
package unnamed

class BooleanFlag(@JvmField val key: String, @JvmField val defaultValue: Boolean) {
    companion object {
        @JvmStatic fun define(key: String, defaultValue: Boolean) = BooleanFlag(key, defaultValue)
    }
}
