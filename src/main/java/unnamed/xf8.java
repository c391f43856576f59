package unnamed;

import com.google.protobuf.MessageLite;

/** ReportData's message info under the app build's shortened name (see RawMessageInfo). */
public final class xf8 extends RawMessageInfo {
    public xf8(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
