package unnamed

// The types ScalarSetter (the builder of a message of one int and one long field) names.

/** A protobuf-lite message, the default instance the builder copies; the tree has no concrete one. */
abstract class DefaultMessage : GeneratedMessage()

/** The message's two setters. */
interface ScalarTarget {
    fun setIntValue(value: Int)

    fun setLongValue(value: Long)
}
