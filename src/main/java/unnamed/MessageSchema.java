/*
 * Per-message-type operations for handling protobuf-lite messages generically: merging from
 * another message or from a byte range with parse state, parsing from a CodedInputStream with
 * extensions, writing, sizing, hashing, equality, initialization checks, freezing and creating new
 * instances.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public interface MessageSchema
{
    void mergeFrom(Object message, Object other);

    void mergeFrom(Object message, byte[] data, int position, int limit, ParseState registers);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    GeneratedMessageLite newInstance();

    void parseInto(Object message, CodedInputStream reader, ExtensionRegistryLite extensionRegistryLite);

    void writeTo(Object message, CodedOutputStream writer);

    int getSerializedSize(GeneratedMessageLite message);

    int hashCode(GeneratedMessageLite message);

    boolean equalsMessage(GeneratedMessageLite message, GeneratedMessageLite other);
}
