package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.core.util.Pools
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.text.LegacySubtitleUtil
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.WebvttCssStyle
import androidx.media3.extractor.text.webvtt.WebvttCueParser
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.google.gson.JsonIOException
import com.google.gson.internal.GsonTypes
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.EnumMap
import java.util.EnumSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlin.reflect.KVariance

// The library names TaggedHolder's merged bodies name: the Kotlin type checker's context (on the
// type model of TypeSystemNames.kt), WorkManager's tag query, androidx.core's font result
// delivery, RecyclerView's view info store, Fresco's disk entry collector, media3's WebVTT parser
// and its CSS reader, Gson's object constructors, ICU's normalizer data and the small helpers
// these call. Its ads, asset-pack and remote-config names are stand-ins in
// stubs/unnamed/TaggedHolderStandIns.kt. Nothing calls TaggedHolder.

// The type checker's context (its names for the TypeSystemNames.kt model).

typealias SimpleTypeNode = SimpleTypeRef
typealias UnwrappedTypeNode = UnwrappedTypeRef
typealias TypeConstructorNode = TypeConstructorImplRef
typealias FlexibleTypeNode = FlexibleTypeRef
typealias NotNullTypeNode = NotNullTypeRef
typealias DynamicTypeNode = DynamicTypeRef
typealias StubTypeNode = StubTypeRef
typealias CapturedConstructorNode = CapturedConstructorRef
typealias VarianceMode = VarianceRef
typealias CaptureMode = CaptureStatusRef
typealias SupertypePolicy = SupertypePolicyRef
typealias TypeArgumentList = ArgumentArrayList
typealias ErrorKind = ErrorTypeKind
typealias TypeIntersection = TypeIntersector
typealias TypeBounds = FlexibleTypeHelpers

/** A captured type of the old inference (not a [NewCapturedTypeRef]). */
interface OldCapturedTypeNode : CapturedTypeRef

/** Tells whether two type constructors are the same for a checker (KotlinTypeChecker's TypeConstructorEquality). */
fun interface ConstructorEquality {
    fun areEqual(left: TypeConstructorNode, right: TypeConstructorNode): Boolean
}

/** Gives the supertype search's policy for a type. */
interface SupertypePolicyProvider {
    fun substitutionSupertypePolicy(type: SimpleTypeRef): SupertypePolicy
}

/** The operations TaggedHolder's type checker context gives (the tree's TypeSystemOperations names others). */
interface TaggedTypeSystemOperations {
    fun captureStatus(type: CapturedTypeRef): CaptureMode
    fun originalType(type: NotNullTypeNode): SimpleTypeNode
    fun isDefinitelyNotNullType(type: TypeRef): Boolean
    fun checkStub(type: SimpleTypeRef)
    fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleTypeNode
    fun getVariance(argument: TypeArgumentRef): VarianceMode
    fun isClassType(type: SimpleTypeRef): Boolean
    fun makeNotNull(type: TypeRef): UnwrappedTypeNode
    fun normalizeSimple(type: SimpleTypeRef): SimpleTypeNode
    fun typeOfArgument(argument: TypeArgumentRef): UnwrappedTypeNode
    fun parametersCount(constructor: TypeConstructorRef): Int
    fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean
    fun upperBoundIfFlexible(type: TypeRef): SimpleTypeNode
    fun lowerBoundIfFlexible(type: TypeRef): SimpleTypeNode
    fun typeConstructor(type: SimpleTypeRef): TypeConstructorNode
    fun typeConstructorOf(type: TypeRef): TypeConstructorNode
    fun isCapturedType(type: SimpleTypeRef): Boolean
    fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef?
    fun isDenotableNonStub(type: SimpleTypeRef): Boolean
    fun intersectTypes(types: ArrayList<*>): UnwrappedTypeNode?
    fun asDynamicType(type: TypeRef): DynamicTypeNode?
    fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef
    fun areEqualTypeConstructors(left: TypeConstructorRef, right: TypeConstructorRef): Boolean
    fun identicalArguments(left: SimpleTypeRef, right: SimpleTypeRef): Boolean
    fun argumentsCount(type: TypeRef): Int
    fun isStubTypeInstance(type: TypeRef): Boolean
    fun isOldCapturedType(type: CapturedTypeRef): Boolean
    fun isMarkedNullable(type: SimpleTypeRef): Boolean
    fun getArgumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef?
    fun argumentListSize(list: TypeArgumentListRef): Int
    fun isStarProjection(argument: TypeArgumentRef): Boolean
    fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef
    fun asFlexibleType(type: TypeRef): FlexibleTypeNode?
    fun checkFlexible(type: TypeRef)
    fun isNothingConstructor(constructor: TypeConstructorRef): Boolean
    fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean
    fun checkStubVariable(type: SimpleTypeRef)
    fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean
    fun capturedConstructor(type: CapturedTypeRef): CapturedConstructorNode
    fun isProjectionNotNull(type: CapturedTypeRef): Boolean
    fun parameterVariance(parameter: TypeParameterRef): VarianceMode
    fun isDenotable(constructor: TypeConstructorRef): Boolean
    fun isIntegerLiteralType(type: SimpleTypeRef): Boolean
    fun argumentAt(list: TypeArgumentListRef, index: Int): TypeArgumentRef?
    fun asSimpleType(type: TypeRef): SimpleTypeNode?
    fun isIntersection(constructor: TypeConstructorRef): Boolean
    fun originalIfDefinitelyNotNull(type: SimpleTypeRef): SimpleTypeRef
    fun projection(constructor: CapturedConstructorRef): TypeArgumentRef
    fun getArgument(type: TypeRef, index: Int): TypeArgumentRef
    fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean
    fun hasFlexibleNullability(type: UnwrappedTypeNode): Boolean
    fun upperBound(type: FlexibleTypeNode): SimpleTypeNode?
    fun lowerBound(type: FlexibleTypeNode): SimpleTypeNode?
    fun onConstructorChecked(type: SimpleTypeRef, constructor: TypeConstructorRef)
    fun createFlexibleType(lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedTypeNode
    fun lowerType(type: CapturedTypeRef): UnwrappedTypeNode?
    fun prepareType(type: TypeRef): TypeRef
    fun supertypes(constructor: TypeConstructorRef): Collection<*>
    fun isTypeVariable(constructor: TypeConstructorRef): Boolean
    fun asDefinitelyNotNullType(type: SimpleTypeRef): NotNullTypeNode?
    fun correspondingSupertypes(type: SimpleTypeRef): Collection<*>
    fun isPrimitiveType(type: SimpleTypeRef): Boolean
}

/** Stores a value under a key and gives the target back (TaggedHolder's bind). */
interface TaggedEntryBinder {
    fun bind(value: EntryValue): EntryTarget
}

/** A value put in an [EntryTarget]. */
interface EntryValue

/** A keyed target of values. */
interface EntryTarget {
    fun put(key: String, value: EntryValue)
}

fun TypeOps.captureStatus(type: CapturedTypeRef): CaptureMode = TypeSystemFunctions.captureStatus(type)
fun TypeOps.asSimpleType(type: TypeRef): SimpleTypeNode? = TypeSystemFunctions.asSimpleType(type)
fun TypeOps.asFlexibleType(type: TypeRef): FlexibleTypeNode? = TypeSystemFunctions.asFlexibleType(type)
fun TypeOps.asDynamicType(type: TypeRef): DynamicTypeNode? = TypeSystemFunctions.asDynamicType(type)
fun TypeOps.asDefinitelyNotNullType(type: SimpleTypeRef): NotNullTypeNode? = TypeSystemFunctions.asNotNullType(type)
fun TypeOps.asCapturedType(context: Any, type: SimpleTypeRef): CapturedTypeRef? = TypeSystemFunctions.asCapturedType(context, type)
fun TypeOps.asArgumentList(type: SimpleTypeRef): TypeArgumentListRef = TypeSystemFunctions.argumentList(type)
fun TypeOps.substitutionSupertypePolicy(context: Any, type: SimpleTypeRef): SupertypePolicy = TypeSystemFunctions.supertypePolicy(context, type)
fun TypeOps.withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleTypeNode = type.withNullability(nullable)
fun TypeOps.getVariance(argument: TypeArgumentRef): VarianceMode = TypeSystemFunctions.argumentVariance(argument)
fun TypeOps.typeConstructor(type: TypeRef): TypeConstructorNode = TypeSystemFunctions.constructorOf(type)
fun TypeOps.typeOfArgument(argument: TypeArgumentRef): UnwrappedTypeNode = TypeSystemFunctions.argumentType(argument)
fun TypeOps.parametersCount(constructor: TypeConstructorRef): Int = TypeSystemFunctions.parameterCount(constructor)
fun TypeOps.getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef = TypeSystemFunctions.parameterAt(constructor, index)
fun TypeOps.hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean =
    TypeSystemFunctions.hasRecursiveBounds(parameter, constructor)
fun TypeOps.upperBound(type: FlexibleTypeNode): SimpleTypeNode? = TypeSystemFunctions.upperBound(type)
fun TypeOps.lowerBound(type: FlexibleTypeNode): SimpleTypeNode? = TypeSystemFunctions.lowerBound(type)
fun TypeOps.isMarkedNullable(type: SimpleTypeRef): Boolean = TypeSystemFunctions.isMarkedNullable(type)
fun TypeOps.isClassTypeConstructor(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isClassConstructor(constructor)
fun TypeOps.isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isFinalClassConstructor(constructor)
fun TypeOps.isNothingConstructor(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isNothingConstructor(constructor)
fun TypeOps.isIntersection(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isIntersectionConstructor(constructor)
fun TypeOps.isIntegerLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isIntegerLiteralConstructor(constructor)
fun TypeOps.isDenotable(constructor: TypeConstructorRef): Boolean = TypeSystemFunctions.isDenotable(constructor)
fun TypeOps.isStubType(type: TypeRef): Boolean = type is StubTypeNode
fun TypeOps.sameConstructor(left: TypeConstructorRef, right: TypeConstructorRef): Boolean = TypeSystemFunctions.sameConstructors(left, right)
fun TypeOps.identicalArguments(left: SimpleTypeRef, right: SimpleTypeRef): Boolean = TypeSystemFunctions.identicalArguments(left, right)
fun TypeOps.argumentsCount(type: TypeRef): Int = TypeSystemFunctions.argumentCount(type)
fun TypeOps.getArgument(type: TypeRef, index: Int): TypeArgumentRef = TypeSystemFunctions.argumentAt(type, index)
fun TypeOps.isStarProjection(argument: TypeArgumentRef): Boolean = TypeSystemFunctions.isStarProjection(argument)
fun TypeOps.capturedConstructor(type: CapturedTypeRef): CapturedConstructorNode = TypeSystemFunctions.capturedConstructorOf(type)
fun TypeOps.isProjectionNotNull(type: CapturedTypeRef): Boolean = TypeSystemFunctions.isProjectionNotNull(type)
fun TypeOps.projection(constructor: CapturedConstructorRef): TypeArgumentRef = TypeSystemFunctions.projection(constructor)
fun TypeOps.lowerType(type: CapturedTypeRef): UnwrappedTypeNode? = TypeSystemFunctions.lowerType(type)
fun TypeOps.supertypes(constructor: TypeConstructorRef): Collection<*> = TypeSystemFunctions.supertypes(constructor)
fun TypeOps.isPrimitiveType(type: SimpleTypeRef): Boolean = TypeSystemFunctions.isPrimitiveType(type)
fun TypeOps.createFlexibleType(context: Any, lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedTypeNode =
    TypeSystemFunctions.flexibleType(context, lower, upper)

/** The model's types are already in the checker's form. */
fun TypeOps.prepareType(context: Any, type: TypeRef): TypeRef = type

/** A simple type is already normal (as ClassicTypeSystemNames' TypeNormalizer). */
fun TypeOps.normalizeSimple(type: SimpleTypeRef): SimpleTypeNode = type

/** The type made not null; a flexible type has both bounds made not null. */
fun TypeOps.makeNotNull(type: TypeRef): UnwrappedTypeNode {
    val flexible = TypeSystemFunctions.asFlexibleType(type)
    if (flexible != null) {
        return FlexibleTypeFactory.flexibleType(flexible.lowerBound.withNullability(false), flexible.upperBound.withNullability(false))
    }
    return (type as SimpleTypeRef).withNullability(false)
}

// Placeholder: its body is in no file.
fun TypeOps.checkStub(type: SimpleTypeRef) {}

// Placeholder: its body is in no file.
fun TypeOps.checkStubVariable(type: SimpleTypeRef) {}

// Placeholder: its body is in no file.
fun TypeOps.isTypeVariable(constructor: TypeConstructorRef): Boolean = false

// Placeholder: its body is in no file.
fun TypeOps.correspondingSupertypes(context: Any, type: SimpleTypeRef): Collection<*> = emptyList<Any?>()

fun TypeChecks.isError(type: UnwrappedTypeNode): Boolean = ErrorTypeChecks.isErrorType(type)

val FlexibleTypeRef.lower: SimpleTypeRef get() = lowerBound

val TypeIntersector.Companion.instance: TypeIntersector get() = INSTANCE

object ErrorTypeFactory {
    @JvmStatic
    fun create(kind: ErrorKind, text: String): UnwrappedTypeNode = ErrorTypes.createErrorType(kind, text)
}

object FlexibleTypes {
    @JvmStatic
    fun create(lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedTypeNode = FlexibleTypeFactory.flexibleType(lower, upper)
}

fun TypeParameterRef.declaredVariance(): KVariance = getVariance()

fun SharedHelpers.Companion.toVarianceMode(variance: KVariance): VarianceMode = VarianceConverters.convert(variance)

fun Checks.failWith(builder: StringBuilder, separator: String, type: KClass<*>): Nothing = ErrorMessages.failWith(builder, separator, type)

fun ClassRefs.classOf(type: Class<*>): KClass<*> = classRef(type)

// WorkManager's tag query (WorkTagDao_Impl): Room's query, database and statements.

typealias RoomDatabaseBase = RoomDatabase

object RoomQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

object DbQueries {
    @JvmStatic
    fun query(database: RoomDatabase, query: RoomSQLiteQuery): android.database.Cursor = androidx.room.util.query(database, query, false, null)
}

@Suppress("RestrictedApi")
fun RoomDatabase.checkNotInTransaction() = assertNotSuspendingTransaction()

/** The work tag table's insert statement (the tag is the statement's kind). */
class TagInsertAdapter(@JvmField val database: RoomDatabase, @JvmField val flag: Boolean, tag: Int)

/** The work tag table's delete statement (the tag is the statement's kind). */
class TagDeleteStatement(@JvmField val database: RoomDatabase, tag: Int)

// androidx.core's font request results, delivered on the callback's executor.

typealias FontCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
typealias CallbackExecutor = Executor

/** A font request's outcome: a typeface, or the failure's result code. */
class FontResult(@JvmField val typeface: Typeface?, @JvmField val resultCode: Int)

/** Hands the typeface to the callback (the tag is the lambda's kind). */
class TypefaceDelivery(@JvmField val callback: FontCallback, @JvmField val typeface: Typeface?, tag: Int) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}

/** Tells the callback the request failed with the code (the tag is the lambda's kind). */
class FailureDelivery(@JvmField val callback: FontCallback, @JvmField val reason: Int, tag: Int) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(reason)
}

// RecyclerView's view info store: a holder's record of its pre- and post-layout infos.

typealias ListItemHolder = RecyclerView.ViewHolder
typealias HolderInfo = RecyclerView.ItemAnimator.ItemHolderInfo
typealias HolderMap = androidx.collection.SimpleArrayMap<Any?, Any?>

/** A holder's layout infos and the flags of the stages it is in; records are pooled. */
class InfoRecord {
    @JvmField var flags = 0
    @JvmField var preInfo: HolderInfo? = null
    @JvmField var postInfo: HolderInfo? = null

    companion object {
        @JvmField
        val pool = Pools.SimplePool<InfoRecord>(20)

        @JvmStatic
        fun obtain(): InfoRecord = pool.acquire() ?: InfoRecord()
    }
}

/** The old holders by item id (a LongSparseArray whose removed slots hold [deletedMarker] until compacted). */
class IdSparseArray(source: Any?) {
    @JvmField var keys = LongArray(0)
    @JvmField var values = arrayOfNulls<Any?>(0)
    @JvmField var count = 0
    @JvmField var garbage = false

    private fun compact() {
        var kept = 0
        for (i in 0 until count) {
            if (values[i] !== DELETED) {
                keys[kept] = keys[i]
                values[kept] = values[i]
                kept++
            }
        }
        for (i in kept until count) values[i] = null
        count = kept
        garbage = false
    }

    fun size(): Int {
        if (garbage) compact()
        return count
    }

    fun valueAt(index: Int): Any? {
        if (garbage) compact()
        return values[index]
    }

    companion object {
        @JvmField
        val DELETED = Any()
    }
}

val SharedHelpers.Companion.deletedMarker: Any get() = IdSparseArray.DELETED

/** The default holder's store (member-less: no body reads it). */
class IndexedStore(capacity: Int)

// Fresco's disk storage: the entry collector's file info.

typealias FileTreeVisitor = com.facebook.common.file.FileTreeVisitor

/** A cache file's type (".cnt" content, ".tmp" temporary) and resource id. */
class DiskFileInfo(@JvmField val type: String, @JvmField val resourceId: String)

/** A content file of the disk cache and its resource id. */
class DiskEntry(@JvmField val file: File, @JvmField val resourceId: String)

/** Names of the disk cache's files: "<resource id><type>". */
class DiskStorageFiles {
    fun parseFileInfo(file: File): DiskFileInfo? {
        val name = file.name
        val dot = name.lastIndexOf('.')
        if (dot <= 0) return null
        val type = when (name.substring(dot)) {
            ".cnt" -> ".cnt"
            ".tmp" -> ".tmp"
            else -> return null
        }
        return DiskFileInfo(type, name.substring(0, dot))
    }
}

// media3's WebVTT parser: its byte reader, CSS reader, cue styles, cues and subtitle.

/** The parser's reader over a byte array (media3's ParsableByteArray, limit before data on reset). */
class VttByteReader {
    @JvmField val bytes = ParsableByteArray()

    val position: Int get() = bytes.position
    val limit: Int get() = bytes.limit()
    val data: ByteArray get() = bytes.data

    fun reset(limit: Int, data: ByteArray) = bytes.reset(data, limit)
    fun setPosition(position: Int) = bytes.setPosition(position)
    fun bytesLeft(): Int = bytes.bytesLeft()
    fun readLine(charset: Charset): String? = bytes.readLine(charset)
    fun readString(length: Int, charset: Charset): String = bytes.readString(length, charset)
}

/** A "::cue" rule's target and properties; -1 marks an unset tri-state field. */
class CueStyle {
    @JvmField var targetId = ""
    @JvmField var targetTag = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor = 0
    @JvmField var hasFontColor = false
    @JvmField var backgroundColor = 0
    @JvmField var hasBackgroundColor = false
    @JvmField var underline = -1
    @JvmField var bold = -1
    @JvmField var italic = -1
    @JvmField var fontSizeUnit = -1
    @JvmField var fontSize = 0f
    @JvmField var rubyPosition = -1
    @JvmField var combineUpright = false

    /** The same rule as media3's style. */
    fun toCssStyle(): WebvttCssStyle {
        val style = WebvttCssStyle()
        style.setTargetId(targetId)
        style.setTargetTagName(targetTag)
        style.setTargetClasses(targetClasses.toTypedArray())
        style.setTargetVoice(targetVoice)
        style.setFontFamily(fontFamily)
        if (hasFontColor) style.setFontColor(fontColor)
        if (hasBackgroundColor) style.setBackgroundColor(backgroundColor)
        if (underline == 1) style.setUnderline(true)
        if (bold == 1) style.setBold(true)
        if (italic == 1) style.setItalic(true)
        if (fontSizeUnit != -1) style.setFontSizeUnit(fontSizeUnit).setFontSize(fontSize)
        if (rubyPosition != -1) style.setRubyPosition(rubyPosition)
        return style.setCombineUpright(combineUpright)
    }
}

/** Reads the CSS of a STYLE block (media3's WebvttCssParser): its token builder and reader. */
class CssStyleParser {
    @JvmField val builder = StringBuilder()
    @JvmField val reader = VttByteReader()

    companion object {
        @JvmField val voicePattern: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        @JvmField val fontSizePattern: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        /** Skips blanks and comments. */
        @JvmStatic
        fun skipWhitespace(reader: VttByteReader) {
            var skipping = true
            while (reader.bytesLeft() > 0 && skipping) {
                val c = reader.data[reader.position].toInt().toChar()
                if (c == '\t' || c == '\n' || c == '\u000c' || c == '\r' || c == ' ') {
                    reader.setPosition(reader.position + 1)
                } else if (c == '/' && reader.bytesLeft() >= 2 && reader.data[reader.position + 1].toInt().toChar() == '*') {
                    val end = reader.limit
                    var position = reader.position + 2
                    while (position + 1 < end) {
                        if (reader.data[position].toInt().toChar() == '*' && reader.data[position + 1].toInt().toChar() == '/') {
                            position += 2
                            break
                        }
                        position++
                    }
                    reader.setPosition(minOf(position, end))
                } else {
                    skipping = false
                }
            }
        }

        /** The next token: an identifier, or one special character; null at the end. */
        @JvmStatic
        fun nextToken(reader: VttByteReader, builder: StringBuilder): String? {
            skipWhitespace(reader)
            if (reader.bytesLeft() == 0) return null
            val identifier = parseIdentifier(reader, builder)
            if (identifier.isNotEmpty()) return identifier
            val c = reader.data[reader.position].toInt().toChar()
            reader.setPosition(reader.position + 1)
            return c.toString()
        }

        /** Reads letters, digits and '#', '-', '.', '_' as one identifier. */
        @JvmStatic
        fun parseIdentifier(reader: VttByteReader, builder: StringBuilder): String {
            builder.setLength(0)
            var position = reader.position
            val limit = reader.limit
            while (position < limit) {
                val c = reader.data[position].toInt().toChar()
                if ((c in 'A'..'Z') || (c in 'a'..'z') || (c in '0'..'9') || c == '#' || c == '-' || c == '.' || c == '_') {
                    position++
                    builder.append(c)
                } else {
                    break
                }
            }
            reader.setPosition(position)
            return builder.toString()
        }
    }
}

typealias CueInfo = androidx.media3.extractor.text.webvtt.WebvttCueInfo
typealias CueOutput = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>

/** Parses a subtitle file's bytes into cues with their timing. */
interface SubtitleDecoder {
    fun parse(data: ByteArray, offset: Int, length: Int, output: CueOutput)
}

object CueParser {
    @JvmField val cueHeaderPattern: Pattern = WebvttCueParser.CUE_HEADER_PATTERN

    /** The cue whose timing line the matcher matched (with its id, if any), read by media3's cue parser. */
    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, reader: VttByteReader, styles: List<CueStyle>): CueInfo? {
        val prefix = ((if (id != null) id + "\n" else "") + matcher.group(0) + "\n").toByteArray(Charsets.UTF_8)
        val rest = reader.data.copyOfRange(reader.position, reader.limit)
        val cueBytes = ParsableByteArray(prefix + rest)
        val cue = WebvttCueParser.parseCue(cueBytes, styles.map { it.toCssStyle() })
        reader.setPosition(reader.position + maxOf(0, cueBytes.position - prefix.size))
        return cue
    }
}

/** The cues of a WebVTT file, shown from their start to their end time (media3's WebvttSubtitle). */
class VttSubtitle(@JvmField val cues: List<CueInfo>) : Subtitle {
    private val eventTimes = cues.flatMap { listOf(it.startTimeUs, it.endTimeUs) }.distinct().sorted()

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val index = eventTimes.indexOfFirst { it > timeUs }
        return if (index >= 0) index else -1
    }

    override fun getEventTimeCount(): Int = eventTimes.size

    override fun getEventTime(index: Int): Long = eventTimes[index]

    override fun getCues(timeUs: Long): List<Cue> =
        cues.filter { it.startTimeUs <= timeUs && timeUs < it.endTimeUs }.sortedBy { it.startTimeUs }.map { it.cue }
}

object SubtitleEmitter {
    @JvmStatic
    fun emit(subtitle: Subtitle, output: CueOutput) = LegacySubtitleUtil.toCuesWithTiming(subtitle, SubtitleParser.OutputOptions.allCues(), output)
}

object ColorParsing {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun parseCssColor(value: String, alphaLast: Boolean): Int = androidx.media3.common.util.ColorParser.parseCssColor(value)
}

object TextCase {
    @JvmStatic
    fun toLowerInvariant(text: String): String = text.lowercase(java.util.Locale.US)
}

object Logs {
    @JvmStatic
    fun warn(tag: String, message: String) = androidx.media3.common.util.Log.w(tag, message)
}

fun Failures.illegalState(): Nothing = throw IllegalStateException()

// Gson's object constructors, by the type they make.

typealias TypeKey = TypeToken<*>
typealias ObjectFactory = ObjectConstructor<*>

object AccessFilters {
    // Placeholder: its body is in no file.
    @JvmStatic
    fun check(filters: ArrayList<*>) {}
}

object ReflectionDescriptions {
    @JvmStatic
    fun describe(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}

object TypeHelpers {
    @JvmStatic
    fun canonicalize(type: Type): Type = GsonTypes.canonicalize(type)

    @JvmStatic
    fun rawTypeOf(type: Type): Class<*> = GsonTypes.getRawType(type)
}

/** The element type of a Set type's argument (or of the type itself). */
private fun typeArgument(type: Type, index: Int): Class<*>? =
    ((type as? ParameterizedType)?.actualTypeArguments?.getOrNull(index))?.let { GsonTypes.getRawType(it) }

/** An empty EnumSet of the type's element enum (the tag is the lambda's kind). */
class EnumSetFactory(@JvmField val type: Type, tag: Int) : ObjectConstructor<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        val element = typeArgument(type, 0) ?: throw JsonIOException("Invalid EnumSet type: $type")
        return EnumSet.noneOf(element as Class<out Enum<*>>)
    }
}

/** An empty EnumMap of the type's key enum. */
class EnumMapFactory(@JvmField val type: Type) : ObjectConstructor<Any?> {
    override fun construct(): Any? {
        val key = typeArgument(type, 0) ?: throw JsonIOException("Invalid EnumMap type: $type")
        return EnumMap::class.java.getConstructor(Class::class.java).newInstance(key)
    }
}

/** Fails with the message when asked to make a value (the tag is the lambda's kind). */
class TaggedMessage(@JvmField val message: String, tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = throw JsonIOException(message)
}

/** Makes the value with the no-arg constructor. */
class ConstructorFactory(@JvmField val constructor: Constructor<*>, tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = constructor.newInstance()
}

class SortedSetFactory(tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = TreeSet<Any?>()
}

class SetFactory(tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = LinkedHashSet<Any?>()
}

class QueueFactory : ObjectConstructor<Any?> {
    override fun construct(): Any? = ArrayDeque<Any?>()
}

/** TaggedHolder's name for the list constructor (the tree's ListFactory holds kotlin's list builders). */
class ListObjectFactory(tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = ArrayList<Any?>()
}

class NavigableMapFactory : ObjectConstructor<Any?> {
    override fun construct(): Any? = ConcurrentSkipListMap<Any?, Any?>()
}

class ConcurrentMapFactory(tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = ConcurrentHashMap<Any?, Any?>()
}

class SortedMapFactory(tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = TreeMap<Any?, Any?>()
}

/** A map keyed by strings: Gson's LinkedTreeMap. */
class TreeMapFactory(tag: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = LinkedTreeMap<String, Any?>()
}

class LinkedMapFactory : ObjectConstructor<Any?> {
    override fun construct(): Any? = LinkedHashMap<Any?, Any?>()
}

/** Fails with the message (the tag is the lambda's kind; the flag is unused). */
class FailingFactory(@JvmField val message: String, tag: Int, flag: Boolean) : ObjectConstructor<Any?> {
    override fun construct(): Any? = throw JsonIOException(message)
}

/** Makes the value without a constructor (Gson's UnsafeAllocator). */
class UnsafeFactory(@JvmField val type: Class<*>, tag: Int) : ObjectConstructor<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? = UnsafeAllocator.INSTANCE.newInstance(type as Class<Any>)
}

// The other tags' names.

/** ICU's normalizer data loader (Normalizer2Impl): reads the named data through android.icu's Normalizer2. */
class NormalizerLoader {
    @JvmField var name: String? = null

    /** Fails when ICU has no data of that name. */
    fun load(fileName: String): NormalizerLoader {
        val name = fileName.removeSuffix(".nrm")
        android.icu.text.Normalizer2.getInstance(null, name, android.icu.text.Normalizer2.Mode.COMPOSE)
        this.name = name
        return this
    }
}

/** The normalizer data a loader read. */
class NormalizerData(@JvmField val loader: NormalizerLoader)

/** The service TaggedHolder's get() binds to the main thread's handler. */
interface ProvidedService

class HandlerBoundService(@JvmField val service: ProvidedService, @JvmField val handler: Handler, @JvmField val snapshot: Any?)

object MainHandlers {
    @JvmField
    val main = Handler(Looper.getMainLooper())
}

// Placeholder: its value is in no file.
fun ConfigSource.snapshot(): Any? = null

/** A command run by name: it answers whether it ran. */
interface TaggedCommandHandler {
    fun handle(argument: String): CommandResult
}

enum class CommandResult { SUCCESS }

/** The owner of background tasks. */
interface TaskHost

/** Runs the named task of its host on its own thread. */
class BackgroundTaskThread(@JvmField val host: TaskHost?, @JvmField val context: android.content.Context?, @JvmField val argument: String) : Thread() {
    // Placeholder: its body is in no file.
    override fun run() {}
}

typealias PvErrorResult = FailureResult
typealias PvSuccessResult = LoadedUiState

val com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity.packName: String get() = assetsPack

fun FileOps.deleteTree(file: File): Boolean = FileCopyUtil.deleteTree(file)

fun FileOps.copyTree(source: File, target: File): Boolean = source.copyRecursively(target, overwrite = true)

fun FileOps.unzip(archivePath: String, targetPath: String) = ResultKt.unzip(archivePath, targetPath)

typealias PackLocator = PackManager

fun PackManager.locate(packName: String): PackLocation? = findPack(packName)
