package unnamed

import android.app.Activity
import android.graphics.Rect
import androidx.compose.ui.unit.LayoutDirection
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

// The names `SerializerType` (a merged class: protobuf-lite's schema factory, a datastore
// serializer, compose's empty draw-cache params, a GIF's bytes, an ad request) uses, with only the
// members it implements or calls. Its ads SDK names are in stubs/.

// ---- The interfaces it implements (each with the members it implements) ----

/** protobuf-lite's message-info factory. */
interface mh4 {
    fun isSupportedType(type: Class<*>): Boolean

    fun getMessageInfo(type: Class<*>): RawMessageInfo?
}

/** A GIF resource to its bytes (the one `h80` of the app build names; `h80` here is another). */
interface ByteBufferTranscoder {
    fun toByteBufferResult(resource: ou5, options: f15): ou5
}

interface v76 {
    fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray
}

/** A draw cache's params: its size (packed), density and layout direction. */
interface wa0 {
    fun e(): Long

    fun a(): jl1

    fun getLayoutDirection(): LayoutDirection
}

/** A datastore serializer: its default message, read and write. */
interface qq0 {
    fun createDefaultMessage(): Any?

    fun parseMessage(stream: InputStream): Any?

    fun writeMessage(message: Any?, stream: OutputStream)
}

interface c11 {
    fun interpolate(frontUpperLeft: qg3, targetCenterX: Float): Any?
}

interface nq7 {
    fun l()

    fun r(visibility: Int)

    fun k(insertAt: Int, removed: Boolean)

    fun o()

    fun q(intensity: String)

    fun y(top: Int, left: Int, bottomVisible: Boolean)

    fun t()

    fun z()

    fun u()

    fun b(endGroup: Int, focusedSize: Int, visibilityMask: Int, xIndex: Boolean)

    fun c(color: Int)
}

interface l22 {
    fun w(classDescriptor: u83)

    fun n(depth: u83)
}

/** Reports a class whose hierarchy is incomplete. */
interface jf8 {
    fun m(name: lk4, unresolved: ArrayList<*>)
}

/** Reports a member whose visibility can't be inferred (the one `ow4` of the app build names). */
interface VisibilityErrorReporter {
    fun p(classpathSource: ud0)
}

interface nc0 {
    fun getVisibleRect(activity: Activity): Rect
}

interface dv5 {
    fun createMap(): Any?
}

interface qn3 {
    fun createExecutorScheduler(scheduledExecutorService: gv8): Any?
}

// ---- The names it calls ----

/** A density and font scale. */
class ml1(override val density: Float, override val fontScale: Float) : jl1

/** A value of a numbered kind; I holds all of them. */
class y03(@JvmField val g: Int) {
    companion object {
        // Placeholder: its value is in no file.
        @JvmField val I: List<y03> = emptyList()
    }
}

/** A gradient's colour stop: g its offset, r its colour. */
class z35(@JvmField val g: Any?, @JvmField val r: Any?)

/** A colour as compose-ui keeps it boxed, a its packed value (the app build's `dn0`). */
class PackedColorValue(@JvmField val a: Long)

/** A linear gradient brush: its colours, their offsets, its start and end (packed offsets). */
class n04(@JvmField val colors: List<*>, @JvmField val stops: List<*>, @JvmField val start: Long, @JvmField val end: Long)

object c15 {
    @JvmStatic
    fun p(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
}

class qg3

object bh3 {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun b(frontUpperLeft: qg3, targetCenterX: Float): Any? = null
}

class u83

class ud0

interface lk4 {
    fun getName(): String
}

/** A component container: r gives the component of a qualified type. */
interface gv8 {
    fun r(type: al5): Any?
}

/** A type under a qualifier annotation. */
class al5(@JvmField val qualifier: Class<*>, @JvmField val type: Class<*>)

annotation class km7

object zv8 {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun k(executor: Executor): Any? = executor
}

/** A loaded resource. */
interface ou5 {
    fun get(): Any?
}

class f15

/** A GIF drawable: g its state. */
class wo2(@JvmField val g: wo2State)

class wo2State(@JvmField val b: Any?)

/** A GIF's frame loader: a_2 its decoder's data. */
class cp2(@JvmField val a_2: cp2Data)

class cp2Data(@JvmField val d: ByteBuffer)

object ic0 {
    @JvmField val a = AtomicReference<ByteArray>()
}

/** A byte array's used range: y the array, g its offset, r its limit. */
class sxb(kind: Int) {
    @JvmField var y: Any? = null
    @JvmField var g = 0
    @JvmField var r = 0
}

/** Bytes as a resource. */
class fk(@JvmField val data: ByteArray) : ou5 {
    override fun get(): Any? = data
}
