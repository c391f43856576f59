/*
 * Models the checker's types as small interfaces: simple, flexible, definitely-not-null, captured,
 * error and intersection types, each with a constructor and a list of arguments.
 * TypeSystemFunctions answers each question by a cast or a property read, and the operation
 * interfaces declare what a checker context must answer. Beside these are library helpers: JVM
 * descriptor types, a protobuf unknown-field store and field reader, Lottie number reading, a
 * future completed from an exception-or-value pair, a one-at-a-time executor wrapper, and
 * component and frame-callback contracts. The only mutable state is UnknownFieldStore's lists and
 * flag, ProtoFieldReader's lastTag and FlagCounter.nextBit.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.SnapshotMutationPolicy
import com.airbnb.lottie.parser.FloatParser
import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.InvalidProtocolBufferException
import com.squareup.moshi.JsonAdapter
import java.io.Closeable
import java.io.Reader
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.reflect.KClass
import kotlin.reflect.KVariance
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor

// The library names that TypeSystemContextImpl's merged bodies name: the Kotlin type checker's
// model (kotlin-reflect's type markers and its classic type system functions, kept here as the
// small model they read), the JVM descriptor types, the protobuf-lite unknown field schema,
// Compose's referential equality policy, Lottie's integer parser, a component factory, a frame
// listener, and the helpers these call.

/** A type (the checker's type marker). */
interface TypeRef : TypeMarker {
    /**
     * Every constructor query in TypeSystemFunctions (class, final, nothing, any, intersection,
     * integer literal, denotable) reads this object, and sameConstructors treats two types as
     * alike only when these are equal.
     */
    val constructor: TypeConstructorImplRef
    /**
     * identicalArguments compares this list by reference, so two equal lists built separately
     * count as different.
     */
    val arguments: List<TypeArgumentRef>
    /**
     * Both isNullable and isMarkedNullable read this flag. An Intersection reports true only when
     * every member does, and a Flexible type reports its lower bound's flag.
     */
    val isMarkedNullable: Boolean
}

/** A type that is not flexible. */
interface RigidTypeRef : TypeRef, TypeArgumentListRef

/** A type in its final form: simple or flexible. */
interface UnwrappedTypeRef : TypeRef

/**
 * This is the only kind of rigid type that checkRigidType accepts; any other RigidTypeRef makes it
 * throw IllegalStateException.
 */
interface SimpleTypeRef : UnwrappedTypeRef, RigidTypeRef {
    /** The same type with the given nullability. */
    fun withNullability(nullable: Boolean): SimpleTypeRef
}

/**
 * The implementation in FlexibleTypeFactory takes its constructor, arguments and nullability from
 * lowerBound, so upperBound is read only by queries that ask for it.
 */
interface FlexibleTypeRef : UnwrappedTypeRef {
    val lowerBound: SimpleTypeRef
    val upperBound: SimpleTypeRef
}

/**
 * Because a dynamic type is also a FlexibleTypeRef, asFlexibleType accepts it as well as
 * asDynamicType.
 */
interface DynamicTypeRef : FlexibleTypeRef

interface StubTypeRef : SimpleTypeRef

/** A definitely not-null type T & Any. */
interface NotNullTypeRef : SimpleTypeRef {
    /**
     * originalSimpleType returns this in place of the not-null type, unwrapping exactly one level.
     */
    val original: SimpleTypeRef
}

interface CapturedTypeRef : SimpleTypeRef {
    /**
     * captureStatus in TypeSystemFunctions reads this directly.
     */
    val captureStatus: CaptureStatusRef
    /** The type its projection was captured from, if any. */
    val lowerType: UnwrappedTypeRef?
    override val constructor: CapturedConstructorRef
}

interface NewCapturedTypeRef : CapturedTypeRef

/**
 * All flags default to false except isDenotable. A constructor that overrides nothing therefore
 * counts as a denotable non-class constructor.
 */
interface TypeConstructorRef {
    val parameters: List<TypeParameterRef>
    val supertypes: Collection<TypeRef>
    val isClass: Boolean get() = false
    val isFinalClass: Boolean get() = false
    val isNothing: Boolean get() = false
    val isAny: Boolean get() = false
    val isIntersection: Boolean get() = false
    val isIntegerLiteral: Boolean get() = false
    val isDenotable: Boolean get() = true
}

interface TypeConstructorImplRef : TypeConstructorRef

/**
 * A captured type's constructor also carries the projection it was captured from, which
 * projection() reads.
 */
interface CapturedConstructorRef : TypeConstructorImplRef, ProjectionConstructorRef

interface ProjectionConstructorRef {
    val projection: TypeArgumentRef
}

/**
 * argumentType applies !! to type, so it throws NullPointerException on a star projection; check
 * isStarProjection first.
 */
interface TypeArgumentRef {
    /** Null for a star projection. */
    val type: UnwrappedTypeRef?
    val variance: VarianceRef
}

/**
 * RigidTypeRef extends this marker, which is why argumentList can return the type itself.
 */
interface TypeArgumentListRef

/**
 * This is a mutable list of arguments that also passes where a TypeArgumentListRef is wanted.
 */
class ArgumentArrayList : ArrayList<TypeArgumentRef>(), TypeArgumentListRef

interface TypeParameterRef {
    val upperBounds: List<TypeRef>
    fun getVariance(): KVariance
}

enum class VarianceRef { INV, IN, OUT }

enum class CaptureStatusRef { FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION }

/** How a supertype search may go: lower the flexible types of the given type. */
class SupertypePolicyRef(@JvmField val type: RigidTypeRef)

/**
 * The mapping is one to one: INVARIANT to INV, IN to IN, OUT to OUT. The when has no else, so a
 * new KVariance constant would stop it compiling.
 */
object VarianceConverters {
    @JvmStatic
    fun convert(variance: KVariance): VarianceRef = when (variance) {
        KVariance.INVARIANT -> VarianceRef.INV
        KVariance.IN -> VarianceRef.IN
        KVariance.OUT -> VarianceRef.OUT
    }
}

/** The classic type system's operations on the model above. */
object TypeSystemFunctions {
    fun capturedConstructorOf(type: CapturedTypeRef): CapturedConstructorRef = type.constructor
    fun asSimpleType(type: TypeRef): SimpleTypeRef? = type as? SimpleTypeRef
    fun asFlexibleType(type: TypeRef): FlexibleTypeRef? = type as? FlexibleTypeRef
    fun asDynamicType(type: TypeRef): DynamicTypeRef? = type as? DynamicTypeRef
    fun asNotNullType(type: RigidTypeRef): NotNullTypeRef? = type as? NotNullTypeRef
    /**
     * The context is ignored; the answer depends only on whether the type implements
     * CapturedTypeRef.
     */
    fun asCapturedType(context: Any, type: RigidTypeRef): CapturedTypeRef? = type as? CapturedTypeRef
    /**
     * The result is null for a rigid type that is not a SimpleTypeRef, instead of an exception.
     */
    fun withNullability(type: RigidTypeRef, nullable: Boolean): SimpleTypeRef? =
        (type as? SimpleTypeRef)?.withNullability(nullable)
    fun checkRigidType(type: RigidTypeRef) {
        // This throws IllegalStateException, with the type in the message, for any rigid type that
        // is not simple.
        check(type is SimpleTypeRef) { "not a rigid type: $type" }
    }
    fun checkSimpleType(type: RigidTypeRef) = checkRigidType(type)
    /**
     * The policy only wraps the type; nothing is computed here.
     */
    fun supertypePolicy(context: Any, type: RigidTypeRef): SupertypePolicyRef = SupertypePolicyRef(type)
    fun argumentVariance(argument: TypeArgumentRef): VarianceRef = argument.variance
    fun constructorOf(type: TypeRef): TypeConstructorImplRef = type.constructor
    fun isClassConstructor(constructor: TypeConstructorRef): Boolean = constructor.isClass
    fun isFinalClassConstructor(constructor: TypeConstructorRef): Boolean = constructor.isFinalClass
    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean = constructor.isNothing
    fun isAnyConstructor(constructor: TypeConstructorRef): Boolean = constructor.isAny
    fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean = constructor.isIntersection
    fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean = constructor.isIntegerLiteral
    fun isDenotable(constructor: TypeConstructorRef): Boolean = constructor.isDenotable
    /**
     * A plain cast: a type that is not an UnwrappedTypeRef throws ClassCastException.
     */
    fun unwrap(type: TypeRef): UnwrappedTypeRef = type as UnwrappedTypeRef
    /**
     * For a not-null type it returns the original, for example String from String & Any. A simple
     * type comes back as itself, and any other rigid type throws ClassCastException.
     */
    fun originalSimpleType(type: RigidTypeRef): SimpleTypeRef =
        (type as? NotNullTypeRef)?.original ?: type as SimpleTypeRef
    fun argumentType(argument: TypeArgumentRef): UnwrappedTypeRef = argument.type!!
    fun isStarProjection(argument: TypeArgumentRef): Boolean = argument.type == null
    fun parameterCount(constructor: TypeConstructorRef): Int = constructor.parameters.size
    fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef = constructor.parameters[index]
    /**
     * A bound matches when its constructor, or the constructor of any of its argument types,
     * equals selfConstructor. For a parameter bounded by Comparable<Foo>, asking with Foo's
     * constructor gives true. When selfConstructor is null, a bound with a star-projected argument
     * also matches, because that argument's type is null.
     */
    fun hasRecursiveBounds(parameter: TypeParameterRef, selfConstructor: TypeConstructorRef?): Boolean =
        parameter.upperBounds.any { it.constructor == selfConstructor || it.arguments.any { a -> a.type?.constructor == selfConstructor } }
    fun upperBound(type: FlexibleTypeRef): SimpleTypeRef? = type.upperBound
    fun lowerBound(type: FlexibleTypeRef): SimpleTypeRef? = type.lowerBound
    fun isNullable(type: RigidTypeRef): Boolean = type.isMarkedNullable
    fun isMarkedNullable(type: RigidTypeRef): Boolean = type.isMarkedNullable
    fun sameConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean = first == second
    /**
     * This is reference equality of the argument lists, not a comparison of their contents.
     */
    fun identicalArguments(first: RigidTypeRef, second: RigidTypeRef): Boolean = first.arguments === second.arguments
    fun argumentCount(type: TypeRef): Int = type.arguments.size
    fun argumentAt(type: TypeRef, index: Int): TypeArgumentRef = type.arguments[index]
    /**
     * Returns the type itself, since every RigidTypeRef is a TypeArgumentListRef.
     */
    fun argumentList(type: RigidTypeRef): TypeArgumentListRef = type
    fun captureStatus(type: CapturedTypeRef): CaptureStatusRef = type.captureStatus
    /**
     * True only when the captured type also implements NotNullTypeRef.
     */
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean = type is NotNullTypeRef
    fun projection(constructor: ProjectionConstructorRef): TypeArgumentRef = constructor.projection
    fun lowerType(type: CapturedTypeRef): UnwrappedTypeRef? = type.lowerType
    /**
     * Both bounds must be SimpleTypeRef or the cast throws. Equal bounds collapse to the lower
     * bound instead of forming a flexible type.
     */
    fun flexibleType(context: Any, lowerBound: RigidTypeRef, upperBound: RigidTypeRef): UnwrappedTypeRef =
        FlexibleTypeFactory.flexibleType(lowerBound as SimpleTypeRef, upperBound as SimpleTypeRef)
    /**
     * Returns the type unchanged.
     */
    fun replacePrimitiveConstElementType(context: Any, type: TypeRef): TypeRef = type
    fun supertypes(constructor: TypeConstructorRef): Collection<*> = constructor.supertypes
    /**
     * The constructor's supertypes serve as the candidate integer types.
     */
    fun possibleIntegerTypes(context: Any, type: RigidTypeRef): Collection<*> = type.constructor.supertypes
    /**
     * True for any non-nullable type whose constructor is a final class, such as a non-null final
     * class type. A nullable type, or a type whose constructor is an open class, gives false.
     */
    fun isPrimitiveType(type: RigidTypeRef): Boolean = type.constructor.isClass && type.constructor.isFinalClass && !type.isMarkedNullable
}

/** The operations a type checker asks of its context. */
interface TypeSystemOperations {
    fun capturedConstructorOf(type: CapturedTypeRef): CapturedConstructorRef
    fun originalType(type: NotNullTypeRef): SimpleTypeRef
    fun isNotNullType(type: TypeRef): Boolean
    fun checkRigidType(type: RigidTypeRef)
    fun supertypePolicy(type: RigidTypeRef): SupertypePolicyRef
    fun withNullability(type: RigidTypeRef, nullable: Boolean): SimpleTypeRef?
    fun argumentVariance(argument: TypeArgumentRef): VarianceRef
    fun isClassType(type: RigidTypeRef): Boolean
    fun unwrap(type: TypeRef): UnwrappedTypeRef
    fun originalSimpleType(type: RigidTypeRef): SimpleTypeRef
    fun argumentType(argument: TypeArgumentRef): UnwrappedTypeRef
    fun parameterCount(constructor: TypeConstructorRef): Int
    fun hasRecursiveBounds(parameter: TypeParameterRef, selfConstructor: TypeConstructorRef): Boolean
    /**
     * FlexibleTypeHelpers.upperIfFlexible gives this answer for the upper side: a flexible type's
     * upperBound, otherwise the type itself cast to SimpleTypeRef.
     */
    fun upperBoundIfFlexible(type: TypeRef): SimpleTypeRef
    fun lowerBoundIfFlexible(type: TypeRef): SimpleTypeRef
    fun constructorOf(type: RigidTypeRef): TypeConstructorImplRef
    fun typeConstructorOf(type: TypeRef): TypeConstructorImplRef
    fun isCapturedType(type: RigidTypeRef): Boolean
    /**
     * Where a type is not captured, the nullable result lets this return null instead of failing,
     * as TypeSystemFunctions.asCapturedType does.
     */
    fun asCapturedType(type: RigidTypeRef): CapturedTypeRef?
    fun isNothing(type: RigidTypeRef): Boolean
    fun asDynamicType(type: TypeRef): DynamicTypeRef?
    fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef
    fun sameConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean
    fun identicalArguments(first: RigidTypeRef, second: RigidTypeRef): Boolean
    fun argumentCount(type: TypeRef): Int
    fun isMarkedNullable(type: RigidTypeRef): Boolean
    fun argumentOrNull(type: RigidTypeRef, index: Int): TypeArgumentRef?
    fun argumentListSize(arguments: TypeArgumentListRef): Int
    fun isStarProjection(argument: TypeArgumentRef): Boolean
    fun argumentList(type: RigidTypeRef): TypeArgumentListRef
    fun asFlexibleType(type: TypeRef): FlexibleTypeRef?
    fun asSimpleType(type: TypeRef): SimpleTypeRef?
    fun asNotNullType(type: RigidTypeRef): NotNullTypeRef?
    fun argumentAt(type: TypeRef, index: Int): TypeArgumentRef
    fun argumentFromList(arguments: TypeArgumentListRef, index: Int): TypeArgumentRef?
    fun upperBound(type: FlexibleTypeRef): SimpleTypeRef?
    fun lowerBound(type: FlexibleTypeRef): SimpleTypeRef?
    fun flexibleType(lowerBound: RigidTypeRef, upperBound: RigidTypeRef): UnwrappedTypeRef
}

interface TypeCheckerOperations {
    fun isStubType(type: TypeRef): Boolean
    fun isNewCapturedType(type: CapturedTypeRef): Boolean
    fun checkFlexibleType(type: TypeRef)
    fun checkSimpleType(type: RigidTypeRef)
    fun isClassConstructor(constructor: TypeConstructorRef): Boolean
    fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean
    fun isDenotable(constructor: TypeConstructorRef): Boolean
    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean
    fun isAnyConstructor(constructor: TypeConstructorRef): Boolean
    fun isAnyType(type: RigidTypeRef): Boolean
    fun isFinalClassConstructor(constructor: TypeConstructorRef): Boolean
    fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean
    fun isPrimitiveType(type: RigidTypeRef): Boolean
    fun supertypes(constructor: TypeConstructorRef): Collection<*>
    fun onConstructorResolved(type: RigidTypeRef, constructor: TypeConstructorRef)
}

interface TypeInferenceOperations {
    fun intersectTypes(types: ArrayList<*>): UnwrappedTypeRef?
    fun captureStatus(type: CapturedTypeRef): CaptureStatusRef
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean
    fun parameterVariance(parameter: TypeParameterRef): VarianceRef
    fun projection(constructor: ProjectionConstructorRef): TypeArgumentRef
    fun lowerType(type: CapturedTypeRef): UnwrappedTypeRef?
    fun possibleIntegerTypes(type: RigidTypeRef): Collection<*>
    fun replacePrimitiveConstElementType(type: TypeRef): TypeRef
}

interface TypeApproximatorOperations {
    fun originalIfNotNull(type: RigidTypeRef): RigidTypeRef
    fun hasFlexibleNullability(type: UnwrappedTypeRef): Boolean
}

/**
 * Only instances of ErrorTypes.ErrorType count; an error type made any other way is not
 * recognised.
 */
object ErrorTypeChecks {
    @JvmStatic
    fun isErrorType(type: UnwrappedTypeRef): Boolean = type is ErrorTypes.ErrorType
}

enum class ErrorTypeKind(val debugMessage: String) {
    /**
     * The %s is filled with the ErrorType's text by its toString.
     */
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s")
}

object ErrorTypes {
    /** A type that stands for one that could not be made; it has no arguments. */
    class ErrorType(val kind: ErrorTypeKind, val text: String) : SimpleTypeRef {
        /**
         * Each ErrorType gets a new anonymous constructor that compares by identity. Two error
         * types therefore never share a constructor under sameConstructors, even with the same
         * kind and text.
         */
        override val constructor: TypeConstructorImplRef = object : TypeConstructorImplRef {
            override val parameters: List<TypeParameterRef> = emptyList()
            override val supertypes: Collection<TypeRef> = emptyList()
        }
        override val arguments: List<TypeArgumentRef> get() = emptyList()
        override val isMarkedNullable: Boolean get() = false
        /**
         * Nullability cannot be changed: the result is always this same type, still not marked
         * nullable.
         */
        override fun withNullability(nullable: Boolean): SimpleTypeRef = this
        /**
         * For INTERSECTION_OF_ERROR_TYPES and the text "[A, B]", this gives "Intersection of error
         * types [A, B]".
         */
        override fun toString(): String = String.format(kind.debugMessage, text)
    }

    @JvmStatic
    fun createErrorType(kind: ErrorTypeKind, text: String): UnwrappedTypeRef = ErrorType(kind, text)
}

/** The intersection of simple types: the only one when all are the same, else an intersection type. */
class TypeIntersector {
    /**
     * The member types double as the constructor's supertypes, and isIntersection is true, so
     * isIntersectionConstructor recognises it.
     */
    class Intersection(val types: List<SimpleTypeRef>) : SimpleTypeRef {
        override val constructor: TypeConstructorImplRef = object : TypeConstructorImplRef {
            override val parameters: List<TypeParameterRef> = emptyList()
            override val supertypes: Collection<TypeRef> = types
            override val isIntersection: Boolean get() = true
        }
        override val arguments: List<TypeArgumentRef> get() = emptyList()
        /**
         * all is true on an empty list, so an Intersection of no types reports itself as nullable.
         */
        override val isMarkedNullable: Boolean get() = types.all { it.isMarkedNullable }
        /**
         * Each call builds a new Intersection over the mapped members and does not deduplicate
         * them again.
         */
        override fun withNullability(nullable: Boolean): SimpleTypeRef = Intersection(types.map { it.withNullability(nullable) })
    }

    /**
     * distinct uses equals and keeps first-seen order. [A, A, B] gives Intersection([A, B]), [A,
     * A] gives A alone, and an empty list gives an Intersection of no types.
     */
    fun intersect(types: List<SimpleTypeRef>): SimpleTypeRef {
        val distinct = types.distinct()
        return if (distinct.size == 1) distinct[0] else Intersection(distinct)
    }

    companion object {
        /**
         * There is one shared instance; the class holds no state, so sharing it is enough.
         */
        @JvmField
        val INSTANCE = TypeIntersector()
    }
}

/**
 * A type that is neither flexible nor simple makes the cast throw ClassCastException.
 */
object FlexibleTypeHelpers {
    @JvmStatic
    fun upperIfFlexible(type: UnwrappedTypeRef): SimpleTypeRef =
        (type as? FlexibleTypeRef)?.upperBound ?: type as SimpleTypeRef
}

object FlexibleTypeFactory {
    /**
     * Flexible keeps default identity equality, so two flexible types built from the same bounds
     * are not equal to each other.
     */
    private class Flexible(override val lowerBound: SimpleTypeRef, override val upperBound: SimpleTypeRef) : FlexibleTypeRef {
        override val constructor: TypeConstructorImplRef get() = lowerBound.constructor
        override val arguments: List<TypeArgumentRef> get() = lowerBound.arguments
        override val isMarkedNullable: Boolean get() = lowerBound.isMarkedNullable
    }

    /** (lower..upper), or lower itself when the bounds are the same. */
    @JvmStatic
    fun flexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedTypeRef =
        if (lowerBound == upperBound) lowerBound else Flexible(lowerBound, upperBound)
}

/** The descriptor types of the JVM: a primitive (null for void), an array or an object. */
sealed class JvmType

/**
 * A null primitive stands for void.
 */
class JvmPrimitiveType(@JvmField val primitive: JvmPrimitive?) : JvmType()

/**
 * Arrays nest: int[][] is JvmArrayType(JvmArrayType(JvmPrimitiveType(INT))).
 */
class JvmArrayType(@JvmField val elementType: JvmType) : JvmType()

class JvmObjectType(@JvmField val internalName: String) : JvmType()

/**
 * These letters are the JVM's field descriptor codes; LONG is J and BOOLEAN is Z because L already
 * begins an object descriptor.
 */
enum class JvmPrimitive(@JvmField val descriptor: String) {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D")
}

/** A message that keeps the fields it could not read (protobuf-lite's unknownFields). */
interface UnknownFieldsOwner {
    /**
     * A message holds UnknownFieldStore.EMPTY until it must store a field, and then needs a store
     * from create(), because EMPTY rejects writes.
     */
    var unknownFields: UnknownFieldStore
}

/** The unknown fields of a message, by tag (protobuf-lite's UnknownFieldSetLite). */
class UnknownFieldStore private constructor(@JvmField var isMutable: Boolean) {
    /**
     * tags and values are parallel lists: index i of each belongs to the same field. A repeated
     * tag is kept once per arrival, in order.
     */
    @JvmField
    val tags = ArrayList<Int>()

    @JvmField
    val values = ArrayList<Any>()

    /**
     * On a frozen store this throws IllegalStateException before touching either list, so the two
     * lists never get out of step.
     */
    fun storeField(tag: Int, value: Any) {
        check(isMutable) { "the unknown fields are frozen" }
        tags.add(tag)
        values.add(value)
    }

    companion object {
        /**
         * This single frozen instance is shared by every holder, so calling storeField on it
         * always throws.
         */
        @JvmField
        val EMPTY = UnknownFieldStore(false)

        @JvmStatic
        fun create(): UnknownFieldStore = UnknownFieldStore(true)
    }
}

typealias CodedInputReader = CodedInputStream

/** Reads the fields of a message one by one (protobuf-lite's Reader over a CodedInputStream). */
class ProtoFieldReader(@JvmField val input: CodedInputStream) {
    /**
     * Set by nextFieldNumber. requireWireType and readBytes read it, so nextFieldNumber must run
     * before them for each field.
     */
    @JvmField
    var lastTag = 0

    /** The next field's number, or Int.MAX_VALUE at the end of the input. */
    fun nextFieldNumber(): Int {
        lastTag = input.readTag()
        // A tag packs the field number above the low three bits of the wire type. Tag 10 gives
        // field 10 >>> 3 = 1 and wire type 10 & 7 = 2, while tag 0, returned at the end of input,
        // maps to Int.MAX_VALUE.
        return if (lastTag == 0) Int.MAX_VALUE else lastTag ushr 3
    }

    fun requireWireType(wireType: Int) {
        // Compares the low three bits of the last tag with the expected wire type, and throws
        // InvalidProtocolBufferException when they differ.
        if ((lastTag and 7) != wireType) ProtoParseErrors.invalidWireType()
    }

    fun readBytes(): ByteString {
        // Wire type 2 is protobuf's length-delimited type, the one bytes fields use.
        requireWireType(2)
        return input.readBytes()
    }
}

object ProtoParseErrors {
    @JvmStatic
    fun invalidWireType() {
        // Always throws, so code after a call to it never runs.
        throw InvalidProtocolBufferException("Protocol message tag had invalid wire type.")
    }

    @JvmStatic
    fun parseFailure(message: String) {
        // Always throws, with the given message.
        throw InvalidProtocolBufferException(message)
    }
}

/** Compose's state policies (tag 9 of TypeSystemContextImpl is referentialEqualityPolicy). */
typealias MutationPolicy = SnapshotMutationPolicy<Any?>

/** Gives the size of a cached value. */
interface ValueSizer {
    fun sizeOf(value: Any): Int
}

interface SizedValue {
    fun sizeInBytes(): Int
}

typealias JsonInput = com.airbnb.lottie.parser.moshi.JsonReader

/** Parses a value of a Lottie document, scaled (Lottie's ValueParser). */
interface ScaledValueParser {
    fun parse(reader: JsonInput, scale: Float): Any
}

/**
 * A scale of 1 reads the number as written, without scaling.
 */
object JsonValues {
    /** A number, or the first number of an array (Lottie's JsonUtils.valueFromObject). */
    @JvmStatic
    fun readNumber(reader: JsonInput): Float = FloatParser.INSTANCE.parse(reader, 1f)
}

typealias JsonTypeAdapter = JsonAdapter<Any?>

/** Supplies a value on each call. */
interface ResultSupplier {
    fun get(): Any
}

interface ResultFuture : Future<Any?> {
    /** Completes with the exception when there is one, else with the value. */
    fun complete(exception: Throwable?, value: Any?)
}

/**
 * Inside this method, complete(value) resolves to CompletableFuture's one-argument complete.
 * Because a CompletableFuture completes only once, later calls leave the first outcome in place.
 */
class SettableResultFuture : CompletableFuture<Any?>(), ResultFuture {
    override fun complete(exception: Throwable?, value: Any?) {
        // For example, (null, 5) completes with 5, while (e, 5) completes exceptionally with e and
        // drops 5.
        if (exception != null) completeExceptionally(exception) else complete(value)
    }
}

/**
 * Passing NULL_EXCEPTION to complete makes the future complete normally with the given value.
 */
object FutureValues {
    /** No exception: the future holds its value. */
    @JvmField
    val NULL_EXCEPTION: Throwable? = null
}

/** Marks the background executor among a component container's dependencies. */
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundQualifier

/** A dependency of a component: its type under a qualifier annotation. */
data class QualifiedType(val qualifier: Class<out Annotation>, val type: Class<*>)

interface ComponentLookup {
    fun get(type: QualifiedType): Any?
}

/** Makes a component from the container's dependencies. */
interface ComponentFactoryContract {
    /**
     * The factory pulls each dependency from the container by its QualifiedType, such as an
     * Executor marked with BackgroundQualifier.
     */
    fun create(container: ComponentLookup): Any
}

/**
 * Each call builds a new single-slot dispatcher. Tasks sent through two wrappers of the same
 * executor can therefore still run at the same time.
 */
object ExecutorWrappers {
    /** Runs the tasks given to it one at a time, in order, on the executor. */
    @JvmStatic
    fun wrap(executor: Executor): Executor = executor.asCoroutineDispatcher().limitedParallelism(1).asExecutor()
}

/**
 * FactoryKey has no fields and keeps identity equality, so only the same instance, such as
 * FactoryKeys.DEFAULT, matches itself.
 */
class FactoryKey

object FactoryKeys {
    /**
     * This is the one shared default key.
     */
    @JvmField
    val DEFAULT = FactoryKey()
}

class KeyedInstance

interface InstanceFactory {
    fun createInstance(key: FactoryKey): Any
    fun createMap(): Any
}

/** The source of an animation's frames, as its frame listener is told. */
interface BitmapFrameSource

/** Hears of an animation's frames and of the owner's start and end. */
interface FrameLifecycleCallbacks {
    fun onInitialize()
    fun onRelease()
    fun description(): String?
    fun onFrameRendered(source: BitmapFrameSource, bitmap: Bitmap)
    fun onEvent(timestamp: Long, message: String)
}

/** A debug flag of the coroutine machinery; illegalState reports a state that cannot be. */
class DebugLogFlag(@JvmField val id: Int) {
    companion object {
        /**
         * Its Nothing type lets callers use it where a value is expected; it always throws
         * IllegalStateException.
         */
        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    }
}

/**
 * Sentinel has no state and keeps identity equality, so an instance equals only itself.
 */
class Sentinel

object FlagCounter {
    /**
     * This is a single process-wide mutable value; nothing shown here changes it from 1.
     */
    @JvmField
    var nextBit = 1
}

object WhenHelpers {
    /**
     * Always throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

object ErrorMessages {
    /**
     * Appends the separator and the class's text to the caller's builder, which is changed in
     * place, and throws IllegalStateException with the whole text.
     */
    @JvmStatic
    fun failWith(builder: StringBuilder, separator: String, type: KClass<*>): Nothing =
        throw IllegalStateException(builder.append(separator).append(type).toString())
}

object TextChecks {
    /**
     * Compares only the last character, so an empty text gives false.
     */
    @JvmStatic
    fun endsWithChar(text: String, char: Char): Boolean = text.endsWith(char)
}

object StdlibHelpers {
    /**
     * Reads to the end of the reader but does not close it; closing stays with the caller.
     */
    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = StreamUtils.closeFinally(closeable, cause)
}
