package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** PerformanceConfig's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class du8 extends GeneratedMessageLite.Builder {
    public du8(PerformanceConfig defaultInstance) {
        super(defaultInstance);
    }
}
