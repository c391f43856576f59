/*
 * Adds one element to a kotlinx.serialization class descriptor under construction, with no
 * annotations and marked as required, so callers pass only its name and descriptor.
 */
package unnamed;

import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's descriptor builder: register adds one element (ClassSerialDescriptorBuilder.element). */
public final class JsonBuilder {
    private JsonBuilder() {
    }

    public static void register(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, Collections.emptyList(), false);
    }
}
