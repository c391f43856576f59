@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.Deferred

// The library names ClassicTypeSystemUtils' non-screen helpers read: the Kotlin type checker's
// classic type model (kept here as the small model they read, as TypeSystemNames.kt does for
// TypeSystemContextImpl), protobuf-lite's parse state and lists, a listenable future over a
// Deferred, and the small helpers these call. No route calls them.

interface TypeMarker
interface SimpleMarker : TypeMarker
interface RigidMarker : SimpleMarker
interface CapturedMarker : SimpleMarker
interface ConstructorMarker
interface ProjectionMarker

/** A type: its constructor, arguments, nullability and annotations. */
abstract class TypeBase : TypeMarker {
    abstract fun typeConstructor(): ClassicConstructor
    abstract fun arguments(): List<Any?>
    abstract fun isMarkedNullable(): Boolean
    abstract fun unwrap(): UnwrappedType
    open fun getAnnotations(): TypeAnnotations = TypeAnnotations(emptySet())
    open fun attributes(): Any? = null
}

abstract class UnwrappedType : TypeBase() {
    override fun unwrap(): UnwrappedType = this
}

/** A type that is not flexible. */
open class SimpleKotlinType(
    @JvmField val constructor: ClassicConstructor,
    @JvmField val args: List<Any?>,
    @JvmField val nullable: Boolean,
) : UnwrappedType(), RigidMarker {
    override fun typeConstructor(): ClassicConstructor = constructor
    override fun arguments(): List<Any?> = args
    override fun isMarkedNullable(): Boolean = nullable
    open fun withNullability(nullable: Boolean): SimpleKotlinType = SimpleKotlinType(constructor, args, nullable)
}

/** A platform type: lower and upper bound. */
class FlexibleType(@JvmField val lowerBound: SimpleKotlinType, @JvmField val upperBound: SimpleKotlinType) : UnwrappedType() {
    override fun typeConstructor(): ClassicConstructor = lowerBound.typeConstructor()
    override fun arguments(): List<Any?> = lowerBound.arguments()
    override fun isMarkedNullable(): Boolean = lowerBound.isMarkedNullable()
}

/** T & Any. */
class DefinitelyNotNull(@JvmField val original: SimpleKotlinType) :
    SimpleKotlinType(original.typeConstructor(), original.arguments(), false)

/** A not-null wrapper around a type. */
open class NotNullWrapper(original: SimpleKotlinType) : SimpleKotlinType(original.typeConstructor(), original.arguments(), false)

/** A stub type of inference. */
class StubType(constructor: ClassicConstructor, nullable: Boolean) : SimpleKotlinType(constructor, emptyList(), nullable)

enum class CaptureStatus { FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION }

/** A captured type argument; mask marks the defaulted arguments (attributes, isMarked). */
class CapturedType(
    @JvmField val captureStatus: CaptureStatus,
    @JvmField val capturedConstructor: CapturedConstructor,
    @JvmField val lowerType: UnwrappedType?,
    attributes: Any?,
    @JvmField val isMarked: Boolean,
    mask: Int,
) : SimpleKotlinType(capturedConstructor, emptyList(), false), CapturedMarker

/** A type constructor. */
interface ClassicConstructor : ConstructorMarker {
    fun parameters(): List<Any?>
    fun descriptor(): Any?
    fun isDenotable(): Boolean
    fun supertypes(): Collection<Any?>
}

/** An intersection's constructor: its types. */
class IntersectionConstructor(@JvmField val types: Collection<Any?>) : ClassicConstructor {
    override fun parameters(): List<Any?> = emptyList()
    override fun descriptor(): Any? = null
    override fun isDenotable(): Boolean = false
    override fun supertypes(): Collection<Any?> = types
}

/** A constructor of the checker's own (integer literal, stub). */
interface SpecialConstructor : ClassicConstructor

/** A captured argument's constructor; supertypes are filled in after capture. */
class CapturedConstructor(
    @JvmField val projection: TypeProjection,
    supertypes: SupertypeSupplier?,
    @JvmField val parameter: TypeParameterDescriptor?,
    mask: Int,
) : ClassicConstructor, ProjectionMarker {
    @JvmField var supertypes: SupertypeSupplier? = supertypes
    override fun parameters(): List<Any?> = emptyList()
    override fun descriptor(): Any? = null
    override fun isDenotable(): Boolean = false
    override fun supertypes(): Collection<Any?> = supertypes?.bounds ?: listOf(projection.type())
}

/** The captured constructor's supertypes, computed later (the tag is the lambda's kind). */
class SupertypeSupplier(@JvmField val bounds: List<Any?>, tag: Byte)

/** A type parameter. */
interface TypeParameterDescriptor {
    fun getUpperBounds(): List<TypeBase>
}

enum class Modality { FINAL, SEALED, OPEN, ABSTRACT }

enum class ClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT }

/** A class: modality, kind and value representation (inline classes have one). */
interface ClassDescriptor : ClassifierDescriptor {
    fun modality(): Modality
    fun kind(): ClassKind
    fun valueRepresentation(): Any?
}

/** An inline class's value representation. */
class InlineRepresentation(@JvmField val name: String, @JvmField val type: SimpleKotlinType)

enum class ProjectionKind { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

enum class TypeVariance { IN, OUT, INV }

object VarianceMapping {
    @JvmStatic
    fun toTypeVariance(kind: ProjectionKind): TypeVariance = when (kind) {
        ProjectionKind.INVARIANT -> TypeVariance.INV
        ProjectionKind.IN_VARIANCE -> TypeVariance.IN
        ProjectionKind.OUT_VARIANCE -> TypeVariance.OUT
    }
}

/** A type argument: its type and projection. */
interface TypeProjection : ProjectionMarker {
    fun type(): TypeBase
    fun projectionKind(): ProjectionKind
    fun isStarProjection(): Boolean
}

/** An invariant argument of a type. */
class ProjectionImpl(@JvmField val argumentType: TypeBase) : TypeProjection {
    override fun type(): TypeBase = argumentType
    override fun projectionKind(): ProjectionKind = ProjectionKind.INVARIANT
    override fun isStarProjection(): Boolean = false
}

/** A fully qualified name. */
data class QualifiedName(@JvmField val name: String) {
    fun asString(): String = name

    companion object {
        /** The top-level name of one segment. */
        @JvmStatic
        fun of(segment: NameSegment): QualifiedName = QualifiedName(segment.name)
    }
}

/** A type's annotations, by name. */
class TypeAnnotations(@JvmField val names: Set<QualifiedName>) {
    fun hasAnnotation(name: QualifiedName): Boolean = name in names
}

/** The operations the helpers take from the type system. */
interface TypeContext {
    fun constructorOf(type: SimpleMarker): ConstructorMarker
    fun asCaptured(type: SimpleMarker): CapturedMarker?
    fun makeNullable(type: TypeMarker, nullable: Boolean): TypeMarker
    fun flexibleType(lower: TypeMarker, upper: TypeMarker): TypeMarker
    fun lowerBoundOf(type: TypeMarker): TypeMarker
    fun upperBoundOf(type: TypeMarker): TypeMarker
}

/** A substitution of a constructor's parameters by arguments. */
class TypeSubstitution(@JvmField val parameters: List<Any?>, @JvmField val arguments: List<Any?>)

class SubstitutionFactory {
    fun create(constructor: ClassicConstructor, arguments: List<Any?>): TypeSubstitution = TypeSubstitution(constructor.parameters(), arguments)

    companion object {
        @JvmField
        val DEFAULT = SubstitutionFactory()
    }
}

/** Replaces parameter types by their arguments. */
class TypeSubstitutor(@JvmField val substitution: TypeSubstitution) {
    fun substitute(type: TypeBase, variance: ProjectionKind): TypeBase {
        val index = substitution.parameters.indexOf(type.typeConstructor().descriptor())
        val argument = if (index >= 0) substitution.arguments.getOrNull(index) as? TypeProjection else null
        return argument?.type() ?: type
    }
}

class SubstitutorBinding(@JvmField val context: TypeContext, @JvmField val substitutor: TypeSubstitutor)

/** The checker's normalizer; a simple type is already normal. */
class TypeNormalizer {
    fun normalize(type: UnwrappedType): UnwrappedType = type

    companion object {
        @JvmField
        val INSTANCE = TypeNormalizer()
    }
}

object TypeOps {
    /** A type's default type: its constructor with its own arguments, not null. */
    @JvmStatic
    fun defaultType(type: UnwrappedType): UnwrappedType = SimpleKotlinType(type.typeConstructor(), type.arguments(), false)
}

object TypeUtils {
    /** Whether the constructor's class carries the marker name. */
    @JvmStatic
    fun isConstructorFor(constructor: ClassicConstructor, marker: QualifiedName): Boolean =
        (constructor.descriptor() as? ClassDescriptor)?.toString() == marker.name

    @JvmStatic
    fun isTypeParameter(type: TypeBase): Boolean = type.typeConstructor().descriptor() is TypeParameterDescriptor
}

val BuiltinNames.primitiveMarker get() = QualifiedName("kotlin.jvm.internal.PrimitiveType")
val BuiltinNames.inlineMarker get() = QualifiedName("kotlin.jvm.JvmInline")

object TypeParameterChecks {
    /** Whether a parameter's bounds name the constructor (any constructor when null). */
    @JvmStatic
    fun dependsOn(parameter: TypeParameterDescriptor, constructor: ClassicConstructor?, visited: Set<Any?>?): Boolean =
        parameter.getUpperBounds().any { constructor == null || it.typeConstructor() == constructor }
}

object NullabilityChecks {
    @JvmStatic
    fun isNotNull(type: TypeBase): Boolean = type is DefinitelyNotNull || !type.isMarkedNullable()
}

object MiscHelpers {
    @JvmStatic
    fun isDenotableType(type: TypeBase): Boolean = type.typeConstructor().isDenotable()

    @JvmStatic
    fun addSuppressed(exception: Throwable, other: Throwable) = exception.addSuppressed(other)
}

fun TypeFactory.simpleType(attributes: Any?, constructor: ClassicConstructor, arguments: List<Any?>, nullable: Boolean): SimpleKotlinType =
    SimpleKotlinType(constructor, arguments, nullable)

fun TypeFactory.combine(lower: SimpleKotlinType, upper: SimpleKotlinType): UnwrappedType =
    if (lower == upper) lower else FlexibleType(lower, upper)

object Lists {
    @JvmStatic
    fun zip(first: List<Any?>, second: List<Any?>): List<ValuePair> = first.zip(second)
}

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** A node of a descriptor tree with its owner, parent and flags. */
class NodeEntry(@JvmField val owner: Any?, private val parentEntry: NodeEntry?, @JvmField val flags: NodeFlags) {
    fun parent(): NodeEntry? = parentEntry
}

class NodeFlags(@JvmField val forced: Boolean)

/** protobuf-lite's parse state: the last varint (int32 or int64), the last value and the nesting depth. */
class ParseState {
    @JvmField var int32: Int = 0
    @JvmField var int64: Long = 0L
    @JvmField var value: Any? = null
    @JvmField var depth: Int = 0
}

typealias ByteChunk = com.google.protobuf.ByteString

typealias ProtobufList = com.google.protobuf.Internal.ProtobufList<Any?>

typealias IntList = com.google.protobuf.Internal.IntList

interface MessageSchemaImpl : MessageSchema {
    fun parseMessage(message: Any, data: ByteArray, position: Int, limit: Int, endTag: Int, state: ParseState): Int
}

/** The fields a message does not know, by tag, in order. */
class UnknownFieldSet private constructor() {
    @JvmField val tags = ArrayList<Int>()
    @JvmField val values = ArrayList<Any?>()

    fun storeField(tag: Int, value: Any?) {
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmStatic
        fun newInstance(): UnknownFieldSet = UnknownFieldSet()
    }
}

fun Failures.protocolError(message: String): Nothing = throw com.google.android.gms.internal.play_billing.zzgc(message)

/** The text field's text and selection. */
typealias TextFieldState = androidx.compose.ui.text.input.TextFieldValue

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

val TextFieldState.annotatedText: AnnotatedText get() = annotatedString

object TextRanges {
    @JvmStatic
    fun start(range: androidx.compose.ui.text.TextRange): Int = range.start

    @JvmStatic
    fun end(range: androidx.compose.ui.text.TextRange): Int = range.end
}

/** An executor that hands its tasks to the dispatcher's executor (the tag is the class's kind). */
class DelegatingExecutor(@JvmField val executor: Executor, @JvmField val dispatcher: TaskDispatcher, tag: Byte) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}

/** Small tagged values of the merged classes (the byte is the kind). */
class StateTag(@JvmField val kind: Byte)

class HandlerTag(@JvmField val kind: Byte)

class NamedTag(@JvmField val name: String, @JvmField val kind: Byte)

/** window-core's rectangle and a copy of its sides. */
typealias Bounds = androidx.window.core.Bounds

data class BoundsSnapshot(val left: Int, val top: Int, val right: Int, val bottom: Int)

typealias DeferredValue = Deferred<Any?>

/** concurrent-futures' completer: the future it completes, its cancellation future and a tag. */
class Completer {
    @JvmField var tag: Any? = null
    @JvmField var future: CompleterFuture? = null
    @JvmField var cancellationFuture: SettableResult? = null

    fun set(value: Any?) = future?.delegate?.complete(value)

    fun setException(error: Throwable) = future?.delegate?.completeExceptionally(error)

    fun setCancelled() = future?.delegate?.cancel(false)
}

class SettableResult : CompletableFuture<Any?>() {
    fun setException(error: Throwable) = completeExceptionally(error)
}

/** The future a completer completes. */
class CompleterFuture(@JvmField val completer: Completer, @JvmField val delegate: SettableResult = SettableResult()) :
    java.util.concurrent.Future<Any?> by delegate

/** Completes the completer with the Deferred's result (the tag is the lambda's kind). */
class CompletionHandler(@JvmField val completer: Completer, @JvmField val deferred: Deferred<Any?>, tag: Byte) : (Throwable?) -> Unit {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when {
            cause is kotlinx.coroutines.CancellationException -> completer.setCancelled()
            cause != null -> completer.setException(cause)
            else -> completer.set(deferred.getCompleted())
        }
    }
}

/** DataStore's read failure naming the file's state. */
object FileErrors {
    @JvmStatic
    fun wrap(file: File, cause: IOException): IOException = IOException(
        "Unable to read ${file.path} (exists ${file.exists()}, file ${file.isFile}, readable ${file.canRead()}, writable ${file.canWrite()})", cause)
}

object ColorResources {
    @JvmStatic
    fun getColorStateList(context: android.content.Context, id: Int): android.content.res.ColorStateList? =
        androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, id)
}

/** Kotlin's class reference holder. */
class ReflectionHolder private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ReflectionHolder()
    }
}

/** Appends the class's name to the message. */
fun SharedHelpers.Companion.appendClassName(reflection: ReflectionHolder, type: Class<*>, builder: StringBuilder): String =
    builder.append(type.name).toString()
