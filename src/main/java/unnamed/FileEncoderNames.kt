package unnamed

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import java.io.IOException

// The names FileEncoder writes a crash report's file with, handed on to firebase-encoders: the
// object encoder, its context and a field's descriptor.

/** firebase-encoders' ObjectEncoder: encode hands the object and its context to a. */
interface nw4 : ObjectEncoder<Any> {
    @Throws(IOException::class)
    fun a(obj: Any?, encoder: Any?)

    override fun encode(obj: Any, context: ObjectEncoderContext) = a(obj, ow4(context))
}

/** The encoder's ObjectEncoderContext: a adds an object under a field. */
class ow4(private val context: ObjectEncoderContext) {
    @Throws(IOException::class)
    fun a(field: b72, value: Any?): ow4 { context.add(field.descriptor, value); return this }
}

/** A field's FieldDescriptor, made from its name by a. */
class b72(@JvmField val descriptor: FieldDescriptor) {
    companion object {
        @JvmStatic fun a(name: String) = b72(FieldDescriptor.of(name))
    }
}

/** A crash report's file. */
abstract class s21

/** The file's name and contents. */
class dy(@JvmField val a: String, @JvmField val b: ByteArray) : s21()
