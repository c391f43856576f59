/*
 * Converts a languages.json entry to and from a structure of three string elements: code,
 * displayName and an optional details. The companion returns the hand-written serializer, whose
 * descriptor fixes each element's index. Decoding reads elements in whatever order the input gives
 * until the decoder reports it is done, and encoding writes all three.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One entry of the bundled languages.json: a language code, its display name and details. */
data class NameData(val code: String, val displayName: String, val details: String = "") {
    companion object {
        /**
         * Returns the single NameDataSerializer object, so every caller shares one descriptor.
         */
        fun serializer(): KSerializer<NameData> = NameDataSerializer
    }
}

/** The serializer the serialization plugin would generate for NameData. */
object NameDataSerializer : KSerializer<NameData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.NameData") {
        element<String>("code")
        element<String>("displayName")
        element<String>("details", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): NameData = decoder.decodeStructure(descriptor) {
        // An element that never appears in the input leaves its variable at this starting value.
        var code = ""
        var displayName = ""
        var details = ""
        while (true) {
            // Indices follow the descriptor's element order, so the three element calls above must
            // keep that order.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> code = decodeStringElement(descriptor, 0)
                1 -> displayName = decodeStringElement(descriptor, 1)
                2 -> details = decodeStringElement(descriptor, 2)
                // DECODE_DONE ends the loop, and any index other than 0 to 2 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        NameData(code, displayName, details)
    }

    override fun serialize(encoder: Encoder, value: NameData) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.code)
        encodeStringElement(descriptor, 1, value.displayName)
        // Details is always written, even when it equals its default.
        encodeStringElement(descriptor, 2, value.details)
    }
}
