package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/** A repeated field's list (protobuf-lite's ProtobufList). */
public interface ProtoList extends ProtobufList {
}
