package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema under SettingsProto's name (protobuf-lite's RawMessageInfo). */
public final class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
