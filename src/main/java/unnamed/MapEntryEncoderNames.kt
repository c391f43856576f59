package unnamed

import com.google.firebase.encoders.FieldDescriptor
import java.io.IOException

/** An encoder of one value into its encoding context (a MapEntryEncoder picks its kind's body). */
interface ValueEncoder {
    @Throws(IOException::class)
    fun encode(value: Any?, context: Any?)
}

/** The fields a map entry is encoded as: its key and its value. */
object EntryFields {
    @JvmField val KEY: FieldDescriptor = FieldDescriptor.of("key")
    @JvmField val VALUE: FieldDescriptor = FieldDescriptor.of("value")
}
