/*
 * A single holder class carries a kind byte and two untyped slots, first and second, and every
 * method casts those slots to the types it needs, so which methods work depends on which
 * constructor filled the slots. The type-system interface methods mostly forward to TypeOps,
 * passing this where the helper needs the operations object back. Other methods cover separate
 * jobs: work-tag queries, native ad loading, font result delivery, list item pre/post-layout
 * records, disk file collection, WebVTT parsing, pack session cancellation, sticker extraction,
 * reflective object factories and rollout state building. The only state is what the constructors
 * put in the two slots, plus the maps, lists and records held there, which several methods change
 * in place. A caller must pair a constructor with the methods that expect its slot types, because
 * a mismatch shows up as a ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log

import androidx.work.impl.WorkDatabase_Impl

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.google.android.gms.internal.ads.zzat
import com.google.android.gms.internal.ads.zzbso
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException

import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.nio.charset.StandardCharsets
import java.nio.file.Paths
import java.util.ArrayDeque
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Objects
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * Every instance implements all of these interfaces, but each method's casts succeed only for the
 * slot contents that certain constructors provide; for example, parse needs the VttByteReader and
 * CssStyleParser that kind 22 puts in first and second.
 */
class TaggedHolder : TaggedTypeSystemOperations, TaggedEntryBinder,
    SupertypePolicyProvider,
    PackTask,
    SubtitleDecoder,
    FileTreeVisitor,
    EngineCallback,
    ValidatorCallback,
    javax.inject.Provider<Any>,
    TaggedCommandHandler {

    /**
     * Set by every constructor; the kind-only constructor uses it to choose the initial slot
     * objects, and toString checks it for the value 4.
     */
    val kind: Byte
    /**
     * Untyped slot whose meaning depends on the constructor; methods cast it without checking,
     * e.g. a HolderMap for the layout-record methods or a Context for loadNativeAd and
     * extractSticker.
     */
    var first: Any? = null
    /**
     * Second untyped slot, e.g. an IdSparseArray for removeViewHolder, a PackLocator for the pack
     * lookups, or a CssStyleParser for WebVTT style blocks.
     */
    var second: Any? = null

    /**
     * Builds default slot contents from kind alone: 19 gives the HolderMap and IdSparseArray pair
     * that the layout-record methods use, 22 gives the reader and parser pair that parse uses, and
     * any other value gets an AtomicReference and an IndexedStore.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            19 -> {
                first = HolderMap(0)
                second = IdSparseArray(null)
            }
            22 -> {
                first = VttByteReader()
                second = CssStyleParser()
            }
            else -> {
                first = AtomicReference<Any?>()
                second = IndexedStore(0)
            }
        }
    }

    override fun captureStatus(type: CapturedTypeRef): CaptureMode {
        return TypeOps.captureStatus(type)
    }

    /**
     * Runs the distinct-tag query for one work spec id against the database in first, binding the
     * id to the single placeholder. The result list is pre-sized from the cursor's row count. The
     * finally block closes the cursor and releases the pooled query even when reading a row
     * throws. An id with no tags yields an empty list.
     */
    fun tagsForWorkSpec(workSpecId: String): ArrayList<String> {
        val query = RoomQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        query.bindString(1, workSpecId)
        val database: RoomDatabaseBase = first as WorkDatabase_Impl
        database.checkNotInTransaction()
        val cursor = DbQueries.query(database, query)
        val tags: ArrayList<String>
        try {
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return tags
    }

    override fun originalType(type: NotNullTypeNode): SimpleTypeNode {
        return type.original
    }

    /**
     * Reads the timeout from the AdTimeoutProvider in second, accepting any Number and converting
     * it to a Long, then loads the ad for the unit using the Context in first and logs the result
     * before returning it. A fetch result that is not a Number makes the cast throw.
     */
    suspend fun loadNativeAd(adUnitId: String): NativeAdResult {
        val timeoutSource = second as AdTimeoutProvider
        val timeout = (timeoutSource.fetch() as Number).toLong()
        val context = first as Context
        val result = NativeAdLoader.load(context, timeout, adUnitId)
        Log.d("LoadNativeAdUseCase|debugLoadNative", "loadNativeAd=$result")
        return result
    }

    /**
     * True only when the type is simple and TypeOps finds a definitely-not-null form of it; a type
     * that is not simple short-circuits to false.
     */
    override fun isDefinitelyNotNullType(type: TypeRef): Boolean {
        val simple = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asDefinitelyNotNullType(simple) else null) != null
    }

    /**
     * A pack counts as available when the PackLocator in second returns any location at all;
     * extractSticker relies on this check before it copies files.
     */
    fun isPackAvailable(packName: String): Boolean {
        return (second as PackLocator).locate(packName) != null
    }

    override fun checkStub(type: SimpleTypeRef) {
        TypeOps.checkStub(type)
    }

    /**
     * Result code 0 is the success case: the typeface goes to the callback in first through the
     * executor in second. Any other code sends a failure carrying that code to the same callback.
     * Both paths hand the callback to the executor instead of calling it directly.
     */
    fun deliverResult(result: FontResult) {
        val executor = second as CallbackExecutor
        val callback = first as FontCallback
        val resultCode = result.resultCode
        if (resultCode == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceDelivery(callback, typeface, 3))
            return
        }
        executor.execute(FailureDelivery(callback, resultCode, 0))
    }

    /**
     * Passes this so the policy TypeOps builds can call back into these same type operations.
     */
    override fun substitutionSupertypePolicy(type: SimpleTypeRef): SupertypePolicy {
        return TypeOps.substitutionSupertypePolicy(this, type)
    }

    /**
     * Takes one stored info, pre or post, out of the holder's record and clears its bit. The flag
     * must be exactly 4 or 8; any other value reaches Checks.fail. It returns null when the holder
     * has no record or the requested bit is not set. This means an info field left over after its
     * bit was cleared is never handed out.
     */
    fun popFromLayoutStep(holder: ListItemHolder, flag: Int): HolderInfo? {
        val records = first as HolderMap
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as InfoRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: HolderInfo?
                    // 4 selects the pre-layout info, 8 the post-layout info
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            Checks.fail("Must provide flag PRE or POST")
                            return null
                        }
                        info = record.postInfo
                    }
                    // 0xc covers both the 4 and 8 bits. Example: flags 12 popped with 4 leaves 8,
                    // so the record stays for the post step; flags 4 popped with 4 leaves 0, so
                    // the record is removed, reset and pooled. Callers must therefore not keep the
                    // record itself.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        InfoRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    override fun withNullability(type: SimpleTypeRef, nullable: Boolean): SimpleTypeNode {
        return TypeOps.withNullability(type, nullable)
    }

    /**
     * Clears bit 1 of the holder's record and leaves the pre and post bits as they are; a holder
     * without a record is ignored. The record is not recycled here, even if its flags drop to
     * zero.
     */
    fun clearDisappearedFlag(holder: ListItemHolder) {
        val record = (first as HolderMap).get(holder) as InfoRecord?
        if (record == null) {
            return
        }
        record.flags = record.flags and 1.inv()
    }

    /**
     * Collects the files whose parsed info has the ".cnt" type into the list in first, each with
     * its resource id. Files that the DiskStorageFiles in second cannot parse, or that have any
     * other type, are skipped.
     */
    override fun visitFile(file: File) {
        val info = (second as DiskStorageFiles).parseFileInfo(file)
        // the type is one of the shared extension constants, so identity is compared
        if (info != null && info.type === ".cnt") {
            (first as ArrayList<Any?>).add(DiskEntry(file, info.resourceId))
        }
    }

    /**
     * Removes the holder from both structures. The IdSparseArray in second is scanned from the end
     * for this exact instance, and only the first match found is replaced by the shared deleted
     * marker, so no entries shift. The holder's record in first, if any, is then reset and
     * returned to the pool.
     */
    fun removeViewHolder(holder: ListItemHolder) {
        val oldHolders = second as IdSparseArray
        var index = oldHolders.size() - 1
        while (index >= 0) {
            if (holder !== oldHolders.valueAt(index)) {
                index--
                continue
            }
            val values = oldHolders.values
            val deleted = SharedHelpers.deletedMarker
            // A slot that already holds the marker is not marked again, so garbage is set only
            // when a live entry is deleted.
            if (values[index] !== deleted) {
                values[index] = deleted
                oldHolders.garbage = true
            }
            break
        }
        val record = (first as HolderMap).remove(holder) as InfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.pool.release(record)
        }
    }

    override fun getVariance(argument: TypeArgumentRef): VarianceMode {
        return TypeOps.getVariance(argument)
    }

    /**
     * Directories need no handling; only visitFile collects anything.
     */
    override fun preVisitDirectory(file: File) {
    }

    /**
     * Looks at the type's constructor, so any two types built on the same class constructor give
     * the same answer.
     */
    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeOps.isClassTypeConstructor(TypeOps.typeConstructor(type))
    }

    override fun makeNotNull(type: TypeRef): UnwrappedTypeNode {
        return TypeOps.makeNotNull(type)
    }

    override fun normalizeSimple(type: SimpleTypeRef): SimpleTypeNode {
        return TypeOps.normalizeSimple(type)
    }

    override fun postVisitDirectory(file: File) {
    }

    override fun typeOfArgument(argument: TypeArgumentRef): UnwrappedTypeNode {
        return TypeOps.typeOfArgument(argument)
    }

    override fun parametersCount(constructor: TypeConstructorRef): Int {
        return TypeOps.parametersCount(constructor)
    }

    override fun hasRecursiveBounds(parameter: TypeParameterRef, constructor: TypeConstructorRef): Boolean {
        return TypeOps.hasRecursiveBounds(parameter, constructor)
    }

    /**
     * Returns the upper bound for a flexible type. Otherwise, or when that bound is null, the type
     * must itself be simple, because the !! throws for any other type.
     */
    override fun upperBoundIfFlexible(type: TypeRef): SimpleTypeNode {
        val flexible = TypeOps.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeOps.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        return TypeOps.asSimpleType(type)!!
    }

    override fun typeConstructor(type: SimpleTypeRef): TypeConstructorNode {
        return TypeOps.typeConstructor(type)
    }

    /**
     * Same two-step check as isDefinitelyNotNullType: only simple types can be captured, and this
     * is passed so the helper can use these operations.
     */
    override fun isCapturedType(type: SimpleTypeRef): Boolean {
        val simple = TypeOps.asSimpleType(type)
        return (if (simple != null) TypeOps.asCapturedType(this, simple) else null) != null
    }

    override fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef? {
        return TypeOps.asCapturedType(this, type)
    }

    /**
     * Parses one region of a WebVTT buffer. It checks the WEBVTT header and skips the rest of the
     * header block, then classifies each following block by its first line as end of input, NOTE
     * comment, STYLE block or cue. STYLE blocks are parsed with the CssStyleParser in second into
     * CueStyle rules that apply to the cues that follow. Cues are parsed with those rules and
     * collected, and at end of input the whole list is emitted to output. A bad header becomes an
     * IllegalArgumentException.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, output: CueOutput) {
        val reader = first as VttByteReader
        // Limits the reader to offset + length, so reads stop at the end of the given region
        // instead of the end of the array, and then starts at offset.
        reader.reset(offset + length, data)
        reader.setPosition(offset)
        val styles = ArrayList<CueStyle>()
        try {
            val headerPosition = reader.position
            val charset = StandardCharsets.UTF_8
            val header = reader.readLine(charset)
            if (header == null || !header.startsWith("WEBVTT")) {
                // Rewinds so the error message shows the line that was actually found rather than
                // the line after it.
                reader.setPosition(headerPosition)
                throw zzat.a(null, "Expected WEBVTT. Got " + reader.readLine(charset))
            }
        } catch (e: zzat) {
            throw IllegalArgumentException(e)
        }
        // skips the rest of the header block
        while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<CueInfo>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            var event = -1
            var eventPosition = 0
            // Every branch assigns a value from 0 to 3, so this inner loop reads exactly one line.
            while (event == -1) {
                eventPosition = reader.position
                val line = reader.readLine(StandardCharsets.UTF_8)
                event = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            // Rewinds so each handler below starts at the classifying line: the NOTE skip consumes
            // it, and the cue parser needs it as the timing or identifier line.
            reader.setPosition(eventPosition)
            if (event == 0) {
                SubtitleEmitter.emit(VttSubtitle(cues), output)
                return
            }
            if (event == 1) {
                // A NOTE block is dropped up to and including the blank line that ends it.
                while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (event == 2) {
                // Styles are accepted only before any cue; a STYLE block after the first cue
                // reaches Checks.fail and parsing stops without emitting anything.
                if (!cues.isEmpty()) {
                    Checks.fail("A style block was found after the first cue.")
                    return
                }
                // Consumes the STYLE line itself, so the CSS range begins on the next line.
                reader.readLine(StandardCharsets.UTF_8)
                val cssParser = second as CssStyleParser
                val tokenBuilder = cssParser.builder
                tokenBuilder.setLength(0)
                // Marks where the CSS text begins. The loop below skips to the blank line that
                // ends the block, and the CSS reader is then pointed at exactly that range of the
                // same byte array.
                val blockStart = reader.position
                while (!TextUtils.isEmpty(reader.readLine(StandardCharsets.UTF_8))) {
                }
                val cssReader = cssParser.reader
                cssReader.reset(reader.position, reader.data)
                cssReader.setPosition(blockStart)
                val blockStyles = ArrayList<CueStyle>()
                // Each pass parses one ::cue rule. Parsing of this block ends at the first text
                // that is not ::cue followed by an optional parenthesised selector and an opening
                // brace.
                while (true) {
                    CssStyleParser.skipWhitespace(cssReader)
                    var selector: String?
                    if (cssReader.bytesLeft() >= 5 && "::cue" == cssReader.readString(5, StandardCharsets.UTF_8)) {
                        val selectorPosition = cssReader.position
                        val token = CssStyleParser.nextToken(cssReader, tokenBuilder)
                        if (token != null) {
                            if ("{" == token) {
                                cssReader.setPosition(selectorPosition)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    // Scans for ')'. The scan stops one byte past it, so position
                                    // steps back and the selector is the trimmed text before it.
                                    // The ')' is left unread so the next token check can confirm
                                    // it.
                                    var position = cssReader.position
                                    val limit = cssReader.limit
                                    var closed = false
                                    while (position < limit && !closed) {
                                        closed = cssReader.data[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    position--
                                    selector = cssReader.readString(position - cssReader.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if (")" != CssStyleParser.nextToken(cssReader, tokenBuilder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    if (selector == null || "{" != CssStyleParser.nextToken(cssReader, tokenBuilder)) {
                        break
                    }
                    // Resets every field to its unset value: -1 for the tri-state flags and the
                    // size unit, empty targets and no colours, so only the properties the rule
                    // declares take effect.
                    val style = CueStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    var target: String = selector
                    // Example: 'span#x.a.b' gives tag 'span', id 'x' and classes {a, b}. A '['
                    // suffix is cut off first and, if it matches voicePattern, its first group
                    // becomes the target voice.
                    if (!target.isEmpty()) {
                        val voiceStart = target.indexOf('[')
                        if (voiceStart != -1) {
                            val voiceMatcher = CssStyleParser.voicePattern.matcher(target.substring(voiceStart))
                            if (voiceMatcher.matches()) {
                                style.targetVoice = voiceMatcher.group(1)!!
                            }
                            target = target.substring(0, voiceStart)
                        }
                        val parts = target.split(".")
                        val tagAndId = parts[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }
                        if (parts.size > 1) {
                            style.targetClasses = HashSet(parts.subList(1, parts.size))
                        }
                    }
                    // Reads 'property: value' declarations until '}' or end of input. token keeps
                    // the last token read, and the style is kept only if that token was '}', so a
                    // rule cut off by the end of the block is dropped.
                    var finished = false
                    var token: String? = null
                    while (!finished) {
                        val declarationPosition = cssReader.position
                        token = CssStyleParser.nextToken(cssReader, tokenBuilder)
                        finished = token == null || "}" == token
                        if (!finished) {
                            cssReader.setPosition(declarationPosition)
                            CssStyleParser.skipWhitespace(cssReader)
                            val property = CssStyleParser.parseIdentifier(cssReader, tokenBuilder)
                            if (!property.isEmpty() && ":" == CssStyleParser.nextToken(cssReader, tokenBuilder)) {
                                CssStyleParser.skipWhitespace(cssReader)
                                val valueBuilder = StringBuilder()
                                var valueDone = false
                                // Joins value tokens up to the next ';' or '}', rewinding so that
                                // terminator is read again below. Reaching end of input leaves
                                // value null, and the declaration is skipped.
                                while (true) {
                                    val value: String?
                                    if (!valueDone) {
                                        val valuePosition = cssReader.position
                                        val valueToken = CssStyleParser.nextToken(cssReader, tokenBuilder)
                                        if (valueToken != null) {
                                            if ("}" != valueToken && ";" != valueToken) {
                                                valueBuilder.append(valueToken)
                                                continue
                                            }
                                            cssReader.setPosition(valuePosition)
                                            valueDone = true
                                            continue
                                        }
                                        value = null
                                    } else {
                                        value = valueBuilder.toString()
                                    }
                                    // The value must be followed by ';' or '}'. A '}' is pushed
                                    // back so the declaration loop sees the end of the rule; any
                                    // other token abandons this declaration without applying it.
                                    if (value != null && !value.isEmpty()) {
                                        val endPosition = cssReader.position
                                        val endToken = CssStyleParser.nextToken(cssReader, tokenBuilder)
                                        if (";" != endToken) {
                                            if ("}" != endToken) {
                                                break
                                            }
                                            cssReader.setPosition(endPosition)
                                        }
                                        if ("color" == property) {
                                            style.fontColor = ColorParsing.parseCssColor(value, true)
                                            style.hasFontColor = true
                                        } else if ("background-color" == property) {
                                            style.backgroundColor = ColorParsing.parseCssColor(value, true)
                                            style.hasBackgroundColor = true
                                        } else if ("ruby-position" == property) {
                                            if ("over" == value) {
                                                style.rubyPosition = 1
                                            } else if ("under" == value) {
                                                style.rubyPosition = 2
                                            }
                                        } else if ("text-combine-upright" == property) {
                                            // Turned on for 'all' or for any value that starts
                                            // with 'digits'; every other value turns it off.
                                            style.combineUpright = "all" == value || value.startsWith("digits")
                                        } else if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                style.underline = 1
                                            }
                                        } else if ("font-family" == property) {
                                            // Font family names are stored lowercased, so matching
                                            // them later does not depend on case.
                                            style.fontFamily = TextCase.toLowerInvariant(value)
                                        } else if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                style.bold = 1
                                            }
                                        } else if ("font-style" == property) {
                                            if ("italic" == value) {
                                                style.italic = 1
                                            }
                                        } else if ("font-size" == property) {
                                            // The value is lowercased and matched against
                                            // fontSizePattern. Group 2 selects the unit (px gives
                                            // 1, em gives 2, % gives 3) and group 1 is parsed as
                                            // the size. A value that does not match is only
                                            // logged, and the style keeps its unset size.
                                            val sizeMatcher = CssStyleParser.fontSizePattern.matcher(TextCase.toLowerInvariant(value))
                                            if (!sizeMatcher.matches()) {
                                                Logs.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                            } else {
                                                when (sizeMatcher.group(2)!!) {
                                                    "px" -> style.fontSizeUnit = 1
                                                    "em" -> style.fontSizeUnit = 2
                                                    "%" -> style.fontSizeUnit = 3
                                                    else -> {
                                                        Failures.illegalState()
                                                        return
                                                    }
                                                }
                                                style.fontSize = sizeMatcher.group(1)!!.toFloat()
                                            }
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    if ("}" == token) {
                        blockStyles.add(style)
                    }
                }
                // Rules from this block are added after those from earlier blocks, and every later
                // cue is parsed with all of them.
                styles.addAll(blockStyles)
                continue
            }
            // A cue starts either with its timing line or with an identifier line followed by the
            // timing line. If neither of the first two lines matches, both are consumed and no cue
            // is added.
            val charset = StandardCharsets.UTF_8
            val firstLine = reader.readLine(charset)
            var cue: CueInfo? = null
            if (firstLine != null) {
                val headerPattern = CueParser.cueHeaderPattern
                val matcher = headerPattern.matcher(firstLine)
                if (matcher.matches()) {
                    cue = CueParser.parseCue(null, matcher, reader, styles)
                } else {
                    // the first line may be a cue identifier followed by the timing line
                    val secondLine = reader.readLine(charset)
                    if (secondLine != null) {
                        val secondMatcher = headerPattern.matcher(secondLine)
                        if (secondMatcher.matches()) {
                            cue = CueParser.parseCue(firstLine.trim { it <= ' ' }, secondMatcher, reader, styles)
                        }
                    }
                }
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
    }

    /**
     * Requires a denotable constructor and also that the type is not a stub type.
     */
    override fun isDenotableNonStub(type: SimpleTypeRef): Boolean {
        return TypeOps.isDenotable(typeConstructorOf(type)) && !TypeOps.isStubType(type)
    }

    /**
     * Intersects a non-empty list. A single type is returned unchanged. If any type is an error
     * type, the result is an error type that names the whole list. Otherwise simple types are
     * intersected directly. Flexible types give their lower bounds to a lower intersection, and
     * upperIfFlexible of every element forms an upper intersection, so the result is flexible. An
     * empty list reaches StateErrors.fail.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedTypeNode? {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val simpleTypes = ArrayList<SimpleTypeNode>(types.size)
                var anyError = false
                var anyFlexible = false
                for (element in types) {
                    val type = element as UnwrappedTypeNode
                    anyError = anyError || TypeChecks.isError(type)
                    val simple: SimpleTypeNode
                    if (type is SimpleTypeNode) {
                        simple = type
                    } else {
                        // Only simple and flexible types are expected; anything else reaches
                        // Failures.noWhenBranch and yields null.
                        if (type !is FlexibleTypeNode) {
                            Failures.noWhenBranch()
                            return null
                        }
                        simple = type.lower
                        anyFlexible = true
                    }
                    simpleTypes.add(simple)
                }
                if (anyError) {
                    return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersection = TypeIntersection.instance
                if (!anyFlexible) {
                    return intersection.intersect(simpleTypes)
                }
                val upperTypes = types.map { TypeBounds.upperIfFlexible(it as UnwrappedTypeNode) }
                return FlexibleTypes.create(intersection.intersect(simpleTypes), intersection.intersect(upperTypes))
            }
            return types.single() as UnwrappedTypeNode
        }
        StateErrors.fail("Expected some types")
        return null
    }

    override fun asDynamicType(type: TypeRef): DynamicTypeNode? {
        return TypeOps.asDynamicType(type)
    }

    /**
     * Gets the holder's record, or takes a new one from the pool and stores it, then saves info as
     * the post-layout info and sets bit 8, which popFromLayoutStep with flag 8 later reads and
     * clears. An existing post info is overwritten.
     */
    fun addToPostLayout(holder: ListItemHolder, info: HolderInfo) {
        val records = first as HolderMap
        var record = records.get(holder) as InfoRecord?
        if (record == null) {
            record = InfoRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    override fun getParameter(constructor: TypeConstructorRef, index: Int): TypeParameterRef {
        return TypeOps.getParameter(constructor, index)
    }

    /**
     * Builds a new HandlerBoundService on every call from the provider in first, the main-thread
     * handler and a fresh snapshot from the ConfigSource in second. The handler null-check runs
     * before the snapshot is taken.
     */
    override fun get(): Any {
        val service = (first as javax.inject.Provider<*>).get() as ProvidedService
        val handler: Handler = MainHandlers.main
        NullChecks.checkNotNull(handler)
        val snapshot = (second as ConfigSource).snapshot()
        return HandlerBoundService(service, handler, snapshot)
    }

    /**
     * Both arguments must be TypeConstructorNode; otherwise Checks.fail is reached. Two
     * constructors are equal when TypeOps finds them the same, when the ConstructorEquality in
     * second accepts them, or when the substitution map in first, which may be null, maps either
     * one to the other. Example: with the map {T to U}, comparing T with U returns true because
     * substitutedLeft equals right.
     */
    override fun areEqualTypeConstructors(left: TypeConstructorRef, right: TypeConstructorRef): Boolean {
        if (left is TypeConstructorNode) {
            if (right is TypeConstructorNode) {
                if (!TypeOps.sameConstructor(left, right)) {
                    val substitutions = first as Map<*, *>?
                    if (!(second as ConstructorEquality).areEqual(left, right)) {
                        if (substitutions != null) {
                            val substitutedLeft = substitutions[left] as TypeConstructorNode?
                            val substitutedRight = substitutions[right] as TypeConstructorNode?
                            if (substitutedLeft != null && substitutedLeft == right ||
                                substitutedRight != null && substitutedRight == left
                            ) {
                                return true
                            }
                        }
                        return false
                    }
                }
                return true
            }
            Checks.fail("Failed requirement.")
            return false
        }
        Checks.fail("Failed requirement.")
        return false
    }

    /**
     * Stores value in the target held in first under the String key held in second, and returns
     * that same target so calls can be chained.
     */
    override fun bind(value: EntryValue): EntryTarget {
        val target = first as EntryTarget
        target.put(second as String, value)
        return target
    }

    override fun identicalArguments(left: SimpleTypeRef, right: SimpleTypeRef): Boolean {
        return TypeOps.identicalArguments(left, right)
    }

    override fun argumentsCount(type: TypeRef): Int {
        return TypeOps.argumentsCount(type)
    }

    override fun isStubTypeInstance(type: TypeRef): Boolean {
        // Checks the concrete node class directly, without going through TypeOps.
        return type is StubTypeNode
    }

    override fun isOldCapturedType(type: CapturedTypeRef): Boolean {
        return type is OldCapturedTypeNode
    }

    override fun isMarkedNullable(type: SimpleTypeRef): Boolean {
        return TypeOps.isMarkedNullable(type)
    }

    /**
     * Looks up the sessions for all the pack names under the manager's lock, then records a state
     * for each name. A name with no session gets 8; otherwise it gets the session's status.
     * Sessions in status 1, 7, 2, 9 or 3 are set to 6 before the cancel task is queued and the
     * stored pack is cancelled, so those entries report 6. A SessionException is logged with the
     * session id and pack name and does not stop the loop.
     */
    override fun compute(): Any {
        val manager = first as PackSessionManager
        val packNames = second as List<String>
        val sessions = manager.runLocked(SessionQuery(manager, packNames, 18)) as Map<*, *>
        val states = HashMap<String, Int>()
        for (packName in packNames) {
            val session = sessions[packName] as PackSession?
            if (session == null) {
                states[packName] = 8
                continue
            }
            val state = session.state
            val status = state.status
            if (status == 1 || status == 7 || status == 2 || status == 9 || status == 3) {
                try {
                    state.status = 6
                    (manager.executorSource.get() as Executor).execute(SessionTask(manager, session, 13))
                    manager.packStore.cancel(packName)
                } catch (e: SessionException) {
                    val arguments = arrayOf<Any?>(session.sessionId, packName)
                    PackSessionManager.logger.log(arguments, "Session %d with pack %s does not exist, no need to cancel.")
                }
            }
            states[packName] = state.status
        }
        return states
    }

    /**
     * Checks index against the argument count, so an out-of-range index, including a negative one,
     * gives null instead of an error. Example: for a type with 2 arguments, index 2 returns null.
     */
    override fun getArgumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
        if (index >= 0 && index < TypeOps.argumentsCount(type)) {
            return TypeOps.getArgument(type, index)
        }
        return null
    }

    /**
     * A simple type serves as its own argument list. Any other kind of list reports an error
     * through Checks.failWith, naming its class, and returns 0.
     */
    override fun argumentListSize(list: TypeArgumentListRef): Int {
        if (list is SimpleTypeRef) {
            return TypeOps.argumentsCount(list)
        }
        if (list is TypeArgumentList) {
            return list.size
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        Checks.failWith(builder, ", ", ClassRefs.factory.classOf(list.javaClass))
        return 0
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean {
        return TypeOps.isStarProjection(argument)
    }

    override fun asArgumentList(type: SimpleTypeRef): TypeArgumentListRef {
        return TypeOps.asArgumentList(type)
    }

    override fun asFlexibleType(type: TypeRef): FlexibleTypeNode? {
        return TypeOps.asFlexibleType(type)
    }

    override fun checkFlexible(type: TypeRef) {
        TypeOps.asFlexibleType(type)
    }

    /**
     * Uses the type itself when it is simple, or its lower bound when it is flexible, and then
     * takes that simple type's constructor; a type that is neither makes lowerBoundIfFlexible
     * throw.
     */
    override fun typeConstructorOf(type: TypeRef): TypeConstructorNode {
        val simple = TypeOps.asSimpleType(type)
        return TypeOps.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isNothingConstructor(constructor)
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isClassTypeConstructor(constructor)
    }

    override fun checkStubVariable(type: SimpleTypeRef) {
        TypeOps.checkStubVariable(type)
    }

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isCommonFinalClassConstructor(constructor)
    }

    override fun capturedConstructor(type: CapturedTypeRef): CapturedConstructorNode {
        return TypeOps.capturedConstructor(type)
    }

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean {
        return TypeOps.isProjectionNotNull(type)
    }

    /**
     * Converts the parameter's declared variance into a VarianceMode through the shared helper.
     */
    override fun parameterVariance(parameter: TypeParameterRef): VarianceMode {
        val variance = parameter.declaredVariance()
        return SharedHelpers.toVarianceMode(variance)
    }

    override fun isDenotable(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isDenotable(constructor)
    }

    /**
     * Decides from the type's constructor, in the same way as isClassType.
     */
    override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean {
        return TypeOps.isIntegerLiteralTypeConstructor(TypeOps.typeConstructor(type))
    }

    /**
     * Mirrors argumentListSize: a simple type is indexed through TypeOps, an explicit list
     * directly, and any other kind reports an error and returns null.
     */
    override fun argumentAt(list: TypeArgumentListRef, index: Int): TypeArgumentRef? {
        if (list is SimpleTypeRef) {
            return TypeOps.getArgument(list, index)
        }
        if (list is TypeArgumentList) {
            return list[index] as TypeArgumentRef
        }
        val builder = StringBuilder("unknown type argument list type: ").append(list)
        Checks.failWith(builder, ", ", ClassRefs.factory.classOf(list.javaClass))
        return null
    }

    override fun asSimpleType(type: TypeRef): SimpleTypeNode? {
        return TypeOps.asSimpleType(type)
    }

    override fun isIntersection(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isIntersection(constructor)
    }

    /**
     * Starts a new background thread for the argument and returns SUCCESS at once, without waiting
     * for the thread's work. Either slot may be null.
     */
    override fun handle(argument: String): CommandResult {
        BackgroundTaskThread(first as TaskHost?, second as Context?, argument).start()
        return CommandResult.SUCCESS
    }

    /**
     * Unwraps a definitely-not-null type to its original. Any other type, or one whose original is
     * null, is returned unchanged.
     */
    override fun originalIfDefinitelyNotNull(type: SimpleTypeRef): SimpleTypeRef {
        val notNull = TypeOps.asDefinitelyNotNullType(type)
        if (notNull != null) {
            val original = notNull.original
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun projection(constructor: CapturedConstructorRef): TypeArgumentRef {
        return TypeOps.projection(constructor)
    }

    override fun getArgument(type: TypeRef, index: Int): TypeArgumentRef {
        return TypeOps.getArgument(type, index)
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isIntegerLiteralTypeConstructor(constructor)
    }

    /**
     * Sends a 'validatorHtmlLoaded' message through the bridge's channel, tagged with the id from
     * the params map in second. A missing id is sent as null.
     */
    override fun onLoaded(event: String, code: Int, detail: String, flag: Boolean) {
        val bridge = first as MessageBridge
        val params = second as Map<*, *>
        val message = HashMap<String, String?>()
        message["messageType"] = "validatorHtmlLoaded"
        message["id"] = params["id"] as String?
        bridge.channel.send(message)
    }

    /**
     * True when the lower and upper bounds differ in nullability, such as a non-null lower bound
     * paired with a nullable upper one. For a simple type both calls return the same type, so the
     * result is false.
     */
    override fun hasFlexibleNullability(type: UnwrappedTypeNode): Boolean {
        return TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeOps.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun upperBound(type: FlexibleTypeNode): SimpleTypeNode? {
        return TypeOps.upperBound(type)
    }

    override fun onConstructorChecked(type: SimpleTypeRef, constructor: TypeConstructorRef) {
    }

    /**
     * Returns the lower bound for a flexible type. Otherwise the type must be simple, because the
     * !! throws for any other type.
     */
    override fun lowerBoundIfFlexible(type: TypeRef): SimpleTypeNode {
        val flexible = TypeOps.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeOps.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        return TypeOps.asSimpleType(type)!!
    }

    /**
     * Passes this so the flexible type is built with these same type operations.
     */
    override fun createFlexibleType(lower: SimpleTypeRef, upper: SimpleTypeRef): UnwrappedTypeNode {
        return TypeOps.createFlexibleType(this, lower, upper)
    }

    /**
     * Kind 4 prints the HashMap held in first; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            4 -> (first as HashMap<*, *>).toString()
            else -> super.toString()
        }
    }

    override fun lowerType(type: CapturedTypeRef): UnwrappedTypeNode? {
        return TypeOps.lowerType(type)
    }

    override fun prepareType(type: TypeRef): TypeRef {
        return TypeOps.prepareType(this, type)
    }

    override fun supertypes(constructor: TypeConstructorRef): Collection<*> {
        return TypeOps.supertypes(constructor)
    }

    /**
     * Rebuilds the sticker's folder under filesDir/Sticker/<stickerId>. The pack must be locatable
     * and any old folder is deleted. The pack's sticker folder is then copied in, and the copied
     * stickers.dat archive is unzipped on the IO dispatcher into a 'stickers' subfolder. Errors
     * come back as PvErrorResult rather than as thrown exceptions, and success returns the folder
     * path.
     */
    suspend fun extractSticker(entity: RemoteStickerEntity): Any {
        val stickerRoot = File((first as Context).filesDir, "Sticker")
        val stickerDir = File(stickerRoot, entity.stickerId)
        if (!isPackAvailable(entity.packName)) {
            return PvErrorResult(Exception("Can not locate sticker pack=" + entity.packName))
        }
        // Clearing the folder first means a second extraction never mixes old and new files.
        FileOps.deleteTree(stickerDir)
        if (!stickerDir.exists() && !stickerDir.mkdirs()) {
            return PvErrorResult(Exception("Can not create sticker folder=" + stickerDir.path))
        }
        try {
            val packPath = Paths.get(packLocationPath(entity.packName), entity.stickerId).toString()
            FileOps.copyTree(File(packPath), stickerDir)
            val listDir = File(stickerDir, "stickers")
            if (!listDir.exists() && !listDir.mkdirs()) {
                return PvErrorResult(Exception("Can not create sticker list folder=" + listDir.path))
            }
            val archive = File(stickerDir, "stickers.dat")
            try {
                val archivePath = archive.path
                val targetPath = listDir.canonicalPath
                withContext(Dispatchers.IO) {
                    FileOps.unzip(archivePath, targetPath)
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
                return PvErrorResult(Exception("Error while extract sticker zip file"))
            } finally {
                // The archive is deleted whether unzipping succeeds or throws, so only the
                // extracted files remain.
                archive.delete()
            }
            return PvSuccessResult(stickerDir.path)
        } catch (e: IOException) {
            e.printStackTrace()
            FileOps.deleteTree(stickerDir)
            return PvErrorResult(e)
        }
    }

    override fun isTypeVariable(constructor: TypeConstructorRef): Boolean {
        return TypeOps.isTypeVariable(constructor)
    }

    override fun asDefinitelyNotNullType(type: SimpleTypeRef): NotNullTypeNode? {
        return TypeOps.asDefinitelyNotNullType(type)
    }

    override fun lowerBound(type: FlexibleTypeNode): SimpleTypeNode? {
        return TypeOps.lowerBound(type)
    }

    /**
     * Picks an ObjectFactory for the key's type, checking in this order: EnumSet and EnumMap
     * factories; the no-arg constructor of a non-abstract class; default collection and map
     * implementations; a failing factory for interfaces and abstract classes; and finally
     * UnsafeFactory. A creator already registered in first for the type or the raw type leads to
     * Checks.failUnreachable and null.
     */
    fun constructorFor(key: TypeKey): ObjectFactory? {
        val type = key.type
        val rawType = key.rawType
        val creators = first as HashMap<*, *>
        if (creators[type] == null) {
            if (creators[rawType] == null) {
                val enumFactory: ObjectFactory? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    EnumSetFactory(type, 6)
                } else if (rawType == EnumMap::class.java) {
                    EnumMapFactory(type)
                } else {
                    null
                }
                if (enumFactory != null) {
                    return enumFactory
                }
                AccessFilters.check(second as ArrayList<*>)
                var defaultFactory: ObjectFactory? = null
                // Interfaces also carry the abstract modifier, so both skip the constructor
                // lookup. A NoSuchMethodException only means there is no no-arg constructor, and
                // the search goes on.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    val constructor = try {
                        rawType.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (constructor != null) {
                        val failure: String? = try {
                            constructor.isAccessible = true
                            null
                        } catch (e: Exception) {
                            "Failed making constructor '" + ReflectionDescriptions.describe(constructor) +
                                "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                e.message
                        }
                        // If making the constructor accessible throws, a factory holding the
                        // message is returned instead of falling through to the collection or
                        // unsafe factories.
                        defaultFactory = if (failure != null) {
                            TaggedMessage(failure, 1)
                        } else {
                            ConstructorFactory(constructor, 7)
                        }
                    }
                }
                if (defaultFactory != null) {
                    return defaultFactory
                }
                var collectionFactory: ObjectFactory? = null
                // Order matters: SortedSet is checked before Set, and ConcurrentNavigableMap
                // before ConcurrentMap, because the more specific interface also passes the
                // broader check. Example: a type declared as SortedSet<String> gets
                // SortedSetFactory rather than SetFactory.
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    collectionFactory = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                        SortedSetFactory(19)
                    } else if (Set::class.java.isAssignableFrom(rawType)) {
                        SetFactory(19)
                    } else if (Queue::class.java.isAssignableFrom(rawType)) {
                        QueueFactory()
                    } else {
                        ListObjectFactory(19)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                        collectionFactory = NavigableMapFactory()
                    } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                        collectionFactory = ConcurrentMapFactory(19)
                    } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                        collectionFactory = SortedMapFactory(19)
                    } else {
                        // maps keyed by something other than String get a linked map
                        var stringKeys = true
                        // A raw Map type with no type arguments keeps stringKeys true. Example:
                        // Map<Integer, X> has the key class Integer, so stringKeys becomes false.
                        if (type is ParameterizedType) {
                            val keyType = type.actualTypeArguments[0]
                            Objects.requireNonNull(keyType)
                            val canonical = TypeHelpers.canonicalize(keyType)
                            val keyClass = TypeHelpers.rawTypeOf(canonical)
                            canonical.hashCode()
                            if (!String::class.java.isAssignableFrom(keyClass)) {
                                stringKeys = false
                            }
                        }
                        collectionFactory = if (stringKeys) TreeMapFactory(20) else LinkedMapFactory()
                    }
                }
                if (collectionFactory != null) {
                    return collectionFactory
                }
                // Reached only by two kinds of class. Interfaces and abstract classes that are
                // neither collections nor maps get a FailingFactory with the message. Concrete
                // classes without a no-arg constructor get UnsafeFactory.
                val message = instantiationError(rawType)
                if (message != null) {
                    return FailingFactory(message, 2, false)
                }
                return UnsafeFactory(rawType, 6)
            }
            Checks.failUnreachable()
            return null
        }
        Checks.failUnreachable()
        return null
    }

    override fun correspondingSupertypes(type: SimpleTypeRef): Collection<*> {
        return TypeOps.correspondingSupertypes(this, type)
    }

    /**
     * Builds one assignment for each rollout entry in the container's metadata. The parameter
     * value comes from the active config cache in first, falls back to the defaults cache in
     * second, and then to the empty string. Any JSONException while reading an entry is rethrown
     * as FirebaseRemoteConfigClientException, so one malformed entry fails the whole snapshot.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun buildRolloutsState(container: ConfigContainer): RolloutsSnapshot {
        val rollouts = container.rolloutMetadata
        val templateVersion = container.templateVersion
        val assignments = HashSet<Any?>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val rollout = rollouts.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys
                        )
                    )
                }
                // Only the first affected key is used, and the default means an empty key array
                // gives the empty string instead of throwing.
                val parameterKey = affectedKeys.optString(0, "")
                val active = (first as ConfigCache).getBlocking()
                var fallbackValue: String? = null
                var parameterValue: String?
                if (active != null) {
                    // A key that is absent from the active configs throws JSONException, which is
                    // caught here and treated as a missing value rather than a parse failure.
                    parameterValue = try {
                        active.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                if (parameterValue == null) {
                    val defaults = (second as ConfigCache).getBlocking()
                    if (defaults != null) {
                        try {
                            fallbackValue = defaults.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                            // a missing default leaves the value empty
                        }
                    }
                    parameterValue = fallbackValue ?: ""
                }
                val builder = AssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                builder.flags = builder.flags or 1
                assignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        return RolloutsSnapshot(assignments)
    }

    override fun isPrimitiveType(type: SimpleTypeRef): Boolean {
        return TypeOps.isPrimitiveType(type)
    }

    /**
     * Resolves the pack's path through the locator in second. An unlocatable pack or a null path
     * throws a NullPointerException from the !!, which is why extractSticker checks
     * isPackAvailable first.
     */
    fun packLocationPath(packName: String): String {
        val location = (second as PackLocator).locate(packName)
        val path: String? = if (location != null) location.path else null
        return path!!
    }

    /**
     * Fails the pending result in first with an engine error, then releases the engine handle in
     * second.
     */
    override fun onFailure() {
        AdsLog.debug("callJs > getEngine: Promise rejected")
        val error = zzbso("Unable to obtain a JavascriptEngine.")
        (first as PendingResult).fail(error)
        (second as EngineHandle).release()
    }

    /**
     * Sets only kind; first and second stay null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fills both slots directly. The caller must supply values of the types that this kind's
     * methods cast them to.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(service: ValidationService, context: Context, listener: ValidationListener) {
        this.kind = 29
        this.first = service
        this.second = context
    }

    /**
     * Puts result in first and engine in second, the order in which onFailure reads them.
     */
    constructor(engine: EngineHandle, options: EngineOptions, result: PendingResult) {
        this.kind = 24
        this.first = result
        this.second = engine
    }

    /**
     * Takes the second slot's value before the first's, so the argument order is reversed relative
     * to the slots.
     */
    constructor(kind: Byte, secondValue: Any?, firstValue: Any?, flag: Boolean) {
        this.kind = kind
        this.first = firstValue
        this.second = secondValue
    }

    /**
     * Pairs the executor with an empty ArrayDeque held in second.
     */
    constructor(executor: ExecutorService) {
        this.kind = 18
        this.first = executor
        this.second = ArrayDeque<Any?>()
    }

    /**
     * Matches areEqualTypeConstructors, which reads the substitution map, possibly null, from
     * first and the equality check from second.
     */
    constructor(substitutions: HashMap<*, *>?, equality: ConstructorEquality) {
        this.kind = 14
        this.first = substitutions
        this.second = equality
    }

    /**
     * Matches loadNativeAd, which reads the Context from first and the timeout provider from
     * second.
     */
    constructor(context: Context?, timeoutSource: AdTimeoutProvider) {
        this.kind = 11
        this.first = context
        this.second = timeoutSource
    }

    /**
     * Records the thread that runs this constructor in second, alongside the value.
     */
    constructor(value: Any?) {
        this.kind = 17
        this.first = value
        this.second = Thread.currentThread()
    }

    /**
     * Matches tagsForWorkSpec, which casts first back to the database. A TagDeleteStatement is
     * also created for the same database but is not stored.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.first = database
        this.second = TagInsertAdapter(database, false, 6)
        TagDeleteStatement(database, 20)
    }

    /**
     * Matches isPackAvailable, packLocationPath and extractSticker, which read the Context from
     * first and the PackLocator from second.
     */
    constructor(context: Context?, locator: PackLocator) {
        this.kind = 15
        this.first = context
        this.second = locator
    }

    /**
     * Starts with an empty list in first, which visitFile appends to; the DiskStorageFiles in
     * second parses each visited file.
     */
    constructor(files: DiskStorageFiles) {
        this.kind = 5
        this.second = files
        this.first = ArrayList<Any?>()
    }

    /**
     * Loads '<name>.nrm' into NormalizerData in first. A RuntimeException while loading is kept in
     * second instead of being thrown, which leaves first null.
     */
    constructor(name: String) {
        this.kind = 13
        try {
            val loader = NormalizerLoader()
            loader.load("$name.nrm")
            first = NormalizerData(loader)
        } catch (e: RuntimeException) {
            second = e
        }
    }

    companion object {
        @JvmStatic
        fun instantiationError(type: Class<*>): String? {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ${type.name}"
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ${type.name}"
            }
            return null
        }
    }
}
