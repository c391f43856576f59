package unnamed;

/** ReportData's builder: protobuf-lite's GeneratedMessageLite.Builder over its default instance. */
public final class jvb extends GeneratedMessage.Builder {
    public jvb(ReportData defaultInstance) {
        super(defaultInstance);
    }
}
