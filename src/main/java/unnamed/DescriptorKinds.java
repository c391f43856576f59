package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's descriptor kinds under the tree's names.
 */
public final class DescriptorKinds {
    public static final SerialKind ENUM_KIND = SerialKind.ENUM.INSTANCE;

    private DescriptorKinds() {
    }
}
