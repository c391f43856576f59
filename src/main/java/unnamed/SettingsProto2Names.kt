package unnamed

import com.google.protobuf.Internal

/** A message parser (protobuf-lite's Parser) as SettingsProto2 keeps it. */
interface MessageParser2

/** A message's unknown fields (protobuf-lite's UnknownFieldSetLite); empty is the shared empty set. */
class SizedMessage private constructor() {
    companion object {
        @JvmField val empty = SizedMessage()
    }
}

/** SettingsProto2's layout settings message; none of its members is used. */
class LayoutMessage

/** The shared frozen empty list of an int repeated field. */
object ProtoIntArrayList {
    @JvmField val empty: ExtraInterface = ProtoArrayList(ArrayList<Any?>(0), false)
}

/** Enum verifiers of protobuf-lite: acceptAll takes every number. */
object EnumVerifiers {
    @JvmField val acceptAll = Internal.EnumVerifier { true }
}
