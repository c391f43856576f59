package unnamed

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import java.io.IOException

// The names CrashEventEncoder writes a crash report's exception with, handed on to
// firebase-encoders: the object encoder, its context and a field's descriptor.

/** firebase-encoders' ObjectEncoder: encode hands the object and its context to a. */
interface pw4 : ObjectEncoder<Any> {
    @Throws(IOException::class)
    fun a(obj: Any?, encoder: Any?)

    override fun encode(obj: Any, context: ObjectEncoderContext) = a(obj, qw4(context))
}

/** The encoder's ObjectEncoderContext: adds an object (a), an int (e) or a double (f)
 * under a field. */
class qw4(private val context: ObjectEncoderContext) {
    @Throws(IOException::class)
    fun a(field: d72, value: Any?): qw4 { context.add(field.descriptor, value); return this }

    @Throws(IOException::class)
    fun e(field: d72, value: Int): qw4 { context.add(field.descriptor, value); return this }

    @Throws(IOException::class)
    fun f(field: d72, value: Double): qw4 { context.add(field.descriptor, value); return this }
}

/** A field's FieldDescriptor, made from its name by a. */
class d72(@JvmField val descriptor: FieldDescriptor) {
    companion object {
        @JvmStatic fun a(name: String) = d72(FieldDescriptor.of(name))
    }
}

/** A crash report's exception. */
abstract class b31

/** The exception's type, reason, stack frames, cause and count of causes left out. */
class sy(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: List<Any?>,
         @JvmField val d: b31?, @JvmField val e: Int) : b31()
