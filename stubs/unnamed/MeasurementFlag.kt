// Stand-in for the analytics SDK's measurement flags (`ConsentFlags`): a flag is its key, the
// provider it is read from and its default; the stand-in has no provider and reads no flag
// service, so a flag is its default.
package unnamed

class Flag(@JvmField val key: String, @JvmField val provider: FlagProvider?, @JvmField val defaultValue: Any)

/** Where measurement flags are read from. */
interface FlagProvider

/** The shared flag provider: none in the stand-in. */
class FlagsHolder(@JvmField val value: FlagProvider?) {
    companion object {
        @JvmField val DEFAULT = FlagsHolder(null)
    }
}
