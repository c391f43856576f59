/*
 * Collects static helpers for three separate jobs: a byte-level reader for the protocol-buffer
 * wire format, adapters that check a type-system marker against its concrete classic class before
 * reading from it, and composable settings screens with their dialogs. The parsers share one
 * ParseState that carries the last decoded varint (int32 or int64), the last parsed value and a
 * nesting depth kept below 100. Every parse method takes a start index and returns the index just
 * past what it consumed, so callers chain the calls by feeding each result into the next. The type
 * adapters all have one shape: on a matching class they delegate, and otherwise they report an
 * illegal state that names the runtime class. The composables record which arguments changed in
 * dirty bit masks, skip work when nothing changed, remember state and handlers across
 * recompositions, and register a restarter so the composer can run them again.
 */
// The Compose layout elements and DataStore's exception below are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Parcel
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DirectBootUsageException
import com.android.inputmethod.latin.settings.SettingsValues
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.android.gms.internal.play_billing.zzgc
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.util.concurrent.Executor

/**
 * All members live in the companion object. JvmStatic and JvmField expose them to Java as static
 * methods and fields on this class, so callers never need an instance.
 */
abstract class ClassicTypeSystemUtils : ItemBinder {
    companion object {

        /**
         * Same value as DEFAULT_FLAGS, but kept as a JvmField instead of a compile-time constant,
         * so Java callers read it as a field.
         */
        @JvmField
        val NO_FLAGS: Int = 0

        /**
         * This field and the next two are mutable and shared by the whole process, and all three
         * start as null. Any reader must handle null until some caller assigns them.
         */
        @JvmField
        var providerCache: Any? = null

        @JvmField
        var sessionHolder: Any? = null

        @JvmField
        var backgroundExecutor: Executor? = null

        const val DEFAULT_FLAGS = 0

        /**
         * STATE_NAMES and STATE_ATTRS are parallel arrays: index 0 is the selected state and index
         * 1 the pressed state in both. Reordering one array without the other breaks any lookup
         * that pairs them by index.
         */
        @JvmField
        val STATE_NAMES = arrayOf("android:state_selected", "android:state_pressed")

        @JvmField
        val STATE_ATTRS = intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)

        /**
         * One shared zero-length array, so callers that need an empty stack trace reuse it instead
         * of allocating a new one.
         */
        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

        @JvmField
        val DEFAULT_TAG = StateTag(1.toByte())

        @JvmField
        val DEFAULT_HANDLER = HandlerTag(14.toByte())

        /**
         * Returns the i-th declared parameter of a classic constructor. An index outside the
         * parameter list makes the list access throw before the cast is reached.
         */
        @JvmStatic
        fun getTypeArgument(vi: ConstructorMarker, i: Int): TypeParameterDescriptor? {
            if (vi is ClassicConstructor) {
                val parameter = vi.parameters().get(i)
                return parameter as TypeParameterDescriptor
            }
            // This is the failure shape every adapter below repeats. The message is the fixed
            // prefix, then the offending value and a comma, then SharedHelpers.appendClassName
            // adds the runtime class, and Errors.illegalState is called with the result. The
            // neutral return after it (null, false or 0) is what the caller gets if that call
            // returns.
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return null
        }

        @JvmStatic
        @Throws(zzgc::class)
        fun parseBytesField(data: ByteArray, position: Int, state: ParseState): Int {
            // The length prefix is a varint. readVarint32 leaves its value in state.int32 and
            // returns the index of the first payload byte.
            val start = readVarint32(data, position, state)
            val length = state.int32
            // A negative length can only come from a prefix varint that set the top bit of the
            // int. It is rejected with its own message instead of reaching the bounds check.
            if (length >= 0) {
                // The bound is checked against the whole array, not against a caller limit. For
                // example, with data.size 10, start 3 and length 8, the check is 8 > 7, so the
                // truncation error is raised.
                if (length <= data.size - start) {
                    // A zero length reuses the shared ByteChunk.EMPTY instead of copying. The
                    // returned position is then the index just past the prefix.
                    if (length == 0) {
                        state.value = ByteChunk.EMPTY
                        return start
                    }
                    // A non-empty payload is copied out, so later writes into data do not affect
                    // state.value. The result points at the first byte after the payload.
                    state.value = ByteChunk.copyFrom(data, start, length)
                    return start + length
                }
                Failures.protocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                return 0
            }
            Failures.protocolError("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            return 0
        }

        /**
         * Slices the annotated text from the selection start to the selection end. A collapsed
         * selection, where start equals end, yields an empty sequence.
         */
        @JvmStatic
        fun getSelectedText(state: TextFieldState): AnnotatedText {
            val text = state.annotatedText
            val selection = state.selection
            return text.subSequence(TextRanges.start(selection), TextRanges.end(selection))
        }

        /**
         * Assembles four bytes in little-endian order. Each byte is masked with 0xff first, so a
         * negative byte does not sign-extend ones into the higher bits. For example, bytes 01 02
         * 03 04 give 0x04030201. The caller must make sure position + 3 is inside the array.
         */
        @JvmStatic
        fun readFixed32(position: Int, data: ByteArray): Int {
            val b0 = data[position].toInt() and 0xff
            val b1 = data[position + 1].toInt() and 0xff
            val b2 = data[position + 2].toInt() and 0xff
            return ((data[position + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))
        }

        /**
         * Takes up to i characters after the selection end, clamped to the text length. For
         * example, with text length 10, selection end 8 and i 5, it returns characters 8 to 10.
         */
        @JvmStatic
        fun getTextAfterCursor(state: TextFieldState, i: Int): AnnotatedText {
            val text = state.annotatedText
            val selection = state.selection
            return text.subSequence(
                TextRanges.end(selection),
                Math.min(TextRanges.end(selection) + i, state.annotatedText.text.length)
            )
        }

        /**
         * The direct executor is returned unchanged, so its tasks keep running inline on the
         * calling thread. Any other executor is wrapped, together with the dispatcher, in a new
         * DelegatingExecutor on each call.
         */
        @JvmStatic
        fun withDispatcher(executor: Executor, dispatcher: TaskDispatcher): Executor {
            if (executor === DirectExecutor.INSTANCE) {
                return executor
            }
            return DelegatingExecutor(executor, dispatcher, 1.toByte())
        }

        /**
         * Takes up to i characters before the selection start, clamped at index 0. For example,
         * with start 3 and i 5, it returns characters 0 to 3.
         */
        @JvmStatic
        fun getTextBeforeCursor(state: TextFieldState, i: Int): AnnotatedText {
            val text = state.annotatedText
            val selection = state.selection
            return text.subSequence(Math.max(0, TextRanges.start(selection) - i), TextRanges.start(selection))
        }

        @JvmStatic
        @Throws(zzgc::class)
        fun parseRepeatedMessage(
            schema: MessageSchema,
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            list: ProtobufList,
            state: ParseState
        ): Int {
            // The first element sits at position with no tag in front of it, because the caller
            // has already consumed that element's tag. Each element is read from its length
            // prefix, frozen with makeImmutable and appended, so state.value ends up holding the
            // last element.
            val first = schema.newInstance()
            var pos = parseLengthDelimited(first, schema, data, position, limit, state)
            schema.makeImmutable(first)
            state.value = first
            list.add(first)
            // Keeps reading while later elements carry the same tag. On a different tag the loop
            // breaks with pos still before that tag, because next is thrown away. The caller
            // therefore reads the tag again and handles it.
            while (pos < limit) {
                val next = readVarint32(data, pos, state)
                if (tag != state.int32) {
                    break
                }
                val message = schema.newInstance()
                pos = parseLengthDelimited(message, schema, data, next, limit, state)
                schema.makeImmutable(message)
                state.value = message
                list.add(message)
            }
            return pos
        }

        /**
         * For a supplementary code point, the low ten bits are added to 0xDC00 (56320). For
         * example, U+1F600 has low bits 0x200, which gives 0xDE00. A code point below 65536 is
         * returned unchanged as a char.
         */
        @JvmStatic
        fun lowSurrogateOf(codePoint: Int): Char {
            if (codePoint >= 65536) {
                return ((codePoint and 0x3ff) + 56320).toChar()
            }
            return codePoint.toChar()
        }

        /**
         * Reads a packed field: a byte-length prefix followed by varints placed back to back, each
         * appended to the list. The list must be an IntList, or the cast at the top fails.
         */
        @JvmStatic
        @Throws(zzgc::class)
        fun parsePackedInt32s(data: ByteArray, position: Int, list: ProtobufList, state: ParseState): Int {
            val ints = list as IntList
            var pos = readVarint32(data, position, state)
            // end is an absolute index. For example, a prefix of 3 read at index 10 leaves pos at
            // 11 and end at 14.
            val end = state.int32 + pos
            while (pos < end) {
                pos = readVarint32(data, pos, state)
                ints.addInt(state.int32)
            }
            // If the last varint runs past end, pos ends greater than end. That means the length
            // prefix disagreed with where the varints stop, and it is reported with the truncation
            // message.
            if (pos == end) {
                return pos
            }
            Failures.protocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            return 0
        }

        /**
         * Returns the projection's type after unwrap, so wrapper types are resolved to the
         * underlying type.
         */
        @JvmStatic
        fun getProjectedType(projection: TypeProjection): UnwrappedType? {
            if (projection is TypeProjection) {
                return projection.type().unwrap()
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(projection).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, projection.javaClass, builder))
            return null
        }

        /**
         * Stores one field that the schema does not recognize into fields, keyed by the full tag,
         * and returns the index after the field. The low three bits of the tag give the wire type,
         * and the remaining bits give the field number.
         */
        @JvmStatic
        @Throws(zzgc::class)
        fun parseUnknownField(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            fields: UnknownFieldSet,
            state: ParseState
        ): Int {
            var pos = position
            // Field number zero is not allowed on the wire, so tags 0 through 7 skip straight to
            // the error at the bottom.
            if (tag ushr 3 != 0) {
                // The nested checks test the wire types in this order: 0 is a varint, 1 is fixed
                // 64-bit, 2 is length-delimited, 3 starts a group and 5 is fixed 32-bit.
                val wireType = tag and 7
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                // Wire type 5 stores four little-endian bytes and moves past them.
                                // No bounds check is made before readFixed32.
                                if (wireType == 5) {
                                    fields.storeField(tag, readFixed32(pos, data))
                                    pos += 4
                                    return pos
                                }
                                // Wire types 4, 6 and 7 land here and get the same message as a
                                // zero field number.
                                Failures.protocolError("Protocol message contained an invalid tag (zero).")
                                return 0
                            }
                            // Start group: read nested fields until the matching end-group tag.
                            val endTag = (tag and 7.inv()) or 4
                            // The matching end-group tag has the same field number with wire type
                            // 4. For example, start tag 0x0B (field 1, type 3) expects end tag
                            // 0x0C. The nested fields are collected in a fresh set, which is
                            // stored under the start tag only once the group closes.
                            val group = UnknownFieldSet.newInstance()
                            // Depth is shared with parseNestedMessage and parseLengthDelimited.
                            // Counting from zero, groups and embedded messages together can nest
                            // at most 99 levels, because the depth is raised before the < 100
                            // check.
                            state.depth++
                            if (state.depth < 100) {
                                var lastTag = 0
                                // Each inner field goes back through this method with the same
                                // limit, so a group inside a group recurses here. The inner tag
                                // read into lastTag is what ends the loop.
                                while (pos < limit) {
                                    pos = readVarint32(data, pos, state)
                                    lastTag = state.int32
                                    if (lastTag == endTag) {
                                        break
                                    }
                                    pos = parseUnknownField(lastTag, data, pos, limit, group, state)
                                }
                                // Depth is lowered before the success check, so fields that follow
                                // the group are parsed at the outer level.
                                state.depth--
                                if (pos <= limit && lastTag == endTag) {
                                    // Success needs the loop to have stopped on the matching end
                                    // tag. If the input runs out at limit first, lastTag differs
                                    // from endTag and the code falls through to the failure below.
                                    fields.storeField(tag, group)
                                    return pos
                                }
                                Failures.protocolError("Failed to parse the message.")
                                return 0
                            }
                            Failures.protocolError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                            return 0
                        }
                        // Length-delimited fields follow the same prefix, negative-length and
                        // whole-array bounds rules as parseBytesField. The difference is that the
                        // chunk goes into the unknown-field set instead of state.value.
                        val start = readVarint32(data, pos, state)
                        val length = state.int32
                        if (length >= 0) {
                            if (length <= data.size - start) {
                                if (length == 0) {
                                    fields.storeField(tag, ByteChunk.EMPTY)
                                } else {
                                    fields.storeField(tag, ByteChunk.copyFrom(data, start, length))
                                }
                                return start + length
                            }
                            Failures.protocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                            return 0
                        }
                        Failures.protocolError("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                        return 0
                    }
                    // Wire type 1 reads eight little-endian bytes and stores them as a Long, then
                    // moves pos past them.
                    fields.storeField(tag, readFixed64(pos, data))
                    pos += 8
                    return pos
                }
                // Wire type 0 is read as a 64-bit varint, so values beyond the int range keep all
                // their bits. readVarint64 leaves the value in state.int64 and returns the index
                // after it.
                val next = readVarint64(data, pos, state)
                fields.storeField(tag, state.int64)
                return next
            }
            Failures.protocolError("Protocol message contained an invalid tag (zero).")
            return 0
        }

        /**
         * Returns the descriptor only when it is a TypeParameterDescriptor. Any other descriptor kind
         * on a classic constructor gives null without raising a failure.
         */
        @JvmStatic
        fun getTypeParameterClassifier(vi: ConstructorMarker): TypeParameterDescriptor? {
            if (vi is ClassicConstructor) {
                val descriptor = vi.descriptor()
                if (descriptor is TypeParameterDescriptor) {
                    return descriptor
                }
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return null
        }

        /**
         * Fast path for the common one-byte varint. A byte with its top bit clear, which is
         * non-negative as a signed Kotlin Byte, is the whole value. For example, 0x05 yields 5 and
         * returns position + 1. Otherwise the slow reader continues at the next byte, with the
         * first byte passed in.
         */
        @JvmStatic
        fun readVarint32(data: ByteArray, position: Int, state: ParseState): Int {
            val next = position + 1
            val value = data[position]
            if (value >= 0) {
                state.int32 = value.toInt()
                return next
            }
            return readVarint32Slow(value.toInt(), data, next, state)
        }

        /**
         * Converts the projection kind to a TypeVariance through VarianceMapping.
         */
        @JvmStatic
        fun getProjectionVariance(projection: TypeProjection): TypeVariance? {
            if (projection is TypeProjection) {
                val kind = projection.projectionKind()
                return VarianceMapping.toTypeVariance(kind)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(projection).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, projection.javaClass, builder))
            return null
        }

        /**
         * Continues a varint whose first byte has already been consumed with its continuation bit
         * set. Each further byte adds seven bits at shifts 7, 14, 21 and 28, and the first byte
         * with a clear top bit ends the value. For example, bytes AC 02 give 0x2C or (2 shl 7) =
         * 300, and the method returns position + 1.
         */
        @JvmStatic
        fun readVarint32Slow(firstByte: Int, data: ByteArray, position: Int, state: ParseState): Int {
            val b0 = data[position]
            val pos1 = position + 1
            val low = firstByte and 0x7f
            if (b0 >= 0) {
                state.int32 = low or (b0.toInt() shl 7)
                return pos1
            }
            val value1 = low or ((b0.toInt() and 0x7f) shl 7)
            val pos2 = position + 2
            val b1 = data[pos1]
            if (b1 >= 0) {
                state.int32 = value1 or (b1.toInt() shl 14)
                return pos2
            }
            val value2 = value1 or ((b1.toInt() and 0x7f) shl 14)
            val pos3 = position + 3
            val b2 = data[pos2]
            if (b2 >= 0) {
                state.int32 = value2 or (b2.toInt() shl 21)
                return pos3
            }
            val value3 = value2 or ((b2.toInt() and 0x7f) shl 21)
            var pos4 = position + 4
            val b3 = data[pos3]
            if (b3 >= 0) {
                // The fifth byte is shifted by 28, so only its low four bits fit in an Int and its
                // higher bits drop off. Because of this, a negative int32 encoded as a ten-byte
                // varint still decodes to the right 32-bit value.
                state.int32 = value3 or (b3.toInt() shl 28)
                return pos4
            }
            val value4 = value3 or ((b3.toInt() and 0x7f) shl 28)
            // Skip the remaining continuation bytes of an over-long varint.
            var end: Int
            while (true) {
                end = pos4 + 1
                if (data[pos4] >= 0) {
                    break
                }
                pos4 = end
            }
            // Only the 32 bits gathered from the first five bytes are kept. The skipped bytes
            // change only the returned index.
            state.int32 = value4
            return end
        }

        @JvmStatic
        fun hasAnnotation(type: TypeBase, name: QualifiedName): Boolean {
            // Looks up the name in the type's annotation list and ignores the rest of the type.
            return type.getAnnotations().hasAnnotation(name)
        }

        /**
         * Reads a repeated int32 field that is not packed. The value at position follows a tag the
         * caller has already read, and later values are taken while the next tag equals tag. On a
         * different tag, pos stays before that tag so the caller reads it again.
         */
        @JvmStatic
        fun parseRepeatedVarint32(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            list: ProtobufList,
            state: ParseState
        ): Int {
            val ints = list as IntList
            var pos = readVarint32(data, position, state)
            ints.addInt(state.int32)
            while (pos < limit) {
                val next = readVarint32(data, pos, state)
                if (tag != state.int32) {
                    break
                }
                pos = readVarint32(data, next, state)
                ints.addInt(state.int32)
            }
            return pos
        }

        /**
         * A null constructor is accepted and passed on as null, so only a marker of some other
         * class reaches the failure. The answer comes from TypeParameterChecks.dependsOn with a
         * null third argument.
         */
        @JvmStatic
        fun isSubtypeOf(parameter: TypeParameterDescriptor, vi: ConstructorMarker?): Boolean {
            if (if (vi == null) true else vi is ClassicConstructor) {
                return TypeParameterChecks.dependsOn(parameter, vi as ClassicConstructor?, null)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(parameter).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, parameter.javaClass, builder))
            return false
        }

        /**
         * Decodes a varint of any length into a Long, seven bits per byte starting at shift 0, and
         * returns the index after the last byte. toLong() sign-extends the first byte, so the top
         * bit is tested with first >= 0, and masking with 0x7f strips that extension from the
         * value.
         */
        @JvmStatic
        fun readVarint64(data: ByteArray, position: Int, state: ParseState): Int {
            val first = data[position].toLong()
            val pos1 = position + 1
            if (first >= 0L) {
                state.int64 = first
                return pos1
            }
            var pos = position + 2
            var b = data[pos1]
            var value = (first and 0x7fL) or ((b.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            // Each byte after the second is added at a shift 7 higher than the byte before. A byte
            // with a clear top bit is still added, and then it ends the loop. For example, bytes
            // 96 01 give 0x16 or (1 shl 7) = 150 without entering the loop.
            while (b < 0) {
                b = data[pos]
                shift += 7
                value = value or ((b.toInt() and 0x7f).toLong() shl shift)
                pos++
            }
            state.int64 = value
            return pos
        }

        /**
         * Compares only the two argument lists with ==. The first marker is checked before the
         * second, so when both are of another class the failure names a.
         */
        @JvmStatic
        fun areEqualTypes(a: SimpleMarker, b: SimpleMarker): Boolean {
            if (a is SimpleKotlinType) {
                if (b is SimpleKotlinType) {
                    return a.arguments() == b.arguments()
                }
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(b).append(", ")
                Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, b.javaClass, builder))
                return false
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(a).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, a.javaClass, builder))
            return false
        }

        /**
         * Parses a message at the current position through MessageSchemaImpl.parseMessage, passing
         * limit and tag on, with depth raised for the call. schema must be a MessageSchemaImpl or
         * the cast fails. On success state.value is set to the message, and the returned index is
         * whatever the schema reports.
         */
        @JvmStatic
        @Throws(zzgc::class)
        fun parseNestedMessage(
            message: Any,
            schema: MessageSchema,
            data: ByteArray,
            position: Int,
            limit: Int,
            tag: Int,
            state: ParseState
        ): Int {
            val schemaImpl = schema as MessageSchemaImpl
            state.depth++
            if (state.depth < 100) {
                val result = schemaImpl.parseMessage(message, data, position, limit, tag, state)
                state.depth--
                state.value = message
                return result
            }
            Failures.protocolError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            return 0
        }

        /**
         * True when TypeUtils.isConstructorFor matches the constructor against
         * BuiltinNames.primitiveMarker.
         */
        @JvmStatic
        fun isPrimitiveType(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                return TypeUtils.isConstructorFor(vi, BuiltinNames.primitiveMarker)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * Merges a length-prefixed embedded message into target. A one-byte length is read inline.
         * A negative byte means the continuation bit is set, so readVarint32Slow finishes the
         * varint from pos and moves pos past it.
         */
        @JvmStatic
        @Throws(zzgc::class)
        fun parseLengthDelimited(
            target: Any,
            schema: MessageSchema,
            data: ByteArray,
            position: Int,
            limit: Int,
            state: ParseState
        ): Int {
            var pos = position + 1
            var length = data[position].toInt()
            if (length < 0) {
                pos = readVarint32Slow(length, data, pos, state)
                length = state.int32
            }
            // Unlike parseBytesField, the bound here is the caller's limit, so an embedded message
            // can never reach past its enclosing field. For example, with limit 20, pos 15 and
            // length 6, the check fails because 6 > 5.
            if (length >= 0 && length <= limit - pos) {
                state.depth++
                if (state.depth < 100) {
                    val end = pos + length
                    // mergeFrom gets end as its limit. The returned index is end itself, not
                    // wherever mergeFrom stopped reading.
                    schema.mergeFrom(target, data, pos, end, state)
                    state.depth--
                    state.value = target
                    return end
                }
                Failures.protocolError("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                return 0
            }
            Failures.protocolError("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            return 0
        }

        /**
         * True only when the constructor's descriptor is a ClassDescriptor. Type parameters and
         * other descriptors give false.
         */
        @JvmStatic
        fun isClassTypeConstructor(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                return vi.descriptor() is ClassDescriptor
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * Reads eight bytes in little-endian order, masking each byte before shifting so a
         * negative byte does not set higher bits. The caller must make sure eight bytes are
         * readable from position.
         */
        @JvmStatic
        fun readFixed64(position: Int, data: ByteArray): Long {
            return (data[position].toLong() and 0xffL) or
                ((data[position + 1].toLong() and 0xffL) shl 8) or
                ((data[position + 2].toLong() and 0xffL) shl 16) or
                ((data[position + 3].toLong() and 0xffL) shl 24) or
                ((data[position + 4].toLong() and 0xffL) shl 32) or
                ((data[position + 5].toLong() and 0xffL) shl 40) or
                ((data[position + 6].toLong() and 0xffL) shl 48) or
                ((data[position + 7].toLong() and 0xffL) shl 56)
        }

        /**
         * True for a ClassDescriptor whose modality is FINAL, except enum classes, enum entries
         * and annotation classes. A descriptor that is not a class gives false.
         */
        @JvmStatic
        fun isFinalClass(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                val descriptor = vi.descriptor()
                val classDescriptor = if (descriptor is ClassDescriptor) descriptor else null
                return classDescriptor != null && classDescriptor.modality() == Modality.FINAL &&
                    classDescriptor.kind() != ClassKind.ENUM_CLASS && classDescriptor.kind() != ClassKind.ENUM_ENTRY &&
                    classDescriptor.kind() != ClassKind.ANNOTATION_CLASS
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * The result is the constructor's isDenotable flag.
         */
        @JvmStatic
        fun isMarkedNullable(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                return vi.isDenotable()
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * Passes classic types to MiscHelpers.isDenotableType.
         */
        @JvmStatic
        fun isDenotable(type: TypeMarker): Boolean {
            if (type is TypeBase) {
                return MiscHelpers.isDenotableType(type)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return false
        }

        /**
         * True when the descriptor is a class whose valueRepresentation is an
         * InlineRepresentation. A descriptor that is not a class makes the safe call yield null,
         * and null fails the is-check, so the result is false.
         */
        @JvmStatic
        fun isFunctionType(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                val descriptor = vi.descriptor()
                val classDescriptor = if (descriptor is ClassDescriptor) descriptor else null
                return classDescriptor?.valueRepresentation() is InlineRepresentation
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * For a classic constructor, the answer is just whether it is an IntersectionConstructor.
         */
        @JvmStatic
        fun isIntersectionType(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                return vi is IntersectionConstructor
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * For a classic constructor, the answer is just whether it is a SpecialConstructor.
         */
        @JvmStatic
        fun isSpecialTypeConstructor(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                return vi is SpecialConstructor
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * Reads isMarkedNullable from the simple type.
         */
        @JvmStatic
        fun isNullableType(type: SimpleMarker): Boolean {
            if (type is SimpleKotlinType) {
                return type.isMarkedNullable()
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return false
        }

        /**
         * Same test as isPrimitiveType, but against BuiltinNames.inlineMarker.
         */
        @JvmStatic
        fun isInlineClassType(vi: ConstructorMarker): Boolean {
            if (vi is ClassicConstructor) {
                return TypeUtils.isConstructorFor(vi, BuiltinNames.inlineMarker)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return false
        }

        /**
         * Passes classic types to NullabilityChecks.isNotNull.
         */
        @JvmStatic
        fun isNotNullType(type: TypeMarker): Boolean {
            if (type is TypeBase) {
                return NullabilityChecks.isNotNull(type)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return false
        }

        /**
         * True when the entry has an owner and then either its parent is missing, its parent has
         * no owner, or flags.forced is set. An entry without an owner always gives false, whatever
         * its flags say.
         */
        @JvmStatic
        fun hasBackingField(entry: NodeEntry): Boolean {
            if (entry.owner != null) {
                val parent = entry.parent()
                if ((parent?.owner) == null || entry.flags.forced) {
                    return true
                }
            }
            return false
        }

        /**
         * Only a TypeBase is accepted; TypeUtils.isTypeParameter gives the answer.
         */
        @JvmStatic
        fun isTypeParameterType(type: SimpleMarker): Boolean {
            if (type is TypeBase) {
                return TypeUtils.isTypeParameter(type)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return false
        }

        /**
         * Returns the captured type's isMarked flag.
         */
        @JvmStatic
        fun isReifiedParameter(captured: CapturedMarker): Boolean {
            if (captured is CapturedType) {
                return captured.isMarked
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(captured).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, captured.javaClass, builder))
            return false
        }

        /**
         * True only when the type is a StubType.
         */
        @JvmStatic
        fun isCapturedTypeParameter(type: TypeMarker): Boolean {
            if (type is TypeBase) {
                return type is StubType
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return false
        }

        /**
         * Returns the projection's own isStarProjection flag.
         */
        @JvmStatic
        fun isStarProjection(projection: TypeProjection): Boolean {
            if (projection is TypeProjection) {
                return projection.isStarProjection()
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(projection).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, projection.javaClass, builder))
            return false
        }

        /**
         * Composable that shows a dialog with editable text, seeded from initialText. The text
         * lives in a mutable state remembered on the first composition only, so a later change to
         * initialText does not reset what the user typed. The content lambda is cached under a
         * fixed key and receives the modifier, the text state and both callbacks.
         */
        @JvmStatic
        fun TextInputDialog(
            modifier: UiModifier?,
            initialText: String,
            onDismiss: () -> Unit,
            onConfirm: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1463822137)
            // Bit 0 of defaults means the caller left out modifier. EmptyModifier is then used,
            // and the modifier's dirty slot (mask 6) is filled so the composer is never asked
            // about it.
            val defaultModifier = defaults and 1
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(initialText)) 32 else 16)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
            }
            val modifierValue: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                modifierValue = if (defaultModifier != 0) EmptyModifier.INSTANCE else modifier
                var remembered = composer.rememberedValue()
                // ComposerSentinel.EMPTY marks a remembered slot that has never been written. The
                // state is therefore created once and reused on every later pass.
                if (remembered === ComposerSentinel.EMPTY) {
                    remembered = States.mutable(initialText)
                    composer.updateRememberedValue(remembered)
                }
                val textState = remembered as MutableValue
                // A dismiss request from the dialog host goes straight to onDismiss. The
                // remembered content lambda builds the dialog body.
                DialogHost.show(
                    onDismiss,
                    null,
                    LambdaCache.rememberLambda(
                        1168153374,
                        TextInputDialogContent(modifierValue, textState, onDismiss, onConfirm),
                        composer
                    ),
                    composer,
                    390,
                    2
                )
            } else {
                // A skipped pass keeps the caller's modifier, so the restarter below receives the
                // argument unchanged.
                composer.skipToGroupEnd()
                modifierValue = modifier
            }
            // endRestartGroup returns a scope only when the composer may need to run this function
            // again. The stored restarter repeats the call with the same arguments and the
            // original changed and defaults masks.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextInputDialogRestarter(modifierValue, initialText, onDismiss, onConfirm, changed, defaults)
            }
        }

        /**
         * Returns without a result for a simple classic type and raises the shared illegal-state
         * failure for any other marker.
         */
        @JvmStatic
        fun requireSimpleType(type: SimpleMarker) {
            if (type is SimpleKotlinType) {
                return
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
        }

        /**
         * Draws a thin horizontal divider. Or-ing 6 fills the modifier slot, so skipping depends
         * only on bit 0 and that slot. When the body runs it always starts from EmptyModifier, and
         * the modifier argument is used only on skipped passes.
         */
        @JvmStatic
        fun SettingsDivider(modifier: UiModifier?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(973333952)
            val dirty = changed or 6
            val modifierValue: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Both colors come from the theme palette. The background is surfaceTone at 60
                // percent alpha behind a rectangle. The line is secondaryTone at 30 percent alpha,
                // 0.5 thick, inset by 16 on each side.
                val colors = ThemeLocals.colors
                val background = ColorMath.withAlpha(0.6f, (composer.consume(colors) as Palette).surfaceTone)
                val shape = UiHelpers.RECTANGLE
                modifierValue = EmptyModifier.INSTANCE
                Dividers.horizontal(
                    androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.a.b(modifierValue, background, shape),
                        16.0f, 0.0f, 16.0f, 0.0f, 10
                    ),
                    0.5f,
                    ColorMath.withAlpha(0.3f, (composer.consume(colors) as Palette).secondaryTone),
                    composer,
                    48,
                    0
                )
            } else {
                composer.skipToGroupEnd()
                modifierValue = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // After a drawn pass the restarter receives EmptyModifier, which is the modifier
                // that was actually used, rather than the original argument.
                scope.block = DividerRestarter(modifierValue, changed, 1.toByte())
            }
        }

        /**
         * Makes exactly the same check as requireSimpleType.
         */
        @JvmStatic
        fun requireClassType(type: SimpleMarker) {
            if (type is SimpleKotlinType) {
                return
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
        }

        /**
         * Composable for one settings row: a clickable row holding a weighted column with the
         * title and an optional summary, followed by an optional switch. The defaults mask marks
         * left-out arguments: bit 1 modifier, 4 summary, 8 showSwitch, 0x10 checked, 0x20 enabled
         * and 0x80 onCheckedChange. These become EmptyModifier, null, false, false, true and null.
         */
        @JvmStatic
        fun SettingsSwitchRow(
            modifier: UiModifier?,
            title: String,
            summary: String?,
            showSwitch: Boolean,
            checked: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            onCheckedChange: ((Any?) -> Unit)?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var showSwitchValue = showSwitch
            var checkedValue = checked
            var enabledValue = enabled
            composer.startRestartGroup(1938622479)
            val defaultModifier = defaults and 1
            var dirty: Int
            var modifierValue: UiModifier?
            if (defaultModifier != 0) {
                dirty = changed or 6
                modifierValue = modifier
            } else {
                modifierValue = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            val defaultSummary = defaults and 4
            var summaryValue: String?
            if (defaultSummary != 0) {
                dirty = dirty or 0x180
                summaryValue = summary
            } else if ((changed and 0x180) == 0) {
                summaryValue = summary
                dirty = dirty or (if (composer.changed(summary)) 256 else 128)
            } else {
                summaryValue = summary
            }
            val defaultShowSwitch = defaults and 8
            if (defaultShowSwitch != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showSwitchValue)) 2048 else 1024)
            }
            val defaultChecked = defaults and 0x10
            // checked and enabled are also compared on every pass unless defaulted, whatever
            // changed already says about them.
            val dirtyChecked: Int = if (defaultChecked != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.changedBoolean(checkedValue)) 16384 else 8192)
            }
            val defaultEnabled = defaults and 0x20
            var dirtyEnabled: Int = if (defaultEnabled != 0) {
                dirtyChecked or 0x30000
            } else {
                dirtyChecked or (if (composer.changedBoolean(enabledValue)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirtyEnabled = dirtyEnabled or (if (composer.changedInstance(onClick)) 1048576 else 524288)
            }
            val defaultOnCheckedChange = defaults and 0x80
            val dirtyAll: Int = if (defaultOnCheckedChange != 0) {
                dirtyEnabled or 0xc00000
            } else {
                dirtyEnabled or (if (composer.changedInstance(onCheckedChange)) 8388608 else 4194304)
            }
            val onCheckedChangeValue: ((Any?) -> Unit)?
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x492493) != 4793490)) {
                val emptyModifier = EmptyModifier.INSTANCE
                if (defaultModifier != 0) {
                    modifierValue = emptyModifier
                }
                if (defaultSummary != 0) {
                    summaryValue = null
                }
                // Defaults are applied only inside the executed branch. A skipped pass therefore
                // hands the raw arguments to the restarter.
                showSwitchValue = if (defaultShowSwitch != 0) false else showSwitchValue
                checkedValue = if (defaultChecked != 0) false else checkedValue
                if (defaultEnabled != 0) {
                    enabledValue = true
                }
                onCheckedChangeValue = if (defaultOnCheckedChange != 0) null else onCheckedChange
                val sized = androidx.compose.foundation.layout.d.c(
                    androidx.compose.foundation.layout.d.b(modifierValue, 0.0f, 56.0f, 1),
                    1.0f
                )
                // The click wrapper is rebuilt only when onClick's slot reads exactly changed
                // (0x100000 under mask 0x380000), or when nothing is stored yet. Otherwise the
                // remembered wrapper is reused, so the clickable modifier stays equal across
                // recompositions.
                val clickChanged = if ((dirtyAll and 0x380000) == 1048576) 1 else 0
                var clickHandler = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (clickChanged != 0 || clickHandler === empty) {
                    clickHandler = ClickHandler(onClick, 13.toByte())
                    composer.updateRememberedValue(clickHandler)
                }
                val clickable = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.e(sized, enabledValue, null, clickHandler as () -> Unit, 6),
                    16.0f, 8.0f, 16.0f, 8.0f
                )
                // A disabled row is drawn on its own layer at 40 percent alpha. Clicks are gated
                // separately by enabledValue, which is passed to the clickable.
                val rowModifier = if (!enabledValue) AlphaModifiers.alpha(ModifierOps.wrapLayer(clickable), 0.4f) else clickable
                val verticalAlignment = Alignments.centerVertical
                val rowPolicy = RowPolicies.create(Arrangements.start, verticalAlignment, composer, 48)
                val rowKeyHash = CompositeKeys.current(composer)
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeOps.nodeFactory
                // The row node is emitted by hand. A node is created while inserting and reused
                // otherwise, and then its measure policy, locals, composite key and modifier are
                // set in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
                val setLocalMap = NodeOps.setLocalMap
                NodeUpdater.set(composer, setLocalMap, rowLocals)
                val setCompositeKey = NodeOps.setCompositeKey
                // The composite key hash is written only while inserting, or when the stored value
                // differs from the current hash.
                if (composer.inserting || !Equality.same(composer.rememberedValue(), rowKeyHash)) {
                    SharedHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKey)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(composer, setModifier, rowMaterialized)
                // The column has weight 1 with fill enabled, so it takes all the width the switch
                // does not use.
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = CompositeKeys.current(composer)
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, element)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
                NodeUpdater.set(composer, setLocalMap, columnLocals)
                if (composer.inserting || !Equality.same(composer.rememberedValue(), columnKeyHash)) {
                    SharedHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKey)
                }
                NodeUpdater.set(composer, setModifier, columnMaterialized)
                val typography = TypographyLocals.typography
                val titleStyle = (composer.consume(typography) as TypographyStyles).titleStyle
                // shifted moves the title slot (bits 4 to 6) down into the first slot, so
                // Texts.draw can tell whether the title changed. The same shift is reused for the
                // switch below.
                val shifted = dirtyAll shr 3
                Texts.draw(
                    title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    shifted and 0xe, 0, 65534
                )
                // Separate replace-group keys for the summary-present and summary-absent cases
                // keep the slot table aligned when summary switches between null and a value.
                if (summaryValue == null) {
                    composer.startReplaceGroup(1098589932)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1098589933)
                    // The summary sits 2 below the title and uses bodyStyle in secondaryTone. The
                    // 48 marks the modifier slot for Texts.draw.
                    val summaryModifier = androidx.compose.foundation.layout.a.n(emptyModifier, 0.0f, 2.0f, 0.0f, 0.0f, 13)
                    val bodyStyle = (composer.consume(typography) as TypographyStyles).bodyStyle
                    Texts.draw(
                        summaryValue, summaryModifier, (composer.consume(ThemeLocals.colors) as Palette).secondaryTone,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528
                    )
                    composer.end(false)
                }
                // This end(true) closes the column node. The second end(true), after the switch,
                // closes the row node.
                composer.end(true)
                if (showSwitchValue) {
                    composer.startReplaceGroup(826082598)
                    val switchModifier = ScaleModifiers.scale(
                        androidx.compose.foundation.layout.a.n(emptyModifier, 16.0f, 0.0f, 8.0f, 0.0f, 10),
                        0.9f,
                        0.9f
                    )
                    // Like the click wrapper, the checked-change wrapper is rebuilt only when the
                    // onCheckedChange slot reads changed (0x800000) or nothing is stored yet. The
                    // wrapper holds a null callback when that argument was defaulted.
                    val changeChanged = if ((dirtyAll and 0x1c00000) == 8388608) 1 else 0
                    var changeHandler = composer.rememberedValue()
                    if (changeChanged != 0 || changeHandler === empty) {
                        changeHandler = CheckedChangeHandler(onCheckedChangeValue, 9.toByte())
                        composer.updateRememberedValue(changeHandler)
                    }
                    // The change bits for the switch are built from three parts. checked's slot
                    // (bits 13 to 15) is shifted down 12 into the first slot, 0x180 is a fixed
                    // value for the handler, and enabled's slot, already moved by the shift of 3,
                    // ends up under 0xe000.
                    androidx.compose.material3.a.a(
                        checkedValue,
                        changeHandler as (Any?) -> Unit,
                        switchModifier,
                        enabledValue,
                        null,
                        composer,
                        ((dirtyAll shr 12) and 0xe) or 0x180 or (shifted and 0xe000),
                        104
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(826385623)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                onCheckedChangeValue = onCheckedChange
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SwitchRowRestarter(
                    modifierValue, title, summaryValue, showSwitchValue, checkedValue, enabledValue, onClick,
                    onCheckedChangeValue, changed, defaults
                )
            }
        }

        /**
         * The rounding mode is fixed to UNNECESSARY, so only the first branch of the when is
         * taken. x must be a power of two, and the result is its exact base-2 logarithm; any other
         * positive x throws ArithmeticException.
         */
        @JvmStatic
        fun ceilingLog2(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x > 0) {
                val one = 1
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        // This is the power-of-two test: x and x - 1 share no bits only when x has
                        // a single bit set. For example, 8 passes because 7 and 8 is 0, while 6
                        // fails because 5 and 6 is 4.
                        if (((if (x > 0) 1 else 0) and (if (((x - 1) and x) != 0) 0 else one)) == 0) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                    }
                    RoundingMode.DOWN, RoundingMode.FLOOR -> {
                    }
                    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val leadingZeros = Integer.numberOfLeadingZeros(x)
                        return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                    }
                    else -> throw AssertionError()
                }
                // For a power of two, 31 minus the number of leading zeros is the exponent. For
                // example, 8 has 28 leading zeros, which gives 3.
                return 31 - Integer.numberOfLeadingZeros(x)
            }
            // Zero and negative x are reported through Errors.illegalArgument, with x placed
            // inside the message text.
            Errors.illegalArgument(Strings.wrap(x, "x (", ") must be > 0"))
            return 0
        }

        /**
         * Top-level settings screen. It collects three state sources, runs a load effect, draws
         * SettingsContent, and shows a text-input dialog while a remembered flag is set and the
         * settings are loaded. All ten arguments are tracked in one dirty mask, with three bits
         * each.
         */
        @JvmStatic
        fun SettingsScreen(
            state: ThemeSyncViewModel,
            onBack: BackAction,
            onFirstEntryClick: () -> Unit,
            onSecondEntryClick: () -> Unit,
            onThirdEntryClick: () -> Unit,
            onFourthEntryClick: () -> Unit,
            onFifthEntryClick: () -> Unit,
            onSixthEntryClick: () -> Unit,
            onSeventhEntryClick: () -> Unit,
            onNavigate: NavigateAction,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-8540551)
            // Every argument's slot is filled by an instance comparison here, regardless of what
            // changed already says. The slots run from state under 0xe up to onNavigate under
            // 0x70000000.
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onFirstEntryClick)) 256 else 128) or
                (if (composer.changedInstance(onSecondEntryClick)) 2048 else 1024) or
                (if (composer.changedInstance(onThirdEntryClick)) 16384 else 8192) or
                (if (composer.changedInstance(onFourthEntryClick)) 131072 else 65536) or
                (if (composer.changedInstance(onFifthEntryClick)) 1048576 else 524288) or
                (if (composer.changedInstance(onSixthEntryClick)) 8388608 else 4194304) or
                (if (composer.changedInstance(onSeventhEntryClick)) 67108864 else 33554432) or
                (if (composer.changedInstance(onNavigate)) 536870912 else 268435456)
            val one = 1
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // When bit 0 of changed is set and the defaults are still valid, skipToGroupEnd
                // skips the defaults block. No argument has a default here, so the block is
                // otherwise empty.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The three state sources are collected into composition states, so a new value
                // from any of them recomposes the screen.
                val loadState = UiHelpers.collectState(state.loadState, composer)
                val config = UiHelpers.collectState(state.config, composer)
                val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleHolder
                val toggle = UiHelpers.collectState(state.toggle, composer)
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (remembered === empty) {
                    // dialogVisible starts false on the first composition and keeps its value
                    // across recompositions.
                    remembered = States.mutable(false)
                    composer.updateRememberedValue(remembered)
                }
                val dialogVisible = remembered as MutableValue
                val stateBits = (dirty and 0xe) xor 6
                val stateChanged: Int
                // stateChanged is 1 when the state slot reads exactly 4, or when stateBits exceeds
                // 4 and changedInstance reports a new state. In that case the load effect and the
                // confirm handler are rebuilt so they capture the new state.
                if ((stateBits <= 4 || !composer.changedInstance(state)) && (dirty and 6) != 4) {
                    stateChanged = 0
                } else {
                    stateChanged = 1
                }
                var effect = composer.rememberedValue()
                if (stateChanged != 0 || effect === empty) {
                    effect = SettingsLoadEffect(state, null, 0.toByte())
                    composer.updateRememberedValue(effect)
                }
                // Starts the remembered load effect, passing lifecycleOwner along with it.
                Effects.launched(composer, effect as Function2<Any?, Any?, Any?>, lifecycleOwner)
                // The masks are remapped for SettingsContent, which has three extra leading
                // arguments. For example, shifting by 6 moves onBack from bits 4 to 6 up to bits
                // 10 to 12, which is SettingsContent's onBack slot. The shift right by 24 brings
                // onSeventhEntryClick and onNavigate down into the first two slots of changed1,
                // and mask 0x7e keeps only those two slots.
                SettingsContent(
                    config.getValue() as AdState,
                    loadState.getValue() as ResultBase,
                    toggle.getValue() as Boolean,
                    onBack as () -> Unit,
                    onFirstEntryClick,
                    onSecondEntryClick,
                    onThirdEntryClick,
                    onFourthEntryClick,
                    onFifthEntryClick,
                    onSixthEntryClick,
                    onSeventhEntryClick,
                    onNavigate,
                    SettingsEvents(17.toByte(), state, dialogVisible, false),
                    composer,
                    (dirty shl 6) and 0x7ffffc00,
                    (dirty shr 24) and 0x7e
                )
                // The input dialog appears only while dialogVisible is true and the load state is
                // a LoadedUiState. Its initial text comes from the loaded value, which must be a
                // SettingsValues or the cast fails.
                if ((dialogVisible.getValue() as Boolean) && loadState.getValue() as ResultBase is LoadedUiState) {
                    composer.startReplaceGroup(382579843)
                    val value = loadState.getValue() as ResultBase
                    val text = ((value as LoadedUiState).value as SettingsValues).getInputText()
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        // The dismiss handler captures only the remembered dialogVisible state, so
                        // it is created once and never rebuilt.
                        dismiss = DismissAction(dialogVisible, 16.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    val confirmChanged =
                        if ((stateBits <= 4 || !composer.changedInstance(state)) && (dirty and 6) != 4) 0 else one
                    var confirm = composer.rememberedValue()
                    if (confirmChanged != 0 || confirm === empty) {
                        confirm = ConfirmHandler(state, dialogVisible, 4.toByte())
                        composer.updateRememberedValue(confirm)
                    }
                    // 384 fills the onDismiss slot (mask 0x380), and defaults of 1 leaves the
                    // modifier at its default.
                    TextInputDialog(null, text, onDismiss, confirm as (Any?) -> Unit, composer, 384, 1)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1024578871)
                    composer.end(false)
                }
                // Reports the screen name to ScreenTracker on every executed pass, not just the
                // first one.
                ScreenTracker.track("SettingScreen", null, composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsScreenRestarter(
                    state, onBack, onFirstEntryClick, onSecondEntryClick, onThirdEntryClick, onFourthEntryClick,
                    onFifthEntryClick, onSixthEntryClick, onSeventhEntryClick, onNavigate, changed
                )
            }
        }

        /**
         * Returns the lower bound stored on the flexible type.
         */
        @JvmStatic
        fun getLowerBound(type: FlexibleType): SimpleKotlinType? {
            if (type is FlexibleType) {
                return type.lowerBound
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Shows a top bar with the title and a back button. title is compared by equality and
         * onBack by instance, while 0x30 fills the modifier slot without asking the composer.
         * Drawing always uses EmptyModifier, not the passed modifier.
         */
        @JvmStatic
        fun SettingsTopBar(changed: Int, composer: UiComposer, onBack: () -> Unit, modifier: UiModifier?, title: String) {
            composer.startRestartGroup(592148039)
            val dirty = (if (composer.changed(title)) 4 else 2) or changed or 0x30 or
                (if (composer.changedInstance(onBack)) 256 else 128)
            val modifierValue: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Both slot lambdas are cached under fixed keys, so TopBars.show receives stable
                // instances across recompositions.
                val titleContent = LambdaCache.rememberLambda(153434379, TitleContent(title, 7.toByte()), composer)
                val navigationContent = LambdaCache.rememberLambda(-1634435443, BackButtonContent(onBack, 19.toByte()), composer)
                val emptyModifier = EmptyModifier.INSTANCE
                TopBars.show(titleContent, emptyModifier, navigationContent, null, 0.0f, null, null, composer, 438, 248)
                modifierValue = emptyModifier
            } else {
                composer.skipToGroupEnd()
                modifierValue = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TopBarRestarter(title, modifierValue, onBack, changed, 10.toByte())
            }
        }

        /**
         * Returns the captured type's lowerType. getAbbreviatedType below builds captures with a
         * null lowerType for anything except in-projections, so callers must expect null.
         */
        @JvmStatic
        fun getReturnType(captured: CapturedMarker): UnwrappedType? {
            if (captured is CapturedType) {
                return captured.lowerType
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(captured).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, captured.javaClass, builder))
            return null
        }

        /**
         * Passes unwrapped types to TypeOps.defaultType.
         */
        @JvmStatic
        fun getDefaultType(type: TypeMarker): UnwrappedType? {
            if (type is UnwrappedType) {
                return TypeOps.defaultType(type)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Lays out the settings scaffold and up to three slider dialogs. Arguments arrive in two
         * masks: changed holds the slots for config through onSixthEntryClick, and changed1 holds
         * onSeventhEntryClick, onNavigate and events.
         */
        @JvmStatic
        fun SettingsContent(
            config: AdState,
            loadState: ResultBase,
            systemDefault: Boolean,
            onBack: () -> Unit,
            onFirstEntryClick: () -> Unit,
            onSecondEntryClick: () -> Unit,
            onThirdEntryClick: () -> Unit,
            onFourthEntryClick: () -> Unit,
            onFifthEntryClick: () -> Unit,
            onSixthEntryClick: () -> Unit,
            onSeventhEntryClick: () -> Unit,
            onNavigate: (Any?) -> Unit,
            events: SettingsEvents,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(650061099)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(config)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // For loadState, and later for events, the high bit of the slot (0x40, and 0x200
                // for events) picks the comparison: when clear, composer.changed compares by
                // equality; when set, changedInstance compares by instance.
                dirty = dirty or
                    (if (if ((changed and 0x40) == 0) composer.changed(loadState) else composer.changedInstance(loadState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(systemDefault)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFirstEntryClick)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSecondEntryClick)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onThirdEntryClick)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFourthEntryClick)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFifthEntryClick)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSixthEntryClick)) 536870912 else 268435456)
            }
            // changed1 is handled separately because one Int can hold only ten three-bit slots
            // above bit 0.
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changedInstance(onSeventhEntryClick)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onNavigate)) 32 else 16)
            }
            val dirtyEvents = if ((changed1 and 0x180) == 0) {
                dirty1 or
                    (if (if ((changed1 and 0x200) == 0) composer.changed(events) else composer.changedInstance(events)) 256 else 128)
            } else {
                dirty1
            }
            // The body runs when bit 0 is set or when either mask differs from its all-unchanged
            // pattern.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyEvents and 0x93) != 146)) {
                // The Android context is read here because the system-default handler below
                // captures it.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (remembered === empty) {
                    // Three remembered holders control the dialogs: durationState null, strength
                    // -1 and volume -1.0 each mean that dialog is hidden. The holders are handed
                    // to the list content, and each dialog below is drawn whenever its holder has
                    // a real value.
                    remembered = States.mutable(null)
                    composer.updateRememberedValue(remembered)
                }
                val durationState = remembered as MutableValue
                var rememberedStrength = composer.rememberedValue()
                if (rememberedStrength === empty) {
                    rememberedStrength = IntHolder(-1)
                    composer.updateRememberedValue(rememberedStrength)
                }
                val strength = rememberedStrength as IntHolder
                var rememberedVolume = composer.rememberedValue()
                if (rememberedVolume === empty) {
                    rememberedVolume = VolumeSetter(-1.0f)
                    composer.updateRememberedValue(rememberedVolume)
                }
                val volume = rememberedVolume as VolumeSetter
                // The list content lambda receives every click callback, the three holders and
                // systemDefault. Its changed mask is not consulted, because the lambda is cached
                // under a fixed key.
                Scaffolds.show(
                    null,
                    LambdaCache.rememberLambda(-2078008089, TopBarSlot(onBack, onNavigate), composer),
                    null, null, null, 0, 0L, 0L, null,
                    LambdaCache.rememberLambda(
                        68482684,
                        KeyboardSettingsScreen(
                            loadState, config, events, onFirstEntryClick, onSecondEntryClick, onNavigate,
                            onThirdEntryClick, onFourthEntryClick, onSixthEntryClick, onFifthEntryClick,
                            onSeventhEntryClick, volume, strength, systemDefault, durationState
                        ),
                        composer
                    ),
                    composer,
                    805306416,
                    509
                )
                // The duration dialog shows while durationState holds a value, and goes away once
                // a handler sets it back to null.
                if (durationState.getValue() as Int? != null) {
                    composer.startReplaceGroup(-13111752)
                    val title = ResourceStrings.get(R.string.fst_vibration_duration, composer)
                    val value = durationState.getValue() as Int
                    // Maps the duration value onto a percentage: 1 gives 0 percent, 100 gives 100
                    // percent, and 50 gives about 49.5.
                    val percent = (value - 1.0f) / 99.0f * 100.0f
                    val defaultLabel = ResourceStrings.get(R.string.fst_system_default, composer)
                    // The system-default handler is rebuilt when the Context instance changes or
                    // when systemDefault's slot (mask 0x380) reads 256, meaning changed.
                    val defaultChanged = composer.changedInstance(context) or ((dirty and 0x380) == 256)
                    var defaultHandler = composer.rememberedValue()
                    if (defaultChanged || defaultHandler === empty) {
                        defaultHandler = SystemDefaultHandler(context, systemDefault, 1.toByte())
                        composer.updateRememberedValue(defaultHandler)
                    }
                    val onSystemDefault = defaultHandler as (Any?) -> Unit
                    val eventsBits = dirtyEvents and 0x380
                    // The confirm and reset handlers capture events. They are rebuilt when its
                    // slot reads 256 under 0x380, or, when bit 0x200 is set, when changedInstance
                    // reports a new events instance.
                    val confirmChanged =
                        if (eventsBits != 256 && ((dirtyEvents and 0x200) == 0 || !composer.changedInstance(events))) 0 else 1
                    var confirm = composer.rememberedValue()
                    if (confirmChanged != 0 || confirm === empty) {
                        confirm = ConfirmHandler(events, durationState, 6.toByte())
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as (Any?) -> Unit
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        // The dismiss handler captures only the remembered holder, so it is
                        // created once.
                        dismiss = DismissAction(durationState, 17.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    val resetChanged =
                        if (eventsBits != 256 && ((dirtyEvents and 0x200) == 0 || !composer.changedInstance(events))) 0 else 1
                    var reset = composer.rememberedValue()
                    if (resetChanged != 0 || reset === empty) {
                        reset = ResetHandler(events, durationState, 20.toByte())
                        composer.updateRememberedValue(reset)
                    }
                    SliderDialogs.show(
                        null, title, percent, onSystemDefault, null, onConfirm, onDismiss, defaultLabel,
                        reset as () -> Unit, composer, 1572864, 17
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-11753673)
                    composer.end(false)
                }
                // The strength dialog shows while the remembered strength is 0 or more; -1 keeps
                // it hidden.
                if (strength.value() >= 0) {
                    composer.startReplaceGroup(-11677971)
                    val title = ResourceStrings.get(R.string.fst_vibration_strength, composer)
                    // Maps strength 1 to 0 percent and 255 to 100 percent. For example, 128 gives
                    // exactly 50.
                    val percent = (strength.value() - 1.0f) / 254.0f * 100.0f
                    var formatter = composer.rememberedValue()
                    if (formatter === empty) {
                        formatter = PercentFormatter(24.toByte())
                        composer.updateRememberedValue(formatter)
                    }
                    val format = formatter as (Any?) -> Unit
                    val confirmChanged =
                        if ((dirtyEvents and 0x380) != 256 && ((dirtyEvents and 0x200) == 0 || !composer.changedInstance(events))) 0 else 1
                    var confirm = composer.rememberedValue()
                    if (confirmChanged != 0 || confirm === empty) {
                        confirm = ConfirmHandler(events, strength, 3.toByte())
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as (Any?) -> Unit
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(strength, 6.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    // The strength and volume dialogs pass no system-default label and no reset
                    // action, unlike the duration dialog.
                    SliderDialogs.show(
                        null, title, percent, format, null, onConfirm, dismiss as () -> Unit, null, null,
                        composer, 1575936, 401
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-10807305)
                    composer.end(false)
                }
                // The volume dialog shows while the remembered volume is 0 or more; -1.0 keeps it
                // hidden.
                if (volume.value() >= 0.0f) {
                    composer.startReplaceGroup(-10732719)
                    val title = ResourceStrings.get(R.string.prefs_keypress_sound_volume_settings, composer)
                    // The volume is scaled straight to a percentage. For example, 0.25 gives 25.
                    val percent = (volume.value() - 0.0f) / 1.0f * 100.0f
                    var formatter = composer.rememberedValue()
                    if (formatter === empty) {
                        formatter = PercentFormatter(25.toByte())
                        composer.updateRememberedValue(formatter)
                    }
                    val format = formatter as (Any?) -> Unit
                    val confirmChanged =
                        if ((dirtyEvents and 0x380) != 256 && ((dirtyEvents and 0x200) == 0 || !composer.changedInstance(events))) 0 else 1
                    var confirm = composer.rememberedValue()
                    if (confirmChanged != 0 || confirm === empty) {
                        confirm = ConfirmHandler(events, volume, 5.toByte())
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as (Any?) -> Unit
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(volume, 8.toByte())
                        composer.updateRememberedValue(dismiss)
                    }
                    SliderDialogs.show(
                        null, title, percent, format, null, onConfirm, dismiss as () -> Unit, null, null,
                        composer, 1575936, 401
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-9865897)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            // The restarter receives both original masks, so a restart repeats the same
            // comparisons.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsContentRestarter(
                    config, loadState, systemDefault, onBack, onFirstEntryClick, onSecondEntryClick,
                    onThirdEntryClick, onFourthEntryClick, onFifthEntryClick, onSixthEntryClick,
                    onSeventhEntryClick, onNavigate, events, changed, changed1
                )
            }
        }

        /**
         * Counts the constructor's declared parameters, not the arguments of any particular type.
         */
        @JvmStatic
        fun getArgumentCount(vi: ConstructorMarker): Int {
            if (vi is ClassicConstructor) {
                return vi.parameters().size
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return 0
        }

        /**
         * Compares the two classic constructors with ==. When neither marker is classic, the
         * failure names a.
         */
        @JvmStatic
        fun areSameTypes(a: ConstructorMarker, b: ConstructorMarker): Boolean {
            if (a is ClassicConstructor) {
                if (b is ClassicConstructor) {
                    return a == b
                }
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(b).append(", ")
                Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, b.javaClass, builder))
                return false
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(a).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, a.javaClass, builder))
            return false
        }

        /**
         * Asks context for the type's constructor and returns the component types only for an
         * IntersectionConstructor. Every other constructor is reported as a failure naming the
         * type.
         */
        @JvmStatic
        fun getSupertypes(context: TypeContext, type: SimpleMarker): Collection<*>? {
            val constructor = context.constructorOf(type)
            if (constructor is IntersectionConstructor) {
                return constructor.types as Collection<*>
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Counts the type's arguments, which can differ from its constructor's parameter count.
         */
        @JvmStatic
        fun getParameterCount(type: TypeMarker): Int {
            if (type is TypeBase) {
                return type.arguments().size
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return 0
        }

        /**
         * Returns the projection stored in the captured constructor.
         */
        @JvmStatic
        fun getTypeProjectionValue(marker: ProjectionMarker): TypeProjection? {
            if (marker is CapturedConstructor) {
                return marker.projection
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(marker).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, marker.javaClass, builder))
            return null
        }

        /**
         * Returns the simple type itself, cast to RigidMarker.
         */
        @JvmStatic
        fun asClassifierType(type: SimpleMarker): RigidMarker? {
            if (type is SimpleKotlinType) {
                return type as RigidMarker
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Runs block and returns its result. A CorruptionException, which is itself an
         * IOException, is rethrown as it is. Any other IOException is replaced by whatever
         * FileErrors.wrap builds from the file and the cause. Exceptions that are not IOExceptions
         * pass through untouched.
         */
        @JvmStatic
        suspend fun readFileSafely(file: File, block: suspend () -> Any?): Any? {
            try {
                return block()
            } catch (e: IOException) {
                // The file checks below all lead to the same wrap call, so existence, type and
                // permissions never change what is thrown.
                if (e !is CorruptionException) {
                    // Every file state is reported through the same wrapper.
                    throw if (file.exists()) {
                        if (file.isFile) {
                            if (file.canRead()) {
                                if (file.canWrite()) FileErrors.wrap(file, e) else FileErrors.wrap(file, e)
                            } else {
                                if (file.canWrite()) FileErrors.wrap(file, e) else FileErrors.wrap(file, e)
                            }
                        } else {
                            if (file.canRead()) {
                                if (file.canWrite()) FileErrors.wrap(file, e) else FileErrors.wrap(file, e)
                            } else {
                                if (file.canWrite()) FileErrors.wrap(file, e) else FileErrors.wrap(file, e)
                            }
                        }
                    } else {
                        FileErrors.wrap(file, e)
                    }
                }
                throw e
            }
        }

        /**
         * For a DefinitelyNotNull type, the lookup moves to its original type through
         * context.asCaptured. A CapturedType is returned as itself, and any other simple type
         * gives null.
         */
        @JvmStatic
        fun getTypeConstructorOrNull(context: TypeContext, type: SimpleMarker): CapturedMarker? {
            if (type is SimpleKotlinType) {
                if (type is DefinitelyNotNull) {
                    return context.asCaptured(type.original)
                }
                if (type is CapturedType) {
                    return type
                }
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Linear interpolation from a percentage. For example, 25 between 10 and 50 gives 0.25
         * times 40 plus 10, which is 20. Percentages outside 0 to 100 extrapolate beyond the two
         * ends.
         */
        @JvmStatic
        fun lerpPercent(percent: Float, start: Float, end: Float): Float {
            return percent / 100.0f * (end - start) + start
        }

        /**
         * Returns the type only when it is a NotNullWrapper, and null for any other simple type.
         */
        @JvmStatic
        fun asIntersectionType(type: SimpleMarker): NotNullWrapper? {
            if (type is SimpleKotlinType) {
                if (type is NotNullWrapper) {
                    return type
                }
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Builds a substitution from the type's own constructor and arguments, so each parameter
         * maps to its matching argument. The resulting substitutor is paired with context.
         */
        @JvmStatic
        fun createSubstitutorBinding(context: TypeContext, type: SimpleMarker): SubstitutorBinding? {
            if (type is SimpleKotlinType) {
                val kotlinType: TypeBase = type
                val constructor = kotlinType.typeConstructor()
                val arguments = kotlinType.arguments()
                val substitution = SubstitutionFactory.DEFAULT.create(constructor, arguments)
                val substitutor = TypeSubstitutor(substitution)
                return SubstitutorBinding(context, substitutor)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Unwraps the type first, so a wrapper around a flexible type is still recognized. Any
         * other unwrapped type gives null.
         */
        @JvmStatic
        fun asFlexibleType(type: TypeMarker): FlexibleType? {
            if (type is TypeBase) {
                val unwrapped = type.unwrap()
                if (unwrapped is FlexibleType) {
                    return unwrapped
                }
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Returns the constructor's own supertypes as an untyped collection.
         */
        @JvmStatic
        fun getConstructorSupertypes(vi: ConstructorMarker): Collection<*>? {
            if (vi is ClassicConstructor) {
                val supertypes = vi.supertypes()
                return supertypes as Collection<*>
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(vi).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, vi.javaClass, builder))
            return null
        }

        /**
         * Links a DeferredValue to a future-style result. A Completer and a CompleterFuture point
         * at each other, and a completion handler on the deferred receives the completer, so the
         * result can reach the future.
         */
        @JvmStatic
        fun asListenableFuture(deferred: DeferredValue): CompleterFuture {
            val completer = Completer()
            completer.cancellationFuture = SettableResult()
            val future = CompleterFuture(completer)
            completer.future = future
            // The tag holds a class reference while the handler is registered, and is replaced by
            // a readable label only once registration has succeeded.
            completer.tag = SharedHelpers::class.java
            try {
                deferred.invokeOnCompletion(CompletionHandler(completer, deferred, 18.toByte()))
                completer.tag = "Deferred.asListenableFuture"
                return future
            } catch (e: Exception) {
                future.delegate.setException(e)
                return future
            }
        }

        /**
         * Copies the four edges into an independent snapshot, so later changes to bounds do not
         * affect it.
         */
        @JvmStatic
        fun toSnapshot(bounds: Bounds): BoundsSnapshot {
            return BoundsSnapshot(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }

        /**
         * Unwraps the type first and returns it only when the result is a SimpleKotlinType; a
         * flexible or other unwrapped type gives null.
         */
        @JvmStatic
        fun asSimpleType(type: TypeMarker): SimpleKotlinType? {
            if (type is TypeBase) {
                val unwrapped = type.unwrap()
                if (unwrapped is SimpleKotlinType) {
                    return unwrapped
                }
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Formats a float with one decimal. NaN and the two infinities get fixed strings before
         * any arithmetic, because scaling and truncating them would not give a meaningful result.
         */
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // digits is always 1, so factor is 10. For example, 2.36 scales to 23.6, truncates to
            // 23, and since 0.6 is at least 0.5 it rounds to 24, giving 2.4. A negative value has
            // a negative fraction and is therefore truncated toward zero: -2.36 gives -2.3.
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            // With one digit, the float's own toString is used, so a whole value prints as 3.0.
            if (digits > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /**
         * Wraps the type in a new ProjectionImpl on every call.
         */
        @JvmStatic
        fun asTypeProjection(type: TypeMarker): ProjectionImpl? {
            if (type is TypeBase) {
                return ProjectionImpl(type)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Wraps the runtime class's simple name in a new NamedTag.
         */
        @JvmStatic
        fun getSimpleClassName(o: Any): NamedTag {
            return NamedTag(o.javaClass.simpleName, 18.toByte())
        }

        /**
         * Captures a type's projected arguments. Each argument that is not invariant is replaced
         * by a CapturedType, whose supertypes come from the parameter's bounds. The result is a
         * new simple type with the captured arguments in place, or null when nothing is captured.
         */
        @JvmStatic
        fun getAbbreviatedType(type: SimpleMarker): SimpleKotlinType? {
            if (type is SimpleKotlinType) {
                val kotlinType: TypeBase = type
                val normalizer = TypeNormalizer.INSTANCE
                var list: ArrayList<TypeProjection>? = null
                // Capture is attempted only when every parameter has an argument. A count mismatch
                // leaves list null, and the method returns null.
                if (kotlinType.arguments().size == kotlinType.typeConstructor().parameters().size) {
                    val arguments = kotlinType.arguments()
                    // Only capture when at least one argument is not invariant.
                    if (!arguments.isEmpty() &&
                        arguments.any { (it as TypeProjection).projectionKind() != ProjectionKind.INVARIANT }
                    ) {
                        val invariant = ProjectionKind.INVARIANT
                        val parameters = kotlinType.typeConstructor().parameters()
                        val zipped = Lists.zip(parameters, arguments)
                        val size = CollectionSizes.sizeOrDefault(zipped, 10)
                        val captured = ArrayList<TypeProjection>(size)
                        for (pair in zipped as ArrayList<ValuePair>) {
                            var projection = pair.second as TypeProjection
                            val parameter = pair.first as TypeParameterDescriptor
                            if (projection.projectionKind() != invariant) {
                                // An in-projection gives its type as the captured lower bound.
                                // Out-projections and star projections get none.
                                val lowerType =
                                    if (!projection.isStarProjection() && projection.projectionKind() == ProjectionKind.IN_VARIANCE) {
                                        projection.type().unwrap()
                                    } else {
                                        null
                                    }
                                // Each argument that is not invariant becomes a CapturedType with
                                // status FOR_SUBTYPING, wrapping the original projection and its
                                // parameter. Invariant arguments are kept as they are.
                                val capturedConstructor = CapturedConstructor(projection, null, parameter, 6)
                                val status = CaptureStatus.FOR_SUBTYPING
                                val capturedType = CapturedType(status, capturedConstructor, lowerType, null, false, 56)
                                projection = ProjectionImpl(capturedType)
                            }
                            captured.add(projection)
                        }
                        // The substitutor is built from the full captured list before any bounds
                        // are filled in. A parameter's upper bound may refer to other parameters,
                        // and it must see their captured replacements.
                        val substitution = SubstitutionFactory.DEFAULT.create(kotlinType.typeConstructor(), captured)
                        val substitutor = TypeSubstitutor(substitution)
                        val count = arguments.size
                        for (index in 0 until count) {
                            val original = arguments.get(index) as TypeProjection
                            val replaced = captured.get(index)
                            if (original.projectionKind() != invariant) {
                                // A captured argument's supertypes are the parameter's upper
                                // bounds after substitution and normalization, plus the projected
                                // type for an out-projection that is not a star. They are attached
                                // to the captured constructor after the fact, because the
                                // substitutor needed the captured types first.
                                val upperBounds =
                                    (kotlinType.typeConstructor().parameters().get(index) as TypeParameterDescriptor).getUpperBounds()
                                val bounds = ArrayList<Any?>()
                                for (bound in upperBounds as Iterable<TypeBase>) {
                                    bounds.add(normalizer.normalize(substitutor.substitute(bound, invariant).unwrap()))
                                }
                                if (!original.isStarProjection() && original.projectionKind() == ProjectionKind.OUT_VARIANCE) {
                                    bounds.add(normalizer.normalize(original.type().unwrap()))
                                }
                                val replacedType = replaced.type()
                                val capturedConstructor = (replacedType as CapturedType).capturedConstructor
                                capturedConstructor.supertypes = SupertypeSupplier(bounds, 2.toByte())
                            }
                        }
                        list = captured
                    }
                }
                if (list != null) {
                    // The result keeps the original attributes, constructor and nullability, with
                    // the captured arguments swapped in.
                    return TypeFactory.simpleType(
                        kotlinType.attributes(),
                        kotlinType.typeConstructor(),
                        list,
                        kotlinType.isMarkedNullable()
                    )
                }
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Returns the constructor stored in the captured type.
         */
        @JvmStatic
        fun getCapturedConstructor(captured: CapturedMarker): CapturedConstructor? {
            if (captured is CapturedType) {
                return captured.capturedConstructor
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(captured).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, captured.javaClass, builder))
            return null
        }

        /**
         * Returns the capture status stored in the captured type, such as FOR_SUBTYPING for
         * captures built above.
         */
        @JvmStatic
        fun getCaptureStatus(captured: CapturedMarker): CaptureStatus? {
            if (captured is CapturedType) {
                return captured.captureStatus
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(captured).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, captured.javaClass, builder))
            return null
        }

        /**
         * Returns the simple type's constructor.
         */
        @JvmStatic
        fun getArgumentsList(type: SimpleMarker): ClassicConstructor? {
            if (type is SimpleKotlinType) {
                return type.typeConstructor()
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Lets non-null values through and reports null through Checks.failNull with the fixed
         * message.
         */
        @JvmStatic
        fun checkNotNullProvision(o: Any?) {
            if (o != null) {
                return
            }
            Checks.failNull("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * Returns the upper bound stored on the flexible type.
         */
        @JvmStatic
        fun getUpperBound(type: FlexibleType): SimpleKotlinType? {
            if (type is FlexibleType) {
                return type.upperBound
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Both bounds must be simple classic types. TypeFactory.combine builds the result from
         * lower and upper.
         */
        @JvmStatic
        fun combineTypes(context: TypeContext, lower: SimpleMarker, upper: SimpleMarker): UnwrappedType? {
            if (lower is SimpleKotlinType) {
                if (upper is SimpleKotlinType) {
                    return TypeFactory.combine(lower, upper)
                }
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(context).append(", ")
                Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, context.javaClass, builder))
                return null
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(context).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, context.javaClass, builder))
            return null
        }

        /**
         * Accepts 0 through 0x10FFFF (1114111). A value below 65536 becomes one char, and a larger
         * one becomes a surrogate pair, high then low. For example, U+1F600 gives D83D DE00.
         */
        @JvmStatic
        fun codePointToString(codepoint: Int): String? {
            if (codepoint >= 0 && codepoint <= 1114111) {
                if (codepoint < 65536) {
                    return codepoint.toChar().toString()
                }
                return "" + highSurrogateOf(codepoint) + lowSurrogateOf(codepoint)
            }
            Errors.illegalArgument("Illegal codepoint")
            return null
        }

        /**
         * Integer division rounded toward positive infinity. The rounding mode is fixed to
         * CEILING, so only that branch of the when decides the result. A zero divisor throws
         * before dividing.
         */
        @JvmStatic
        fun divideCeiling(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                // signum is 1 when the dividend and divisor share a sign and -1 otherwise. The xor
                // has its top bit set only for mixed signs, the shift by 31 spreads that bit, and
                // or-ing with 1 turns 0 into 1.
                val signum = ((dividend xor divisor) shr 31) or 1
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        if (remainder != 0) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                        return quotient
                    }
                    RoundingMode.DOWN -> return quotient
                    RoundingMode.FLOOR -> {
                        if (signum >= 0) {
                            return quotient
                        }
                    }
                    RoundingMode.UP -> {
                    }
                    // A negative true quotient has already been rounded up by truncation, so it is
                    // returned as it is, while a positive one falls through to quotient + 1. For
                    // example, 7 / 2 gives 3 remainder 1 with signum 1, so 4; -7 / 2 gives -3
                    // remainder -1 with signum -1, so -3.
                    RoundingMode.CEILING -> {
                        if (signum <= 0) {
                            return quotient
                        }
                    }
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        if (comparison == 0) {
                            return quotient
                        }
                        if (comparison <= 0) {
                            return quotient
                        }
                    }
                    else -> throw AssertionError()
                }
                return quotient + signum
            }
            return quotient
        }

        /**
         * A simple type is made nullable directly. A flexible type gets both of its bounds made
         * nullable and is rebuilt from them. Any other marker reaches stateError.
         */
        @JvmStatic
        fun toNullable(context: TypeContext, type: TypeMarker): TypeMarker? {
            if (type is SimpleMarker) {
                return context.makeNullable(type, true)
            }
            if (type is FlexibleType) {
                return context.flexibleType(
                    context.makeNullable(context.lowerBoundOf(type), true),
                    context.makeNullable(context.upperBoundOf(type), true)
                )
            }
            Failures.stateError("sealed")
            return null
        }

        /**
         * Checks identity first, so two nulls are equal. Otherwise it uses a's equals, and only
         * when a is not null.
         */
        @JvmStatic
        fun safeEquals(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

        /**
         * Returns the simple type with its nullability set to nullable.
         */
        @JvmStatic
        fun withNullability(type: SimpleMarker, nullable: Boolean): SimpleKotlinType? {
            if (type is SimpleKotlinType) {
                return type.withNullability(nullable)
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Returns the argument at index; an index outside the argument list makes the list access
         * throw.
         */
        @JvmStatic
        fun getTypeArgumentAt(type: TypeMarker, index: Int): TypeProjection? {
            if (type is TypeBase) {
                return type.arguments().get(index) as TypeProjection
            }
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
            Errors.illegalState(SharedHelpers.appendClassName(ReflectionHolder.INSTANCE, type.javaClass, builder))
            return null
        }

        /**
         * Decides whether a missing-file error came from using credential-encrypted storage before
         * the user unlocked it. The exception is returned unchanged unless the storage is locked
         * and a probe file cannot be created in dataDir; in that case it is wrapped in
         * DirectBootUsageException.
         */
        @JvmStatic
        fun resolveDirectBootException(dataDir: String?, exception: FileNotFoundException): Exception {
            val isCredentialEncryptedStorageUnlocked = try {
                // android.os.SystemProperties is reached through reflection. Any failure in this
                // block is added as a suppressed error to exception, and the storage is then
                // treated as locked.
                val systemProperties = Class.forName("android.os.SystemProperties")
                val method = systemProperties.getMethod("get", String::class.java, String::class.java)
                val userId = try {
                    // The current user id is read by writing the UserHandle to a Parcel and
                    // reading back the first int. If that fails, a debug line is logged and user 0
                    // is used.
                    val parcel = Parcel.obtain()
                    try {
                        android.os.Process.myUserHandle().writeToParcel(parcel, 0)
                        parcel.setDataPosition(0)
                        parcel.readInt()
                    } finally {
                        parcel.recycle()
                    }
                } catch (t: Throwable) {
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                    0
                }
                // Reads sys.user.<id>.ce_available with a default of "false". Only the exact
                // string "true" counts as unlocked.
                val property = method.invoke(null, "sys.user.$userId.ce_available", "false") as String
                property == "true"
            } catch (error: Throwable) {
                MiscHelpers.addSuppressed(exception, error)
                false
            }
            // When the storage is unlocked, or there is no directory to probe, the original
            // exception is returned as it is.
            if (isCredentialEncryptedStorageUnlocked || dataDir == null) return exception
            // Probes whether dataDir can be written by creating a sibling file. Any stale copy is
            // removed first, so createNewFile really attempts creation, and the finally block
            // deletes the file on every path.
            val siblingFile = File(dataDir, "siblingTestFile.txt")
            if (siblingFile.exists()) siblingFile.delete()
            return try {
                siblingFile.createNewFile()
                exception
            } catch (secondFailure: IOException) {
                // A failed creation wraps the original exception in DirectBootUsageException. A
                // successful creation returns the original exception unchanged.
                DirectBootUsageException(exception)
            } finally {
                siblingFile.delete()
            }
        }

        /**
         * Prefers a color state list looked up by resource id through ColorResources. If there is
         * no resource id, or that lookup yields null, it falls back to
         * TypedArray.getColorStateList for the same index.
         */
        @JvmStatic
        fun getColorStateListOrDefault(
            context: Context,
            a: TypedArray,
            index: Int
        ): ColorStateList? {
            if (a.hasValue(index)) {
                val resourceId = a.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = ColorResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return a.getColorStateList(index)
        }

        /**
         * Clamps value into 0 to 1 and writes the result into out[index]. If clamping moved the
         * value by more than 1.05e-6, NaN is written instead and the method returns 0; otherwise
         * it returns 1. For example, 1.0000005 stores 1.0 and returns 1, while 1.5 stores NaN and
         * returns 0.
         */
        @JvmStatic
        fun clampFloatToUnit(value: Float, out: FloatArray, index: Int): Int {
            var clamped = value
            if (clamped < 0f) clamped = 0f
            if (clamped > 1f) clamped = 1f
            if (Math.abs(clamped - value) > 1.05e-6f) clamped = Float.NaN
            out[index] = clamped
            return if (clamped.isNaN()) 0 else 1
        }

        /**
         * (cp shr 10) + 0xD7C0 (55232) equals 0xD800 + ((cp - 0x10000) shr 10). For example,
         * U+1F600 gives 125 + 55232 = 0xD83D. Below 65536 there is no high surrogate, so the zero
         * char is returned.
         */
        @JvmStatic
        fun highSurrogateOf(codePoint: Int): Char {
            if (codePoint >= 65536) {
                return ((codePoint shr 10) + 55232).toChar()
            }
            return '\u0000'
        }

        /**
         * Maps slot 0 through 5 to 1 through 6 by finding the table entry whose value minus one
         * equals slot. Any other slot, negative or above 5, returns 1.
         */
        @JvmStatic
        fun lookupSlot(slot: Int): Int {
            for (s in intArrayOf(1, 2, 3, 4, 5, 6)) {
                val compare = s - 1
                if (s == 0) {
                    throw NullPointerException()
                }
                if (compare == slot) return s
            }
            return 1
        }
    }
}
