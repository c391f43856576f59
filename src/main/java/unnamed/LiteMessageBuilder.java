package unnamed;

/** LiteMessage's protobuf-lite builder. */
public final class LiteMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<LiteMessage, LiteMessageBuilder> { LiteMessageBuilder(LiteMessage defaultInstance) { super(defaultInstance); } }
