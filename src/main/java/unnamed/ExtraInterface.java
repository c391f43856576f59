/*
 * Extension of protobuf's ProtobufList that declares no further methods.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

public interface ExtraInterface extends ProtobufList {
}
