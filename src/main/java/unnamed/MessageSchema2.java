/*
 * Contract for making a message object immutable and for parsing reader data into it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public interface MessageSchema2 {
    void makeImmutable(Object obj);

    void parseInto(Object obj, MessageReader reader, ExtensionRegistryLite extensionRegistryLite, int length);
}
