package unnamed

import java.security.GeneralSecurityException

/** One key's decrypting primitive and the output prefix its ciphertexts start with (none for a raw key). */
class PrimitiveEntry(@JvmField val primitive: AeadPrimitive, @JvmField val outputPrefix: ByteArray)

/** A keyset's primitives, as Tink's primitive set keeps them by output prefix. */
class KeyedPrimitiveSet(@JvmField val entries: List<PrimitiveEntry>) {
    /** The entries whose output prefix starts the ciphertext: the keys that may have made it. */
    fun getPrimitives(ciphertext: ByteArray): List<PrimitiveEntry> =
        entries.filter { entry ->
            ciphertext.size >= entry.outputPrefix.size &&
                entry.outputPrefix.indices.all { ciphertext[it] == entry.outputPrefix[it] }
        }
}

/** The crypto library's failures. */
object SecurityErrors {
    @JvmStatic fun fail(message: String): Nothing = throw GeneralSecurityException(message)
}
