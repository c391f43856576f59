/*
 * Supplies, when invoked, the serial descriptor of one JSON element kind, picked by the mode fixed
 * at construction. Each call fetches it again from the library's serializer objects, so nothing is
 * cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** The descriptors of the JSON element kinds (modes 9 to 13), from kotlinx.serialization's serializers. */
public final class JsonFactory implements Function0<SerialDescriptor> {
    public final byte mode;

    public JsonFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public SerialDescriptor invoke() {
        // For example, a JsonFactory made with mode 12 returns the object serializer's descriptor
        // on every call.
        switch (mode) {
            case 9:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 10:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 11:
                // The library keeps its literal serializer private; this is its descriptor.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 12:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            // Mode 13 lands here, and so does any mode outside 9 to 12, so an unexpected value
            // yields the array descriptor instead of failing.
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
