package unnamed;

/** DeviceSettings' protobuf-lite builder. */
public final class DeviceSettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceSettings, DeviceSettingsBuilder> { DeviceSettingsBuilder(DeviceSettings defaultInstance) { super(defaultInstance); } }
