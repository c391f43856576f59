package unnamed

/**
 * What CipherKeyHolder is taken as (the build's KeyHolder is Tink's AES-CMAC key, another thing);
 * no member of it is called.
 */
interface CipherKeySource

/** The key wrapper CipherKeyHolder makes for its cipher (the build's KeyWrapper is Tink's Bytes). */
class CipherKeyWrapper

/** A cipher over a key wrapper and a policy, as CipherKeyHolder makes it. */
class KeyCipher(@JvmField val wrapper: CipherKeyWrapper, @JvmField val policy: PolicyBase)
