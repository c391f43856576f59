package unnamed

import com.google.common.io.BaseEncoding

/** Guava's base-64 encoding under the tree's names: its alphabet and its padding character. */
open class BaseEncoder(@JvmField val alphabet: EncodingAlphabet, @JvmField val paddingChar: Char?) {
    /** The first length bytes, encoded; without a padding character none is added. */
    fun encode(length: Int, bytes: ByteArray): String {
        val encoding =
            if (paddingChar == null) alphabet.encoding.omitPadding() else alphabet.encoding.withPadChar(paddingChar)
        return encoding.encode(bytes, 0, length)
    }

    companion object {
        @JvmField
        val DEFAULT: BaseEncoder = Base64Encoder(EncodingAlphabet(BaseEncoding.base64()), '=')
    }
}

class Base64Encoder(alphabet: EncodingAlphabet, paddingChar: Char?) : BaseEncoder(alphabet, paddingChar)

/** An encoding's alphabet: Guava's encoding that uses it. */
class EncodingAlphabet(@JvmField val encoding: BaseEncoding)
