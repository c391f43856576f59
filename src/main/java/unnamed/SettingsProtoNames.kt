package unnamed

/** A message parser (protobuf-lite's Parser) as SettingsProto, StatusMessage and ParserImpl keep it. */
interface MessageParser

/** SettingsProto's extra message (field 1); none of its members is used. */
class OptionsProto

/** SettingsProto's pairs field (field 3); none of its members is used. */
class SettingsProto3

/** SettingsProto's details message (field 4); none of its members is used. */
class StatusProto

/** The object SettingsProto's message info names after its pairs field. */
object DefaultValues {
    // Placeholder: its value is in no file.
    @JvmField val DEFAULT_VALUE: Any? = null
}

/** SettingsProto's builder (protobuf-lite's GeneratedMessageLite.Builder). */
class MessageBuilder2(defaultInstance: SettingsProto) : GeneratedMessage.Builder(defaultInstance)
