package unnamed;

/** DeviceInfoMessage's protobuf-lite builder. */
public final class DeviceInfoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceInfoMessage, DeviceInfoBuilder> { DeviceInfoBuilder(DeviceInfoMessage defaultInstance) { super(defaultInstance); } }
