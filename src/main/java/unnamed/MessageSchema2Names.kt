package unnamed

/** protobuf-lite's field reader a MessageSchema2 parses from (the library keeps its `Reader` package-private). */
interface MessageReader
