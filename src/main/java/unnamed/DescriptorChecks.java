package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * kotlinx.serialization's checks of a class descriptor against the Json configuration: check reads
 * the naming strategy that applies to the descriptor.
 */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static Object check(Json json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
