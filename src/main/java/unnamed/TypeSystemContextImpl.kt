package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.prirovo.keyboard.database.model.BannerJsonConfigModel
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One object serves all these interfaces; tag changes behaviour only in toString.
 */
class TypeSystemContextImpl(@JvmField val tag: Byte) :
    TypeSystemOperations, TypeCheckerOperations, TypeInferenceOperations, TypeApproximatorOperations,
    ComponentFactoryContract, InstanceFactory, MutationPolicy, ValueSizer, ScaledValueParser,
    ResultSupplier, FrameLifecycleCallbacks {

    constructor() : this(16) {
        LinkedHashSet<Any>(20)
    }

    constructor(factory: AnimatedFactoryV2Impl) : this(14)

    override fun capturedConstructorOf(type: CapturedTypeRef): CapturedConstructorRef =
        TypeSystemFunctions.capturedConstructorOf(type)

    override fun originalType(type: NotNullTypeRef): SimpleTypeRef = type.original

    /**
     * Returns the input unchanged when it has no simple form or cannot be made nullable.
     */
    fun makeNullable(type: TypeRef): TypeRef {
        val simpleType = TypeSystemFunctions.asSimpleType(type)
        if (simpleType != null) {
            val nullableType = TypeSystemFunctions.withNullability(simpleType, true)
            if (nullableType != null) {
                return nullableType
            }
        }
        return type
    }

    override fun isNotNullType(type: TypeRef): Boolean {
        val simpleType = TypeSystemFunctions.asSimpleType(type)
        // A type with no simple form is never reported as not-null.
        return (if (simpleType != null) TypeSystemFunctions.asNotNullType(simpleType) else null) != null
    }

    override fun checkRigidType(type: RigidTypeRef) {
        TypeSystemFunctions.checkRigidType(type)
    }

    override fun supertypePolicy(type: RigidTypeRef): SupertypePolicyRef =
        TypeSystemFunctions.supertypePolicy(this, type)

    // Downloads the banner configuration into files/banner/banner_config.
    suspend fun downloadBannerConfig(context: Context, request: DownloadRequest, url: String): ResultBase {
        val filesDir = context.filesDir
        val bannerDir = File(filesDir, "banner")
        // mkdirs returns false when the folder already exists, so the exists check must stay first
        // or every later download would fail here.
        if (!bannerDir.exists() && !bannerDir.mkdirs()) {
            val message = "Can not create banner folder: $bannerDir"
            val exception = Exception(message)
            return FailureResult(exception)
        }
        val urlRequest = request.withUrl(url)
        val configFile = File(bannerDir, "banner_config")
        // Suspends until the listener resumes the continuation; a resumed value that is not a
        // ResultBase fails the cast.
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val listener = FileDownloadListener(continuation, configFile, 1)
            val uri = Uri.fromFile(configFile)
            val task = DownloadTask(urlRequest, uri)
            if (task.isLoggable(2)) {
                task.logRequest()
            }
            task.dispatcher.enqueue(listener, null)
            // Registered after enqueue so that cancelling the caller hands the queued task and its
            // listener to the handler.
            continuation.invokeOnCancellation(DownloadCancelHandler(task, listener, 0))
        } as ResultBase
        // The success payload is dropped and replaced by true. A failure is rewrapped with the
        // same exception; any other ResultBase subtype would fail the cast below.
        if (result is LoadedUiState) {
            return LoadedUiState(true)
        }
        val exception = (result as FailureResult).exception
        return FailureResult(exception)
    }

    override fun withNullability(type: RigidTypeRef, nullable: Boolean): SimpleTypeRef? =
        TypeSystemFunctions.withNullability(type, nullable)

    override fun create(container: ComponentLookup): Any {
        // Expects the container to hold an Executor under BackgroundQualifier; anything else fails
        // the cast.
        val executor = container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java))
        return ExecutorWrappers.wrap(executor as Executor)
    }

    override fun argumentVariance(argument: TypeArgumentRef): VarianceRef =
        TypeSystemFunctions.argumentVariance(argument)

    override fun onInitialize() {
    }

    override fun isClassType(type: RigidTypeRef): Boolean =
        TypeSystemFunctions.isClassConstructor(TypeSystemFunctions.constructorOf(type))

    override fun unwrap(type: TypeRef): UnwrappedTypeRef = TypeSystemFunctions.unwrap(type)

    override fun originalSimpleType(type: RigidTypeRef): SimpleTypeRef =
        TypeSystemFunctions.originalSimpleType(type)

    /**
     * Identity, not equals: two equal but distinct objects are treated as different.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean = first === second

    override fun argumentType(argument: TypeArgumentRef): UnwrappedTypeRef =
        TypeSystemFunctions.argumentType(argument)

    override fun parameterCount(constructor: TypeConstructorRef): Int =
        TypeSystemFunctions.parameterCount(constructor)

    override fun hasRecursiveBounds(parameter: TypeParameterRef, selfConstructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.hasRecursiveBounds(parameter, selfConstructor)

    /**
     * Uses the flexible upper bound when there is one, else the simple form. The !! throws for a
     * type that is neither.
     */
    override fun upperBoundIfFlexible(type: TypeRef): SimpleTypeRef {
        val flexibleType = TypeSystemFunctions.asFlexibleType(type)
        if (flexibleType != null) {
            val upperBound = TypeSystemFunctions.upperBound(flexibleType)
            if (upperBound != null) {
                return upperBound
            }
        }
        return TypeSystemFunctions.asSimpleType(type)!!
    }

    override fun constructorOf(type: RigidTypeRef): TypeConstructorImplRef =
        TypeSystemFunctions.constructorOf(type)

    override fun isCapturedType(type: RigidTypeRef): Boolean {
        val simpleType = TypeSystemFunctions.asSimpleType(type)
        return (if (simpleType != null) TypeSystemFunctions.asCapturedType(this, simpleType) else null) != null
    }

    override fun asCapturedType(type: RigidTypeRef): CapturedTypeRef? =
        TypeSystemFunctions.asCapturedType(this, type)

    /**
     * Only non-nullable Nothing counts, so Nothing? gives false.
     */
    override fun isNothing(type: RigidTypeRef): Boolean =
        TypeSystemFunctions.isNothingConstructor(typeConstructorOf(type)) && !TypeSystemFunctions.isNullable(type)

    /**
     * Empty input is reported and yields null, and a single element is returned unchanged. Any
     * error element turns the whole result into one error type. If all elements are simple, their
     * intersection is returned. If any is flexible, the result is flexible, with intersect(lower
     * bounds) below and intersect(upper bounds) above; for [A, (B..B?)] the lower list is [A, B].
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedTypeRef? {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<SimpleTypeRef>(types.size)
                var hasErrorType = false
                var hasFlexibleType = false
                for (type in types as ArrayList<UnwrappedTypeRef>) {
                    hasErrorType = hasErrorType || ErrorTypeChecks.isErrorType(type)
                    val lowerBound: SimpleTypeRef
                    if (type is SimpleTypeRef) {
                        lowerBound = type
                    } else {
                        if (type !is FlexibleTypeRef) {
                            // An element that is neither simple nor flexible makes the whole call
                            // return null.
                            WhenHelpers.noWhenBranchMatched()
                            return null
                        }
                        lowerBound = type.lowerBound
                        hasFlexibleType = true
                    }
                    lowerBounds.add(lowerBound)
                }
                // Checked only after the whole loop, so the result depends on every element, not
                // just the first error found.
                if (hasErrorType) {
                    return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersector = TypeIntersector.INSTANCE
                if (!hasFlexibleType) {
                    return intersector.intersect(lowerBounds)
                }
                val upperBounds = ArrayList<SimpleTypeRef>(types.size)
                for (type in types as ArrayList<UnwrappedTypeRef>) {
                    upperBounds.add(FlexibleTypeHelpers.upperIfFlexible(type))
                }
                return FlexibleTypeFactory.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
            }
            return types.single() as UnwrappedTypeRef
        }
        DebugLogFlag.illegalState("Expected some types")
        return null
    }

    override fun asDynamicType(type: TypeRef): DynamicTypeRef? = TypeSystemFunctions.asDynamicType(type)

    override fun onFrameRendered(source: BitmapFrameSource, bitmap: Bitmap) {
    }

    override fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef =
        TypeSystemFunctions.parameterAt(constructor, index)

    override fun onRelease() {
    }

    override fun sameConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean =
        TypeSystemFunctions.sameConstructors(first, second)

    override fun createInstance(key: FactoryKey): Any {
        val defaultKey = FactoryKeys.DEFAULT
        return KeyedInstance()
    }

    override fun identicalArguments(first: RigidTypeRef, second: RigidTypeRef): Boolean =
        TypeSystemFunctions.identicalArguments(first, second)

    override fun argumentCount(type: TypeRef): Int = TypeSystemFunctions.argumentCount(type)

    override fun isStubType(type: TypeRef): Boolean = type is StubTypeRef

    override fun isNewCapturedType(type: CapturedTypeRef): Boolean = type is NewCapturedTypeRef

    override fun isMarkedNullable(type: RigidTypeRef): Boolean = TypeSystemFunctions.isMarkedNullable(type)

    override fun description(): String? = null

    /**
     * An index outside 0 until argumentCount gives null instead of reaching argumentAt.
     */
    override fun argumentOrNull(type: RigidTypeRef, index: Int): TypeArgumentRef? {
        if (index >= 0 && index < TypeSystemFunctions.argumentCount(type)) {
            return TypeSystemFunctions.argumentAt(type, index)
        }
        return null
    }

    /**
     * Accepts a rigid type, which yields its argument count, or an ArgumentArrayList. Anything
     * else is reported, and 0 is returned if the report returns.
     */
    override fun argumentListSize(arguments: TypeArgumentListRef): Int {
        if (arguments is RigidTypeRef) {
            return TypeSystemFunctions.argumentCount(arguments as TypeRef)
        }
        if (arguments is ArgumentArrayList) {
            return arguments.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        ErrorMessages.failWith(builder, ", ", arguments::class)
        return 0
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean =
        TypeSystemFunctions.isStarProjection(argument)

    override fun argumentList(type: RigidTypeRef): TypeArgumentListRef = TypeSystemFunctions.argumentList(type)

    override fun asFlexibleType(type: TypeRef): FlexibleTypeRef? = TypeSystemFunctions.asFlexibleType(type)

    /**
     * Each call returns a new future already completed with NULL_EXCEPTION and a null value.
     */
    override fun get(): Any {
        val exception = FutureValues.NULL_EXCEPTION
        val future: ResultFuture = SettableResultFuture()
        future.complete(exception, null)
        return future
    }

    override fun checkFlexibleType(type: TypeRef) {
        TypeSystemFunctions.asFlexibleType(type)
    }

    override fun typeConstructorOf(type: TypeRef): TypeConstructorImplRef {
        val simpleType = TypeSystemFunctions.asSimpleType(type)
        // A type with no simple form takes the constructor of its flexible lower bound.
        return TypeSystemFunctions.constructorOf(simpleType ?: lowerBoundIfFlexible(type))
    }

    override fun isIntersectionConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.isIntersectionConstructor(constructor)

    override fun isClassConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.isClassConstructor(constructor)

    override fun checkSimpleType(type: RigidTypeRef) {
        TypeSystemFunctions.checkSimpleType(type)
    }

    override fun isDenotable(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isDenotable(constructor)

    override fun captureStatus(type: CapturedTypeRef): CaptureStatusRef = TypeSystemFunctions.captureStatus(type)

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean = TypeSystemFunctions.isProjectionNotNull(type)

    override fun parameterVariance(parameter: TypeParameterRef): VarianceRef {
        val variance = parameter.getVariance()
        return VarianceConverters.convert(variance)
    }

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.isNothingConstructor(constructor)

    override fun isAnyType(type: RigidTypeRef): Boolean =
        TypeSystemFunctions.isAnyConstructor(TypeSystemFunctions.constructorOf(type))

    override fun argumentFromList(arguments: TypeArgumentListRef, index: Int): TypeArgumentRef? {
        if (arguments is RigidTypeRef) {
            return TypeSystemFunctions.argumentAt(arguments as TypeRef, index)
        }
        if (arguments is ArgumentArrayList) {
            return arguments.get(index) as TypeArgumentRef
        }
        val builder = StringBuilder("unknown type argument list type: ").append(arguments)
        ErrorMessages.failWith(builder, ", ", arguments::class)
        return null
    }

    override fun asSimpleType(type: TypeRef): SimpleTypeRef? = TypeSystemFunctions.asSimpleType(type)

    override fun isFinalClassConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.isFinalClassConstructor(constructor)

    /**
     * Values must implement SizedValue, otherwise the cast throws.
     */
    override fun sizeOf(value: Any): Int = (value as SizedValue).sizeInBytes()

    /**
     * Unwraps a not-null wrapper to its original. Any other type, or a wrapper without an
     * original, is returned as is.
     */
    override fun originalIfNotNull(type: RigidTypeRef): RigidTypeRef {
        val notNullType = TypeSystemFunctions.asNotNullType(type)
        if (notNullType != null) {
            val original = notNullType.original
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun projection(constructor: ProjectionConstructorRef): TypeArgumentRef =
        TypeSystemFunctions.projection(constructor)

    override fun argumentAt(type: TypeRef, index: Int): TypeArgumentRef = TypeSystemFunctions.argumentAt(type, index)

    override fun isAnyConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.isAnyConstructor(constructor)

    override fun onEvent(timestamp: Long, message: String) {
    }

    /**
     * True when the two bounds differ in marked nullability, as in (String..String?). A simple
     * type is both of its bounds, so it gives false.
     */
    override fun hasFlexibleNullability(type: UnwrappedTypeRef): Boolean =
        TypeSystemFunctions.isMarkedNullable(lowerBoundIfFlexible(type)) !=
            TypeSystemFunctions.isMarkedNullable(upperBoundIfFlexible(type))

    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    override fun createMap(): Any = ConcurrentHashMap<Any, Any>()

    override fun upperBound(type: FlexibleTypeRef): SimpleTypeRef? = TypeSystemFunctions.upperBound(type)

    override fun onConstructorResolved(type: RigidTypeRef, constructor: TypeConstructorRef) {
    }

    /**
     * Same rule as upperBoundIfFlexible with the lower bound; the !! throws for a type that is
     * neither.
     */
    override fun lowerBoundIfFlexible(type: TypeRef): SimpleTypeRef {
        val flexibleType = TypeSystemFunctions.asFlexibleType(type)
        if (flexibleType != null) {
            val lowerBound = TypeSystemFunctions.lowerBound(flexibleType)
            if (lowerBound != null) {
                return lowerBound
            }
        }
        return TypeSystemFunctions.asSimpleType(type)!!
    }

    override fun flexibleType(lowerBound: RigidTypeRef, upperBound: RigidTypeRef): UnwrappedTypeRef =
        TypeSystemFunctions.flexibleType(this, lowerBound, upperBound)

    /**
     * Only tags 9 and 18 have names; all other tags, including those of the public constructors,
     * use the default text.
     */
    override fun toString(): String {
        return when (tag.toInt()) {
            9 -> "ReferentialEqualityPolicy"
            18 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    override fun lowerType(type: CapturedTypeRef): UnwrappedTypeRef? = TypeSystemFunctions.lowerType(type)

    override fun replacePrimitiveConstElementType(type: TypeRef): TypeRef =
        TypeSystemFunctions.replacePrimitiveConstElementType(this, type)

    override fun supertypes(constructor: TypeConstructorRef): Collection<*> = TypeSystemFunctions.supertypes(constructor)

    /**
     * The number read is multiplied by scale and rounded half up, so 1.5 with scale 2 gives 3 and
     * 0.25 with scale 3 gives 1.
     */
    override fun parse(reader: JsonInput, scale: Float): Any = Math.round(JsonValues.readNumber(reader) * scale)

    override fun isIntegerLiteralConstructor(constructor: TypeConstructorRef): Boolean =
        TypeSystemFunctions.isIntegerLiteralConstructor(constructor)

    override fun asNotNullType(type: RigidTypeRef): NotNullTypeRef? = TypeSystemFunctions.asNotNullType(type)

    override fun lowerBound(type: FlexibleTypeRef): SimpleTypeRef? = TypeSystemFunctions.lowerBound(type)

    override fun possibleIntegerTypes(type: RigidTypeRef): Collection<*> =
        TypeSystemFunctions.possibleIntegerTypes(this, type)

    override fun isPrimitiveType(type: RigidTypeRef): Boolean = TypeSystemFunctions.isPrimitiveType(type)

    companion object {
        // Mutable and not set here, so it stays null until assigned.
        @JvmField
        var instance: TypeSystemContextImpl? = null

        @JvmField
        val TYPE_ID_1 = TypeSystemContextImpl(tag = 1)
        @JvmField
        val TYPE_ID_2 = TypeSystemContextImpl(tag = 2)
        @JvmField
        val TYPE_ID_3 = TypeSystemContextImpl(tag = 3)
        @JvmField
        val TYPE_ID_4 = TypeSystemContextImpl(tag = 4)
        @JvmField
        val TYPE_ID_5 = TypeSystemContextImpl(tag = 5)
        @JvmField
        val TYPE_ID_7 = TypeSystemContextImpl(tag = 7)
        @JvmField
        val TYPE_ID_8 = TypeSystemContextImpl(tag = 8)
        @JvmField
        val TYPE_ID_9 = TypeSystemContextImpl(tag = 9)
        @JvmField
        val TYPE_ID_10 = TypeSystemContextImpl(tag = 10)
        @JvmField
        val FLAG_4 = DebugLogFlag(4)
        @JvmField
        val FLAG_5 = DebugLogFlag(5)
        @JvmField
        val SENTINEL = Sentinel()

        // Returns null only when the file is absent. If it disappears after the check,
        // FileInputStream throws FileNotFoundException.
        @JvmStatic
        fun loadBannerConfig(context: Context): BannerJsonConfigModel? {
            val filesDir = context.filesDir
            val bannerDir = File(filesDir, "banner")
            val configFile = File(bannerDir, "banner_config")
            if (!configFile.exists()) {
                return null
            }
            val builder = JsonMapperBuilder(2)
            val adapter: JsonTypeAdapter =
                JsonMapper(builder).adapter(BannerJsonConfigModel::class.java, JsonAnnotations.NONE, null)
            val stream = FileInputStream(configFile)
            val charset: Charset = TextCharsets.DEFAULT
            val streamReader = InputStreamReader(stream, charset)
            val reader = BufferedReader(streamReader, 8192)
            // On a read failure the reader is closed with the original exception attached, and
            // that exception is rethrown.
            val text = try {
                StdlibHelpers.readText(reader)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    StdlibHelpers.closeFinally(reader, e)
                }
            }
            reader.close()
            // The non-null cast throws if the adapter yields null, for example for a literal JSON
            // null.
            return adapter.fromJson(text) as BannerJsonConfigModel
        }

        // Hands out the next free bit of the shared flag counter.
        @JvmStatic
        fun nextFlagBit(): Int {
            val bit = FlagCounter.nextBit
            FlagCounter.nextBit = bit shl 1
            return bit
        }

        // Arrays get a "[" prefix and recurse, a primitive without a value maps to "V", and
        // objects are wrapped as L...; so an array of java/lang/String gives
        // "[Ljava/lang/String;".
        @JvmStatic
        fun toDescriptor(type: JvmType): String? {
            return when (type) {
                is JvmArrayType -> {
                    "[" + toDescriptor(type.elementType)
                }
                is JvmPrimitiveType -> {
                    type.primitive?.descriptor ?: "V"
                }
                is JvmObjectType -> {
                    "L" + type.internalName + ";"
                }
                else -> {
                    WhenHelpers.noWhenBranchMatched()
                    null
                }
            }
        }

        @JvmStatic
        fun getMutableUnknownFields(message: Any): UnknownFieldStore {
            val protoMessage = message as UnknownFieldsOwner
            var unknownFields = protoMessage.unknownFields
            if (unknownFields === UnknownFieldStore.EMPTY) {
                unknownFields = UnknownFieldStore.create()
                protoMessage.unknownFields = unknownFields
            }
            return unknownFields
        }

        // Reads the field of the reader's last tag into the given unknown field store.
        @JvmStatic
        fun skipField(depth: Int, reader: ProtoFieldReader, unknownFields: Any): Boolean {
            val input = reader.input as CodedInputReader
            val tag = reader.lastTag
            val fieldNumber = tag ushr 3
            val wireType = tag and 7
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 4) {
                                if (wireType == 5) {
                                    reader.requireWireType(5)
                                    val value = input.readFixed32()
                                    (unknownFields as UnknownFieldStore).storeField(5 or (fieldNumber shl 3), value)
                                    return true
                                }
                                // Wire types 6 and 7 end here.
                                ProtoParseErrors.invalidWireType()
                                return false
                            }
                            // An end-group tag inside a group returns false to end the caller's
                            // loop, and the caller then checks the tag. At depth 0 there is no
                            // open group, so it is an error.
                            if (depth != 0) {
                                return false
                            }
                            ProtoParseErrors.parseFailure("Protocol message end-group tag did not match expected tag.")
                            return false
                        }
                        val group = UnknownFieldStore.create()
                        val groupTag = fieldNumber shl 3
                        val nextDepth = depth + 1
                        // Nesting is capped at 100: a group opened at depth 98 is still read,
                        // while one opened at depth 99 fails here.
                        if (nextDepth < 100) {
                            // The loop stops at the reader's Int.MAX_VALUE end marker or when a
                            // nested call returns false, which happens on an end-group tag or an
                            // invalid wire type.
                            while (reader.nextFieldNumber() != Int.MAX_VALUE && skipField(nextDepth, reader, group)) {
                            }
                            // The group is accepted only if the tag that stopped the loop is this
                            // field's end-group tag, the same field number with wire type 4.
                            if ((groupTag or 4) == reader.lastTag) {
                                // The group store is made immutable before it is stored in the
                                // parent.
                                if (group.isMutable) {
                                    group.isMutable = false
                                }
                                (unknownFields as UnknownFieldStore).storeField(groupTag or 3, group)
                                return true
                            }
                            ProtoParseErrors.parseFailure("Protocol message end-group tag did not match expected tag.")
                            return false
                        }
                        ProtoParseErrors.parseFailure("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return false
                    }
                    val bytes = reader.readBytes()
                    (unknownFields as UnknownFieldStore).storeField((fieldNumber shl 3) or 2, bytes)
                    return true
                }
                reader.requireWireType(1)
                val value = input.readFixed64()
                (unknownFields as UnknownFieldStore).storeField((fieldNumber shl 3) or 1, value)
                return true
            }
            reader.requireWireType(0)
            val value = input.readInt64()
            (unknownFields as UnknownFieldStore).storeField(fieldNumber shl 3, value)
            return true
        }

        // Parses a JVM type descriptor.
        @JvmStatic
        fun getSuperClassName(daughterName: String): JvmType {
            // An empty string throws StringIndexOutOfBoundsException here.
            val firstChar = daughterName[0]
            var primitive: JvmPrimitive? = null
            // Primitive descriptors are tried before 'V', '[' and 'L', so 'V' gives a null
            // primitive only if no JvmPrimitive descriptor starts with it.
            for (candidate in JvmPrimitive.values()) {
                if (candidate.descriptor[0] == firstChar) {
                    primitive = candidate
                    break
                }
            }
            if (primitive != null) {
                return JvmPrimitiveType(primitive)
            }
            return when {
                firstChar == 'V' -> {  // VOID
                    JvmPrimitiveType(null)
                }
                firstChar == '[' -> {
                    // Recurses on the rest, so "[[I" becomes an array of arrays of the primitive
                    // whose descriptor starts with 'I'.
                    JvmArrayType(getSuperClassName(daughterName.substring(1)))
                }
                else -> {
                    val str = when {
                        firstChar == 'L' -> {
                            TextChecks.endsWithChar(daughterName, ';')
                            // Drops the leading 'L' and the trailing character, so
                            // "Ljava/lang/String;" becomes "java/lang/String".
                            JvmObjectType(daughterName.substring(1, daughterName.length - 1))
                        }
                        else -> {
                            JvmObjectType(daughterName.substring(1, daughterName.length - 1))
                        }
                    }
                    str
                }
            }
        }

        @JvmStatic
        fun formatDate(date: Date): String {
            // A new formatter per call, since SimpleDateFormat holds mutable state. Locale.US
            // keeps ASCII digits on any device locale, and the default time zone applies.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            return dateFormat.format(date)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parseDate(value: String): Date {
            // Throws ParseException when the start does not match the pattern. Text after a
            // matching prefix is ignored.
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value)!!
        }
    }
}
