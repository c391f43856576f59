package unnamed

// The types CommandWrapper (the builder of a command message: its text, message and event) names.

/** A protobuf-lite message, the default instance a builder copies; the tree has no concrete one. */
abstract class MessageInstance : GeneratedMessage()

/** The command message's setters. */
interface CommandMessage {
    fun setText(text: String?)

    fun setMessage(message: MessageData?)

    fun setEvent(event: EventData?)
}

/** Its message and event fields; nothing in the tree reads a member of them. */
interface MessageData
interface EventData
