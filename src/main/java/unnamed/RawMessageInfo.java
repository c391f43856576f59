package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A message's schema as protobuf-lite's RawMessageInfo takes it: its default instance, its info
 * string and the objects it names. GeneratedMessage hands it to protobuf-lite's newMessageInfo.
 */
public class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
